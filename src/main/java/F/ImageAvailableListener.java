/*
 * Callback that receives an image reader, from which the latest image can be acquired.
 */
package F;

public interface ImageAvailableListener {
    void h(t0_2 imageReader);
}
