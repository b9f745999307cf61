/*
 * An unchecked IllegalStateException subtype with no message or state of its own.
 */
package app.camera.task;

public class InvalidSeekException extends IllegalStateException {
}
