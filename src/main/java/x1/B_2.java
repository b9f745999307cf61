package x1;

import java.util.Objects;

/** Media period id: a period uid; b() is true for an ad. */
public class B_2 {
    public final Object a;
    public final int adGroupIndex;

    public B_2(Object a, int adGroupIndex) {
        this.a = a;
        this.adGroupIndex = adGroupIndex;
    }

    /**
     * Only -1 means no ad group; any other index counts as an ad.
     */
    public boolean b() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        // Both fields take part, matching hashCode.
        return o instanceof B_2 && Objects.equals(a, ((B_2) o).a) && adGroupIndex == ((B_2) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, adGroupIndex);
    }
}
