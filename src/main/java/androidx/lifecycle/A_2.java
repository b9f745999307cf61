package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

/** Observable state data: f attaches an observer, j detaches one. */
public class A_2 {
    public final Set<B_2> observers = new LinkedHashSet<>();

    public void f(B_2 observer) {
        observers.add(observer);
    }

    public void j(B_2 observer) {
        observers.remove(observer);
    }
}
