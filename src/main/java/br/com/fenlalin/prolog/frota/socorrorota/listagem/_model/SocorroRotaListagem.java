/*
 * Carries one listing entry as returned, with nullable fields for the parts a request may lack:
 * the free description, the automatic address, the trip start and end times, and the photo URLs.
 * Besides plain getters, getQtdFotos derives the photo count from the three URL slots.
 * SocorroRotaListagemItemAdapter reads this object once to build its formatted texts.
 */
package br.com.fenlalin.prolog.frota.socorrorota.listagem._model;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;

import java.util.Date;

/**
 * One request for help as v2/socorro-rota/listagem returns it: the vehicle and who opened it (each
 * flagged when deleted since), the problem, when and where, the current status, the trip of whoever
 * attends it and the photos of the opening.
 */
public final class SocorroRotaListagem {
    private Long codSocorroRota;
    private String nomeUnidade;
    private String placaVeiculo;
    /**
     * True when the vehicle has since been deleted; the plate is still kept so the row can show
     * it.
     */
    private boolean veiculoDeletado;
    private String nomeColaboradorAbertura;
    /**
     * The same kind of flag, for the collaborator who opened the request.
     */
    private boolean colaboradorAberturaDeletado;
    /**
     * The chosen option's text; descricaoProblema below is the free text typed by the user, which
     * may be absent.
     */
    private String descricaoOpcaoProblema;
    @Nullable
    private String descricaoProblema;
    private Date dataHoraAbertura;
    @Nullable
    private String enderecoAutomatico;
    /**
     * The request's stage comes from this status alone; the trip times are turned into their own
     * separate text.
     */
    private StatusSocorroRota statusAtualSocorroRota;
    /**
     * Null until the trip starts. Together with dataHoraDeslocamentoFim it gives three states: not
     * started (start null), in progress (start set, end null) and finished (both set).
     */
    @Nullable
    private Date dataHoraDeslocamentoInicio;
    @Nullable
    private Date dataHoraDeslocamentoFim;
    /**
     * The URLs have no getters; they are only counted through getQtdFotos.
     */
    @Nullable
    private String urlFoto1Abertura;
    @Nullable
    private String urlFoto2Abertura;
    @Nullable
    private String urlFoto3Abertura;

    public SocorroRotaListagem(final Long codSocorroRota,
                               final String nomeUnidade,
                               final String placaVeiculo,
                               final boolean veiculoDeletado,
                               final String nomeColaboradorAbertura,
                               final boolean colaboradorAberturaDeletado,
                               final String descricaoOpcaoProblema,
                               @Nullable final String descricaoProblema,
                               final Date dataHoraAbertura,
                               @Nullable final String enderecoAutomatico,
                               final StatusSocorroRota statusAtualSocorroRota,
                               @Nullable final Date dataHoraDeslocamentoInicio,
                               @Nullable final Date dataHoraDeslocamentoFim,
                               @Nullable final String urlFoto1Abertura,
                               @Nullable final String urlFoto2Abertura,
                               @Nullable final String urlFoto3Abertura) {
        this.codSocorroRota = codSocorroRota;
        this.nomeUnidade = nomeUnidade;
        this.placaVeiculo = placaVeiculo;
        this.veiculoDeletado = veiculoDeletado;
        this.nomeColaboradorAbertura = nomeColaboradorAbertura;
        this.colaboradorAberturaDeletado = colaboradorAberturaDeletado;
        this.descricaoOpcaoProblema = descricaoOpcaoProblema;
        this.descricaoProblema = descricaoProblema;
        this.dataHoraAbertura = dataHoraAbertura;
        this.enderecoAutomatico = enderecoAutomatico;
        this.statusAtualSocorroRota = statusAtualSocorroRota;
        this.dataHoraDeslocamentoInicio = dataHoraDeslocamentoInicio;
        this.dataHoraDeslocamentoFim = dataHoraDeslocamentoFim;
        this.urlFoto1Abertura = urlFoto1Abertura;
        this.urlFoto2Abertura = urlFoto2Abertura;
        this.urlFoto3Abertura = urlFoto3Abertura;
    }

    public Long getCodSocorroRota() {
        return codSocorroRota;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public boolean isVeiculoDeletado() {
        return veiculoDeletado;
    }

    public String getNomeColaboradorAbertura() {
        return nomeColaboradorAbertura;
    }

    public boolean isColaboradorAberturaDeletado() {
        return colaboradorAberturaDeletado;
    }

    public String getDescricaoOpcaoProblema() {
        return descricaoOpcaoProblema;
    }

    @Nullable
    public String getDescricaoProblema() {
        return descricaoProblema;
    }

    public Date getDataHoraAbertura() {
        return dataHoraAbertura;
    }

    @Nullable
    public String getEnderecoAutomatico() {
        return enderecoAutomatico;
    }

    public StatusSocorroRota getStatusAtualSocorroRota() {
        return statusAtualSocorroRota;
    }

    @Nullable
    public Date getDataHoraDeslocamentoInicio() {
        return dataHoraDeslocamentoInicio;
    }

    @Nullable
    public Date getDataHoraDeslocamentoFim() {
        return dataHoraDeslocamentoFim;
    }

    /**
     * How many of the three photo slots hold a URL.
     */
    public int getQtdFotos() {
        // Each non-null slot counts once, whatever its position; e.g. slots 1 and 3 set with slot
        // 2 null gives 2. An empty string still counts, because only null is checked.
        int qtd = 0;
        if (urlFoto1Abertura != null) qtd++;
        if (urlFoto2Abertura != null) qtd++;
        if (urlFoto3Abertura != null) qtd++;
        return qtd;
    }
}
