/*
 * Empty listener type with no fields or methods.
 */
package camera2;

public class RequestListener {
}
