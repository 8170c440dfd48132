/*
 * Supplies the analysis destination's card color, edit-area drawable, dark color and name to
 * DestinoView, which builds its card from these resource ids. A click on the card is reported
 * through the shared listener's analysis callback.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos;

import android.content.Context;
import android.util.AttributeSet;

import br.com.fenlalin.prolog.R;

public final class DestinoAnaliseView extends DestinoView {

    public DestinoAnaliseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClickDestinoView() {
        OnClickListener listener = getListener();
        // With no listener set, the click is simply ignored.
        if (listener != null) {
            listener.onClickDestinoViewAnalise();
        }
    }

    @Override
    protected int getDestinoBackgroundColor() {
        return R.color.pneu_status_analise;
    }

    @Override
    protected int getEditarPneusDestinoBackground() {
        return R.drawable.partial_movimentacao_editar_pneus_destino_analise;
    }

    @Override
    protected int getEditarPneusDestinoColor() {
        return R.color.pneu_status_analise_dark;
    }

    @Override
    protected int getNomeDestino() {
        return R.string.text_pneu_movimentacao_destino_analise;
    }
}
