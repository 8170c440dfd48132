/*
 * A home-screen card that, when tapped or asked to navigate, logs the click and opens the product
 * news page through a URL intent. Its HomeComponent lifecycle hooks do nothing, and it returns
 * itself as its view.
 */
package br.com.fenlalin.prolog.prolognews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.util.IntentUtils;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.databinding.PrologNewsViewBinding;
import br.com.fenlalin.prolog.home.HomeComponent;

/**
 * Card "Novidades do ProLog" da tela inicial: tocá-lo abre a página de novidades do produto.
 */
public final class PrologNewsView extends CardView implements HomeComponent, View.OnClickListener {

    private static final String NEWS_PATH = "novidades";

    public PrologNewsView(@NonNull final Context context) {
        super(context);
        setUseCompatPadding(true);
        // The binding inflates the card's layout into this view. The result is not kept, since no
        // child view is touched later.
        PrologNewsViewBinding.inflate(LayoutInflater.from(context), this);
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public void initialize() {
    }

    @Override
    public void onTokenValidated() {
    }

    @Override
    public View provideView() {
        return this;
    }

    @Override
    public void navigateToComponentScreen(final FragmentActivity activity) {
        KpiUtils.logClickToOpenPrologNews();
        // When createIntentOpenUrl yields no intent, ifPresent starts nothing, even though the
        // click has already been logged.
        IntentUtils.createIntentOpenUrl(ProLogUtils.getPrologWebProductUrl() + NEWS_PATH)
                .ifPresent(activity::startActivity);
    }

    @Override
    public void onClick(final View v) {
        final Context context = getContext();
        // Only a FragmentActivity context can open the page, so with any other context, such as a
        // wrapped one, a tap does nothing.
        if (context instanceof FragmentActivity) {
            navigateToComponentScreen((FragmentActivity) context);
        }
    }
}
