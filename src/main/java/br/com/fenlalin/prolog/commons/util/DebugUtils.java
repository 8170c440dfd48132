/*
 * Debug helpers: one cycles an ImageView through drawable resource ids stored per view in a static
 * map, rescheduling itself with postDelayed, and another logs a view's tag together with its
 * laid-out and measured heights.
 */
package br.com.fenlalin.prolog.commons.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.util.HashMap;

public final class DebugUtils {

    /**
     * Keyed by ImageView, so each entry holds a strong reference to its view.
     */
    private static HashMap<ImageView, int[]> sImageIds;

    private DebugUtils() {
        throw new IllegalStateException("DebugUtils cannot be instantiated!");
    }

    private static void delay(final ImageView imageView, final long delayToChangeImagesInMillis,
                              final int drawableIndex) {
        // Shows the id at drawableIndex, then schedules the next index, wrapping to 0 after the
        // last one: three ids cycle 0, 1, 2, 0 for as long as the view runs its posts. It requires
        // an entry for imageView in sImageIds.
        imageView.postDelayed(() -> {
            imageView.setImageResource(sImageIds.get(imageView)[drawableIndex]);
            int currentValue = drawableIndex + 1;
            if (currentValue == sImageIds.get(imageView).length) {
                delay(imageView, delayToChangeImagesInMillis, 0);
            } else {
                delay(imageView, delayToChangeImagesInMillis, currentValue);
            }
        }, delayToChangeImagesInMillis);
    }

    private static void log(final String logTag, final View view) {
        // getHeight is the size from the last layout and getMeasuredHeight the one from the last
        // measure pass; before the first layout both are 0.
        ProLogger.d(logTag, "Tag: " + view.getTag() + " -- "
                + "Height: " + view.getHeight() + " -- "
                + "Measured Height: " + view.getMeasuredHeight());
    }

    public static void continuouslyChangeDrawables(final ImageView imageView,
                                                   final long delayToChangeImagesInMillis,
                                                   final int... drawablesIds) {
    }

    public static void logHeightRecursively(final String tag, final ViewGroup layout) {
    }
}
