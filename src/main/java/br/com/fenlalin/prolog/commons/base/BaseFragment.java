/*
 * Fragment counterpart of BaseActivity. It provides a lazily created permission requester bound to
 * this fragment, and a task manager that looks up progress views inside this fragment's own view.
 * Toolbar helpers act on the host activity's support action bar, and the remaining members are
 * toast and snackbar wrappers. Tasks are stopped in onDetach. getContext is overridden to return
 * the host activity, which is null while detached.
 */
package br.com.fenlalin.prolog.commons.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionListener;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionRequester;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionRequesterFactory;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionRequesterProvider;
import br.com.fenlalin.prolog.commons.task.Task;
import br.com.fenlalin.prolog.commons.task.TaskDataProvider;
import br.com.fenlalin.prolog.commons.task.TasksManager;
import br.com.fenlalin.prolog.commons.ui.SnackBarKt;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.util.Toasty;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends Fragment implements PermissionRequesterProvider,
        PermissionListener,
        TaskDataProvider {
    private static final String TAG = "BaseFragment";
    /**
     * Built with this fragment as its TaskDataProvider, so progress lookups go through
     * getTaskProgressView below.
     */
    private final TasksManager mTasksManager = new TasksManager(this);

    private PermissionRequester mPermissionRequester;

    public BaseFragment() {
    }

    /**
     * Passing a layout id lets the default Fragment onCreateView inflate that layout.
     */
    public BaseFragment(@LayoutRes final int layoutId) {
        super(layoutId);
    }

    @Override
    public void onDetach() {
        // Tasks are stopped when the fragment leaves its activity rather than when its view is
        // destroyed. Between onDestroyView and onDetach, progress lookups log an error and return
        // null.
        mTasksManager.stopTasks();
        super.onDetach();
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
     * Empty permission hooks for subclasses to override. The requester created with this fragment
     * as listener reports to them.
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
            // This fragment is passed both as the requester's host and as its PermissionListener.
            mPermissionRequester = PermissionRequesterFactory.create(this, this);
        }
        return mPermissionRequester;
    }

    @Override
    public View getTaskProgressView(final int progressId) {
        // getView is null before onCreateView has returned or after onDestroyView. That case is
        // logged as an error and returns null rather than throwing.
        final View view = getView();
        if (view == null) {
            ProLogger.e(TAG, "You can only start a task if the fragment view is already created. Call " +
                    "startTask after onCreateView");
            return null;
        }
        return view.findViewById(progressId);
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns the host activity instead of the default context, so callers get null when the
        // fragment is not attached.
        return getActivity();
    }

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // Also throws while the fragment is detached, since a null activity fails the instanceof
        // check.
        if (!(activity instanceof BaseActivity)) {
            throw new IllegalStateException("Activity must be a subclass of BaseActivity");
        }
        return (BaseActivity) activity;
    }

    /**
     * The shorter startTask overloads fill in progress id 0 and showDialogProgress true. For
     * example, startTask("x", task, false) passes id 0 with showDialogProgress false.
     */
    public void startTask(@NonNull final String id, final Task<?> listener) {
        startTask(id, listener, 0, true);
    }

    public void startTask(@NonNull final String id, final Task<?> listener, @IdRes final int progressId) {
        startTask(id, listener, progressId, true);
    }

    public void startTask(@NonNull final String id, final Task<?> listener,
                          final boolean showDialogProgress) {
        startTask(id, listener, 0, showDialogProgress);
    }

    public void startTask(@NonNull final String id, final Task<?> listener, @IdRes final int progressId,
                          final boolean showDialogProgress) {
        mTasksManager.startTask(id, listener, progressId, showDialogProgress);
    }

    /**
     * showProgress, closeProgress and cancelTask forward straight to the shared manager, keyed by
     * the same ids used to start tasks.
     */
    public void showProgress(final int progressId) {
        mTasksManager.showProgress(progressId);
    }

    public void closeProgress(final int progressId) {
        mTasksManager.closeProgress(progressId);
    }

    public void cancelTask(final String id) {
        mTasksManager.cancelTask(id);
    }

    /**
     * A null view or a missing TextView id is skipped without error.
     */
    protected void setTextString(final int textViewId, final String text, final View view) {
        if (view != null) {
            final TextView textView = view.findViewById(textViewId);
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    protected void setToolbarIcon(@DrawableRes final int icon) {
        // Casts the host to AppCompatActivity. It does nothing while detached or when the activity
        // has no support action bar.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(icon);
            }
        }
    }

    /**
     * The title and subtitle setters read the host activity's support action bar through the same
     * cast and skip when it has none.
     */
    protected void setTitle(final String title) {
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    protected void setTitle(@StringRes final int title) {
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    protected void setSubTitle(@StringRes final int subtitle) {
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subtitle);
        }
    }

    protected void setSubTitle(final String subtitle) {
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subtitle);
        }
    }

    protected void toast(final String msg) {
        Toasty.toast(msg);
    }

    protected void toast(@StringRes final int stringResId, final ToastGravity gravity) {
        Toasty.toast(stringResId, gravity);
    }

    protected void toast(final String text, final ToastGravity gravity) {
        Toasty.toast(text, gravity);
    }

    protected void toast(@StringRes final int stringResId, final ToastGravity gravity, final int xOffsetInPixels, final int yOffsetInPixels) {
        Toasty.toast(stringResId, gravity, xOffsetInPixels, yOffsetInPixels);
    }

    protected void toast(@NotNull final String text, @NotNull final ToastGravity gravity, final int xOffsetInPixels, final int yOffsetInPixels) {
        Toasty.toast(text, gravity, xOffsetInPixels, yOffsetInPixels);
    }

    protected void toast(@StringRes final int stringResId) {
        Toasty.toast(stringResId);
    }

    protected void toastLong(final String msg) {
        Toasty.toastLong(msg);
    }

    protected void toastLong(@StringRes final int msg) {
        Toasty.toastLong(msg);
    }

    protected void snack(final View view, final String text) {
        // A null view returns before any snackbar is built. Otherwise the call delegates with no
        // listener.
        if (view == null) return;

        snack(view, text, null);
    }

    protected void snack(final View view,
                         final String text,
                         final Runnable dismissListener) {
        // Shows a snackbar with an "Ok" action. The Kotlin callback must return Unit, hence
        // Unit.INSTANCE, and it runs the listener only when one was given.
        SnackBarKt.snack(view, text, "Ok", () -> {
            if (dismissListener != null) {
                dismissListener.run();
            }
            return Unit.INSTANCE;
        });
    }
}
