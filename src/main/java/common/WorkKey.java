/*
 * Keys work by its string id, kept in one final field.
 */
package common;

public class WorkKey {
    public final String workId;

    public WorkKey(String workId) {
        this.workId = workId;
    }
}
