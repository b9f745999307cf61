package D1;

/** RTSP response: x status, y headers, z body. */
public class RtspResponse {
    public final int x;
    /**
     * Headers and body are untyped Objects; readers must cast them.
     */
    public final Object y;
    public final Object z;

    public RtspResponse(int x, Object y, Object z, int kind) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
