/*
 * Custom LinearLayout that inflates the servico_realizado_view layout into itself and shows one
 * performed service for a given Pneu. The service name and cost are always shown; the old and new
 * vida plus the banda brand-model appear only when the service increments vida. The child views
 * are looked up once during construction, so showServicoRealizado can be called repeatedly to
 * rebind the same view.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

public final class ServicoRealizadoView extends LinearLayout {
    private TextView mTxtNomeServico;
    private TextView mTxtCustoServico;
    private TextView mTxtVidaAntiga;
    private TextView mTxtVidaNova;

    private TextView mTxtMarcaModeloBanda;
    private ViewGroup mLayoutInfosBanda;

    public ServicoRealizadoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        // Inflating with this view as the root attaches the layout's children directly to it, so
        // the lookups below search the inflated tree.
        final View view = inflate(context, R.layout.servico_realizado_view, this);

        mTxtNomeServico = view.findViewById(R.id.txt_nomeServico);
        mTxtCustoServico = view.findViewById(R.id.txt_custoServico);
        mTxtVidaAntiga = view.findViewById(R.id.txt_vidaAntiga);
        mTxtVidaNova = view.findViewById(R.id.txt_vidaNova);
        mTxtMarcaModeloBanda = view.findViewById(R.id.txt_marcaModeloBanda);
        mLayoutInfosBanda = view.findViewById(R.id.layout_infosBanda);

        showDummyData();
    }

    public void showServicoRealizado(@NonNull final Pneu pneu, @NonNull final ServicoRealizadoItemAdapter servicoRealizado) {
        mTxtNomeServico.setText(servicoRealizado.getNomeTipoServico());
        mTxtCustoServico.setText(servicoRealizado.getCustoWithCurrencySign());

        // When the service increments vida, the old value comes from the tire's current vida and
        // the new one from its next vida. Otherwise the whole banda block is set to GONE so it
        // takes no space, which also hides any info left from an earlier bind.
        if (servicoRealizado.isIncrementaVida()) {
            mTxtVidaAntiga.setText(pneu.getVidaAtual().getNomenclaturaVida());
            mTxtVidaNova.setText(pneu.getProximaVida().getNomenclaturaVida());

            mTxtMarcaModeloBanda.setText(servicoRealizado.getMarcaModeloBanda());
            mLayoutInfosBanda.setVisibility(VISIBLE);
        } else {
            mLayoutInfosBanda.setVisibility(GONE);
        }
    }

    private void showDummyData() {
        if (isInEditMode()) {

            return;
        }
    }
}
