/*
 * Acts as a routing screen for starting a checklist: on creation it reads the company's
 * offline-checklist preference and then either hands off to the offline authentication screen or
 * shows the identity confirmation dialog over itself.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.firebase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.checklist.ChecklistConfirmacaoIdentidadeDialog
import br.com.fenlalin.prolog.frota.checklist.offline.autenticacao.AutenticacaoChecklistActivity

/**
 * Direciona para a autenticação do checklist offline ou para a confirmação de identidade,
 * conforme a empresa possa ou não realizar checklist offline.
 */
class VirtualPerformChecklistActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, VirtualPerformChecklistActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_perform_checklist)
        // Routing runs as soon as the layout is set, so nothing waits for user input before this
        // decision is made.
        openFirstChecklistActivity()
    }

    private fun openFirstChecklistActivity() {
        if (canCompanyPerformOfflineChecklist) {
            startActivity(Intent(this, AutenticacaoChecklistActivity::class.java))
            // Finishing right after the start takes this screen off the back stack, so pressing
            // back from authentication does not return here.
            close()
        } else {
            // The activity stays open under the dialog, and both callbacks passed in finish it, so
            // either outcome the dialog reports closes this screen.
            ChecklistConfirmacaoIdentidadeDialog.show(
                supportFragmentManager,
                ::close,
                ::close
            )
        }
    }

    /**
     * Reads the preference on every access and does not cache it.
     */
    private val canCompanyPerformOfflineChecklist: Boolean
        get() = ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()

    private fun close() {
        finish()
    }
}
