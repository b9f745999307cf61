/*
 * ScreenTask for pages; it passes the holder through and adds nothing.
 */
package pages;

import holders.ValueHolder;

public class PageTask extends screens.ScreenTask {
    public PageTask(ValueHolder holder) {
        super(holder);
    }
}
