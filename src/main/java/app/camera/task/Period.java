/*
 * An empty period type with no fields or methods of its own.
 */
package app.camera.task;

public class Period {
}
