/*
 * A single-method target taking a message type and payload, which may throw g_2.
 */
package h1;

public interface MessageTarget {
    void a(int messageType, Object payload) throws g_2;
}
