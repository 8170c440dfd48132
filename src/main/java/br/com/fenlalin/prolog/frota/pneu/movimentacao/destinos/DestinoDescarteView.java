/*
 * Supplies the discard destination's card color, edit-area drawable, dark color and name to
 * DestinoView, which builds its card from these resource ids. A click on the card goes to the
 * shared listener's discard callback.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos;

import android.content.Context;
import android.util.AttributeSet;

import br.com.fenlalin.prolog.R;

public final class DestinoDescarteView extends DestinoView {

    public DestinoDescarteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClickDestinoView() {
        OnClickListener listener = getListener();
        // When no listener has been set yet, the click does nothing.
        if (listener != null) {
            listener.onClickDestinoViewDescarte();
        }
    }

    @Override
    protected int getDestinoBackgroundColor() {
        return R.color.pneu_status_descarte;
    }

    @Override
    protected int getEditarPneusDestinoBackground() {
        return R.drawable.partial_movimentacao_editar_pneus_destino_descarte;
    }

    @Override
    protected int getEditarPneusDestinoColor() {
        return R.color.pneu_status_descarte_dark;
    }

    @Override
    protected int getNomeDestino() {
        return R.string.text_pneu_movimentacao_destino_descarte;
    }
}
