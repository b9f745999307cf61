package n4;

import java.util.List;

/** OPTIONS response: a the methods offered. */
public class A_2 {
    public final List<Integer> a;

    public A_2(int status, List<Integer> a) {
        this.a = a;
    }
}
