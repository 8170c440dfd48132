/*
 * Holds one collaborator's link to a unit: the collaborator's code, CPF, name, role and permission
 * code, together with the unit, its regional and its company as codes and names. Every field
 * starts null or 0 and is set and read only through plain accessors, with no validation or derived
 * values.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

/**
 * No equals or hashCode override, so two instances holding the same values are still different
 * keys in a set or map.
 */
public final class ColaboradorUnidadeQuery {
    /**
     * Boxed Long, so unlike a primitive id it stays null until set.
     */
    private Long id;
    private Long codColaboradorProLog;
    private Long codUnidadeProLog;
    /**
     * Kept as a String exactly as given; no formatting or digit check is applied here.
     */
    private String cpfColaborador;
    private String nomeColaborador;
    private Long codCargoColaborador;
    /**
     * The only primitive field, so an unset instance reports 0 here instead of null.
     */
    private int codPermissao;
    private String nomeUnidadeProLog;
    private Long codRegionalProLog;
    private String nomeRegionalProLog;
    private Long codEmpresaProLog;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getCodColaboradorProLog() {
        return codColaboradorProLog;
    }

    public void setCodColaboradorProLog(final Long codColaboradorProLog) {
        this.codColaboradorProLog = codColaboradorProLog;
    }

    public Long getCodUnidadeProLog() {
        return codUnidadeProLog;
    }

    public void setCodUnidadeProLog(final Long codUnidadeProLog) {
        this.codUnidadeProLog = codUnidadeProLog;
    }

    public String getCpfColaborador() {
        return cpfColaborador;
    }

    public void setCpfColaborador(final String cpfColaborador) {
        this.cpfColaborador = cpfColaborador;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    public void setNomeColaborador(final String nomeColaborador) {
        this.nomeColaborador = nomeColaborador;
    }

    public Long getCodCargoColaborador() {
        return codCargoColaborador;
    }

    public void setCodCargoColaborador(final Long codCargoColaborador) {
        this.codCargoColaborador = codCargoColaborador;
    }

    public int getCodPermissao() {
        return codPermissao;
    }

    public void setCodPermissao(final int codPermissao) {
        this.codPermissao = codPermissao;
    }

    public String getNomeUnidadeProLog() {
        return nomeUnidadeProLog;
    }

    public void setNomeUnidadeProLog(final String nomeUnidadeProLog) {
        this.nomeUnidadeProLog = nomeUnidadeProLog;
    }

    public Long getCodRegionalProLog() {
        return codRegionalProLog;
    }

    public void setCodRegionalProLog(final Long codRegionalProLog) {
        this.codRegionalProLog = codRegionalProLog;
    }

    public String getNomeRegionalProLog() {
        return nomeRegionalProLog;
    }

    public void setNomeRegionalProLog(final String nomeRegionalProLog) {
        this.nomeRegionalProLog = nomeRegionalProLog;
    }

    public Long getCodEmpresaProLog() {
        return codEmpresaProLog;
    }

    public void setCodEmpresaProLog(final Long codEmpresaProLog) {
        this.codEmpresaProLog = codEmpresaProLog;
    }
}
