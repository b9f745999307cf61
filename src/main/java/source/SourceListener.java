/*
 * Receives load events carrying a window index, a period id and load data.
 */
package source;

public interface SourceListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadData loadData);
}
