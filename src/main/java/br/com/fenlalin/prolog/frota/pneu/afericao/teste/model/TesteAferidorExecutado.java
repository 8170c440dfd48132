package br.com.fenlalin.prolog.frota.pneu.afericao.teste.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Resultado de um teste do aferidor: quem testou, qual aparelho e a resposta a cada comando.
 */
public final class TesteAferidorExecutado {
    private final Long codColaborador;
    private final String nomeDispositivo;
    private final List<ComandoExecutadoTeste> comandosExecutados;

    /**
     * codColaborador and nomeDispositivo are stored as given, null included.
     */
    public TesteAferidorExecutado(final Long codColaborador,
                                  final String nomeDispositivo,
                                  @NonNull final List<ComandoExecutadoTeste> comandosExecutados) {
        this.codColaborador = codColaborador;
        this.nomeDispositivo = nomeDispositivo;
        // Copied because the controller clears its own list when the test is restarted.
        this.comandosExecutados = new ArrayList<>(comandosExecutados);
    }

    public Long getCodColaborador() {
        return codColaborador;
    }

    public String getNomeDispositivo() {
        return nomeDispositivo;
    }

    @NonNull
    public List<ComandoExecutadoTeste> getComandosExecutados() {
        // Returns the held copy itself, so the caller's changes show up in later counts.
        return comandosExecutados;
    }

    /**
     * Quantos comandos o Probe respondeu dentro do tempo de espera.
     */
    public int getQtdComandosRespondidos() {
        int qtd = 0;
        // An empty list gives 0. A command counts only when its answer is non-null, so a null
        // answer means no reply in time.
        for (final ComandoExecutadoTeste comando : comandosExecutados) {
            if (comando.getResposta() != null) {
                qtd++;
            }
        }
        return qtd;
    }
}
