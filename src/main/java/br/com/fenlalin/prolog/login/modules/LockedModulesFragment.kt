/*
 * Shows an introduction page for one module from LockedModulesEnum. It picks the title and
 * description strings by module and adds a contact button. The button opens WhatsApp to the
 * support phone held by FirebaseConfig, with a message that names the module by its title. The
 * module travels in the arguments as its enum name, and only newInstance puts it there.
 */
package br.com.fenlalin.prolog.login.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.util.WhatsAppUtils
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig

/**
 * Página de apresentação ("Conheça") de um módulo que a empresa não contratou: explica o módulo e
 * oferece o contato com a equipe comercial pelo WhatsApp.
 */
class LockedModulesFragment : Fragment() {

    /**
     * Resolved on first use in onCreateView. A missing arguments bundle, a missing key or an
     * unknown name each throw, instead of showing an empty page.
     */
    private val module: LockedModulesEnum by lazy {
        LockedModulesEnum.valueOf(requireArguments().getString(ARG_MODULE)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_locked_modules, container, false)
        // The when covers each enum constant with no else, so a new module fails to compile until
        // it gets its own strings.
        val (title, description) = when (module) {
            LockedModulesEnum.CHECKLIST ->
                R.string.text_locked_module_checklist_title to R.string.text_locked_module_checklist_description
            LockedModulesEnum.TIRE ->
                R.string.text_locked_module_tire_title to R.string.text_locked_module_tire_description
            LockedModulesEnum.MAINTENANCE ->
                R.string.text_locked_module_maintenance_title to R.string.text_locked_module_maintenance_description
        }
        view.findViewById<TextView>(R.id.txt_lockedModuleTitle).setText(title)
        view.findViewById<TextView>(R.id.txt_lockedModuleDescription).setText(description)
        // The message is built at click time and embeds the module title. Example: for TIRE it
        // contains the text of text_locked_module_tire_title.
        view.findViewById<Button>(R.id.btn_lockedModuleContact).setOnClickListener {
            WhatsAppUtils.openWhatsApp(
                    requireContext(),
                    FirebaseConfig.getInstance().supportTeamPhone,
                    getString(R.string.text_locked_module_whatsapp_message, getString(title)))
        }
        return view
    }

    companion object {
        private const val ARG_MODULE = "locked_module"

        /**
         * The name is stored as a String, and valueOf turns it back into the constant after the
         * fragment is recreated.
         */
        fun newInstance(module: LockedModulesEnum): LockedModulesFragment {
            return LockedModulesFragment().apply {
                arguments = Bundle().apply { putString(ARG_MODULE, module.name) }
            }
        }
    }
}
