/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * what axes, legend, description and limit lines share: whether they are drawn and their text
 * size in dp.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;
    private float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // Unlike MPAndroidChart, the size is neither clamped to 6..24 nor converted to pixels.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
