/*
 * Drives a contextual action mode for an activity. startActionMode stores the menu resource, title
 * and subtitle, then asks the activity to start the mode; the activity then calls
 * onCreateActionMode, which inflates and labels it. Each item click goes to the click listener and
 * then ends the mode. Destruction notifies the finished listener and clears the held mode, so
 * isStarted and the update methods act only while a mode is live.
 */
package br.com.fenlalin.prolog.commons.actionmode;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;

import br.com.fenlalin.prolog.commons.base.BaseActivity;

/**
 * Classe que implementa os métodos de inicialização e criação do {@link ActionMode}.
 */
public final class PrimaryActionModeCallback implements ActionMode.Callback {
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode; the finish and update
     * methods check it first.
     */
    private ActionMode mActionMode;
    private OnActionItemClickListener mActionItemClickListener;
    private OnActionModeFinishedListener mActionModeFinishedListener;

    private int mMenuResId;
    private String mTitle;
    private String mSubtitle;

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        mActionMode = mode;
        final MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(mMenuResId, menu);
        mActionMode.setTitle(mTitle);
        mActionMode.setSubtitle(mSubtitle);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        // False tells the framework the menu needs no refresh after creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        if (mActionItemClickListener != null) {
            mActionItemClickListener.onActionItemClick(mode, item);
        }
        if (mActionMode != null) {
            // Every click closes the mode, even when no listener is set.
            mActionMode.finish();
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        if (mActionModeFinishedListener != null) {
            mActionModeFinishedListener.onActionModeFinished(mode);
        }
        mActionMode = null;
    }

    public void setOnActionItemClickListener(@NonNull final OnActionItemClickListener listener) {
        this.mActionItemClickListener = listener;
    }

    public void setOnActionFinishedListener(@NonNull final OnActionModeFinishedListener listener) {
        this.mActionModeFinishedListener = listener;
    }

    public void startActionMode(@NonNull final BaseActivity activity,
                                @MenuRes final int menuResId,
                                @Nullable final String title,
                                @Nullable final String subtitle) {
        // These must be stored before the mode starts, because onCreateActionMode reads them.
        mMenuResId = menuResId;
        mTitle = title;
        mSubtitle = subtitle;
        activity.startSupportActionMode(this);
    }

    public boolean isStarted() {
        return mActionMode != null;
    }

    public void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
            // Cleared here as well, so isStarted turns false even before onDestroyActionMode runs.
            mActionMode = null;
        }
    }

    public void updateTitle(@Nullable final String title) {
        if (mActionMode != null) {
            mActionMode.setTitle(title);
        }
    }

    public void updateSubtitle(@Nullable final String subtitle) {
        if (mActionMode != null) {
            mActionMode.setSubtitle(subtitle);
        }
    }
}
