/*
 * Base screen for moving a tire to discard. It inflates the shared layout and toolbar and shows or
 * hides the origin label as the subclass decides. On first creation it adds
 * MovimentacaoParaDescarteFragment with the subclass's flow state. Subclasses supply only the four
 * abstract values, and onCreate reads all of them.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;

public abstract class MovimentacaoParaDescarteActivity extends MovimentacaoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movimentacao_para_descarte);

        final MovimentacaoToolbar toolbar = (MovimentacaoToolbar) findViewById(R.id.toolbar_movimentacao);
        setUpToolbar(toolbar);
        showHomeAsUpEnable();

        final TextView txtOrigemView = (TextView) findViewById(R.id.txt_origem);

        // When the origin is hidden, the origin-destination image is hidden with it.
        if (shouldShowOrigem()) {
            txtOrigemView.setText(getOrigemStringRes());
            txtOrigemView.setBackgroundResource(getOrigemBackgroundRes());
        } else {
            txtOrigemView.setVisibility(View.GONE);
            findViewById(R.id.img_origemDestino).setVisibility(View.GONE);
        }

        // Only on first creation: after a configuration change the restored fragment is already
        // present, so adding another would duplicate it.
        if (savedInstanceState == null) {
            MovimentacaoParaDescarteFragment newFragment = new MovimentacaoParaDescarteFragment();

            Bundle bundle = new Bundle();
            // The fragment receives the flow state only through this argument key.
            bundle.putSerializable("extra::flow_state_type", getFlowStateType());
            newFragment.setArguments(bundle);

            addFragment(newFragment, R.id.fragContainer);
        }
    }

    @NonNull
    protected abstract FlowStateType getFlowStateType();

    protected abstract boolean shouldShowOrigem();

    @StringRes
    protected abstract int getOrigemStringRes();

    @DrawableRes
    protected abstract int getOrigemBackgroundRes();
}
