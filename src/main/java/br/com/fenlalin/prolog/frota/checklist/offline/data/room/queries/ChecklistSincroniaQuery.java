/*
 * Mutable holder for one checklist done offline, carrying the fields needed to send it and the
 * list of its answers. It declares no constructor, so it starts with every reference null and
 * every number 0, and it is filled field by field through setters. The only logic is in isSigned
 * and getSignature. The signature code alone decides whether the checklist counts as signed.
 * getSignature combines that code, the time the checklist was done and the signature image URL
 * into one insertion object.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries;

import br.com.fenlalin.prolog.commons.FonteDataHora;
import br.com.fenlalin.prolog.frota.checklist._model.AssinaturaChecklistInsercao;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * A realized offline checklist as read for sending (ChecklistRealizadoDao.getChecklistsParaSincronizar), with its answers.
 */
public final class ChecklistSincroniaQuery {
    /**
     * Local database key, primitive and so 0 until set; separate from uuidChecklistProlog, which
     * is kept as text.
     */
    private long idChecklistBdLocal;
    private String uuidChecklistProlog;
    private Long codUnidade;
    private Long codModelo;
    private Long codVersaoModelo;
    private Long codColaborador;
    private Long codVeiculo;
    private String placaVeiculo;
    private String observacao;
    private TipoChecklist tipo;
    /**
     * Primitive long, so an unset value reads as 0 km, not null.
     */
    private long kmColetadoVeiculo;
    /**
     * Named as a UTC instant; a Date itself holds milliseconds since the epoch and has no time
     * zone.
     */
    private Date veiculoDataHoraUltimaSincronizacaoUtc;
    private Date dataHoraRealizacao;
    /**
     * Records where dataHoraRealizacao came from; the time value alone does not carry its source.
     */
    private FonteDataHora fonteDataHoraRealizacao;
    /**
     * Durations here and in deviceUptimeRealizacaoMillis are in milliseconds and default to 0.
     */
    private long tempoRealizacaoCheckInMillis;
    /**
     * Boxed, so it stays null when unset, unlike the primitive numbers around it.
     */
    private Integer versaoAppMomentoRealizacao;
    private String deviceId;
    private String deviceImei;
    private long deviceUptimeRealizacaoMillis;
    /**
     * Drives isSigned on its own, so a stored image URL without this code still counts as
     * unsigned.
     */
    private UUID codigoAssinatura;
    private String urlImagemAssinatura;
    /**
     * Two separate media counts, one for OK questions and one for NOK alternatives; both default
     * to 0 and are set independently.
     */
    private int qtdMidiasPerguntasOk;
    private int qtdMidiasAlternativasNok;
    /**
     * Coordinates are kept as text exactly as set; nothing here parses or checks them.
     */
    private String latitude;
    private String longitude;
    /**
     * Accuracy in meters as a float, default 0; it is read through getPrevisaoLocalizacaoMetros
     * and set through setPrecisaoLocalizacaoMetros.
     */
    private float precisaoLocalizacaoMetros;
    private String tokenSincronizacao;
    /**
     * Null until setRespostas runs; getRespostas returns the list as stored, not a copy.
     */
    private List<ChecklistRespostaSincroniaQuery> respostas;

    public long getIdChecklistBdLocal() {
        return idChecklistBdLocal;
    }

    public void setIdChecklistBdLocal(final long idChecklistBdLocal) {
        this.idChecklistBdLocal = idChecklistBdLocal;
    }

    public String getUuidChecklistProlog() {
        return uuidChecklistProlog;
    }

    public void setUuidChecklistProlog(final String uuidChecklistProlog) {
        this.uuidChecklistProlog = uuidChecklistProlog;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public Long getCodModelo() {
        return codModelo;
    }

    public void setCodModelo(final Long codModelo) {
        this.codModelo = codModelo;
    }

    public Long getCodVersaoModelo() {
        return codVersaoModelo;
    }

    public void setCodVersaoModelo(final Long codVersaoModelo) {
        this.codVersaoModelo = codVersaoModelo;
    }

    public Long getCodColaborador() {
        return codColaborador;
    }

    public void setCodColaborador(final Long codColaborador) {
        this.codColaborador = codColaborador;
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

    public void setObservacao(final String observacao) {
        this.observacao = observacao;
    }

    public TipoChecklist getTipo() {
        return tipo;
    }

    public void setTipo(final TipoChecklist tipo) {
        this.tipo = tipo;
    }

    public long getKmColetadoVeiculo() {
        return kmColetadoVeiculo;
    }

    public void setKmColetadoVeiculo(final long kmColetadoVeiculo) {
        this.kmColetadoVeiculo = kmColetadoVeiculo;
    }

    public Date getVeiculoDataHoraUltimaSincronizacaoUtc() {
        return veiculoDataHoraUltimaSincronizacaoUtc;
    }

    public void setVeiculoDataHoraUltimaSincronizacaoUtc(final Date veiculoDataHoraUltimaSincronizacaoUtc) {
        this.veiculoDataHoraUltimaSincronizacaoUtc = veiculoDataHoraUltimaSincronizacaoUtc;
    }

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

    public long getTempoRealizacaoCheckInMillis() {
        return tempoRealizacaoCheckInMillis;
    }

    public void setTempoRealizacaoCheckInMillis(final long tempoRealizacaoCheckInMillis) {
        this.tempoRealizacaoCheckInMillis = tempoRealizacaoCheckInMillis;
    }

    public Integer getVersaoAppMomentoRealizacao() {
        return versaoAppMomentoRealizacao;
    }

    public void setVersaoAppMomentoRealizacao(final Integer versaoAppMomentoRealizacao) {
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

    public int getQtdMidiasPerguntasOk() {
        return qtdMidiasPerguntasOk;
    }

    public void setQtdMidiasPerguntasOk(final int qtdMidiasPerguntasOk) {
        this.qtdMidiasPerguntasOk = qtdMidiasPerguntasOk;
    }

    public int getQtdMidiasAlternativasNok() {
        return qtdMidiasAlternativasNok;
    }

    public void setQtdMidiasAlternativasNok(final int qtdMidiasAlternativasNok) {
        this.qtdMidiasAlternativasNok = qtdMidiasAlternativasNok;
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

    public float getPrevisaoLocalizacaoMetros() {
        return precisaoLocalizacaoMetros;
    }

    public void setPrecisaoLocalizacaoMetros(final float precisaoLocalizacaoMetros) {
        this.precisaoLocalizacaoMetros = precisaoLocalizacaoMetros;
    }

    public String getTokenSincronizacao() {
        return tokenSincronizacao;
    }

    public void setTokenSincronizacao(final String tokenSincronizacao) {
        this.tokenSincronizacao = tokenSincronizacao;
    }

    public List<ChecklistRespostaSincroniaQuery> getRespostas() {
        return respostas;
    }

    /**
     * Replaces the list reference; the caller's list itself is kept, not copied.
     */
    public void setRespostas(final List<ChecklistRespostaSincroniaQuery> respostas) {
        this.respostas = respostas;
    }

    /**
     * The checklist was signed when it was done: a signature code was stored with it.
     */
    public boolean isSigned() {
        // Only the code is checked, so urlImagemAssinatura may still be null when this returns
        // true.
        return codigoAssinatura != null;
    }

    /**
     * The signature stored with the checklist, stamped with the moment the checklist was done, or
     * null when it was not signed.
     */
    public AssinaturaChecklistInsercao getSignature() {
        // Returning early keeps an unsigned checklist from producing a signature object with a
        // null code.
        if (!isSigned()) {
            return null;
        }
        // The signature's time comes from dataHoraRealizacao, which is null if it was never set.
        // For example, a checklist with a code, dataHoraRealizacao at 10:00 and a stored URL
        // yields a signature with that code, dated 10:00, with that URL.
        return new AssinaturaChecklistInsercao(codigoAssinatura, dataHoraRealizacao, urlImagemAssinatura);
    }
}
