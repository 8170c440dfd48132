/*
 * Holds every value of an opening request as immutable fields set once through a single
 * constructor, with no getters or other behaviour. The values fall into three groups: what the
 * user chose in the form (unit, vehicle, km, problem, description, photos, reference point), who
 * opened it and when, and the location and device details of the phone it came from.
 */
package br.com.fenlalin.prolog.frota.socorrorota.abertura._model;

import br.com.fenlalin.prolog.frota.socorrorota._model.LocalizacaoSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota._model.PrologPlatformSocorroRota;

import java.util.Date;

/**
 * Body of POST v2/socorro-rota/abertura: the request for help as the user filled it in (unit,
 * vehicle and its new km, problem, description, reference point, up to three photo URLs), plus who
 * opened it, when, where and from which device.
 */
public final class SocorroRotaAbertura {
    private final Long codUnidade;
    private final Long codVeiculoProblema;
    /**
     * Primitive, so it can never be null, unlike the boxed codes around it; the caller must always
     * supply a value.
     */
    private final long kmVeiculoAbertura;
    /**
     * The plate travels alongside the vehicle code, so the request carries both the identifier and
     * the readable plate.
     */
    private final String placaVeiculoProblema;
    private final String nomeColaboradorAbertura;
    private final Long codProblemaSocorroRota;
    private final String descricaoProblema;
    /**
     * Each of the three slots holds at most one photo URL, so a request carries at most three
     * photos.
     */
    private final String urlFoto1Abertura;
    private final String urlFoto2Abertura;
    private final String urlFoto3Abertura;
    private final String pontoReferencia;
    private final Long codColaboradorAbertura;
    /**
     * java.util.Date is mutable and is stored as given, so changing the passed Date after
     * construction also changes this request.
     */
    private final Date dataHoraAbertura;
    /**
     * Coordinates of the opening; enderecoAutomatico next to it is an address text kept apart from
     * them.
     */
    private final LocalizacaoSocorroRota localizacao;
    private final String enderecoAutomatico;
    private final String deviceId;
    private final String deviceImei;
    /**
     * Android API level of the device; deviceUptimeMillis below is in milliseconds.
     */
    private final int androidApiVersion;
    private final long deviceUptimeMillis;
    private final String marcaDevice;
    private final String modeloDevice;
    /**
     * Origin platform and its version string record where the request was sent from.
     */
    private final PrologPlatformSocorroRota plataformaOrigem;
    private final String versaoPlataformaOrigem;

    /**
     * Arguments are stored without validation or defaults. Many neighbouring parameters share a
     * type (several Long and String), so swapping two of them still compiles; call sites must
     * follow this order exactly.
     */
    public SocorroRotaAbertura(final Long codUnidade,
                               final Long codVeiculoProblema,
                               final long kmVeiculoAbertura,
                               final String placaVeiculoProblema,
                               final String nomeColaboradorAbertura,
                               final Long codProblemaSocorroRota,
                               final String descricaoProblema,
                               final String urlFoto1Abertura,
                               final String urlFoto2Abertura,
                               final String urlFoto3Abertura,
                               final String pontoReferencia,
                               final Long codColaboradorAbertura,
                               final Date dataHoraAbertura,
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
        this.codVeiculoProblema = codVeiculoProblema;
        this.kmVeiculoAbertura = kmVeiculoAbertura;
        this.placaVeiculoProblema = placaVeiculoProblema;
        this.nomeColaboradorAbertura = nomeColaboradorAbertura;
        this.codProblemaSocorroRota = codProblemaSocorroRota;
        this.descricaoProblema = descricaoProblema;
        this.urlFoto1Abertura = urlFoto1Abertura;
        this.urlFoto2Abertura = urlFoto2Abertura;
        this.urlFoto3Abertura = urlFoto3Abertura;
        this.pontoReferencia = pontoReferencia;
        this.codColaboradorAbertura = codColaboradorAbertura;
        this.dataHoraAbertura = dataHoraAbertura;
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
