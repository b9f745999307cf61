/*
 * Receives encoder errors as EncodeException, and a notice when encoding stops.
 */
package encoder;

public interface EncoderCallback {
    void onError(EncodeException error);

    void onEncodeStop();
}
