/*
 * Clock a timestamp refers to: device uptime or real time.
 */
package cameracore;

public enum Timebase { UPTIME, REALTIME }
