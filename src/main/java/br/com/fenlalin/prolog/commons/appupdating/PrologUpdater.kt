/*
 * Checks Google Play for a newer app version and, when one is available, launches the Play in-app
 * update flow in immediate or flexible mode, chosen from the connection type and the update
 * priority. The host activity must pass the flow's result to handleUpdateDialogReturn, which reads
 * the update type stored when the flow started. It should also call finalizePrologUpdate to remove
 * the install-state listener that is registered when the flow opens. The constructor callback runs
 * when that listener sees a finished download, after which installUpdate completes the
 * installation. Debug builds skip the query and only show a toast after two seconds.
 */
package br.com.fenlalin.prolog.commons.appupdating

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ui.dialogcreator.showSimpleDialog
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.InternetConnectionType
import br.com.fenlalin.prolog.commons.util.ProLogUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class PrologUpdater(
    val context: Context,
    onFlexibleUpdateDownloadCompleted: () -> Unit
) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Stays null until a flow is first started; handleUpdateDialogReturn compares it to decide
     * whether a cancel must lead to the required-update dialog.
     */
    private var appUpdateType: Int? = null
    /**
     * Built once, so registering and unregistering act on the same listener instance.
     */
    private val listener = createInstallUpdateListener(onFlexibleUpdateDownloadCompleted)

    @JvmOverloads
    fun checkUpdates(
        activity: Activity,
        onUpdateUnavailable: () -> Unit = {},
        onCheckUpdateFailure: (Throwable) -> Unit = {},
        onStartCheckingUpdate: () -> Unit = {},
        onFinishCheckingUpdate: () -> Unit = {}
    ) {
        onStartCheckingUpdate()

        // The delayed post keeps onStartCheckingUpdate and onFinishCheckingUpdate paired, just as
        // in a real check.
        if (ProLogUtils.isDebug()) {
            Handler(Looper.getMainLooper()).postDelayed({
                Toasty.toast("Não é possível buscar atualizações em modo debug!")
                onFinishCheckingUpdate()
            }, 2_000)
            return
        }

        // Failure and success listeners are attached through two reads of appUpdateInfo; both
        // paths call onFinishCheckingUpdate before their outcome handling.
        appUpdateManager
            .appUpdateInfo
            .addOnFailureListener {
                onFinishCheckingUpdate()
                onCheckUpdateFailure(it)
            }
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                onFinishCheckingUpdate()

                // Other availability states, such as an update already in progress or an unknown
                // state, match neither branch and trigger no callback beyond
                // onFinishCheckingUpdate.
                when {
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                        showGoogleUpdateDialog(activity, appUpdateInfo)
                    }

                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                        onUpdateUnavailable()
                    }
                }
            }
    }

    /**
     * Meant for use after a flexible download has finished; Play then installs the update and
     * restarts the app.
     */
    fun installUpdate() {
        appUpdateManager.completeUpdate()
    }

    fun finalizePrologUpdate() {
        appUpdateManager.unregisterListener(listener)
    }

    private fun showGoogleUpdateDialog(activity: Activity, appUpdateInfo: AppUpdateInfo) {
        // Registered before the flow starts so that a DOWNLOADED status reaches the constructor
        // callback; finalizePrologUpdate is its only unregistration.
        appUpdateManager.registerListener(listener)

        try {
            appUpdateType = getAppUpdateType(appUpdateInfo)
            appUpdateType?.let { appUpdateType ->
                appUpdateManager
                    .startUpdateFlowForResult(
                        appUpdateInfo,
                        activity,
                        AppUpdateOptions
                            .newBuilder(appUpdateType)
                            .setAllowAssetPackDeletion(false)
                            .build(),
                        PLAY_STORE_UPDATE_DIALOG_REQUEST_CODE
                    )
            }
        } catch (e: IntentSender.SendIntentException) {
            // Opening the Play dialog can throw SendIntentException; the error is logged as
            // non-fatal under the activity's class name, the user sees a toast, and no retry
            // follows.
            CrashReportUtils.logNonFatalException(
                activity::class.java.simpleName,
                "There was an error when opening the update dialog",
                e
            )
            Toasty.toast(R.string.text_prolog_updater_search_update_error)
        }
    }

    /**
     * Expects the result code returned for PLAY_STORE_UPDATE_DIALOG_REQUEST_CODE; RESULT_OK and
     * all other codes are ignored.
     */
    fun handleUpdateDialogReturn(resultCode: Int, activity: Activity) {
        when (resultCode) {
            // An immediate update that was declined still has to be installed
            RESULT_CANCELED -> {
                if (appUpdateType == AppUpdateType.IMMEDIATE) {
                    showUpdateRequiredDialog(activity)
                }
            }

            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                Toasty.toast(R.string.text_prolog_updater_error_during_update)
            }
        }
    }

    /**
     * Retrying re-runs the whole check with default callbacks; refusing closes every activity in
     * the task through finishAffinity, so the app cannot be used while it skips the immediate
     * update.
     */
    private fun showUpdateRequiredDialog(activity: Activity) {
        showSimpleDialog(
            context = activity,
            titleStringRes = R.string.text_prolog_updater_should_install_dialog_title,
            messageStringRes = R.string.text_prolog_updater_should_install_dialog_message,
            positiveButtonMessageStringRes = R.string.text_prolog_updater_should_install_dialog_positive_btn_message,
            onPositiveButtonClicked = { checkUpdates(activity) },
            negativeButtonMessageStringRes = R.string.text_prolog_updater_should_install_dialog_negative_btn_message,
            onNegativeButtonClicked = { activity.finishAffinity() }
        )
    }

    /**
     * Example: on Wi-Fi with priority 3, 4 or 5 the result is IMMEDIATE; priority 2 on Wi-Fi, or
     * any priority on another connection type, gives FLEXIBLE.
     */
    private fun getAppUpdateType(appUpdateInfo: AppUpdateInfo): Int {
        return if (AndroidUtils.getConnectionType(context) == InternetConnectionType.WIFI
            && appUpdateInfo.updatePriority() > 2
        ) {
            AppUpdateType.IMMEDIATE
        } else {
            AppUpdateType.FLEXIBLE
        }
    }

    private fun createInstallUpdateListener(onUpdateDownloadCompleted: () -> Unit): InstallStateUpdatedListener {
        // Only DOWNLOADED is acted on; statuses such as downloading, installing or failed are
        // ignored.
        return InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                onUpdateDownloadCompleted()
            }
        }
    }

    companion object {
        /**
         * Passed to startUpdateFlowForResult, so the flow's result reaches the activity under this
         * request code.
         */
        const val PLAY_STORE_UPDATE_DIALOG_REQUEST_CODE = 905
    }
}
