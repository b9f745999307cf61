package z;

public class a0 extends Exception {
    public a0(String message, Throwable cause) {
        super(message, cause);
    }
}
