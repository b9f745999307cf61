package h1;

/** Player message: a target, d type, e payload; b(delivered) marks it processed. */
public class N_2 {
    public final MessageTarget a;
    public final int d;
    public final Object e;
    public boolean processed;
    public boolean delivered;

    public N_2(MessageTarget a, int d, Object e) {
        this.a = a;
        this.d = d;
        this.e = e;
    }

    /**
     * delivered only ever turns true, so a second call can't clear it. notifyAll wakes threads
     * waiting on this message.
     */
    public synchronized void b(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }
}
