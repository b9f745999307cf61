package D1;

/** RTSP response: x status, y headers, z body. */
public class d_2 {
    public final int x;
    public final Object y;
    public final Object z;

    public d_2(int x, Object y, Object z, int kind) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
