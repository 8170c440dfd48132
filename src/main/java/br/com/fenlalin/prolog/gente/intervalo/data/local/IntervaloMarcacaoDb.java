/*
 * Defines the DBFlow table row for one interval marcacao kept on the device. The row has an
 * autoincrement local key, an optional server key, and links to its paired marcacao by both local
 * and server code. Besides the marcacao data, it stores device diagnostics and a sincronizado
 * flag. IntervaloDataConverter fills these rows from IntervaloMarcacao and reads them back. The
 * two isMarcacao methods compare the stored type string with the asString values of TipoInicioFim,
 * and every accessor is a plain field read or write with no validation.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Classe que representa a tabela de marcações de intervalo no banco local.
 */
@Table(database = AppDatabase.class)
public final class IntervaloMarcacaoDb extends BaseModel {
    // Chave primária no banco, local.
    @PrimaryKey(autoincrement = true)
    Long codMarcacaoLocal;

    @Column
    Long codTipoIntervalo;

    @Column
    Long codUnidade;

    /**
     * The CPF is kept as a Long, so any leading zeros are not part of the stored value.
     */
    @Column
    Long cpfColaborador;

    @Column
    Date dataNascimentoColaborador;

    /**
     * The converter copies this timestamp unchanged in both directions.
     */
    @Column
    Date dataHoraMaracao;

    /**
     * Holds the text produced by FonteDataHora.asString. The converter parses it back with
     * FonteDataHora.fromString when it rebuilds the domain object.
     */
    @Column
    String fonteDataHora;

    // Início ou fim da marcação, conforme TipoInicioFim.
    @Column
    String tipoMarcacaoIntervalo;

    /**
     * Both justification columns are copied as-is by the converter and can hold null.
     */
    @Column
    String justificativaEstouro;

    @Column
    String justificativaTempoRecomendado;

    // Nullable, vindo da localDatabase como String pra padronizar o trabalho com latitude/longitude em todo o app.
    @Column
    String latitude;

    // Nullable, vindo da localDatabase como String pra padronizar o trabalho com latitude/longitude em todo o app.
    @Column
    String longitude;

    /**
     * A fresh row starts with false, since the converter never assigns this field; setSincronizado
     * is the only way the shown code changes it.
     */
    @Column
    boolean sincronizado;

    // Chave primária no servidor, nullable.
    @Column
    Long codMarcacaoServidor;

    // Referencia a marcação vinculada, com o código local.
    @Column
    Long codMarcacaoVinculoLocal;

    // Referencia a marcação vinculada, com o código do servidor. Nullable.
    @Column
    Long codMarcacaoVinculoServidor;

    // Versão do app no momento em que a marcação foi realizada.
    @Column
    Integer versaoAppMomentoMarcacao;

    // Id do device, salvo para tracking/auditoria/resolução de problemas.
    @Column
    String deviceId;

    // IMEI do device, salvo para tracking/auditoria/resolução de problemas.
    @Column
    String deviceImei;

    // Api/Sdk do device, salvo para tracking/auditoria/resolução de problemas.
    @Column
    Integer androidApiVersion;

    // Tempo desde reiniciar do device quando a marcação foi registrada na localDatabase local, salvo para
    // tracking/auditoria/resolução de problemas.
    @Column
    Long deviceUptimeMarcacaoMillis;

    // Marca do device, salvo para tracking/auditoria/resolução de problemas.
    @Column
    String marcaDevice;

    // Modelo do device, salvo para tracking/auditoria/resolução de problemas.
    @Column
    String modeloDevice;

    /**
     * Compares the stored string with the asString value of MARCACAO_INICIO. The comparison runs
     * on the field, so a row whose tipoMarcacaoIntervalo is null throws NullPointerException.
     */
    public boolean isMarcacaoInicio() {
        return tipoMarcacaoIntervalo.equals(TipoInicioFim.MARCACAO_INICIO.asString());
    }

    /**
     * Works the same way with MARCACAO_FIM. A row holding any other non-null string returns false
     * from both methods.
     */
    public boolean isMarcacaoFim() {
        return tipoMarcacaoIntervalo.equals(TipoInicioFim.MARCACAO_FIM.asString());
    }

    /**
     * Stays null on a new row until the database assigns the autoincrement key.
     */
    public Long getCodMarcacaoLocal() {
        return codMarcacaoLocal;
    }

    public void setCodMarcacaoLocal(final Long codMarcacaoLocal) {
        this.codMarcacaoLocal = codMarcacaoLocal;
    }

    public Long getCodTipoIntervalo() {
        return codTipoIntervalo;
    }

