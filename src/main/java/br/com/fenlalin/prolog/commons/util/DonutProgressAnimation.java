package br.com.fenlalin.prolog.commons.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Uma animação personalizada para um donut progress.
 */

public final class DonutProgressAnimation extends Animation {
    /**
     * The view to be animated
     */
    private final DonutProgress mDonutProgress;
    /**
     * The starting amount to adjust the progress by
     */
    private final float mFrom;
    /**
     * The endding amount to adjust the progress to
     */
    private final float mTo;

    /**
     * Instantiates a new donut progress animation.
     *
     * @param donutProgress the view to be animated.
     * @param from          the starting amount to adjust the progress by.
     * @param to            the endding amount to adjust the progress to.
     */
    public DonutProgressAnimation(DonutProgress donutProgress, float from, float to) {
        super();

        mDonutProgress = donutProgress;
        mFrom = from;
        mTo = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The progress is a side effect of the animation; the Transformation is left unchanged by
        // this class.
        super.applyTransformation(interpolatedTime, t);

        // Set the progress
        float value = mFrom + (mTo - mFrom) * interpolatedTime;
        // Linear from mFrom to mTo, truncated toward zero; e.g. from 0 to 75 at time 0.5 gives
        // 37.5, which becomes 37.
        mDonutProgress.setProgress((int) value);
    }
}
