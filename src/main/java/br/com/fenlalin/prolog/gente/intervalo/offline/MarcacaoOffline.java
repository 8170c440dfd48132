/*
 * Immutable display row for one pending mark. It holds the local database code and four
 * preformatted strings. The adapter binds the strings to text views, and the fragment matches rows
 * by the local code when sync events arrive.
 */
package br.com.fenlalin.prolog.gente.intervalo.offline;

/**
 * Representa uma marcação no formato que será mostrado na tela, com todas as informações
 * guardadas em um único objeto simples.
 */
final class MarcacaoOffline {
    /**
     * Local database key. The fragment compares it with equals against the codes in sync success
     * and error events to find the row to remove or report.
     */
    private final Long codigoBancoLocal;
    private final String nomeColaborador;
    private final String nomeTipoMarcacao;
    private final String tipoInicioFim;
    /**
     * Already formatted text built with FormatUtils.timestampToString, so nothing here parses or
     * sorts by time.
     */
    private final String dataHoraMarcacao;

    MarcacaoOffline(final Long codigoBancoLocal,
                    final String nomeColaborador,
                    final String nomeTipoMarcacao,
                    final String tipoInicioFim,
                    final String dataHoraMarcacao) {
        this.codigoBancoLocal = codigoBancoLocal;
        this.nomeColaborador = nomeColaborador;
        this.nomeTipoMarcacao = nomeTipoMarcacao;
        this.tipoInicioFim = tipoInicioFim;
        this.dataHoraMarcacao = dataHoraMarcacao;
    }

    Long getCodigoBancoLocal() {
        return codigoBancoLocal;
    }

    String getNomeColaborador() {
        return nomeColaborador;
    }

    String getNomeTipoMarcacao() {
        return nomeTipoMarcacao;
    }

    String getTipoInicioFim() {
        return tipoInicioFim;
    }

    String getDataHoraMarcacao() {
        return dataHoraMarcacao;
    }

    /**
     * Used as the body of the per-mark sync error dialog; for example, fields A, B, Início and D
     * render as "A - B - Início - D".
     */
    @Override
    public String toString() {
        return nomeColaborador + " - " + nomeTipoMarcacao + " - " + tipoInicioFim + " - "
                + dataHoraMarcacao;
    }
}