    public void setCodTipoIntervalo(final Long codTipoIntervalo) {
        this.codTipoIntervalo = codTipoIntervalo;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public Long getCpfColaborador() {
        return cpfColaborador;
    }

    public void setCpfColaborador(final Long cpfColaborador) {
        this.cpfColaborador = cpfColaborador;
    }

    public Date getDataNascimentoColaborador() {
        return dataNascimentoColaborador;
    }

    public void setDataNascimentoColaborador(final Date dataNascimentoColaborador) {
        this.dataNascimentoColaborador = dataNascimentoColaborador;
    }

    public Date getDataHoraMaracao() {
        return dataHoraMaracao;
    }

    public void setDataHoraMaracao(final Date dataHoraMaracao) {
        this.dataHoraMaracao = dataHoraMaracao;
    }

    public String getFonteDataHora() {
        return fonteDataHora;
    }

    public void setFonteDataHora(final String fonteDataHora) {
        this.fonteDataHora = fonteDataHora;
    }

    public String getTipoMarcacaoIntervalo() {
        return tipoMarcacaoIntervalo;
    }

    public void setTipoMarcacaoIntervalo(final String tipoMarcacaoIntervalo) {
        this.tipoMarcacaoIntervalo = tipoMarcacaoIntervalo;
    }

    public String getJustificativaEstouro() {
        return justificativaEstouro;
    }

    public void setJustificativaEstouro(final String justificativaEstouro) {
        this.justificativaEstouro = justificativaEstouro;
    }

    public String getJustificativaTempoRecomendado() {
        return justificativaTempoRecomendado;
    }

    public void setJustificativaTempoRecomendado(final String justificativaTempoRecomendado) {
        this.justificativaTempoRecomendado = justificativaTempoRecomendado;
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
     * The converter maps this column to the domain codigo and back.
     */
    public Long getCodMarcacaoServidor() {
        return codMarcacaoServidor;
    }

    public void setCodMarcacaoServidor(final Long codMarcacaoServidor) {
        this.codMarcacaoServidor = codMarcacaoServidor;
    }

    public Long getCodMarcacaoVinculoLocal() {
        return codMarcacaoVinculoLocal;
    }

    public void setCodMarcacaoVinculoLocal(final Long codMarcacaoVinculoLocal) {
        this.codMarcacaoVinculoLocal = codMarcacaoVinculoLocal;
    }

    public Long getCodMarcacaoVinculoServidor() {
        return codMarcacaoVinculoServidor;
    }

    public void setCodMarcacaoVinculoServidor(final Long codMarcacaoVinculoServidor) {
        this.codMarcacaoVinculoServidor = codMarcacaoVinculoServidor;
    }

    public Integer getVersaoAppMomentoMarcacao() {
        return versaoAppMomentoMarcacao;
    }

    public void setVersaoAppMomentoMarcacao(final Integer versaoAppMomentoMarcacao) {
        this.versaoAppMomentoMarcacao = versaoAppMomentoMarcacao;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    /**
     * May be null on older rows; convert(IntervaloMarcacaoDb) then substitutes the current API
     * version.
     */
    public Integer getAndroidApiVersion() {
        return androidApiVersion;
    }

    public void setAndroidApiVersion(Integer androidApiVersion) {
        this.androidApiVersion = androidApiVersion;
    }

    /**
     * May be null; convert(IntervaloMarcacaoDb) then uses the current uptime for
     * deviceUptimeRealizacaoMarcacaoMillis.
     */
    public Long getDeviceUptimeMarcacaoMillis() {
        return deviceUptimeMarcacaoMillis;
    }

    public void setDeviceUptimeMarcacaoMillis(Long deviceUptimeMarcacaoMillis) {
        this.deviceUptimeMarcacaoMillis = deviceUptimeMarcacaoMillis;
    }

    public String getMarcaDevice() {
        return marcaDevice;
    }

    public void setMarcaDevice(String marcaDevice) {
        this.marcaDevice = marcaDevice;
    }

    public String getModeloDevice() {
        return modeloDevice;
    }

    public void setModeloDevice(String modeloDevice) {
        this.modeloDevice = modeloDevice;
    }

    public boolean isSincronizado() {
        return sincronizado;
    }

    public void setSincronizado(final boolean sincronizado) {
        this.sincronizado = sincronizado;
    }

    /**
     * Prints every column, including sincronizado. String fields are wrapped in single quotes, so
     * a null string shows as 'null' while a null number shows as null.
     */
    @Override
    public String toString() {
        return "IntervaloMarcacaoDb{" +
                "codMarcacaoLocal=" + codMarcacaoLocal +
                ", codTipoIntervalo=" + codTipoIntervalo +
                ", codUnidade=" + codUnidade +
                ", cpfColaborador=" + cpfColaborador +
                ", dataNascimentoColaborador=" + dataNascimentoColaborador +
                ", dataHoraMaracao=" + dataHoraMaracao +
                ", fonteDataHora='" + fonteDataHora + '\'' +
                ", tipoMarcacaoIntervalo='" + tipoMarcacaoIntervalo + '\'' +
                ", justificativaEstouro='" + justificativaEstouro + '\'' +
                ", justificativaTempoRecomendado='" + justificativaTempoRecomendado + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", codMarcacaoServidor=" + codMarcacaoServidor +
                ", codMarcacaoVinculoLocal=" + codMarcacaoVinculoLocal +
                ", codMarcacaoVinculoServidor=" + codMarcacaoVinculoServidor +
                ", versaoAppMomentoMarcacao=" + versaoAppMomentoMarcacao +
                ", deviceId='" + deviceId + '\'' +
                ", deviceImei='" + deviceImei + '\'' +
                ", androidApiVersion=" + androidApiVersion +
                ", deviceUptimeMarcacaoMillis=" + deviceUptimeMarcacaoMillis +
                ", marcaDevice='" + marcaDevice + '\'' +
                ", modeloDevice='" + modeloDevice + '\'' +
                ", sincronizado=" + sincronizado +
                '}';
    }
}
