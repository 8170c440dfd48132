/*
 * Shows a single dashboard component screen locked to portrait. createIntent packs the selected
 * units and the component summary into the intent as Parceler-wrapped extras. On first creation,
 * onCreate hands those extras to a DashboardComponentFragment placed in the fragment container.
 * Back presses finish the screen with a slide animation.
 */
package br.com.fenlalin.prolog.dashboard

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.dashboard.model.DashboardComponentResumido

import org.parceler.Parcels

class DashboardComponentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dashboard_component)

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // A non-null savedInstanceState means the activity is being recreated, and the fragment
        // added before comes back with the saved state, so adding it again would stack a second
        // copy.
        if (savedInstanceState == null) {
            val fragment: BaseFragment = DashboardComponentFragment()
            // The fragment gets the two extras set by createIntent under their keys.
            fragment.arguments = intent.extras
            addFragment(fragment, R.id.fragContainer)
        }
    }

    /**
     * Back navigation always runs closeWithAnimation, replacing the default close transition with
     * a slide.
     */
    override fun onBackPressed() {
        closeWithAnimation()
    }

    private fun closeWithAnimation() {
        finish()
        AnimationUtils.closeScreenWithSlide(this)
    }

    companion object {

        fun createIntent(
                currentActivity: Activity,
                unidadesSelecionadas: List<Unidade>,
                componentResumido: DashboardComponentResumido): Intent {

            val intent = Intent(currentActivity, DashboardComponentActivity::class.java)
            // These key strings must match the ones the fragment reads from its arguments, or it
            // will find no units or summary.
            intent.putExtra("extra::unidades_selecionadas", Parcels.wrap(unidadesSelecionadas))
            intent.putExtra("extra::componente_resumido", Parcels.wrap(componentResumido))

            return intent
        }
    }
}
