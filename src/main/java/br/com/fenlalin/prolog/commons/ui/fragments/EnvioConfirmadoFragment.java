/*
 * Shows a send-confirmation screen whose texts come from fragment arguments set by one of two
 * factory methods. onCreateView inflates the layout, applies the optional title, body text and
 * new-process text from the arguments, then wires the finish button. The finish button closes the
 * hosting activity unless the host is MainActivity, where it is hidden. Tapping the new-process
 * text logs a KPI and posts an EnvioConfirmadoFragmentEvents.BtnNewProcess on ProLogBus, so
 * whoever listens on the bus decides what happens next.
 */
package br.com.fenlalin.prolog.commons.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.ui.MainActivity;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.EnvioConfirmadoFragmentEvents;

public class EnvioConfirmadoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys; a view is changed only when its key is in the arguments, so an absent key
     * leaves the layout's default.
     */
    public static final String EXTRA_CUSTOM_TEXT_BTN_NEW_PROCESSS = "extra::novo";
    public static final String EXTRA_CUSTOM_TITLE = "extra::title";
    public static final String EXTRA_CUSTOM_TEXT = "extra::text";

    /**
     * Only the new-process key is set, so the title and body keep the layout defaults while the
     * new-process text is made visible.
     */
    public static Fragment newInstance(final String customTextBtnNewProcess) {
        final Bundle args = new Bundle();
        args.putString(EnvioConfirmadoFragment.EXTRA_CUSTOM_TEXT_BTN_NEW_PROCESSS,
                customTextBtnNewProcess);
        final Fragment fragment = new EnvioConfirmadoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets title and body only; without the new-process key that text view is never made visible
     * or given a listener.
     */
    public static Fragment newInstance(final String customTitle, final String customText) {
        final Bundle args = new Bundle();
        args.putString(EnvioConfirmadoFragment.EXTRA_CUSTOM_TITLE,
                customTitle);
        args.putString(EnvioConfirmadoFragment.EXTRA_CUSTOM_TEXT,
                customText);
        final Fragment fragment = new EnvioConfirmadoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable
                             final ViewGroup container,
                             @Nullable
                             final Bundle savedInstanceState) {
        // Asks the framework to keep this instance across configuration changes instead of
        // recreating it.
        setRetainInstance(true);
        final View view = inflater.inflate(R.layout.fragment_envio_confirmado, container, false);
        // Arguments are applied before the finish button is wired; configBtnFinish returns the
        // same root view, which is what the fragment displays.
        configBundle(getArguments(), view);
        return configBtnFinish(view);
    }

    @Override
    public void onClick(@Nullable
                        final View v) {
        final Activity activity = getActivity();
        // The host may already be detached, so getActivity() can be null and finish is then
        // skipped.
        if (v.getId() == R.id.btn_finish && activity != null) {
            activity.finish();
        }
    }

    private void configBundle(@Nullable
                              final Bundle args,
                              @NonNull
                              final View senRootView) {
        // With no arguments at all, every view keeps its layout defaults.
        if (args != null) {
            configBtnNewProcess(senRootView, args);
            configSendText(senRootView, args);
        }
    }

    private void configSendText(@NonNull
                                final View sendRootView,
                                @NonNull
                                final Bundle args) {
        if (args.containsKey(EXTRA_CUSTOM_TEXT)) {
            ((TextView) sendRootView.findViewById(R.id.txt_enviado)).setText(args.getString(EXTRA_CUSTOM_TEXT));
        }
        if (args.containsKey(EXTRA_CUSTOM_TITLE)) {
            final TextView txtTitle = sendRootView.findViewById(R.id.txt_enviado_title);
            txtTitle.setText(args.getString(EXTRA_CUSTOM_TITLE));
            // The title view is made visible only when a custom title is supplied.
            txtTitle.setVisibility(View.VISIBLE);
        }
    }

    private View configBtnFinish(@NonNull
                                 final View sendRootView) {
        final Button btnFinish = sendRootView.findViewById(R.id.btn_finish);
        // When hosted by MainActivity the button is removed from the layout (GONE takes no space)
        // and gets no listener; under any other host a click finishes that activity.
        if (getActivity() instanceof MainActivity) {
            btnFinish.setVisibility(View.GONE);
        } else {
            btnFinish.setOnClickListener(this);
        }
        return sendRootView;
    }

    private void configBtnNewProcess(@NonNull
                                     final View sendRootView,
                                     @NonNull
                                     final Bundle args) {
        if (args.containsKey(EXTRA_CUSTOM_TEXT_BTN_NEW_PROCESSS)) {
            final String customTextBtnNewProcess = args.getString(EXTRA_CUSTOM_TEXT_BTN_NEW_PROCESSS);
            final TextView textBtnNew = sendRootView.findViewById(R.id.text_btn_new_process);
            textBtnNew.setText(customTextBtnNewProcess);
            textBtnNew.setVisibility(View.VISIBLE);
            // A separate method reference is used rather than onClick, so taps on this view go to
            // the bus and never finish the activity.
            textBtnNew.setOnClickListener(this::onClickBtnNewProcess);
        }
    }

    private void onClickBtnNewProcess(@NonNull final View v) {
        if (v.getId() == R.id.text_btn_new_process) {
            // The KPI is logged before the event is posted.
            KpiUtils.logBtnNewProcess();
            ProLogBus.sendEvent(new EnvioConfirmadoFragmentEvents.BtnNewProcess());
        }
    }
}
