/*
 * Supplies the stock destination's card color, edit-area drawable, dark color and name to
 * DestinoView, which builds its card from these resource ids. A click on the card goes to the
 * shared listener's stock callback.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos;

import android.content.Context;
import android.util.AttributeSet;

import br.com.fenlalin.prolog.R;

public final class DestinoEstoqueView extends DestinoView {

    public DestinoEstoqueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClickDestinoView() {
        OnClickListener listener = getListener();
        // A null listener means the click is dropped.
        if (listener != null) {
            listener.onClickDestinoViewEstoque();
        }
    }

    @Override
    protected int getDestinoBackgroundColor() {
        return R.color.pneu_status_estoque;
    }

    @Override
    protected int getEditarPneusDestinoBackground() {
        return R.drawable.partial_movimentacao_editar_pneus_destino_estoque;
    }

    @Override
    protected int getEditarPneusDestinoColor() {
        return R.color.pneu_status_estoque_dark;
    }

    @Override
    protected int getNomeDestino() {
        return R.string.text_pneu_movimentacao_destino_estoque;
    }
}
