/*
 * Abstract class with no members, so it can only be subclassed.
 */
package app.render;

public abstract class BaseRenderer {
}
