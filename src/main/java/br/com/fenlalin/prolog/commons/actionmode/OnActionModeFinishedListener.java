/*
 * Notified with the ending ActionMode when PrimaryActionModeCallback's destroy callback runs.
 */
package br.com.fenlalin.prolog.commons.actionmode;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;

public interface OnActionModeFinishedListener {
    void onActionModeFinished(@NonNull final ActionMode mode);
}
