/*
 * Empty type for a result error, delivered through ResultDispatch.Callback.onError.
 */
package camera;

public class ResultError {
}
