/*
 * Implements StateDataObserver without members, so it can be attached to a StateData.
 */
package cameracore;

public class LiveSource implements StateDataObserver {
}
