/*
 * Mutable holder of a single released flag, which is false until set.
 */
package processing;

public class ProcessorState {
    public boolean released;
}
