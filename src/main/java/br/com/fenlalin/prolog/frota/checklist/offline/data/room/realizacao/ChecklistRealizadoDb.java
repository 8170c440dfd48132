/*
 * Carries one completed checklist as a flat record for local storage, together with its list of
 * question records, each holding its option records. An instance gets every header value through
 * the constructor, and the question list is attached afterwards with setPerguntasChecklist.
 * uuidChecklistProlog is the only value that passes through Preconditions.checkNotNull, both in
 * the constructor and in its setter. Every other reference field, including the list, is stored
 * without a check. Getters return the stored references, so Date and List values are shared with
 * whoever holds them.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao;

import br.com.fenlalin.prolog.commons.FonteDataHora;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Representa o mapeamento dos dados de um checklist que foi realizado no aplicativo e que deve ser
 * sincronizado com o ProLog.
 */
public final class ChecklistRealizadoDb {
    /**
     * Id do checklist no banco de dados do Android.
     */
    private long id;
    /**
     * Filled by the converter from the checklist's uuid. It is held as a String, unlike
     * codigoAssinatura, which is a UUID.
     */
    private String uuidChecklistProlog;
    private Long codUnidade;
    private Long codModeloChecklist;
    private Long codVersaoModeloChecklist;
    /**
     * Taken from the colaborador's codigo by the converter, together with nomeColaborador, so both
     * describe the same person.
     */
    private Long codColaborador;
    private String nomeColaborador;
    private Long codVeiculo;
    private String placaVeiculo;
    /**
     * Free text copied from the checklist and stored without a check.
     */
    private String observacao;
    private TipoChecklist tipoChecklist;
    /**
     * Filled from the checklist's count of items answered ok; qtdPerguntasNok is filled the same
     * way from the not-ok count. Nothing here ties these counts to the size of the question list.
     */
    private int qtdPerguntasOk;
    private int qtdPerguntasNok;
    /**
     * Vehicle reading copied from the checklist's current km value.
     */
    private long kmColetado;
    /**
     * Kept separate from dataHoraRealizacao. The converter fills it from the checklist's vehicle
     * last-sync time.
     */
    private Date veiculoDataHoraUltimaSincronizacaoUtc;
    /**
     * When the checklist was done. fonteDataHoraRealizacao records where that time came from, and
     * the converter reads it from ProLogUtils rather than from the checklist.
     */
    private Date dataHoraRealizacao;
    private FonteDataHora fonteDataHoraRealizacao;
    /**
     * Filled from the checklist's completion duration in milliseconds.
     */
    private long tempoRealizacaoMillis;
    /**
     * App version code read when the converter runs, not taken from the checklist.
     */
    private int versaoAppMomentoRealizacao;
    /**
     * deviceId, deviceImei and the uptime below are read from DeviceUtils when the converter runs.
     */
    private String deviceId;
    private String deviceImei;
    /**
     * Device uptime in milliseconds at conversion, not the time elapsed since the checklist
     * started.
     */
    private long deviceUptimeRealizacaoMillis;
    private UUID codigoAssinatura;
    /**
     * Pairs with codigoAssinatura. Both come from the checklist, and neither is checked.
     */
    private String urlImagemAssinatura;
    /**
     * Quantidade de imagens que foram anexadas as perguntas respondidas como "ok".
     */
    private int qtdMidiasPerguntasOk;
    /**
     * Quantidade de imagens que foram anexadas as alternativas "nok" das perguntas.
     */
    private int qtdMidiasAlternativasNok;
    /**
     * Coordinates are kept as Strings exactly as the checklist supplies them, with
     * precisaoLocalizacaoMetros alongside as a float.
     */
    private String latitude;
    private String longitude;
    private float precisaoLocalizacaoMetros;
    /**
     * Handed to the converter as a separate argument rather than read from the checklist.
     */
    private String tokenSincronizacao;

    /**
     * Null after construction until setPerguntasChecklist runs. The converter sets it right away,
     * but code that builds an instance directly must do the same before reading it.
     */
    private List<ChecklistRealizadoPerguntaDb> perguntasChecklist;

