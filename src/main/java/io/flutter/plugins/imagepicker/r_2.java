package io.flutter.plugins.imagepicker;

/** Pair holder: event dispatcher (w handler, x listener) or PLAY response (w timing, x track timings). */
public class r_2 {
    public Object w;
    public Object x;
}
