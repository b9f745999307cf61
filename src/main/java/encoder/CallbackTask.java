package encoder;

/** Kind 1: tells the callback that encoding stopped. */
public class CallbackTask implements Runnable {
    private final EncoderCallback callback;

    /**
     * kind is not kept; run always calls onEncodeStop.
     */
    public CallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onEncodeStop();
    }
}
