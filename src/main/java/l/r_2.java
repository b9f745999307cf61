package l;

import android.content.Context;
import android.widget.EditText;

/** The text field that receives committed content. */
public class r_2 extends EditText {
    /**
     * Only the Context constructor exists, so this view can't be inflated from XML.
     */
    public r_2(Context context) {
        super(context);
    }
}
