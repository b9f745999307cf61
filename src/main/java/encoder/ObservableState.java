/*
 * An observer map kept in insertion order, plus a state that starts INACTIVE.
 */
package encoder;

import java.util.LinkedHashMap;
import java.util.Map;

import statedata.StateValue;

public class ObservableState {
    public final Map<Object, Object> observers = new LinkedHashMap<>();
    public StateValue state = StateValue.INACTIVE;
}
