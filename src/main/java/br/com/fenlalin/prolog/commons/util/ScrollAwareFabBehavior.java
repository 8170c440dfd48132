/*
 * A CoordinatorLayout behavior attached to the scrolling container. It accepts vertical nested
 * scrolls only while the flag from setShouldReactToScroll is on. On each scroll event it searches
 * the CoordinatorLayout's direct children for a FloatingActionButton and hides or shows it
 * according to the scroll direction. The FAB is looked up again on every event rather than stored,
 * so replacing the button needs no extra wiring.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Esconde o FAB quando a lista rola para baixo e o mostra quando rola para cima, enquanto
 * {@link #setShouldReactToScroll(boolean)} estiver ligado. Fica no container das telas (o que rola), e age
 * sobre o FAB que está no mesmo CoordinatorLayout.
 */
public class ScrollAwareFabBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * False by default, so the behavior ignores scrolling until setShouldReactToScroll(true) is
     * called.
     */
    private boolean mShouldReactToScroll;

    public ScrollAwareFabBehavior() {
        super();
    }

    /**
     * This two-argument constructor is the one CoordinatorLayout uses when the behavior is
     * declared in a layout XML attribute.
     */
    public ScrollAwareFabBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldReactToScroll(final boolean shouldReactToScroll) {
        mShouldReactToScroll = shouldReactToScroll;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                                       @NonNull final View child,
                                       @NonNull final View directTargetChild,
                                       @NonNull final View target,
                                       final int axes,
                                       final int type) {
        // Returning true is what makes CoordinatorLayout deliver the following onNestedScroll
        // calls; axes must equal SCROLL_AXIS_VERTICAL exactly, so horizontal scrolls and scrolls
        // on both axes are refused.
        return mShouldReactToScroll && axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull final CoordinatorLayout coordinatorLayout,
                               @NonNull final View container,
                               @NonNull final View target,
                               final int dxConsumed,
                               final int dyConsumed,
                               final int dxUnconsumed,
                               final int dyUnconsumed,
                               final int type,
                               @NonNull final int[] consumed) {
        super.onNestedScroll(coordinatorLayout, container, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type, consumed);
        FloatingActionButton child = null;
        // The loop does not stop at the first match, so with several FABs the last one in child
        // order is used.
        for (int i = 0; i < coordinatorLayout.getChildCount(); i++) {
            if (coordinatorLayout.getChildAt(i) instanceof FloatingActionButton) {
                child = (FloatingActionButton) coordinatorLayout.getChildAt(i);
            }
        }
        // The flag is checked again here because it may be turned off after the nested scroll has
        // started.
        if (!mShouldReactToScroll || child == null) {
            return;
        }
        // Only consumed scroll counts. A positive dyConsumed (the content moved up as the user
        // scrolls down) hides a visible FAB, and a negative dyConsumed shows a hidden one. A
        // dyConsumed of 0, as at the edge of the list, changes nothing.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(final FloatingActionButton fab) {
                    // INVISIBLE (not GONE) so that the nested scroll keeps reaching this behavior.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // show() makes the FAB visible again whether it was left INVISIBLE or GONE.
            child.show();
        }
    }
}
