/*
 * A zero-argument function that returns an untyped Object.
 */
package functions;

public interface Producer {
    Object invoke();
}
