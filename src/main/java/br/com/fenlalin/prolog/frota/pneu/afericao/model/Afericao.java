/*
 * Holds the data shared by both kinds of tyre inspection and lets Gson pick the concrete subclass
 * from the "tipo" attribute. Fields without a modifier are package-visible, so a generated
 * Parcelable in this package can read and write them directly. setLocation turns a Location into
 * the two coordinate strings. Each subclass states its own collection process through
 * getTipoProcessoColetaAfericao.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.InspectionExtras;

import com.google.gson.TypeAdapterFactory;

import java.util.Date;
import java.util.List;

/**
 * Uma aferição de pneus, de placa ({@link AfericaoPlaca}) ou de pneu avulso
 * ({@link AfericaoAvulsa}). O atributo "tipo" diz ao servidor qual das duas é. Os campos sem
 * modificador são lidos e escritos pelos Parcelables gerados das subclasses.
 */
public abstract class Afericao {

    /**
     * A JSON object whose "tipo" holds one of these values is read as the matching subclass, and
     * that subclass is written with the same value.
     */
    private static final String TIPO_AFERICAO_PLACA = "AFERICAO_PLACA";
    private static final String TIPO_AFERICAO_AVULSA = "AFERICAO_AVULSA";

    Long codigo;
    Long codUnidade;
    Colaborador colaborador;
    Date dataHora;
    TipoMedicaoColetadaAfericao tipoAfericao;
    FormaColetaDadosAfericaoEnum formaColetaDadosAfericao;
    /**
     * Primitive, so it reads 0 rather than null until it is set.
     */
    long tempoRealizacaoAfericaoInMillis;
    private List<CampoPersonalizadoResposta> respostasCamposPersonalizados;
    public String latitude;
    public String longitude;
    private InspectionExtras extras;

    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        // The returned factory has to be registered with the Gson instance that reads or writes
        // Afericao. Without it Gson has no way to choose a concrete subclass for this abstract
        // type.
        return RuntimeTypeAdapterFactory
                .of(Afericao.class, "tipo")
                .registerSubtype(AfericaoPlaca.class, TIPO_AFERICAO_PLACA)
                .registerSubtype(AfericaoAvulsa.class, TIPO_AFERICAO_AVULSA);
    }

    @NonNull
    public abstract TipoProcessoColetaAfericao getTipoProcessoColetaAfericao();

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(final Long codigo) {
        this.codigo = codigo;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(final Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(final Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Date getDataHora() {
        return dataHora;
    }

    public TipoMedicaoColetadaAfericao getTipoAfericao() {
        return tipoAfericao;
    }

    public void setTipoAfericao(final TipoMedicaoColetadaAfericao tipoAfericao) {
        this.tipoAfericao = tipoAfericao;
    }

    public FormaColetaDadosAfericaoEnum getFormaColetaDadosAfericao() {
        return formaColetaDadosAfericao;
    }

    public void setFormaColetaDadosAfericao(final FormaColetaDadosAfericaoEnum formaColetaDadosAfericao) {
        this.formaColetaDadosAfericao = formaColetaDadosAfericao;
    }

    public long getTempoRealizacaoAfericaoInMillis() {
        return tempoRealizacaoAfericaoInMillis;
    }

    public void setTempoRealizacaoAfericaoInMillis(final long tempoRealizacaoAfericaoInMillis) {
        this.tempoRealizacaoAfericaoInMillis = tempoRealizacaoAfericaoInMillis;
    }

    public void setRespostasCamposPersonalizados(@Nullable final List<CampoPersonalizadoResposta> respostasCamposPersonalizados) {
        this.respostasCamposPersonalizados = respostasCamposPersonalizados;
    }

    /**
     * Guarda a latitude e a longitude da localização, quando houver.
     */
    public void setLocation(@Nullable final Location location) {
        // A null location clears both coordinates, so values from an earlier fix never remain.
        // Otherwise each double is stored as its decimal text; for example, -23.5 becomes "-23.5".
        if (location != null) {
            this.latitude = String.valueOf(location.getLatitude());
            this.longitude = String.valueOf(location.getLongitude());
        } else {
            this.latitude = null;
            this.longitude = null;
        }
    }

    public void setExtras(@Nullable final InspectionExtras extras) {
        this.extras = extras;
    }
}
