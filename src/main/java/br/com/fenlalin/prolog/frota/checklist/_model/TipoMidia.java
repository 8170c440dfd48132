/*
 * Enumerates the media kinds a checklist can hold; IMAGEM is its only constant.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

public enum TipoMidia {
    IMAGEM
}
