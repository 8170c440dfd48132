package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import org.parceler.Parcel;

/**
 * Serviço de calibrar o pneu até a pressão correta.
 */
@Parcel
public class ServicoCalibragem extends Servico {

    /**
     * The parcel reader calls this constructor, which fixes the type to CALIBRAGEM.
     */
    public ServicoCalibragem() {
        super(TipoServico.CALIBRAGEM);
    }
}
