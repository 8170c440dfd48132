/*
 * Carries, immutable once built, the start or end of the attendant's trip to a roadside-help
 * request: request, attendant, time, place with its resolved address, and device and platform.
 * Unlike the attendance, closing and invalidation bodies it has no unit code and no free-text
 * field. Fields are private with no accessor.
 */
package br.com.fenlalin.prolog.frota.socorrorota._model;

import java.util.Date;

/**
 * Body of POST v2/socorro-rota/atendimento/deslocamento/inicio and .../fim: the start or end of
 * the trip of whoever attends the request. Uptime comes before the API version here.
 */
public final class SocorroRotaAtendimentoDeslocamento {
    private final Long codSocorroRota;
    private final Long codColaboradorDeslocamento;
    private final Date dataHoraDeslocamento;
    private final LocalizacaoSocorroRota localizacao;
    private final String enderecoAutomatico;
    private final String deviceId;
    private final String deviceImei;
    /**
     * Uptime comes before the API version here, the reverse of the other three bodies; the long
     * and int types make a swapped call fail to compile rather than cross the values.
     */
    private final long deviceUptimeMillis;
    private final int androidApiVersion;
    private final String marcaDevice;
    private final String modeloDevice;
    private final PrologPlatformSocorroRota plataformaOrigem;
    private final String versaoPlataformaOrigem;

    /**
     * Stores each argument unchecked and uncopied; nothing in the object marks whether it records
     * a start or an end, so the same shape serves both.
     */
    public SocorroRotaAtendimentoDeslocamento(final Long codSocorroRota,
                                              final Long codColaboradorDeslocamento,
                                              final Date dataHoraDeslocamento,
                                              final LocalizacaoSocorroRota localizacao,
                                              final String enderecoAutomatico,
                                              final String deviceId,
                                              final String deviceImei,
                                              final long deviceUptimeMillis,
                                              final int androidApiVersion,
                                              final String marcaDevice,
                                              final String modeloDevice,
                                              final PrologPlatformSocorroRota plataformaOrigem,
                                              final String versaoPlataformaOrigem) {
        this.codSocorroRota = codSocorroRota;
        this.codColaboradorDeslocamento = codColaboradorDeslocamento;
        this.dataHoraDeslocamento = dataHoraDeslocamento;
        this.localizacao = localizacao;
        this.enderecoAutomatico = enderecoAutomatico;
        this.deviceId = deviceId;
        this.deviceImei = deviceImei;
        this.deviceUptimeMillis = deviceUptimeMillis;
        this.androidApiVersion = androidApiVersion;
        this.marcaDevice = marcaDevice;
        this.modeloDevice = modeloDevice;
        this.plataformaOrigem = plataformaOrigem;
        this.versaoPlataformaOrigem = versaoPlataformaOrigem;
    }
}
