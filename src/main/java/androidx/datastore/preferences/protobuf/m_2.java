package androidx.datastore.preferences.protobuf;

/** RTSP session failure. */
public class m_2 extends Exception {
    public m_2(String message) {
        super(message);
    }

    public m_2(Throwable cause) {
        super(cause);
    }
}
