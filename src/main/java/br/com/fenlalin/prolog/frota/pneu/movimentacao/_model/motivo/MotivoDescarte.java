package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo;

import android.content.Context;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import org.parceler.Parcel;

/**
 * Motivo pelo qual um pneu é descartado; mostrado na lista de escolha da tela de descarte.
 */
@Parcel
public class MotivoDescarte extends Motivo implements ClickToSelectEditText.Listable {

    /**
     * Parceler needs this empty public constructor to recreate the object.
     */
    public MotivoDescarte() {
    }

    @Override
    public String getLabel(final Context context) {
        return motivo;
    }

    /**
     * Every discard reason is selectable, even one whose ativo is false.
     */
    @Override
    public boolean enabled() {
        return true;
    }
}
