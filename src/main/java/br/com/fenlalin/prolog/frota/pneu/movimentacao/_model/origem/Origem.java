/*
 * Base class for the origin side of a movement. Each subclass fixes tipo through this constructor,
 * and the tag text and background are looked up from tipo through OrigemDestinoEnum each time.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

/**
 * De onde o pneu sai numa movimentação. O atributo "tipo" é o texto de
 * {@link br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants}.
 */
public abstract class Origem {

    public String tipo;

    protected Origem(@NonNull final String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

    /**
     * Throws IllegalArgumentException when tipo holds text that OrigemDestinoEnum.fromString
     * doesn't know. Since tipo is public, a value set from outside is read here as it is.
     */
    @StringRes
    public int getTagTextRes() {
        return OrigemDestinoEnum.fromString(tipo).getStringRepresentationRes();
    }

    @DrawableRes
    public int getBackgroundRes() {
        return OrigemDestinoEnum.fromString(tipo).getBackgroundRes();
    }
}
