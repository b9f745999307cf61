/*
 * Empty object handed through TaskWrapper to each Worker.doWork call.
 */
package workbase;

public class RuntimeExtras {
}
