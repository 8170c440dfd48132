/*
 * Immutable per-model summary shown on the configuration screen: code, name and three counts, all
 * set once in the constructor.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.configuracao;

/**
 * Um modelo de checklist salvo no aparelho para a unidade, com quantas perguntas, tipos de veículo e cargos ele tem.
 */
public final class ModeloCheckConfiguracao {
    private final Long codModelo;
    private final String nomeModelo;
    /**
     * Counts are plain ints taken as given, and the constructor does not check that they are
     * non-negative. The adapter passes each count both as the plural quantity and as the format
     * argument.
     */
    private final int qtdPerguntas;
    private final int qtdTiposVeiculos;
    private final int qtdCargos;

    public ModeloCheckConfiguracao(final Long codModelo,
                                   final String nomeModelo,
                                   final int qtdPerguntas,
                                   final int qtdTiposVeiculos,
                                   final int qtdCargos) {
        this.codModelo = codModelo;
        this.nomeModelo = nomeModelo;
        this.qtdPerguntas = qtdPerguntas;
        this.qtdTiposVeiculos = qtdTiposVeiculos;
        this.qtdCargos = qtdCargos;
    }

    public Long getCodModelo() {
        return codModelo;
    }

    public String getNomeModelo() {
        return nomeModelo;
    }

    public int getQtdPerguntas() {
        return qtdPerguntas;
    }

    public int getQtdTiposVeiculos() {
        return qtdTiposVeiculos;
    }

    public int getQtdCargos() {
        return qtdCargos;
    }
}
