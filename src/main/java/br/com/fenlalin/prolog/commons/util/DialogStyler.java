/*
 * Static helpers that adjust a Dialog or its Window: hiding the title, stretching the width to the
 * parent while the height wraps its content, starting with the soft keyboard hidden, and setting a
 * background drawable. Each helper does nothing when given a null dialog or window, so a caller
 * can pass dialog.getWindow() directly. The Android API requires noTitle to run before the
 * dialog's content is set.
 */
package br.com.fenlalin.prolog.commons.util;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Classe que possui métodos facilitadores para estilizar um Dialog.
 */
public final class DialogStyler {

    /**
     * The constructor throws, so even a reflective instantiation fails and only the static methods
     * are usable.
     */
    private DialogStyler() {
        throw new IllegalStateException("DialogStyler cannot be instantiated!");
    }

    public static void noTitle(final Dialog dialog) {
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    public static void stretchWidth(final Dialog dialog) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Delegates to the Window overload, which also skips a null window.
            stretchWidth(window);
        }
    }

    public static void stretchWidth(final Window window) {
        if (window != null) {
            // Ao setar a largura com MATCH_PARENT ela é setada igual ou inferior a da janela pai.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static void softInputModeStateHidden(final Window window) {
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    public static void setBackground(final Dialog dialog, final Drawable background) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(background);
            }
        }
    }
}
