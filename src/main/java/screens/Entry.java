/*
 * Immutable pairing of an integer key with its payload, read through the two getters.
 */
package screens;

public class Entry {
    private final int key;
    private final Payload payload;

    public Entry(int key, Payload payload) {
        this.key = key;
        this.payload = payload;
    }

    public int getKey() {
        return key;
    }

    public Payload getPayload() {
        return payload;
    }
}
