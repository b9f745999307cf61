/*
 * Makes a WorkKey from a StartToken's workId.
 */
package helpers;

import common.WorkKey;
import work.StartToken;

public final class WorkIds {
    private WorkIds() {
    }

    public static WorkKey idOf(StartToken spec) {
        return new WorkKey(spec.workId);
    }
}
