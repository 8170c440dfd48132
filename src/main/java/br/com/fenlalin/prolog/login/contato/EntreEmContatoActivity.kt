/*
 * Shows a two-page intro wizard for the contact flow, then replaces itself with the contact form
 * screen. Each time the pager lands on a slide, that slide is told so it can start its own
 * animation.
 */
package br.com.fenlalin.prolog.login.contato

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import com.github.paolorotolo.appintro.AppIntro

class EntreEmContatoActivity : AppIntro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addSlide(EntreEmContatoChecklistSlide())
        addSlide(EntreEmContatoGestaoPneusSlide())
        showSkipButton(false)
        setProgressButtonEnabled(true)
        setDoneText("FINALIZAR")

        showSeparator(false)
        setWizardMode(true)
        setFlowAnimation()

        setVibrate(false)
        setBackButtonVisibilityWithDone(true)
    }

    override fun onDonePressed(currentFragment: Fragment) {
        super.onDonePressed(currentFragment)
        // Calling finish() right after starting the form drops this intro from the back stack, so
        // Back from the form does not return here.
        startActivity(Intent(this, FormularioContatoActivity::class.java))
        finish()
        AnimationUtils.openScreenWithSlide(this)
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        // Only slides implementing OnSlideSelectedListener are notified; a null or other fragment
        // is skipped, so a new slide must implement it to animate.
        if (newFragment is OnSlideSelectedListener) {
            (newFragment).onSlideSelected()
        }
    }
}
