/*
 * Bottom sheet dialog fragment base that routes back-key releases to an overridable onBackpressed
 * hook. It also offers toast, window animation and title helpers that quietly skip when no window
 * or dialog exists yet.
 */
package br.com.fenlalin.prolog.commons.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.util.Toasty;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The key listener fires for both press and release. Filtering on ACTION_UP runs the hook
        // once per back press, and every other key returns false so the dialog handles it as
        // usual.
        dialog.setOnKeyListener((di, i, event) -> {
            if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                return onBackpressed(dialog);
            }
            return false;
        });
        return dialog;
    }

    /**
     * @return this method should just return a boolean. If it returns true, it means that the
     * back button has intercepted and treated.
     */
    protected boolean onBackpressed(final Dialog dialog) {
        // Returning false by default lets the dialog's normal back handling proceed.
        return false;
    }

    protected void toast(final @StringRes int stringResId) {
        Toasty.toast(stringResId);
    }

    protected void toast(final String message) {
        Toasty.toast(message);
    }

    protected void toast(@NotNull final String message, @NotNull final ToastGravity gravity,
                         final int xOffsetInPixels, final int yOffsetInPixels) {
        Toasty.toast(message, gravity, xOffsetInPixels, yOffsetInPixels);
    }

    protected void toastCenter(@StringRes final int stringResId) {
        Toasty.toast(stringResId, ToastGravity.CENTER);
    }

    protected void toastCenter(final String message) {
        Toasty.toast(message, ToastGravity.CENTER);
    }

    protected void setDialogAnimations(final Dialog dialog,
                                       @StyleRes final int dialogAnimation) {
        // The window can be null, in which case the animation is not applied.
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(dialogAnimation);
        }
    }

    protected void setTitle(final String title) {
        // getDialog is null when no dialog has been created, so the title is then ignored.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }
}
