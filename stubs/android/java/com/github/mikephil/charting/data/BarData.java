/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * the bar series of a BarChart, the bar width in x units and the placement of grouped bars.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Width of each bar in x-axis units. */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * X width one group takes: each set's bar plus the space after it, and the space between
     * groups. E.g. 3 sets, width 0.285, barSpace 0.03, groupSpace 0.055: 3 * 0.315 + 0.055 = 1.0.
     */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Moves the bars so the i-th entry of every set forms group i, group i starting at
     * fromX + i * getGroupWidth(...): half the group space, then each set's bar centred in its
     * barWidth + barSpace slot, then the other half of the group space.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // There is no check for fewer than two sets here. MPAndroidChart throws a RuntimeException
        // in that case.
        int groups = 0;
        for (IBarDataSet set : getDataSets()) {
            groups = Math.max(groups, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < getDataSetCount(); j++) {
                IBarDataSet set = getDataSetByIndex(j);
                if (i < set.getEntryCount()) {
                    float center = start + j * (mBarWidth + barSpace) + barSpace / 2f + mBarWidth / 2f;
                    set.getEntryForIndex(i).setX(center);
                }
            }
        }
        notifyDataChanged();
    }
}
