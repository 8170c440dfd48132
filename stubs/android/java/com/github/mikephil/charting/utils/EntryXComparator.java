/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * orders entries by ascending x.
 */
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.Entry;

import java.util.Comparator;

public class EntryXComparator implements Comparator<Entry> {

    public EntryXComparator() {
    }

    @Override
    public int compare(Entry a, Entry b) {
        return Float.compare(a.getX(), b.getX());
    }
}
