/*
 * Keeps company trial state in ProLogPrefs and derives access and warning flags from it.
 * getTrialInfo schedules GetTrialInfoWorker until the info-filled flag is set; after that it only
 * announces TrialInfoRefreshed. The worker calls refreshTrialData, which sets that flag and
 * rewrites the checklist state.
 */
package br.com.fenlalin.prolog.trial

import androidx.fragment.app.FragmentManager
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.enqueueOneTimeJob
import br.com.fenlalin.prolog.messaging.FirebaseTokenSaver
import br.com.fenlalin.prolog.trial.model.PrologTrial
import br.com.fenlalin.prolog.trial.model.TrialEvents
import br.com.fenlalin.prolog.trial.model.TrialFeature

object TrialHandler {

    val shouldAvoidChecklistAccess: Boolean
        get() {
            // Blocks only when a checklist trial has zero or fewer days left: 3 days left gives
            // false, 0 gives true.
            return ProLogPrefs.getCompanyIsInChecklistTrial() && ProLogPrefs.getCompanyChecklistTrialDaysLeft() <= 0
        }

    val shouldShowTrialWarning: Boolean
        get() = shouldAvoidChecklistAccess && ProLogPrefs.getCompanyChecklistTrialShouldShowWarning()

    fun getTrialInfo() {
        if(!ProLogPrefs.isCompanyTrialInfoFilled()) {
            enqueueOneTimeJob(GetTrialInfoWorker::class.java)
        } else  {
            ProLogBus.sendEvent(TrialEvents.TrialInfoRefreshed())
        }
    }

    fun showWarningIfNeeded(fm: FragmentManager) {
        // Reads the warning pref directly rather than shouldShowTrialWarning, so the dialog can
        // appear even while access is allowed.
        if (ProLogPrefs.getCompanyChecklistTrialShouldShowWarning()) {
            OkDialog.showAllowingStateLoss(fm, ProLogApplication.getContext().getString(R.string.trial_warning_dialog_title),
                    ProLogApplication.getContext().getString(R.string.trial_warning_dialog_message))
        }
    }

    fun refreshTrialData(trials: List<PrologTrial>) {
        ProLogPrefs.putCompanyTrialInfoFilled(true)
        // Clearing first drops old checklist state when the new list has no CHECKLIST entry. The
        // topic is always unsubscribed and resubscribed only for a non-empty list.
        ProLogPrefs.clearCompanyChecklistTrialInfos()
        FirebaseTokenSaver.getInstance().unsubscribeFromTrialTopic()
        if (trials.isNotEmpty()) {
            FirebaseTokenSaver.getInstance().subscribeToTrialTopic()
            trials.forEach {
                when (it.feature) {
                    TrialFeature.CHECKLIST -> refreshChecklistTrialData(it.daysLeft, it.shouldShowTrialWarning)
                    else -> {}
                }
            }
        }
    }

    private fun refreshChecklistTrialData(checklistDaysLeft: Int, shouldWarn: Boolean) {
        ProLogPrefs.putCompanyIsInChecklistTrial(true)
        ProLogPrefs.putCompanyChecklistTrialDaysLeft(checklistDaysLeft)
        ProLogPrefs.putCompanyChecklistTrialShouldShowWarning(shouldWarn)
    }
}
