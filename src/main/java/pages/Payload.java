/*
 * Empty value type stored in the page caches and controllers.
 */
package pages;

public class Payload {
}
