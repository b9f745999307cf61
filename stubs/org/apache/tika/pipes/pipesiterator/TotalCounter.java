// Stand-in for Apache Tika's TotalCounter (tika-core is not on the classpath): counts the items
// that a pipes iterator will yield, in the background.
package org.apache.tika.pipes.pipesiterator;

public interface TotalCounter {
    void startTotalCount();

    /** The count so far. */
    long getTotalCount();

    boolean isCompleted();
}
