/*
 * Read-only code and name pairs for the company, region and unit of one offline checklist unit. No
 * member assigns them, so an instance from the empty constructor returns null from every getter.
 */
package br.com.fenlalin.prolog.frota.checklist.offline._model;

/**
 * A unidade (com sua empresa e regional) cujos dados de checklist ficam no aparelho.
 */
public final class UnidadeChecklistOffline {
    private Long codEmpresa;
    private String nomeEmpresa;
    private Long codRegional;
    private String nomeRegional;
    private Long codUnidade;
    private String nomeUnidade;

    public UnidadeChecklistOffline() {
    }

    public Long getCodEmpresa() {
        return codEmpresa;
    }

    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    public Long getCodRegional() {
        return codRegional;
    }

    public String getNomeRegional() {
        return nomeRegional;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }
}
