/*
 * Base class for the destination side of a movement. Each subclass fixes tipo through this
 * constructor, and the tag text and background are looked up from tipo each time they are asked
 * for.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

/**
 * Para onde o pneu vai numa movimentação. O atributo "tipo" é o texto de
 * {@link br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants}.
 */
public abstract class Destino {

    public String tipo;

    protected Destino(@NonNull final String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

    /**
     * Goes through OrigemDestinoEnum.fromString, which throws IllegalArgumentException if tipo
     * holds text it doesn't know. tipo is a public field, so a value set from outside is read here
     * as it is.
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
