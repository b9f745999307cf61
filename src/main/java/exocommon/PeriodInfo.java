/*
 * A subclass of Period that adds no members of its own.
 */
package exocommon;

import app.camera.task.Period;

public class PeriodInfo extends Period {
}
