/*
 * Keeps an i_2, which holds the shared ProxyApiRegistrar, fixed at construction.
 */
package J6;

public class I0_2 {
    public final i_2 api;

    public I0_2(i_2 api) {
        this.api = api;
    }
}
