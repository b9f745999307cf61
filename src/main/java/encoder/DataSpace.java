/*
 * Data space choice; STANDARD makes CodecEncoder add BT.709 color keys.
 */
package encoder;

public enum DataSpace { UNSET, STANDARD }
