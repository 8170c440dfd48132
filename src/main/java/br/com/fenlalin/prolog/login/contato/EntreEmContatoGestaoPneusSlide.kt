/*
 * Intro slide that inflates its page, sets typefaces and, on each selection, replays two
 * animations: the tools image pops in from zero scale with an overshoot while the cash image bobs
 * up and down without end. The bob animator is kept in a field so a later selection or
 * onDestroyView can cancel it.
 */
package br.com.fenlalin.prolog.login.contato

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.TypefaceHelper

class EntreEmContatoGestaoPneusSlide : BaseFragment(), OnSlideSelectedListener {

    companion object {
        /**
         * A tension of 3.2 makes the scale pass beyond 1 before settling back; it keeps no
         * per-view state, so one instance serves all slides.
         */
        private val OVERSHOOT_INTERPOLATOR = OvershootInterpolator(3.2f)
    }

    private var mTxtTitle: TextView? = null
    private var mTxtDescription: TextView? = null
    private var mImgTools: ImageView? = null
    private var mImgCash: ImageView? = null
    private var mCashAnimator: ObjectAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.partial_contato_slide_gestao_pneus, container, false)

        mTxtTitle = view.findViewById(R.id.txt_title)
        mTxtTitle?.typeface = TypefaceHelper.get(view.context, "exo_extra_light.otf")
        mTxtDescription = view.findViewById(R.id.txt_description)
        mTxtDescription?.typeface = TypefaceHelper.get(view.context, "open_sans_regular.ttf")
        mImgCash = view.findViewById(R.id.img_cash)
        mImgTools = view.findViewById(R.id.img_tools)
        return view
    }

    override fun onSlideSelected() {
        // Resetting scale to 0 first lets the pop-in replay on every selection, not only the
        // first.
        mImgTools?.scaleX = 0f
        mImgTools?.scaleY = 0f
        mImgTools?.animate()
                ?.scaleX(1f)
                ?.scaleY(1f)
                ?.setStartDelay(200L)
                ?.setDuration(570L)
                ?.setInterpolator(OVERSHOOT_INTERPOLATOR)
                ?.start()
        mImgCash?.let {
            // ofFloat with a single value animates from the current translation, so the image
            // moves from -3 dp to +6 dp and back; if dpToPx returns 6, it travels from -6 to 12
            // px.
            val dptoPx = AndroidUtils.dpToPx(it.getContext(), 3f)
            it.translationY = (-dptoPx)
            mCashAnimator?.cancel()
            val animator = ObjectAnimator.ofFloat(it, "translationY", (dptoPx * 2).toFloat())
            animator.setDuration(1400L)
            animator.setRepeatMode(ObjectAnimator.REVERSE)
            // Each selection replaces the previous infinite animator; it is cancelled when the
            // view is destroyed.
            animator.setRepeatCount(ObjectAnimator.INFINITE)
            mCashAnimator = animator
            animator.start()
        }
    }

    override fun onDestroyView() {
        mCashAnimator?.cancel()
        mCashAnimator = null
        super.onDestroyView()
    }
}
