/*
 * Destination for a discarded tire: fixes tipo to the DESCARTE text and holds the reason plus
 * three separate photo URL slots. Nothing here checks the fields, so any of them may still be null
 * when the object is read.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;

/**
 * O pneu vai para o descarte, com o motivo e até três fotos.
 */
public final class DestinoDescarte extends Destino {

    /**
     * Null until setMotivoDescarte is called, because the only constructor sets nothing but tipo.
     */
    private MotivoDescarte motivoDescarte;

    /**
     * The three URL slots are independent. Nothing here makes the slots fill in order, so slot 2
     * can hold a value while slot 1 is null.
     */
    private String urlImagemDescarte1;

    private String urlImagemDescarte2;

    private String urlImagemDescarte3;

    public DestinoDescarte() {
        super(OrigemDestinoConstants.DESCARTE);
    }

    public MotivoDescarte getMotivoDescarte() {
        return motivoDescarte;
    }

    public void setMotivoDescarte(final MotivoDescarte motivoDescarte) {
        this.motivoDescarte = motivoDescarte;
    }

    public String getUrlImagemDescarte1() {
        return urlImagemDescarte1;
    }

    public void setUrlImagemDescarte1(final String urlImagemDescarte1) {
        this.urlImagemDescarte1 = urlImagemDescarte1;
    }

    public String getUrlImagemDescarte2() {
        return urlImagemDescarte2;
    }

    public void setUrlImagemDescarte2(final String urlImagemDescarte2) {
        this.urlImagemDescarte2 = urlImagemDescarte2;
    }

    public String getUrlImagemDescarte3() {
        return urlImagemDescarte3;
    }

    public void setUrlImagemDescarte3(final String urlImagemDescarte3) {
        this.urlImagemDescarte3 = urlImagemDescarte3;
    }
}
