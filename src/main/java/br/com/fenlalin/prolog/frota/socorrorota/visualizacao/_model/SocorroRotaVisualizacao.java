/*
 * Aggregates one help request's current status and its per-step sections, and answers the
 * questions screens ask before offering actions. isTratavel tells whether the request can still be
 * acted on from its status alone, and isMesmoColaboradorAtendimento compares a collaborator with
 * the attendant. The opening section is required: its collaborator and coordinates are read
 * through it without null checks. The other three sections may be null, and only
 * isMesmoColaboradorAtendimento reads one of them here.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;

/**
 * A request for help as v2/socorro-rota/visualizacao returns it: its status and one section per
 * step it went through. The opening is always present; the attendance, closing and invalidation
 * are null until reached (an invalidated request may have no attendance).
 */
public final class SocorroRotaVisualizacao {
    private Long codSocorroRota;
    /**
     * The helpers read only this field for status questions; they do not look at which sections
     * are present.
     */
    private StatusSocorroRota statusAtualSocorroRota;
    /**
     * Never null-checked: getCodColaboradorAberturaSocorro and the latitude and longitude getters
     * dereference it and its location directly.
     */
    private SocorroRotaAberturaVisualizacao aberturaVisualizacao;
    @Nullable
    private SocorroRotaAtendimentoVisualizacao atendimentoVisualizacao;
    @Nullable
    private SocorroRotaFinalizacaoVisualizacao finalizacaoVisualizacao;
    @Nullable
    private SocorroRotaInvalidacaoVisualizacao invalidacaoVisualizacao;

    public SocorroRotaVisualizacao(@NonNull final Long codSocorroRota,
                                   @NonNull final StatusSocorroRota statusAtualSocorroRota,
                                   @NonNull final SocorroRotaAberturaVisualizacao aberturaVisualizacao,
                                   @Nullable final SocorroRotaAtendimentoVisualizacao atendimentoVisualizacao,
                                   @Nullable final SocorroRotaFinalizacaoVisualizacao finalizacaoVisualizacao,
                                   @Nullable final SocorroRotaInvalidacaoVisualizacao invalidacaoVisualizacao) {
        this.codSocorroRota = codSocorroRota;
        this.statusAtualSocorroRota = statusAtualSocorroRota;
        this.aberturaVisualizacao = aberturaVisualizacao;
        this.atendimentoVisualizacao = atendimentoVisualizacao;
        this.finalizacaoVisualizacao = finalizacaoVisualizacao;
        this.invalidacaoVisualizacao = invalidacaoVisualizacao;
    }

    public Long getCodSocorroRota() {
        return codSocorroRota;
    }

    public StatusSocorroRota getStatusAtualSocorroRota() {
        return statusAtualSocorroRota;
    }

    public SocorroRotaAberturaVisualizacao getAberturaVisualizacao() {
        return aberturaVisualizacao;
    }

    @Nullable
    public SocorroRotaAtendimentoVisualizacao getAtendimentoVisualizacao() {
        return atendimentoVisualizacao;
    }

    @Nullable
    public SocorroRotaFinalizacaoVisualizacao getFinalizacaoVisualizacao() {
        return finalizacaoVisualizacao;
    }

    @Nullable
    public SocorroRotaInvalidacaoVisualizacao getInvalidacaoVisualizacao() {
        return invalidacaoVisualizacao;
    }

    public boolean isAberto() {
        // Identity comparison, which is correct for enum constants and is simply false on a null
        // status.
        return statusAtualSocorroRota == StatusSocorroRota.ABERTO;
    }

    public boolean isEmAtendimento() {
        return statusAtualSocorroRota == StatusSocorroRota.EM_ATENDIMENTO;
    }

    /**
     * A request can still be acted upon (attended, finished or invalidated) while open or being
     * attended.
     */
    public boolean isTratavel() {
        // Example: EM_ATENDIMENTO gives true; FINALIZADO or INVALIDO gives false.
        return isAberto() || isEmAtendimento();
    }

    /**
     * Whether the given collaborator is the one attending the request.
     */
    public boolean isMesmoColaboradorAtendimento(@Nullable final Long codColaborador) {
        // Null-safe at each level: no attendance, a null attendant code or a null argument all
        // give false. equals compares the Long values, so two separate Long objects holding the
        // same code match.
        return atendimentoVisualizacao != null
                && atendimentoVisualizacao.getCodColaboradorAtendimento() != null
                && atendimentoVisualizacao.getCodColaboradorAtendimento().equals(codColaborador);
    }

    public Long getCodColaboradorAberturaSocorro() {
        return aberturaVisualizacao.getCodColaboradorAbertura();
    }

    public String getLatitudeAbertura() {
        // Returns the coordinate as the String stored in the opening location; no parsing or
        // validation happens here.
        return aberturaVisualizacao.getLocalizacao().getLatitude();
    }

    public String getLongitudeAbertura() {
        return aberturaVisualizacao.getLocalizacao().getLongitude();
    }
}
