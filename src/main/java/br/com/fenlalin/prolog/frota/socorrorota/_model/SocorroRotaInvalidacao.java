/*
 * Carries, immutable once built, what marks a roadside-help request invalid: unit and request
 * codes, the reason, three photo URL slots, who invalidated it and when, the place with its
 * resolved address, and the device and platform. Its shape matches the closing body field for
 * field, with the reason in place of the closing note.
 */
package br.com.fenlalin.prolog.frota.socorrorota._model;

import java.util.Date;

/**
 * Body of POST v2/socorro-rota/invalidacao: the reason a request is invalid, with up to three
 * photo URLs.
 */
public final class SocorroRotaInvalidacao {
    private final Long codUnidade;
    private final Long codSocorroRota;
    /**
     * The reason is free text stored as given; nothing here requires it to be present or
     * non-empty.
     */
    private final String motivoInvalidacao;
    /**
     * As in the closing body, three fixed slots cap the photos at three, and any of them may be
     * left null.
     */
    private final String urlFoto1Invalidacao;
    private final String urlFoto2Invalidacao;
    private final String urlFoto3Invalidacao;
    private final Long codColaboradorInvalidacao;
    private final Date dataHoraInvalidacao;
    private final LocalizacaoSocorroRota localizacao;
    private final String enderecoAutomatico;
    private final String deviceId;
    private final String deviceImei;
    private final int androidApiVersion;
    private final long deviceUptimeMillis;
    private final String marcaDevice;
    private final String modeloDevice;
    /**
     * Takes a PrologPlatformSocorroRota constant, ANDROID or WEBSITE, stored as given, null
     * included.
     */
    private final PrologPlatformSocorroRota plataformaOrigem;
    private final String versaoPlataformaOrigem;

    /**
     * Stores each argument unchecked; the Date and location are held by reference, not copied, so
     * later changes to them show in this body.
     */
    public SocorroRotaInvalidacao(final Long codUnidade,
                                  final Long codSocorroRota,
                                  final String motivoInvalidacao,
                                  final String urlFoto1Invalidacao,
                                  final String urlFoto2Invalidacao,
                                  final String urlFoto3Invalidacao,
                                  final Long codColaboradorInvalidacao,
                                  final Date dataHoraInvalidacao,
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
        this.motivoInvalidacao = motivoInvalidacao;
        this.urlFoto1Invalidacao = urlFoto1Invalidacao;
        this.urlFoto2Invalidacao = urlFoto2Invalidacao;
        this.urlFoto3Invalidacao = urlFoto3Invalidacao;
        this.codColaboradorInvalidacao = codColaboradorInvalidacao;
        this.dataHoraInvalidacao = dataHoraInvalidacao;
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
