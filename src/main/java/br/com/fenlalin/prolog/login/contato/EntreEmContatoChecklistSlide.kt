/*
 * Intro slide that inflates the checklist page, applies custom typefaces to its title and
 * description, and plays a Lottie animation whenever the host activity reports the slide as
 * selected.
 */
package br.com.fenlalin.prolog.login.contato

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.util.TypefaceHelper
import com.airbnb.lottie.LottieAnimationView

class EntreEmContatoChecklistSlide : BaseFragment(), OnSlideSelectedListener {

    private var mTxtTitle: TextView? = null
    private var mTxtDescription: TextView? = null
    private var mLottieViewChecklist: LottieAnimationView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.partial_contato_slide_checklist, container, false)

        mTxtTitle = view.findViewById(R.id.txt_title)
        mTxtTitle?.typeface = TypefaceHelper.get(view.context, "exo_extra_light.otf")
        mTxtDescription = view.findViewById(R.id.txt_description)
        mTxtDescription?.typeface = TypefaceHelper.get(view.context, "open_sans_regular.ttf")
        mLottieViewChecklist = view.findViewById(R.id.lottieView_checklist)
        return view
    }

    override fun onSlideSelected() {
        // Playback is posted to run 150 ms later rather than at once; the field is re-read inside
        // the runnable, and if onCreateView has not run yet the null field makes this a no-op.
        mLottieViewChecklist?.postDelayed({mLottieViewChecklist?.playAnimation()}, 150)
    }
}
