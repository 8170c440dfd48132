package br.com.fenlalin.prolog.frota.pneu.model;

import org.parceler.Parcel;

/**
 * Uma foto tirada no cadastro do pneu. Só tem URL depois de sincronizada.
 */
@Parcel
public class PneuFotoCadastro {

    /**
     * Null when absent; a parcel stores it behind a -1 marker.
     */
    public Long codigo;

    public String urlFoto;

    public boolean fotoSincronizada;

    public PneuFotoCadastro() {
    }
}
