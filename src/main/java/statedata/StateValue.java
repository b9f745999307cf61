/*
 * Two-valued state, either ACTIVE or INACTIVE.
 */
package statedata;

public enum StateValue { ACTIVE, INACTIVE }
