package br.com.fenlalin.prolog.frota.pneu.afericao.teste.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.probeutils.communication.ProbeCommand;

/**
 * Um comando enviado ao Probe durante o teste do aferidor e a resposta que ele deu (null quando
 * não respondeu dentro do tempo de espera).
 */
public final class ComandoExecutadoTeste {
    @NonNull
    private final ProbeCommand comando;
    @Nullable
    private final String resposta;

    /**
     * Both fields are final and set only here. The answer is kept as text, whatever kind of value
     * the probe sent.
     */
    public ComandoExecutadoTeste(@NonNull final ProbeCommand comando, @Nullable final String resposta) {
        this.comando = comando;
        this.resposta = resposta;
    }

    @NonNull
    public ProbeCommand getComando() {
        return comando;
    }

    @Nullable
    public String getResposta() {
        return resposta;
    }
}
