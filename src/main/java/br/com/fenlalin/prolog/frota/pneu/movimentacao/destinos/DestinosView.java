/*
 * Groups the stock, discard and analysis destination cards inflated from one layout, and gives
 * callers one place to set their click listener, hide a card, and add, remove, read or clear the
 * tires of each card. Every call is forwarded to the matching DestinoView, which keeps its own
 * tire list and refreshes its count label after each change.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.List;

public final class DestinosView extends LinearLayout {

    private DestinoView mDestinoEstoque;
    private DestinoView mDestinoDescarte;
    private DestinoView mDestinoAnalise;

    public DestinosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        // The layout must hold the three views with these ids and types; a wrong type fails the
        // cast with ClassCastException, and a missing id leaves a null field that later calls
        // dereference.
        final View v = inflate(context, R.layout.partial_movimentacao_destinos_view, this);

        mDestinoEstoque = (DestinoEstoqueView) v.findViewById(R.id.destino_estoque);
        mDestinoDescarte = (DestinoDescarteView) v.findViewById(R.id.destino_descarte);
        mDestinoAnalise = (DestinoAnaliseView) v.findViewById(R.id.destino_analise);
    }

    /**
     * One listener serves all three cards; each card calls the callback for its own destination,
     * so the listener tells them apart by method, not by argument.
     */
    public void setDestinosClickListener(@NonNull final DestinoView.OnClickListener listener) {
        mDestinoEstoque.setListener(listener);
        mDestinoDescarte.setListener(listener);
        mDestinoAnalise.setListener(listener);
    }

    public void hideDestinoEstoque() {
        // GONE also frees the card's space in the horizontal row; the tires already in its list
        // stay there.
        mDestinoEstoque.setVisibility(GONE);
    }

    public void hideDestinoDescarte() {
        mDestinoDescarte.setVisibility(GONE);
    }

    public void hideDestinoAnalise() {
        mDestinoAnalise.setVisibility(GONE);
    }

    public void addPneuEstoque(@NonNull Pneu pneu) {
        mDestinoEstoque.addPneu(pneu);
    }

    public void addPneusEstoque(@NonNull List<Pneu> pneus) {
        mDestinoEstoque.addPneus(pneus);
    }

    public void addPneuDescarte(@NonNull Pneu pneu) {
        mDestinoDescarte.addPneu(pneu);
    }

    public void addPneusDescarte(@NonNull List<Pneu> pneus) {
        mDestinoDescarte.addPneus(pneus);
    }

    public void addPneuAnalise(@NonNull Pneu pneu) {
        mDestinoAnalise.addPneu(pneu);
    }

    public void addPneusAnalise(@NonNull List<Pneu> pneus) {
        mDestinoAnalise.addPneus(pneus);
    }

    public void removePneuEstoque(@NonNull Pneu pneu) {
        mDestinoEstoque.removePneu(pneu);
    }

    public void removePneusEstoque(@NonNull List<Pneu> pneus) {
        mDestinoEstoque.removePneus(pneus);
    }

    public void removePneuDescarte(@NonNull Pneu pneu) {
        mDestinoDescarte.removePneu(pneu);
    }

    public void removePneusDescarte(@NonNull List<Pneu> pneus) {
        mDestinoDescarte.removePneus(pneus);
    }

    public void removePneuAnalise(@NonNull Pneu pneu) {
        mDestinoAnalise.removePneu(pneu);
    }

    public void removePneusAnalise(@NonNull List<Pneu> pneus) {
        mDestinoAnalise.removePneus(pneus);
    }

    /**
     * Returns the card's own list, so changes made through it skip the count label until the next
     * add, remove or clear.
     */
    public List<Pneu> getPneusEstoque() {
        return mDestinoEstoque.getPneus();
    }

    public List<Pneu> getPneusDescarte() {
        return mDestinoDescarte.getPneus();
    }

    public List<Pneu> getPneusAnalise() {
        return mDestinoAnalise.getPneus();
    }

    public void clearAll() {
        mDestinoEstoque.clear();
        mDestinoDescarte.clear();
        mDestinoAnalise.clear();
    }
}
