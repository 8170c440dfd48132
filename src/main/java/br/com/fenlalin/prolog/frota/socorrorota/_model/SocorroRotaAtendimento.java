/*
 * Carries, immutable once built, what is known when someone takes on a roadside-help request:
 * request and unit, attendant and time, a note, the place with its resolved address, the device
 * and platform, and whether the trip there has begun. Every field is private with no accessor.
 */
package br.com.fenlalin.prolog.frota.socorrorota._model;

import java.util.Date;

/**
 * Body of POST v2/socorro-rota/atendimento: who attends the request, from where and from which
 * device. Unit and collaborator are the logged-in user's.
 */
public final class SocorroRotaAtendimento {
    private final Long codUnidade;
    private final Long codSocorroRota;
    private final String observacaoAtendimento;
    private final Long codColaboradorAtendimento;
    private final Date dataHoraAtendimento;
    private final LocalizacaoSocorroRota localizacao;
    private final String enderecoAutomatico;
    private final String deviceId;
    private final String deviceImei;
    /**
     * API version comes before uptime here, in fields and constructor alike, while
     * SocorroRotaAtendimentoDeslocamento takes them the other way round; because one is int and
     * the other long, passing them swapped fails to compile instead of crossing the values.
     */
    private final int androidApiVersion;
    private final long deviceUptimeMillis;
    private final String marcaDevice;
    private final String modeloDevice;
    private final PrologPlatformSocorroRota plataformaOrigem;
    private final String versaoPlataformaOrigem;
    /**
     * A primitive boolean, so the body always states whether the trip started; unlike the boxed
     * codes above it cannot be null.
     */
    private final boolean deslocamentoIniciado;

    /**
     * Assigns each argument to the field of the same name with no checks or copies: a null code
     * passes through, and the Date and location are kept by reference, so changing the Date after
     * building changes this body.
     */
    public SocorroRotaAtendimento(final Long codUnidade,
                                  final Long codSocorroRota,
                                  final String observacaoAtendimento,
                                  final Long codColaboradorAtendimento,
                                  final Date dataHoraAtendimento,
                                  final LocalizacaoSocorroRota localizacao,
                                  final String enderecoAutomatico,
                                  final String deviceId,
                                  final String deviceImei,
                                  final int androidApiVersion,
                                  final long deviceUptimeMillis,
                                  final String marcaDevice,
                                  final String modeloDevice,
                                  final PrologPlatformSocorroRota plataformaOrigem,
                                  final String versaoPlataformaOrigem,
                                  final boolean deslocamentoIniciado) {
        this.codUnidade = codUnidade;
        this.codSocorroRota = codSocorroRota;
        this.observacaoAtendimento = observacaoAtendimento;
        this.codColaboradorAtendimento = codColaboradorAtendimento;
        this.dataHoraAtendimento = dataHoraAtendimento;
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
        this.deslocamentoIniciado = deslocamentoIniciado;
    }
}
