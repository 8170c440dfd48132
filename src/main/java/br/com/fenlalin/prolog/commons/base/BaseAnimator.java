package br.com.fenlalin.prolog.commons.base;

import android.animation.Animator;

/**
 * {@link Animator.AnimatorListener} com todos os métodos vazios, para sobrescrever só os usados.
 */
public abstract class BaseAnimator implements Animator.AnimatorListener {

    /**
     * Left empty so subclasses override only the callbacks they need, since the interface demands
     * all four.
     */
    @Override
    public void onAnimationStart(final Animator animation) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
    }
}
