/*
 * An empty class with no fields or methods of its own.
 */
package app.camera.task;

public class DefaultStore {
}
