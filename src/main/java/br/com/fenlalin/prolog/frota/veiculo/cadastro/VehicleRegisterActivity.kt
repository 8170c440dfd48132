/*
 * Hosts the vehicle registration form. onCreate subscribes to ProLogBus, inflates the view binding
 * and, only on a fresh start, adds VehicleRegisterFragment with the launching intent's extras as
 * its arguments. A VehicleRegistered event from the bus swaps that fragment for a confirmation
 * fragment. Toolbar up and back both open an exit dialog instead of leaving directly. Callers
 * build the launch intent with newInstance.
 */
package br.com.fenlalin.prolog.frota.veiculo.cadastro

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.ui.fragments.EnvioConfirmadoFragment
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.databinding.ActivityVehicleRegisterBinding

import org.greenrobot.eventbus.Subscribe

/**
 * Activity para realizar o cadastro de um veiculo. Após o cadastro ser concluído, um fragment com
 * a mensagem de confirmação é mostrado na tela.
 *
 * @see VehicleRegisterFragment
 */
class VehicleRegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityVehicleRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the subscription lasts the whole activity
        // lifetime, including while the activity is stopped.
        ProLogBus.register(this)
        binding = ActivityVehicleRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()
        showHomeAsUpEnable()

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second form in the container.
        if (savedInstanceState == null) {
            val fragment: Fragment = VehicleRegisterFragment().apply { arguments = intent.extras }
            addFragment(fragment, R.id.fragContainer)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        showExitConfirmationDialog()
        // Returning true reports up navigation as handled, so only the dialog's exit button can
        // finish the screen.
        return true
    }

    /**
     * super is never called, so back alone never closes the activity.
     */
    override fun onBackPressed() {
        showExitConfirmationDialog()
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onVehicleRegistered(@Suppress("UNUSED_PARAMETER") event: VehicleRegisterEvents.VehicleRegistered) {
        // The event's vehicleDto is ignored. commitAllowingStateLoss lets the swap proceed even if
        // the event arrives after the activity has saved its state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragContainer, EnvioConfirmadoFragment())
            .commitAllowingStateLoss()
    }

    private fun showExitConfirmationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.text_vehicle_register_dialog_attention)
        builder.setMessage(R.string.text_vehicle_register_dialog_alert_exit)
        // The neutral button leaves the screen. The positive button has a null listener, so it
        // only dismisses the dialog and keeps the user in the form.
        builder.setNeutralButton(R.string.text_btn_vehicle_register_dialog_exit) { _, _ -> closeScreen() }
        builder.setPositiveButton(R.string.text_btn_vehicle_register_dialog_continue_register, null)
        builder.show()
    }

    private fun closeScreen() {
        finish()
        AnimationUtils.closeScreenWithSlide(this)
    }

    companion object {
        const val EXTRA_BRANCH_OFFICE_ID = "extra::branch_office_id"
        const val EXTRA_GROUP_ID = "extra::group_id"

        /**
         * Both ids are stored as longs under the EXTRA_ keys, and onCreate forwards these extras
         * unchanged as the fragment's arguments.
         */
        fun newInstance(
            currentActivity: Activity,
            branchOfficeId: Long,
            groupId: Long
        ): Intent {
            val bundle = Bundle().apply {
                putLong(EXTRA_BRANCH_OFFICE_ID, branchOfficeId)
                putLong(EXTRA_GROUP_ID, groupId)
            }

            return Intent(currentActivity, VehicleRegisterActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
