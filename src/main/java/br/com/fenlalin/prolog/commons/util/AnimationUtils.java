/*
 * Starts view, activity and progress animations, each method building its own animator or
 * Animation and starting it at once, with no state shared between calls. The slide helpers
 * override an activity's pending transition. The progress helpers animate a ProgressBar property
 * or run a DonutProgressAnimation on the view. The scale, zoom, move and shake helpers drive View
 * properties. Visibility is managed through BaseAnimator listeners: scaleUp hides the view before
 * its delay, scaleUp and zoomIn make it VISIBLE when the animation starts, and zoomOut sets it
 * GONE at the end. View-based methods return without effect when the view is null.
 */
package br.com.fenlalin.prolog.commons.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.annotation.AnimRes;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseAnimator;

import com.github.lzyzsd.circleprogress.DonutProgress;

public final class AnimationUtils {

    /**
     * Construtor privado para a classe não ser instanciada.
     */
    private AnimationUtils() {
        throw new IllegalStateException("AnimationUtils cannot be instantiated!");
    }

    /**
     * Método responsável por abrir a tela corrente aplicando uma animação de deslize.
     *
     * @param currentActivity Activity corrente.
     */
    public static void openScreenWithSlide(final Activity currentActivity) {
        // The override applies to the transition just requested, so it must be called right after
        // startActivity for the slide to be used.
        currentActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Método responsável por fechar a tela corrente aplicando uma animação de deslize.
     *
     * @param currentActivity Activity corrente.
     */
    public static void closeScreenWithSlide(final Activity currentActivity) {
        // Must be called right after finish (or the matching transition call) so the reverse slide
        // replaces the default exit animation.
        currentActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Aumenta a porcentagem de uma progress bar com animação.
     * @param progressBar        progress bar que receberá a animação.
     * @param startValue         valor inicial.
     * @param endValue           valor final.
     * @param durationMillis     quanto tempo durará a animação em MS.
     */
    public static void increaseProgressWithAnimation(final ProgressBar progressBar,
                                                     final int startValue,
                                                     final int endValue,
                                                     final long durationMillis) {
        // Animates the "progress" property by name, so setProgress is called with interpolated
        // ints from startValue to endValue using the default interpolator.
        final ObjectAnimator animation = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                startValue,
                endValue
        );
        animation.setDuration(durationMillis);
        animation.start();
    }

    /**
     * Aumenta a porcentagem de uma DonutProgress com animação.
     */
    public static void increaseProgressWithAnimation(final DonutProgress donutProgress,
                                                     final int startValue,
                                                     final int endValue,
                                                     final long durationMillis) {
        // Uses a view Animation started on the widget itself rather than a property animator; the
        // duration must be set before startAnimation.
        final DonutProgressAnimation animation = new DonutProgressAnimation(
                donutProgress,
                startValue,
                endValue
        );
        animation.setDuration(durationMillis);
        donutProgress.startAnimation(animation);
    }

    /**
     * Efetua um scale up do centro da view.
     * @param view          view a ser animada.
     * @param durationTime  tempo de duração da animação.
     * @param startDelay    tempo de delay inicial para começar a animação.
     */
    public static void scaleUp(final View view,
                               final int durationTime,
                               final int startDelay) {
        if (view == null) {
            return;
        }
        // Hidden first because the scale values are applied only when the animation actually
        // starts, so without this the view would show at full size during the start delay.
        view.setVisibility(View.INVISIBLE);
        // Scales both axes from 0 to 1 around the view's pivot, which is its center unless the
        // pivot was changed.
        final ObjectAnimator animation = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 0, 1),
                PropertyValuesHolder.ofFloat("scaleY", 0, 1));
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setStartDelay(startDelay);
        animation.setDuration(durationTime);
        // The listener is added before start(), because without a start delay the start callback
        // fires inside start().
        animation.addListener(new BaseAnimator() {
            @Override
            public void onAnimationStart(final Animator animation) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        animation.start();
    }

    public static void horizontalPositionMove(final View view,
                                              final int translationXValue) {
        if (view == null) {
            return;
        }
        // With a single value the animation runs from the current translationX to the given
        // absolute position. A view at 0 sent to 100 slides there, and a second call with 100 does
        // not move it.
        final ObjectAnimator animation = ObjectAnimator.ofFloat(
                view,
                "translationX",
                translationXValue
        );
        animation.start();
    }

    @SuppressWarnings("all")
    public static void fastHorizontalShake(final View view,
                                           final long startOffset) {
        if (view == null) {
            return;
        }
        // The ten keyframes are spread evenly over the default duration, giving nine equal steps.
        // The swing shrinks from 25 to 15 to 6 px and ends at 0, so the view returns to its
        // resting position.
        final ObjectAnimator animation = ObjectAnimator
                .ofFloat(
                        view,
                        "translationX",
                        0,
                        25,
                        -25,
                        25,
                        -25,
                        15,
                        -15,
                        6,
                        -6,
                        0
                );
        animation.setStartDelay(startOffset);
        animation.start();
    }

    public static void zoomIn(final View view,
                              final long startOffset) {
        if (view == null) {
            return;
        }
        // Scale from 45% and alpha from 0 run in parallel. The start listener makes the view
        // VISIBLE, so an INVISIBLE or GONE view can be passed in.
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.45f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.45f, 1),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1)
        );
        animatorSet.setStartDelay(startOffset);
        animatorSet.addListener(new BaseAnimator() {
            @Override
            public void onAnimationStart(final Animator animation) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        animatorSet.start();
    }

    public static void zoomOut(final View view,
                               final long startOffset,
                               final Animator.AnimatorListener callback) {
        if (view == null) {
            return;
        }
        final AnimatorSet animatorSet = new AnimatorSet();
        // Alpha reaches 0 at the midpoint and stays there, while scale passes 0.3 at the midpoint
        // and reaches 0 at the end. These end values remain on the view, so showing it again needs
        // scale and alpha reset.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1, 0, 0),
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f, 0f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f, 0f)
        );
        animatorSet.setStartDelay(startOffset);
        // The caller's listener, if any, is notified alongside the internal one that sets the view
        // GONE at the end.
        if (callback != null) {
            animatorSet.addListener(callback);
        }
        animatorSet.addListener(new BaseAnimator() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animatorSet.start();
    }

    public static void animate(final View view,
                               @AnimRes final int animResId,
                               final long startOffset) {
        // The context is needed to load the XML animation resource; startOffset delays the
        // animation's start.
        if (view == null || view.getContext() == null) {
            return;
        }
        final Animation animation =
                android.view.animation.AnimationUtils.loadAnimation(view.getContext(), animResId);
        animation.setStartOffset(startOffset);
        view.startAnimation(animation);
    }
}
