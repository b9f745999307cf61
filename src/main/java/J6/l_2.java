/*
 * An empty type that ValueReceiver takes as its value.
 */
package J6;

public class l_2 {
}
