package J6;

import android.content.Context;

/** Holds the instance manager (y) and the context (C) of the camera channel's APIs. */
public class ProxyApiRegistrar {
    /**
     * One instance manager per registrar, created along with it.
     */
    public final InstanceManager y = new InstanceManager();
    public final Context C;

    public ProxyApiRegistrar(Context C) {
        this.C = C;
    }
}
