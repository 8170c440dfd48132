/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry):
 * names of the easing curves a chart animation can be asked for. The stand-in charts draw at
 * once and keep the requested option only.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        /**
         * The library has many more options.
         */
        Linear,
        EaseInOutQuad
    }

    private Easing() {
    }
}
