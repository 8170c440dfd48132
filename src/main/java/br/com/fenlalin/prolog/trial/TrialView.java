/*
 * Home card that stays hidden until trial information says a warning should appear, and that
 * becomes clickable only after the token is validated. The constructor registers the card on
 * ProLogBus. `onTokenValidated` asks TrialHandler for the trial info and enables clicks. Each
 * TrialInfoRefreshed event then sets visibility from TrialHandler's flag. A click is passed to the
 * home listener, and `navigateToComponentScreen` asks TrialHandler to show the warning. The card
 * is unregistered from the bus when it is detached from its window.
 */
package br.com.fenlalin.prolog.trial;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.home.HomeComponent;
import br.com.fenlalin.prolog.home.HomeComponentClickListener;
import br.com.fenlalin.prolog.trial.model.TrialEvents;

import org.greenrobot.eventbus.Subscribe;

/**
 * Componente da home que exibe o aviso de trial, visível apenas quando o aviso deve ser mostrado.
 */
public final class TrialView extends CardView implements HomeComponent, View.OnClickListener {

    private final HomeComponentClickListener mListener;

    public TrialView(final Context context, final HomeComponentClickListener listener) {
        super(context);
        init(context);
        mListener = listener;
    }

    private void init(final Context context) {
        setUseCompatPadding(true);
        inflate(context, R.layout.trial_view, this);
        ProLogBus.register(this);

        // The card starts GONE, so it takes no layout space until a refresh event decides it
        // should be shown.
        setVisibility(GONE);
    }

    @Override
    public void initialize() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ProLogBus.unregister(this);
    }

    @Override
    public View provideView() {
        return this;
    }

    @Override
    public void onTokenValidated() {
        TrialHandler.INSTANCE.getTrialInfo();
        // The click listener is attached only here, so taps before token validation do not reach
        // the home listener.
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public void navigateToComponentScreen(final FragmentActivity currentActivity) {
        TrialHandler.INSTANCE.showWarningIfNeeded(currentActivity.getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        mListener.onClickComponent(this);
    }

    // Trata a atualização das informações do trial
    @Subscribe
    public void onTrialInfoRefreshed(final TrialEvents.TrialInfoRefreshed event) {
        // The flag is read again on every refresh, so a later refresh that returns false hides the
        // card again.
        setVisibility(TrialHandler.INSTANCE.getShouldShowTrialWarning() ? VISIBLE : GONE);
    }
}
