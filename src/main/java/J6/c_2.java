/*
 * Holds the ProxyApiRegistrar whose instance manager and context it shares.
 */
package J6;

public class c_2 {
    public final ProxyApiRegistrar a;

    public c_2(ProxyApiRegistrar a) {
        this.a = a;
    }
}
