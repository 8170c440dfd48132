/*
 * Holds one answer option of a question in a completed checklist as a flat record for local
 * storage. The converter fills it through the no-argument constructor and the setters.
 * codPerguntaRealizada ties the option to its question, and selecionada records whether the option
 * counts as marked.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao;

public final class ChecklistRealizadoAlternativaDb {
    /**
     * Local row id. It stays 0 until setId is called, because neither constructor assigns it.
     */
    private long id;
    /**
     * The converter sets this to the same question code it stores in the question record's
     * codPergunta, which is what links the option to its question.
     */
    private Long codPerguntaRealizada;
    private Long codAlternativa;
    /**
     * True only when the question was not answered ok and the option was marked. The converter
     * forces false for every option of a question answered ok.
     */
    private boolean selecionada;
    private String descricaoAlternativa;
    /**
     * When true, descricaoTipoOutros holds the free text typed for this option.
     */
    private boolean tipoOutros;
    private String descricaoTipoOutros;

    public ChecklistRealizadoAlternativaDb() {
    }

    /**
     * Builds a complete option in one call but leaves id at 0. The converter shown here does not
     * use this constructor.
     */
    public ChecklistRealizadoAlternativaDb(final Long codPerguntaRealizada,
                                           final Long codAlternativa,
                                           final boolean selecionada,
                                           final String descricaoAlternativa,
                                           final boolean tipoOutros,
                                           final String descricaoTipoOutros) {
        this.codPerguntaRealizada = codPerguntaRealizada;
        this.codAlternativa = codAlternativa;
        this.selecionada = selecionada;
        this.descricaoAlternativa = descricaoAlternativa;
        this.tipoOutros = tipoOutros;
        this.descricaoTipoOutros = descricaoTipoOutros;
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public Long getCodPerguntaRealizada() {
        return codPerguntaRealizada;
    }

    public void setCodPerguntaRealizada(final Long codPerguntaRealizada) {
        this.codPerguntaRealizada = codPerguntaRealizada;
    }

    public Long getCodAlternativa() {
        return codAlternativa;
    }

    public void setCodAlternativa(final Long codAlternativa) {
        this.codAlternativa = codAlternativa;
    }

    public boolean isSelecionada() {
        return selecionada;
    }

    public void setSelecionada(final boolean selecionada) {
        this.selecionada = selecionada;
    }

    public String getDescricaoAlternativa() {
        return descricaoAlternativa;
    }

    public void setDescricaoAlternativa(final String descricaoAlternativa) {
        this.descricaoAlternativa = descricaoAlternativa;
    }

    public boolean isTipoOutros() {
        return tipoOutros;
    }

    public void setTipoOutros(final boolean tipoOutros) {
        this.tipoOutros = tipoOutros;
    }

    public String getDescricaoTipoOutros() {
        return descricaoTipoOutros;
    }

    public void setDescricaoTipoOutros(final String descricaoTipoOutros) {
        this.descricaoTipoOutros = descricaoTipoOutros;
    }
}
