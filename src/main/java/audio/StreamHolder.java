/*
 * Holds a single final reference to an AudioStream.
 */
package audio;

public class StreamHolder {
    public final AudioStream stream;

    public StreamHolder(AudioStream stream) {
        this.stream = stream;
    }
}
