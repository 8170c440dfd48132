/*
 * Holds the four points of a cubic Bezier segment and estimates its length. set fills all four
 * points in place and returns the same object, so one instance can be reused. length samples the
 * curve through point and sums the straight distances between the samples.
 */
package com.velsavio.signaturepad.utils;

public class Bezier {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;

        return this;
    }

    /**
     * Approximates arc length with 11 samples at t = 0, 0.1, ..., 1 and adds the 10 chords between
     * them. With start (0,0), controls (10/3,0) and (20/3,0), and end (10,0), the result is 10.
     * All four points must be set first.
     */
    public float length() {
        final int steps = 10;
        float length = 0;
        double lastX = 0;
        double lastY = 0;

        for (int i = 0; i <= steps; ++i) {
            final float t = (float) i / steps;
            final double cx = point(t, startPoint.x, control1.x, control2.x, endPoint.x);
            final double cy = point(t, startPoint.y, control1.y, control2.y, endPoint.y);
            // The first sample only seeds lastX and lastY, because there is no earlier point to
            // measure from.
            if (i > 0) {
                final double xdiff = cx - lastX;
                final double ydiff = cy - lastY;
                length += Math.sqrt(xdiff * xdiff + ydiff * ydiff);
            }
            lastX = cx;
            lastY = cy;
        }

        return length;
    }

    /**
     * Evaluates one coordinate in cubic Bernstein form: t = 0 gives start, t = 1 gives end, and t
     * = 0.5 gives (start + 3*control1 + 3*control2 + end) / 8.
     */
    public double point(float t, float start, float control1, float control2, float end) {
        return (1.0 - t) * (1.0 - t) * (1.0 - t) * (start)
                + 3.0 * (1.0 - t) * (1.0 - t) * t * (control1)
                + 3.0 * (1.0 - t) * t * t * (control2)
                + t * t * t * (end);
    }
}
