/*
 * Carries, immutable once built, what closes a roadside-help request: unit and request codes, a
 * closing note, three photo URL slots, who closed it and when, the place with its resolved
 * address, and the device and platform. Fields and constructor keep the order of the attendance
 * and invalidation bodies, API version before uptime.
 */
package br.com.fenlalin.prolog.frota.socorrorota._model;

import java.util.Date;

/**
 * Body of POST v2/socorro-rota/finalizacao: the closing of a request being attended, with up to
 * three photo URLs.
 */
public final class SocorroRotaFinalizacao {
    private final Long codUnidade;
    private final Long codSocorroRota;
    private final String observacaoFinalizacao;
    /**
     * Three separate slots rather than a list, so no more than three photos fit; each is stored as
     * given, and nothing here requires them to be filled in order or at all.
     */
    private final String urlFoto1Finalizacao;
    private final String urlFoto2Finalizacao;
    private final String urlFoto3Finalizacao;
    private final Long codColaboradorFinalizacao;
    /**
     * A java.util.Date is mutable and is kept by reference, so altering it after construction
     * alters this body.
     */
    private final Date dataHoraFinalizacao;
    /**
     * Holds latitude and longitude as text and accuracy in meters as a float, as
     * LocalizacaoSocorroRota stores them.
     */
    private final LocalizacaoSocorroRota localizacao;
    private final String enderecoAutomatico;
    private final String deviceId;
    private final String deviceImei;
    private final int androidApiVersion;
    private final long deviceUptimeMillis;
    private final String marcaDevice;
    private final String modeloDevice;
    private final PrologPlatformSocorroRota plataformaOrigem;
    private final String versaoPlataformaOrigem;

    /**
     * Assigns every argument to its field without checks, so a null code or location is kept as
     * is.
     */
    public SocorroRotaFinalizacao(final Long codUnidade,
                                  final Long codSocorroRota,
                                  final String observacaoFinalizacao,
                                  final String urlFoto1Finalizacao,
                                  final String urlFoto2Finalizacao,
                                  final String urlFoto3Finalizacao,
                                  final Long codColaboradorFinalizacao,
                                  final Date dataHoraFinalizacao,
                                  final LocalizacaoSocorroRota localizacao,
                                  final String enderecoAutomatico,
                                  final String deviceId,
                                  final String deviceImei,
                                  final int androidApiVersion,
                                  final long deviceUptimeMillis,
                                  final String marcaDevice,
                                  final String modeloDevice,
                                  final PrologPlatformSocorroRota plataformaOrigem,
                                  final String versaoPlataformaOrigem) {
        this.codUnidade = codUnidade;
        this.codSocorroRota = codSocorroRota;
        this.observacaoFinalizacao = observacaoFinalizacao;
        this.urlFoto1Finalizacao = urlFoto1Finalizacao;
        this.urlFoto2Finalizacao = urlFoto2Finalizacao;
        this.urlFoto3Finalizacao = urlFoto3Finalizacao;
        this.codColaboradorFinalizacao = codColaboradorFinalizacao;
        this.dataHoraFinalizacao = dataHoraFinalizacao;
        this.localizacao = localizacao;
        this.enderecoAutomatico = enderecoAutomatico;
        this.deviceId = deviceId;
        this.deviceImei = deviceImei;
        this.androidApiVersion = androidApiVersion;
        this.deviceUptimeMillis = deviceUptimeMillis;
        this.marcaDevice = marcaDevice;
        this.modeloDevice = modeloDevice;
        this.plataformaOrigem = plataformaOrigem;
        this.versaoPlataformaOrigem = versaoPlataformaOrigem;
    }
}
