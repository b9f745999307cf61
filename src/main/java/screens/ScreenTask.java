/*
 * Base task holding a ValueHolder fixed at construction; PageTask extends it.
 */
package screens;

import holders.ValueHolder;

public class ScreenTask {
    public final ValueHolder holder;

    public ScreenTask(ValueHolder holder) {
        this.holder = holder;
    }
}
