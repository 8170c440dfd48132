/*
 * Holds the attendance step of a help request and turns it into text lines for a status-details
 * view through the DetalhesStatusViewProvider methods. The main list always starts with the
 * attendant's name and timestamp. It then adds the remark, the automatic address and the trip
 * start and end times, each only when it is non-null. The extra list starts from
 * InformacoesExtras.create with the location and device data and appends the trip addresses.
 * getStatusDeslocamento derives the trip state from which of the two trip dates is set, and only
 * the constructor assigns the fields.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model;

import android.content.Context;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.socorrorota._model.LocalizacaoSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.DetalhesStatusViewProvider;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.StatusDeslocamento;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The attendance of a request: who took it, when and where, and the trip to the vehicle, which is
 * pending until started and started until finished.
 */
public final class SocorroRotaAtendimentoVisualizacao implements DetalhesStatusViewProvider {
    /**
     * Read by SocorroRotaVisualizacao.isMesmoColaboradorAtendimento to tell whether a collaborator
     * is the attendant; a null here makes that check answer false for everyone.
     */
    private Long codColaboradorAtendimento;
    private String nomeColaboradorAtendimento;
    @Nullable
    private String observacaoAtendimento;
    private Date dataHoraAtendimento;
    private LocalizacaoSocorroRota localizacao;
    @Nullable
    private String enderecoAutomatico;
    @Nullable
    private String marcaDevice;
    @Nullable
    private String modeloDevice;
    @Nullable
    private String deviceImei;
    /**
     * Null means the trip has not started; together with dataHoraDeslocamentoFim it decides
     * getStatusDeslocamento and which trip lines appear.
     */
    @Nullable
    private Date dataHoraDeslocamentoInicio;
    @Nullable
    private String enderecoDeslocamentoInicio;
    @Nullable
    private Date dataHoraDeslocamentoFim;
    @Nullable
    private String enderecoDeslocamentoFim;

    public SocorroRotaAtendimentoVisualizacao(final Long codColaboradorAtendimento,
                                              final String nomeColaboradorAtendimento,
                                              @Nullable final String observacaoAtendimento,
                                              final Date dataHoraAtendimento,
                                              final LocalizacaoSocorroRota localizacao,
                                              @Nullable final String enderecoAutomatico,
                                              @Nullable final String marcaDevice,
                                              @Nullable final String modeloDevice,
                                              @Nullable final String deviceImei,
                                              @Nullable final Date dataHoraDeslocamentoInicio,
                                              @Nullable final String enderecoDeslocamentoInicio,
                                              @Nullable final Date dataHoraDeslocamentoFim,
                                              @Nullable final String enderecoDeslocamentoFim) {
        this.codColaboradorAtendimento = codColaboradorAtendimento;
        this.nomeColaboradorAtendimento = nomeColaboradorAtendimento;
        this.observacaoAtendimento = observacaoAtendimento;
        this.dataHoraAtendimento = dataHoraAtendimento;
        this.localizacao = localizacao;
        this.enderecoAutomatico = enderecoAutomatico;
        this.marcaDevice = marcaDevice;
        this.modeloDevice = modeloDevice;
        this.deviceImei = deviceImei;
        this.dataHoraDeslocamentoInicio = dataHoraDeslocamentoInicio;
        this.enderecoDeslocamentoInicio = enderecoDeslocamentoInicio;
        this.dataHoraDeslocamentoFim = dataHoraDeslocamentoFim;
        this.enderecoDeslocamentoFim = enderecoDeslocamentoFim;
    }

    public Long getCodColaboradorAtendimento() {
        return codColaboradorAtendimento;
    }

    @Override
    public StatusSocorroRota getStatusReferencia() {
        // The same status is returned whatever the trip state, so a finished trip still belongs to
        // the EM_ATENDIMENTO section.
        return StatusSocorroRota.EM_ATENDIMENTO;
    }

    @Override
    public List<CharSequence> getInformacoesPrincipaisStatus(final Context context) {
        // A new list on each call, in display order; the caller may keep or change it without
        // affecting later calls.
        final List<CharSequence> informacoes = new ArrayList<>();
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_atendido_por, nomeColaboradorAtendimento));
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_data_hora, FormatUtils.toUserFriendlyTimestamp(dataHoraAtendimento)));
        // Optional lines are appended only when present, so the list holds 2 to 6 entries; e.g.
        // with a remark and only the trip start set, the order is name, time, remark, trip start.
        if (observacaoAtendimento != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_observacao, observacaoAtendimento));
        }
        if (enderecoAutomatico != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_endereco, enderecoAutomatico));
        }
        if (dataHoraDeslocamentoInicio != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_deslocamento_inicio,
                    FormatUtils.toUserFriendlyTimestamp(dataHoraDeslocamentoInicio)));
        }
        if (dataHoraDeslocamentoFim != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_deslocamento_fim,
                    FormatUtils.toUserFriendlyTimestamp(dataHoraDeslocamentoFim)));
        }
        return informacoes;
    }

    @Override
    public List<CharSequence> getInformacoesExtrasStatus(final Context context) {
        // The location and device lines come first and the trip addresses are added to the list
        // that create returns, so that list must accept add calls.
        final List<CharSequence> informacoes =
                InformacoesExtras.create(context, localizacao, marcaDevice, modeloDevice, deviceImei);
        // Each trip address is shown on its own, independent of whether the matching trip date is
        // set.
        if (enderecoDeslocamentoInicio != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_endereco_deslocamento_inicio, enderecoDeslocamentoInicio));
        }
        if (enderecoDeslocamentoFim != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_endereco_deslocamento_fim, enderecoDeslocamentoFim));
        }
        return informacoes;
    }

    @StatusDeslocamento
    @Override
    public int getStatusDeslocamento() {
        // Start is checked before end, so an end date with a null start still reports PENDENTE.
        // Example: start set and end null gives INICIADO; both set gives FINALIZADO.
        if (dataHoraDeslocamentoInicio == null) {
            return StatusDeslocamento.PENDENTE;
        }
        if (dataHoraDeslocamentoFim == null) {
            return StatusDeslocamento.INICIADO;
        }
        return StatusDeslocamento.FINALIZADO;
    }
}
