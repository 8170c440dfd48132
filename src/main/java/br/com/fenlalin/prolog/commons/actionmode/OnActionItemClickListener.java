package br.com.fenlalin.prolog.commons.actionmode;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;

/**
 * Interface para ser notificado do clique em um item do {@link ActionMode}.
 */
public interface OnActionItemClickListener {

    /**
     * Called before the action mode is finished.
     */
    void onActionItemClick(@NonNull final ActionMode mode, @NonNull final MenuItem item);

}
