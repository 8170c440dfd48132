/*
 * Gives activity subclasses shared plumbing: permission handling, background tasks, fragment
 * transactions, toolbar and window tweaks, and toast wrappers. Permission results are forwarded to
 * a requester that is created on first use. The requester reports back through the empty listener
 * hooks, which subclasses override. Tasks run through a TasksManager that finds progress views
 * inside whichever activity was last passed to startTask. Setting up a toolbar also reads the
 * stored invoice status and may show a colored banner, whose link opens a dialog offering to
 * message the finance team on WhatsApp. onDestroy stops the tasks and then clears the stored
 * activity, so later progress lookups log and return null.
 */
package br.com.fenlalin.prolog.commons.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionListener;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionRequester;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionRequesterFactory;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionRequesterProvider;
import br.com.fenlalin.prolog.commons.task.Task;
import br.com.fenlalin.prolog.commons.task.TaskDataProvider;
import br.com.fenlalin.prolog.commons.task.TasksManager;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.util.WhatsAppUtils;
import br.com.fenlalin.prolog.invoice.InvoiceStatusEnum;

public abstract class BaseActivity extends AppCompatActivity implements PermissionRequesterProvider,
        PermissionListener,
        TaskDataProvider {
    private static final String TAG = "BaseActivity";
    /**
     * Built with this activity as its TaskDataProvider, so it calls back into getTaskProgressView
     * when it needs a progress view.
     */
    private final TasksManager mTasksManager = new TasksManager(this);

    /**
     * Set only by the startTask overloads and cleared in onDestroy. getTaskProgressView searches
     * this activity, not necessarily the current one, and getActivity returns it as is, possibly
     * null.
     */
    private Activity mActivity;
    /**
     * Stays null until getPermissionRequester is first called, so permission results that arrive
     * before then are not forwarded anywhere.
     */
    private PermissionRequester mPermissionRequester;

    @Override
    protected void onDestroy() {
        // Tasks are stopped while mActivity is still set. Clearing it afterwards makes any later
        // getTaskProgressView call report and return null.
        mTasksManager.stopTasks();
        mActivity = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionRequester != null) {
            mPermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The three permission hooks do nothing by default. Subclasses override only the outcomes they
     * care about, and the requester created below reports to them.
     */
    @Override
    public void onPermissionsGranted(@NonNull final String[] PERMISSIONS) {
    }

    @Override
    public void onPermissionsDenied(@NonNull final String[] PERMISSIONS) {
    }

    @Override
    public void onNeverAskPermissionsAgain(@NonNull final String[] PERMISSIONS) {
    }

    @Override
    public PermissionRequester getPermissionRequester() {
        if (mPermissionRequester == null) {
            // This activity is passed both as the requester's host and as its PermissionListener,
            // so outcomes come back into the hooks above.
            mPermissionRequester = PermissionRequesterFactory.create(this, this);
        }
        return mPermissionRequester;
    }

    @Override
    public View getTaskProgressView(final int progressId) {
        if (mActivity == null) {
            // With no stored activity there is nowhere to search, so a non-fatal report is logged
            // and null is returned instead of throwing.
            CrashReportUtils.logNonFatalException(new IllegalStateException("You can only start a task if activity is not " +
                    "null"));
            return null;
        }
        return mActivity.findViewById(progressId);
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Adds on top of whatever is already in the container. The replace helpers below remove it
     * instead.
     */
    protected void addFragment(final Fragment fragment, final int container) {
        getSupportFragmentManager().beginTransaction().add(container, fragment).commit();
    }

    protected void addFragment(final Fragment fragment, final int container, final String tag) {
        getSupportFragmentManager().beginTransaction().add(container, fragment, tag).commit();
    }

    protected void replaceFragment(final Fragment fragment, final int container) {
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    /**
     * Adding the transaction to the back stack under a null name means a back press undoes the
     * replace and restores the previous fragment.
     */
    protected void replaceFragmentWithBackStack(final Fragment fragment, final int container, final String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(container, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Any Throwable from the replace is swallowed, for example the IllegalStateException that
     * commit raises once state has been saved. The error callback runs only if it is non-null.
     */
    protected void tryReplaceFragment(final Fragment fragment, final int container, Runnable onErrorListener) {
        try {
            replaceFragment(fragment, container);
        } catch (Throwable throwable) {
            if (onErrorListener != null) {
                onErrorListener.run();
            }
        }
    }

    /**
     * You should not use this method unless you know what you're doing. This method would
     * commit fragment even after a device configuration change, which can lead to other bugs. Use
     * this method also when you know about this problem and doesn't have a workaround
     * solution.
     *
     * @param fragment  Fragment to be used
     * @param container Container id.
     */
    protected void replaceFragmentAllowingStateLoss(final Fragment fragment, final int container) {
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commitAllowingStateLoss();
    }

    protected void setUpToolbar() {
        // Looks up the toolbar by the shared R.id.toolbar. When the layout has none, the overload
        // below does nothing, not even the banner setup.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setUpToolbar(toolbar);
    }

    protected void setUpToolbar(final Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The banner is refreshed only after a toolbar has been installed.
            setUpInvoiceStatusBanner();
        }
    }

    /**
     * Shows, colors or hides the invoice banner based on the status stored in preferences, then
     * wires the finance-team link to the dialog.
     */
    protected void setUpInvoiceStatusBanner() {
        LinearLayout bannerContainer = findViewById(R.id.invoice_status_banner_container);
        TextView invoiceStatusMessage = findViewById(R.id.invoice_status_message);
        TextView invoiceStatusFinanceTeam = findViewById(R.id.invoice_status_finance_team);

        // Only the message view is null-checked. When it is absent the whole banner step is
        // skipped.
        if (invoiceStatusMessage != null) {
            InvoiceStatusEnum invoiceStatus = ProLogPrefs.getInvoiceStatus();

            // ATRASADA_MAIS_30 gives a red banner and ATRASADA_MENOS_30 a yellow one with black
            // message text. Any other status, including null, hides the banner.
            if (invoiceStatus == InvoiceStatusEnum.ATRASADA_MAIS_30) {
                bannerContainer.setVisibility(View.VISIBLE);
                bannerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_red));
            } else if (invoiceStatus == InvoiceStatusEnum.ATRASADA_MENOS_30) {
                bannerContainer.setVisibility(View.VISIBLE);
                bannerContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.warning_yellow));
                invoiceStatusMessage.setTextColor(getResources().getColor(R.color.black));
            } else {
                bannerContainer.setVisibility(View.GONE);
            }

            // For any status other than the two mapped ones, both strings are null, so the message
            // view is cleared.
            final String snackText = getInvoiceStatusMessage(invoiceStatus);
            final String invoiceStatusWhatsAppMessage = getInvoiceStatusWhatsAppMessage(invoiceStatus);

            invoiceStatusMessage.setText(snackText);
            invoiceStatusFinanceTeam.setTextColor(getResources().getColor(R.color.black));
            invoiceStatusFinanceTeam.setPaintFlags(invoiceStatusFinanceTeam.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);
            // The lambda captures the strings computed here, so a later status change is not
            // reflected until this method runs again.
            invoiceStatusFinanceTeam.setOnClickListener((v) -> onTalkToFinanceTeamClicked(snackText, invoiceStatusWhatsAppMessage));
        }
    }

    /**
     * Only the two overdue constants map to a warning resource. Null or any other constant gives
     * null.
     */
    private String getInvoiceStatusMessage(InvoiceStatusEnum invoiceStatus) {
        if (invoiceStatus != null) {
            switch (invoiceStatus) {
                case ATRASADA_MAIS_30:
                    return getResources().getText(R.string.invoice_overdue_30_plus_days_warning).toString();
                case ATRASADA_MENOS_30:
                    return getResources().getText(R.string.invoice_pending_30_minus_days_warning).toString();
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * The stored collaborator and company names fill the two format arguments of the chosen
     * string. They are read even when the status is null.
     */
    private String getInvoiceStatusWhatsAppMessage(InvoiceStatusEnum invoiceStatus) {
        final String collaboratorName = ProLogPrefs.getNomeColaborador();
        final String companyName = ProLogPrefs.getNomeEmpresa();
        if (invoiceStatus != null) {
            switch (invoiceStatus) {

                case ATRASADA_MAIS_30:
                    return
                            getString(R.string.invoice_status_overdue_30_plus_days_whatsapp_message, collaboratorName, companyName);
                case ATRASADA_MENOS_30:
                    return
                            getString(R.string.invoice_status_overdue_30_minus_days_whatsapp_message, collaboratorName, companyName);
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Opens the dialog directly, without the banner, for any non-null status other than EM_DIA.
     */
    public void tryOpeningOverduePaymentDialog() {
        InvoiceStatusEnum invoiceStatus = ProLogPrefs.getInvoiceStatus();
        if (invoiceStatus != null && invoiceStatus != InvoiceStatusEnum.EM_DIA) {
            onTalkToFinanceTeamClicked(
                    getInvoiceStatusMessage(invoiceStatus),
                    getInvoiceStatusWhatsAppMessage(invoiceStatus)
            );
        }
    }

    /**
     * The positive button logs the KPI event, opens WhatsApp at a fixed number with the prepared
     * message, and then dismisses the dialog.
     */
    private void onTalkToFinanceTeamClicked(String snackText, String invoiceStatusWhatsAppMessage) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.invoice_status_dialog_title));
        builder.setMessage(snackText);
        builder.setPositiveButton(getResources().getString(R.string.invoice_status_finance_team),
                (di, i) -> {
                    KpiUtils.logFinanceTeamWhatsAppEvent();
                    WhatsAppUtils.Companion.openWhatsApp(this, "5500000000000", invoiceStatusWhatsAppMessage);
                    di.dismiss();
                });
        builder.show();
    }

    /**
     * Each action bar helper silently does nothing while no support action bar is set, for example
     * before setUpToolbar has found a toolbar.
     */
    protected void showHomeAsUpEnable() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setToolbarHomeIcon(@DrawableRes final int home) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(home);
        }
    }

    public void setToolbarSubtitle(@StringRes int subtitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subtitle);
        }
    }

    public void setToolbarTitle(final String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    public void setToolbarSubtitle(final String subTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subTitle);
        }
    }

    protected void enableKeepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Window.requestFeature must be called before content is added, so this has to run before
     * setContentView.
     */
    protected void hideStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    @UiThread
    public void startTask(@NonNull final String id, final Task<?> listener, Activity activity) {
        // Stores the activity so progress views can be looked up in it. This overload passes
        // progress id 0 and true as the final flag.
        mActivity = activity;
        ProLogger.d(TAG, "startRxTask: " + id);
        mTasksManager.startTask(id, listener, 0, true);
    }

    /**
     * Like {@link #startTask(String, Task, Activity)}, showing the progress view with the given id
     * while the task runs.
     */
    @UiThread
    public void startTask(@NonNull final String id, final Task<?> listener, final int progressId, Activity activity) {
        // Same as above but with a caller-chosen progress view id.
        mActivity = activity;
        mTasksManager.startTask(id, listener, progressId, true);
    }

    protected void toast(@StringRes final int stringResId) {
        Toasty.toast(stringResId);
    }

    protected void toast(final String message, final ToastGravity gravity, final int xOffsetInPixel, final int yOffsetInPixel) {
        Toasty.toast(message, gravity, xOffsetInPixel, yOffsetInPixel);
    }

    protected void toast(final String message) {
        Toasty.toast(message);
    }

    /**
     * The resource-plus-gravity overload passes zero x and y offsets.
     */
    protected void toast(@StringRes final int stringResId, final ToastGravity toastGravity) {
        Toasty.toast(stringResId, toastGravity, 0, 0);
    }

    protected void toastLong(final int msg) {
        Toasty.toastLong(msg);
    }

    protected void toastLong(final String msg) {
        Toasty.toastLong(msg);
    }
}
