/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * where a chart lists its series (or pie slices) with their colours: a row or a column, and its
 * alignment in the view.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendOrientation {
        HORIZONTAL,
        VERTICAL
    }

    public enum LegendHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * Only two positions here. MPAndroidChart's LegendPosition has more, e.g. BELOW_CHART_CENTER
     * and RIGHT_OF_CHART_INSIDE.
     */
    public enum LegendPosition {
        BELOW_CHART_LEFT,
        RIGHT_OF_CHART
    }

    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendPosition mPosition = LegendPosition.BELOW_CHART_LEFT;

    public Legend() {
        setTextSize(11f);
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    /**
     * Shorthand for orientation and alignments: RIGHT_OF_CHART is a column at the top right,
     * BELOW_CHART_LEFT a row at the bottom left. Later alignment calls still change them.
     */
    public void setPosition(LegendPosition position) {
        mPosition = position;
        if (position == LegendPosition.RIGHT_OF_CHART) {
            mOrientation = LegendOrientation.VERTICAL;
            mHorizontalAlignment = LegendHorizontalAlignment.RIGHT;
            mVerticalAlignment = LegendVerticalAlignment.TOP;
        } else {
            mOrientation = LegendOrientation.HORIZONTAL;
            mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
            mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
        }
    }

    public LegendPosition getPosition() {
        return mPosition;
    }
}
