/*
 * Empty type passed as the load details in SourceListener events.
 */
package source;

public class LoadData {
}
