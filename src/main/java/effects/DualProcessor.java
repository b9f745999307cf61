/*
 * ProcessorState subclass that adds no members of its own.
 */
package effects;

import processing.ProcessorState;

public class DualProcessor extends ProcessorState {
}
