// Stand-in for Apache Tika's AsyncProcessor (tika-core is not on the classpath): only the body of
// its total-counter thread, which keeps the latest count on the processor.
package org.apache.tika.pipes.async;

import org.apache.tika.pipes.pipesiterator.TotalCounter;

public class AsyncProcessor {
    public volatile long totalCount = -1;

    /** Starts the count and polls it until it is done. */
    public static void a(AsyncProcessor processor, TotalCounter counter) {
        counter.startTotalCount();
        try {
            while (!counter.isCompleted()) {
                processor.totalCount = counter.getTotalCount();
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        processor.totalCount = counter.getTotalCount();
    }
}
