package J6;

/** An error of the camera channel. */
public class u_2 extends Throwable {
    public final String code;
    public final String details;

    public u_2(String code, String message, String details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
