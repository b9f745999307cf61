/*
 * Keeps a mutable, untyped list of pending request objects.
 */
package requests;

import java.util.ArrayList;
import java.util.List;

public class RequestMonitor {
    public final List<Object> pendingRequests = new ArrayList<>();
}
