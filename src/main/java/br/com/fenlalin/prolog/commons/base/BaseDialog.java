/*
 * DialogFragment base whose lifecycle overrides only log each callback under a fixed tag and then
 * behave as the superclass does. It adds toast helpers that delegate to Toasty. Because the tag is
 * always BaseDialog, log lines from different subclasses look the same.
 */
package br.com.fenlalin.prolog.commons.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.util.Toasty;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDialog extends DialogFragment {
    private static final String TAG = "BaseDialog";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ProLogger.d(TAG, "onAttach()");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ProLogger.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProLogger.d(TAG, "onCreateView()");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        ProLogger.d(TAG, "onDetach()");
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        ProLogger.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ProLogger.d(TAG, "onDestroyView()");
        super.onDestroyView();
    }

    protected void toast(@StringRes final int stringResId) {
        Toasty.toast(stringResId);
    }

    protected void toast(final String message) {
        Toasty.toast(message);
    }

    /**
     * The resource-plus-gravity overload passes zero x and y offsets to Toasty.
     */
    protected void toast(@StringRes final int stringResId, final ToastGravity gravity) {
        Toasty.toast(stringResId, gravity, 0, 0);
    }

    protected void toast(@NotNull final String message, @NotNull final ToastGravity gravity, final int xOffsetInPixels, final int yOffsetInPixels) {
        Toasty.toast(message, gravity, xOffsetInPixels, yOffsetInPixels);
    }
}
