/*
 * Generic intro slide whose layout is chosen by the caller: newInstance stores the layout id in
 * the arguments bundle, onCreate reads it back, and onCreateView inflates it and styles the title
 * and description views.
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

class EntreEmContatoSlide : BaseFragment() {
    private var mTxtTitle: TextView? = null
    private var mTxtDescription: TextView? = null

    private var mLayoutResId: Int? = null

    companion object {

        private const val EXTRA_LAYOUT_RES_ID = "extra::layout_res_id"

        /**
         * Passing the id through arguments rather than a constructor lets it survive the system
         * recreating the fragment.
         */
        fun newInstance(layoutResId: Int): EntreEmContatoSlide {
            val slide = EntreEmContatoSlide()
            val bundle = Bundle()
            bundle.putInt(EXTRA_LAYOUT_RES_ID, layoutResId)
            slide.arguments = bundle
            return slide
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the key, mLayoutResId stays null and the !! in onCreateView throws, so instances
        // must come from newInstance.
        if (arguments != null && arguments!!.containsKey(EXTRA_LAYOUT_RES_ID)) {
            mLayoutResId = arguments!!.getInt(EXTRA_LAYOUT_RES_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(mLayoutResId!!, container, false)

        // A layout without these ids yields null views, and the safe calls then skip the typeface.
        mTxtTitle = view.findViewById(R.id.title)
        mTxtTitle?.typeface = TypefaceHelper.get(view.context, "exo_extra_light.otf")
        mTxtDescription = view.findViewById(R.id.description)
        mTxtDescription?.typeface = TypefaceHelper.get(view.context, "open_sans_regular.ttf")
        return view
    }
}