    /**
     * Parameters match by position, and several neighbours share a type: the four Long codes after
     * the uuid and the pair of int counts. Callers must keep this exact order. Neither id nor
     * perguntasChecklist is set here.
     */
    public ChecklistRealizadoDb(final String uuidChecklistProlog,
                                final Long codUnidade,
                                final Long codModeloChecklist,
                                final Long codVersaoModeloChecklist,
                                final Long codColaborador,
                                final String nomeColaborador,
                                final Long codVeiculo,
                                final String placaVeiculo,
                                final String observacao,
                                final TipoChecklist tipoChecklist,
                                final int qtdPerguntasOk,
                                final int qtdPerguntasNok,
                                final long kmColetado,
                                final Date veiculoDataHoraUltimaSincronizacaoUtc,
                                final Date dataHoraRealizacao,
                                final FonteDataHora fonteDataHoraRealizacao,
                                final long tempoRealizacaoMillis,
                                final int versaoAppMomentoRealizacao,
                                final String deviceId,
                                final String deviceImei,
                                final long deviceUptimeRealizacaoMillis,
                                final UUID codigoAssinatura,
                                final String urlImagemAssinatura,
                                final int qtdMidiasPerguntasOk,
                                final int qtdMidiasAlternativasNok,
                                final String latitude,
                                final String longitude,
                                final float precisaoLocalizacaoMetros,
                                final String tokenSincronizacao) {
        // Same check as in setUuidChecklistProlog, so the field passes through
        // Preconditions.checkNotNull on both paths that can write it.
        this.uuidChecklistProlog = Preconditions.checkNotNull(uuidChecklistProlog);
        this.codUnidade = codUnidade;
        this.codModeloChecklist = codModeloChecklist;
        this.codVersaoModeloChecklist = codVersaoModeloChecklist;
        this.codColaborador = codColaborador;
        this.nomeColaborador = nomeColaborador;
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.observacao = observacao;
        this.tipoChecklist = tipoChecklist;
        this.qtdPerguntasOk = qtdPerguntasOk;
        this.qtdPerguntasNok = qtdPerguntasNok;
        this.kmColetado = kmColetado;
        this.veiculoDataHoraUltimaSincronizacaoUtc = veiculoDataHoraUltimaSincronizacaoUtc;
        this.dataHoraRealizacao = dataHoraRealizacao;
        this.fonteDataHoraRealizacao = fonteDataHoraRealizacao;
        this.tempoRealizacaoMillis = tempoRealizacaoMillis;
        this.versaoAppMomentoRealizacao = versaoAppMomentoRealizacao;
        this.deviceId = deviceId;
        this.deviceImei = deviceImei;
        this.deviceUptimeRealizacaoMillis = deviceUptimeRealizacaoMillis;
        this.codigoAssinatura = codigoAssinatura;
        this.urlImagemAssinatura = urlImagemAssinatura;
        this.qtdMidiasPerguntasOk = qtdMidiasPerguntasOk;
        this.qtdMidiasAlternativasNok = qtdMidiasAlternativasNok;
        this.latitude = latitude;
        this.longitude = longitude;
        this.precisaoLocalizacaoMetros = precisaoLocalizacaoMetros;
        this.tokenSincronizacao = tokenSincronizacao;
    }

    /**
     * Returns 0 until setId is called, because nothing in this class assigns it.
     */
    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getUuidChecklistProlog() {
        return uuidChecklistProlog;
    }

