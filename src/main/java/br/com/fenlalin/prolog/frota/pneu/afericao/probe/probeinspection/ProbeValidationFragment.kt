/*
 * Drives the validation steps, with each button handing its work to ProbeValidationViewModel
 * through data binding. It talks to the hosting activity over ProLogBus: it asks the activity to
 * connect the probe, and it receives the activity's up-navigation event, which it turns into a
 * close confirmation. The navigation buttons change meaning once layoutProbeStatus is visible.
 * Reporting a problem opens WhatsApp when it is installed, and otherwise the helpdesk page.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseFragment
import br.com.fenlalin.prolog.commons.ui.dialogcreator.showDialog
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog
import br.com.fenlalin.prolog.commons.ui.viewBindingWithBinder
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.IntentUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.databinding.FragmentProbeValidationBinding

import java.net.URLEncoder

import org.greenrobot.eventbus.Subscribe

class ProbeValidationFragment : BaseFragment(R.layout.fragment_probe_validation) {
    private val binding: FragmentProbeValidationBinding by viewBindingWithBinder(
        FragmentProbeValidationBinding::bind,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be registered before the activity posts OnSupportNavigateUp, or that
        // event finds no subscriber here.
        ProLogBus.register(this)
        binding.viewModel = ViewModelProvider(this).get(ProbeValidationViewModel::class.java)
        setupBtnConnectProbe()
        setupBtnNavigationLeft()
        setupBtnNavigationRight()
        setupErrorView()
        setupBtnReportProblem()
        setupBtnStartCollectingThirdStep()
        setupBtnStartCollectingSixthStep()
    }

    override fun onDestroy() {
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onSupportNavigateUp(event: ProbeValidationActivityEvents.OnSupportNavigateUp) {
        showAreYouSureToCloseDialog()
    }

    private fun setupErrorView() {
        binding.errorView.setOnButtonRetryClickListener {
            // Retry asks the view model to run sendProcess again.
            binding.viewModel?.sendProcess()
        }
    }

    private fun setupBtnReportProblem() {
        binding.btnReportProblem.setOnClickListener {
            // If no WhatsApp app is found, the helpdesk page in a browser is the fallback.
            if (isWhatsappInstalled()) openWhatsapp()
            else openMovideskWebSite()
        }
    }

    private fun openWhatsapp() {
        // The message is URL-encoded as UTF-8 so that its spaces and accents survive as a query
        // parameter.
        val url = "https://api.whatsapp.com/send?phone=+5500000000000&text=" +
                URLEncoder.encode(createWhatsappMessage(),
                    "UTF-8"
            )
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun createWhatsappMessage(): String {
        // The resource string is filled with the collaborator's name from ProLogPrefs and the
        // probe name from the view model's infos.
        return requireContext().getString(
            R.string.text_probe_validation_whatsapp_message,
            ProLogPrefs.getNomeColaborador(),
            binding.viewModel?.infos?.probeName,
        )
    }

    private fun isWhatsappInstalled(): Boolean {
        val pm = context?.packageManager
        // Checks both the regular and the business WhatsApp package, since either one can open the
        // link.
        return AndroidUtils.isPackageInstalled("com.whatsapp", pm) ||
                AndroidUtils.isPackageInstalled("com.whatsapp.w4b", pm)
    }

    private fun openMovideskWebSite() {
        // When no intent is produced, an OK dialog is shown instead, using the no-browser strings.
        IntentUtils.createIntentOpenUrl("https://helpdesk.example/Ticket/create").ifPresentOrElse(
            { intent -> startActivity(intent) },
            {
                // The dialog is skipped if the fragment is no longer attached;
                // showAllowingStateLoss lets it appear even after state has been saved.
                context?.let { context ->
                    OkDialog.showAllowingStateLoss(
                        childFragmentManager,
                        context.getString(R.string.text_probe_validation_no_browser_dialog_title),
                        context.getString(
                            R.string.text_probe_validation_no_browser_dialog_message,
                        ),
                    )
                }
            },
        )
    }

    private fun setupBtnConnectProbe() {
        binding.btnConnectProbe.setOnClickListener {
            // Does nothing here itself: the activity receives this event and starts the Bluetooth
            // connection.
            ProLogBus.sendEvent(ProbeValidationFragmentEvents.OnBtnConnectProbeClicked())
        }
    }

    private fun setupBtnStartCollectingThirdStep() {
        binding.btnStartCollectingThirdStep.setOnClickListener {
            // This button and the sixth-step button share checkNextStep, so the view model decides
            // which step follows.
            binding.viewModel?.checkNextStep()
        }
    }

    private fun setupBtnStartCollectingSixthStep() {
        binding.btnStartCollectingSixthStep.setOnClickListener {
            binding.viewModel?.checkNextStep()
        }
    }

    private fun setupBtnNavigationLeft() {
        binding.btnNavigationLeft.setOnClickListener {
            // A visible probe status layout means a result is shown; here the left button restarts
            // the flow instead of asking to close.
            if (binding.layoutProbeStatus.visibility == View.VISIBLE) {
                recreateActivity()
            } else {
                showAreYouSureToCloseDialog()
            }
        }
    }

    private fun setupBtnNavigationRight() {
        binding.btnNavigationRight.setOnClickListener {
            if (binding.layoutProbeStatus.visibility == View.VISIBLE) {
                // With the result shown, the right button closes the screen without asking; before
                // that, it advances the step.
                activity?.finish()
            } else {
                binding.viewModel?.onBtnNextClick()
            }
        }
    }

    private fun recreateActivity() {
        // Clears the activity's stored view models before recreating, so the restarted flow does
        // not reuse the old ones.
        activity?.viewModelStore?.clear()
        activity?.recreate()
    }

    private fun showAreYouSureToCloseDialog() {
        // Only the positive button finishes the activity. requireContext throws if the fragment is
        // detached.
        showDialog(
            context = requireContext(),
            title = R.string.text_probe_validation_dialog_are_you_sure_title,
            message = R.string.text_probe_validation_dialog_are_you_sure_message,
            positiveButtonText = R.string.text_commons_ok_caps,
            onPositiveButtonClicked = { activity?.finish() },
            negativeButtonText = R.string.text_commons_cancelar_caps,
        )
    }
}
