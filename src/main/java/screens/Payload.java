/*
 * Empty value type stored in the screen caches and controllers.
 */
package screens;

public class Payload {
}
