/*
 * An interface with no methods, typed for stream callbacks.
 */
package futureutils;

public interface StreamCallback {
}
