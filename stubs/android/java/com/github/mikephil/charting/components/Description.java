/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * a short text drawn in the bottom right corner of a chart (empty until set).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Empty by default, where MPAndroidChart starts with "Description Label".
     */
    private String mText = "";

    public Description() {
        setTextSize(8f);
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
