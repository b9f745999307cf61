/*
 * An abstract callback reporting a loaded font object or a load failure.
 */
package helpers;

public abstract class LoadCallback {
    public abstract void onLoaded(Object font);

    public abstract void onFailed(Throwable error);
}