    public void setUuidChecklistProlog(final String uuidChecklistProlog) {
        // Applies the same check as the constructor, so a later write cannot skip it.
        this.uuidChecklistProlog = Preconditions.checkNotNull(uuidChecklistProlog);
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public Long getCodModeloChecklist() {
        return codModeloChecklist;
    }

    public void setCodModeloChecklist(final Long codModeloChecklist) {
        this.codModeloChecklist = codModeloChecklist;
    }

    public Long getCodVersaoModeloChecklist() {
        return codVersaoModeloChecklist;
    }

    public void setCodVersaoModeloChecklist(Long codVersaoModeloChecklist) {
        this.codVersaoModeloChecklist = codVersaoModeloChecklist;
    }

    public Long getCodColaborador() {
        return codColaborador;
    }

    public void setCodColaborador(final Long codColaborador) {
        this.codColaborador = codColaborador;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    public void setNomeColaborador(final String nomeColaborador) {
        this.nomeColaborador = nomeColaborador;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public void setCodVeiculo(final Long codVeiculo) {
        this.codVeiculo = codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(final String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public TipoChecklist getTipoChecklist() {
        return tipoChecklist;
    }

    public void setTipoChecklist(final TipoChecklist tipoChecklist) {
        this.tipoChecklist = tipoChecklist;
    }

    public int getQtdPerguntasOk() {
        return qtdPerguntasOk;
    }

    public void setQtdPerguntasOk(final int qtdPerguntasOk) {
        this.qtdPerguntasOk = qtdPerguntasOk;
    }

    public int getQtdPerguntasNok() {
        return qtdPerguntasNok;
    }

    public void setQtdPerguntasNok(final int qtdPerguntasNok) {
        this.qtdPerguntasNok = qtdPerguntasNok;
    }

    public long getKmColetado() {
        return kmColetado;
    }

    public void setKmColetado(final long kmColetado) {
        this.kmColetado = kmColetado;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this record.
     */
    public Date getDataHoraRealizacao() {
        return dataHoraRealizacao;
    }

    public void setDataHoraRealizacao(final Date dataHoraRealizacao) {
        this.dataHoraRealizacao = dataHoraRealizacao;
    }

    public FonteDataHora getFonteDataHoraRealizacao() {
        return fonteDataHoraRealizacao;
    }

    public void setFonteDataHoraRealizacao(final FonteDataHora fonteDataHoraRealizacao) {
        this.fonteDataHoraRealizacao = fonteDataHoraRealizacao;
    }

    public long getTempoRealizacaoMillis() {
        return tempoRealizacaoMillis;
    }

    public void setTempoRealizacaoMillis(final long tempoRealizacaoMillis) {
        this.tempoRealizacaoMillis = tempoRealizacaoMillis;
    }

    public int getVersaoAppMomentoRealizacao() {
        return versaoAppMomentoRealizacao;
    }

    public void setVersaoAppMomentoRealizacao(final int versaoAppMomentoRealizacao) {
        this.versaoAppMomentoRealizacao = versaoAppMomentoRealizacao;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(final String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public long getDeviceUptimeRealizacaoMillis() {
        return deviceUptimeRealizacaoMillis;
    }

    public void setDeviceUptimeRealizacaoMillis(final long deviceUptimeRealizacaoMillis) {
        this.deviceUptimeRealizacaoMillis = deviceUptimeRealizacaoMillis;
    }

    public UUID getCodigoAssinatura() {
        return codigoAssinatura;
    }

    public void setCodigoAssinatura(final UUID codigoAssinatura) {
        this.codigoAssinatura = codigoAssinatura;
    }

    public String getUrlImagemAssinatura() {
        return urlImagemAssinatura;
    }

    public void setUrlImagemAssinatura(final String urlImagemAssinatura) {
        this.urlImagemAssinatura = urlImagemAssinatura;
    }

    /**
     * Returns the list instance itself, so adding or removing questions through it changes this
     * record. It is null if the list was never set.
     */
    public List<ChecklistRealizadoPerguntaDb> getPerguntasChecklist() {
        return perguntasChecklist;
    }

    /**
     * Stores the given list without copying, so later changes by the caller show up here too.
     */
    public void setPerguntasChecklist(final List<ChecklistRealizadoPerguntaDb> perguntasChecklist) {
        this.perguntasChecklist = perguntasChecklist;
    }

    public int getQtdMidiasPerguntasOk() {
        return qtdMidiasPerguntasOk;
    }

    public void setQtdMidiasPerguntasOk(final int qtdMidiasPerguntasOk) {
        this.qtdMidiasPerguntasOk = qtdMidiasPerguntasOk;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    /**
     * Precision in metres exactly as given; no range check is done.
     */
    public float getPrecisaoLocalizacaoMetros() {
        return precisaoLocalizacaoMetros;
    }

    public void setPrecisaoLocalizacaoMetros(final float precisaoLocalizacaoMetros) {
        this.precisaoLocalizacaoMetros = precisaoLocalizacaoMetros;
    }

    public int getQtdMidiasAlternativasNok() {
        return qtdMidiasAlternativasNok;
    }

    public void setQtdMidiasAlternativasNok(final int qtdMidiasAlternativasNok) {
        this.qtdMidiasAlternativasNok = qtdMidiasAlternativasNok;
    }

    /**
     * Returned as stored; the class neither validates nor transforms it.
     */
    public String getTokenSincronizacao() {
        return tokenSincronizacao;
    }

    public void setTokenSincronizacao(final String tokenSincronizacao) {
        this.tokenSincronizacao = tokenSincronizacao;
    }

    /**
     * Returns the stored Date itself, as getDataHoraRealizacao does.
     */
    public Date getVeiculoDataHoraUltimaSincronizacaoUtc() {
        return veiculoDataHoraUltimaSincronizacaoUtc;
    }

    public void setVeiculoDataHoraUltimaSincronizacaoUtc(Date veiculoDataHoraUltimaSincronizacaoUtc) {
        this.veiculoDataHoraUltimaSincronizacaoUtc = veiculoDataHoraUltimaSincronizacaoUtc;
    }
}
