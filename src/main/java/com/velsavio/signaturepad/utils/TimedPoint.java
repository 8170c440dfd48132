// Part of the in-tree com.velsavio.signaturepad package (a renamed copy of a signature-pad library
// whose TimedPoint was missing), written from its users (Bezier, SignaturePad): a touch point with
// the time it was taken, in milliseconds.
package com.velsavio.signaturepad.utils;

import android.os.SystemClock;

public class TimedPoint {
    public float x;
    public float y;
    public long timestamp;

    public TimedPoint set(float x, float y) {
        // Uptime is in milliseconds and does not jump when the wall clock changes, so the times of
        // two points made in order never run backwards.
        return set(x, y, SystemClock.uptimeMillis());
    }

    public TimedPoint set(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        return this;
    }

    /** Speed from start to this point, in pixels per millisecond (0 when no time passed). */
    public float velocityFrom(TimedPoint start) {
        // For example, 30 px covered in 10 ms gives 3 px/ms.
        final long elapsed = timestamp - start.timestamp;
        return elapsed > 0 ? distanceTo(start) / elapsed : 0f;
    }

    public float distanceTo(TimedPoint point) {
        final float dx = point.x - x;
        final float dy = point.y - y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
