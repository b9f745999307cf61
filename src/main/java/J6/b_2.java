/*
 * Keeps a c_2, through which the shared registrar can be reached.
 */
package J6;

public class b_2 {
    public final c_2 api;

    public b_2(c_2 api) {
        this.api = api;
    }
}
