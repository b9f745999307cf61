/*
 * Lifecycle states of an EncoderSession; terminate sets RELEASED.
 */
package recorder;

public enum SessionState { NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED }
