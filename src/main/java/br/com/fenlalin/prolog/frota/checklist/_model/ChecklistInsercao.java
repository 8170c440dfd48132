/*
 * Immutable record of one completed checklist as it is sent out. The constructor takes all 27
 * values and stores each in the field of the same name, and every other member is a plain getter.
 * No field is derived, validated or copied, so whatever the caller passes in is what the getters,
 * and any serializer reading the fields, later see.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import br.com.fenlalin.prolog.commons.FonteDataHora;

/**
 * Um checklist realizado como é enviado ao servidor (POST v2/checklists), feito online ou
 * sincronizado do banco local. Os campos são enviados pelo Gson com estes nomes.
 */
public final class ChecklistInsercao {
    /**
     * Held as a plain String; no UUID parsing or format check happens here.
     */
    private final String uuid;
    /**
     * The five codes are boxed Long and may be null; primitive fields such as kmColetadoVeiculo
     * cannot be null, so an absent value there is whatever number the caller passed.
     */
    private final Long codUnidade;
    private final Long codModelo;
    private final Long codVersaoModelo;
    private final Long codColaborador;
    private final Long codVeiculo;
    private final String placaVeiculo;
    private final String observacao;
    /**
     * Typed as the TipoChecklist enum here, whereas Checklist keeps tipo as a char.
     */
    private final TipoChecklist tipo;
    private final long kmColetadoVeiculo;
    /**
     * An Instant cannot be changed after creation, unlike the Date in dataHoraRealizacao.
     */
    private final Instant veiculoDataHoraUltimaSincronizacaoUtc;
    private final long tempoRealizacaoCheckInMillis;
    /**
     * The caller's list is stored by reference, so changes the caller makes to it afterwards are
     * visible through getRespostas and in anything built from this object.
     */
    private final List<ChecklistResposta> respostas;
    /**
     * A mutable Date kept by reference: changing it through getDataHoraRealizacao changes this
     * object's value too.
     */
    private final Date dataHoraRealizacao;
    private final FonteDataHora fonteDataHoraRealizacao;
    /**
     * Boxed Integer, so the caller can leave either version null.
     */
    private final Integer versaoAppMomentoRealizacao;
    private final Integer versaoAppMomentoSincronizacao;
    private final String deviceId;
    private final String deviceImei;
    private final long deviceUptimeRealizacaoMillis;
    private final long deviceUptimeSincronizacaoMillis;
    /**
     * Plain int counts with no check, so a negative value passes through unchanged.
     */
    private final int qtdMidiasPerguntasOk;
    private final int qtdMidiasAlternativasNok;
    private final AssinaturaChecklistInsercao assinatura;
    /**
     * The coordinates are kept as text rather than numbers, and the accuracy as a float; nothing
     * here parses or range-checks them.
     */
    private final String latitude;
    private final String longitude;
    private final float precisaoLocalizacaoMetros;

    /**
     * Parameters follow field order exactly, and several neighbours share a type (the five Long
     * codes, the two version Integers, deviceId and deviceImei, the two uptime longs, the two
     * media counts, latitude and longitude), so swapping two of them still compiles and silently
     * stores wrong data.
     */
    public ChecklistInsercao(final String uuid,
                             final Long codUnidade,
                             final Long codModelo,
                             final Long codVersaoModelo,
                             final Long codColaborador,
                             final Long codVeiculo,
                             final String placaVeiculo,
                             final String observacao,
                             final TipoChecklist tipo,
                             final long kmColetadoVeiculo,
                             final Instant veiculoDataHoraUltimaSincronizacaoUtc,
                             final long tempoRealizacaoCheckInMillis,
                             final List<ChecklistResposta> respostas,
                             final Date dataHoraRealizacao,
                             final FonteDataHora fonteDataHoraRealizacao,
                             final Integer versaoAppMomentoRealizacao,
                             final Integer versaoAppMomentoSincronizacao,
                             final String deviceId,
                             final String deviceImei,
                             final long deviceUptimeRealizacaoMillis,
                             final long deviceUptimeSincronizacaoMillis,
                             final int qtdMidiasPerguntasOk,
                             final int qtdMidiasAlternativasNok,
                             final AssinaturaChecklistInsercao assinatura,
                             final String latitude,
                             final String longitude,
                             final float precisaoLocalizacaoMetros) {
        this.uuid = uuid;
        this.codUnidade = codUnidade;
        this.codModelo = codModelo;
        this.codVersaoModelo = codVersaoModelo;
        this.codColaborador = codColaborador;
        this.codVeiculo = codVeiculo;
        this.placaVeiculo = placaVeiculo;
        this.observacao = observacao;
        this.tipo = tipo;
        this.kmColetadoVeiculo = kmColetadoVeiculo;
        this.veiculoDataHoraUltimaSincronizacaoUtc = veiculoDataHoraUltimaSincronizacaoUtc;
        this.tempoRealizacaoCheckInMillis = tempoRealizacaoCheckInMillis;
        this.respostas = respostas;
        this.dataHoraRealizacao = dataHoraRealizacao;
        this.fonteDataHoraRealizacao = fonteDataHoraRealizacao;
        this.versaoAppMomentoRealizacao = versaoAppMomentoRealizacao;
        this.versaoAppMomentoSincronizacao = versaoAppMomentoSincronizacao;
        this.deviceId = deviceId;
        this.deviceImei = deviceImei;
        this.deviceUptimeRealizacaoMillis = deviceUptimeRealizacaoMillis;
        this.deviceUptimeSincronizacaoMillis = deviceUptimeSincronizacaoMillis;
        this.qtdMidiasPerguntasOk = qtdMidiasPerguntasOk;
        this.qtdMidiasAlternativasNok = qtdMidiasAlternativasNok;
        this.assinatura = assinatura;
        this.latitude = latitude;
        this.longitude = longitude;
        this.precisaoLocalizacaoMetros = precisaoLocalizacaoMetros;
    }

    public String getUuid() {
        return uuid;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public Long getCodModelo() {
        return codModelo;
    }

    public Long getCodVersaoModelo() {
        return codVersaoModelo;
    }

    public Long getCodColaborador() {
        return codColaborador;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public String getObservacao() {
        return observacao;
    }

    public TipoChecklist getTipo() {
        return tipo;
    }

    public long getKmColetadoVeiculo() {
        return kmColetadoVeiculo;
    }

    public Instant getVeiculoDataHoraUltimaSincronizacaoUtc() {
        return veiculoDataHoraUltimaSincronizacaoUtc;
    }

    public long getTempoRealizacaoCheckInMillis() {
        return tempoRealizacaoCheckInMillis;
    }

    public List<ChecklistResposta> getRespostas() {
        return respostas;
    }

    public Date getDataHoraRealizacao() {
        return dataHoraRealizacao;
    }

    public FonteDataHora getFonteDataHoraRealizacao() {
        return fonteDataHoraRealizacao;
    }

    public Integer getVersaoAppMomentoRealizacao() {
        return versaoAppMomentoRealizacao;
    }

    public Integer getVersaoAppMomentoSincronizacao() {
        return versaoAppMomentoSincronizacao;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public long getDeviceUptimeRealizacaoMillis() {
        return deviceUptimeRealizacaoMillis;
    }

    public long getDeviceUptimeSincronizacaoMillis() {
        return deviceUptimeSincronizacaoMillis;
    }

    public int getQtdMidiasPerguntasOk() {
        return qtdMidiasPerguntasOk;
    }

    public int getQtdMidiasAlternativasNok() {
        return qtdMidiasAlternativasNok;
    }

    /**
     * May be null; nothing in this class requires a signature.
     */
    public AssinaturaChecklistInsercao getAssinatura() {
        return assinatura;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public float getPrecisaoLocalizacaoMetros() {
        return precisaoLocalizacaoMetros;
    }
}
