/*
 * Runs the probe validation flow: it shows the toolbar with an up button and puts
 * ProbeValidationFragment in fragContainer. It exchanges ProLogBus events with that fragment, so
 * it registers on creation and unregisters on destruction. Up navigation is handed to the fragment
 * as an event so the fragment can confirm, and the fragment's connect-probe event starts the
 * inherited Bluetooth connection.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.databinding.ActivityProbeInspectionBinding
import br.com.fenlalin.prolog.frota.pneu.bluetooth.ProbeConnectionActivity
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView

import org.greenrobot.eventbus.Subscribe

class ProbeValidationActivity : ProbeConnectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProbeInspectionBinding =
            DataBindingUtil.setContentView(
                this, R.layout.activity_probe_inspection
            )
        setUpToolbar()
        showHomeAsUpEnable()
        ProLogBus.register(this)

        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing fragment and adding it again would stack a second one.
        if (savedInstanceState == null) {
            addFragment(ProbeValidationFragment(), R.id.fragContainer)
        }
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    /**
     * Back closes at once, unlike up navigation, which goes through the fragment's confirmation
     * dialog.
     */
    override fun onBackPressed() {
        closeActivity()
    }

    override fun onSupportNavigateUp(): Boolean {
        ProLogBus.sendEvent(ProbeValidationActivityEvents.OnSupportNavigateUp())
        return true
    }

    private fun closeActivity() {
        finish()
        AnimationUtils.closeScreenWithSlide(this)
    }

    @Subscribe
    fun onBtnConnectProbeClicked(event: ProbeValidationFragmentEvents.OnBtnConnectProbeClicked) {
        onClickBluetooth()
    }

    override fun getBluetoothStatusView(): BluetoothStatusView? {
        return null
    }

    override fun shouldValidateProbe(): Boolean {
        return false
    }

    /**
     * Keeps the inherited handling of each reading and adds a beep and vibration.
     */
    override fun onTreadDepth(value: Double) {
        super.onTreadDepth(value)
        playBeepSoundAndVibrate()
    }
}
