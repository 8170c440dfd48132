package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;

/**
 * Como a aferição foi iniciada: pela placa de um veículo (todos os pneus aplicados) ou de um pneu
 * avulso. O nome da constante é o valor trocado com o servidor.
 */
public enum TipoProcessoColetaAfericao {
    PLACA,
    PNEU_AVULSO;

    /**
     * Equals name(), so renaming a constant changes the value sent to the server.
     */
    @NonNull
    public String asString() {
        return name();
    }
}
