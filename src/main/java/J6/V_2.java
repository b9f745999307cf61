/*
 * Holds a c_2 and an int kind, both fixed at construction.
 */
package J6;

public class V_2 {
    public final c_2 api;
    public final int kind;

    public V_2(c_2 api, int kind) {
        this.api = api;
        this.kind = kind;
    }
}
