/*
 * Base type for a service opened on a tyre, with vehicle, tyre, opening and closing data held in
 * public fields that Gson and the Parceler converter fill. provideTypeAdapterFactory lets Gson
 * choose the subclass from the JSON "tipo" field, while each subclass constructor fixes
 * tipoServico. The other methods turn fields into display text: a null date or collaborator
 * becomes "-", a null string becomes empty, and the highlighted variants format a string resource
 * and parse the result as HTML.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import android.content.Context;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;
import br.com.fenlalin.prolog.commons.parceler.ServicoPneuParcelConverter;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import com.google.gson.TypeAdapterFactory;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Um serviço aberto num pneu (calibragem, inspeção ou movimentação). O atributo "tipo" do servidor
 * diz qual a subclasse; {@link #tipoServico} diz o mesmo para o app.
 */
@Parcel(converter = ServicoPneuParcelConverter.class)
public abstract class Servico {

    public Long codigo;

    public Long codUnidade;

    public Long codAfericao;

    /**
     * Each subclass constructor sets this, but the field is public and can be reassigned, for
     * example by the parcel readers, so it may be null; ServicoFilter skips services whose type is
     * null.
     */
    public TipoServico tipoServico;

    public Long codVeiculo;

    public String placaVeiculo;

    public String identificadorFrota;

    public Pneu pneuComProblema;

    public Date dataHoraAbertura;

    public Date dataHoraFechamento;

    public Colaborador colaboradorResponsavelFechamento;

    /**
     * A primitive, so a missing value stays 0 and getKmColetadoString then shows "0 km".
     */
    public long kmVeiculoMomentoFechamento;

    public double pressaoColetadaFechamento;

    public long tempoRealizacaoServicoInMillis;

    public FormaColetaDadosAfericaoEnum formaColetaDadosFechamento;

    public boolean fechadoAutomaticamenteMovimentacao;

    public boolean fechadoAutomaticamenteIntegracao;

    public boolean fechadoAutomaticamenteAfericao;

    /**
     * Protected, so only subclasses create instances, and each one passes its own type.
     */
    protected Servico(@NonNull final TipoServico tipoServico) {
        this.tipoServico = tipoServico;
    }

    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        // The labels come from TipoServico.asString, so the JSON "tipo" value must equal one of
        // those strings for Gson to pick ServicoCalibragem, ServicoInspecao or
        // ServicoMovimentacao.
        return RuntimeTypeAdapterFactory
                .of(Servico.class, "tipo")
                .registerSubtype(ServicoCalibragem.class, TipoServico.CALIBRAGEM.asString())
                .registerSubtype(ServicoInspecao.class, TipoServico.INSPECAO.asString())
                .registerSubtype(ServicoMovimentacao.class, TipoServico.MOVIMENTACAO.asString());
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public TipoServico getTipoServico() {
        return tipoServico;
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    @Nullable
    public String getIdentificadorFrota() {
        return identificadorFrota;
    }

    public Pneu getPneuComProblema() {
        return pneuComProblema;
    }

    /**
     * A placa seguida do identificador de frota entre parênteses, quando o veículo tem um.
     */
    @NonNull
    public String getPlacaComIdentificadorSeExistir() {
        // Example: plate "ABC1D23" with identifier "F-07" gives "ABC1D23 (F-07)". With a null or
        // empty identifier it gives just the plate, or "" when the plate is also null.
        return StringUtils.isNullOrEmpty(identificadorFrota)
                ? StringUtils.nullToEmpty(placaVeiculo)
                : placaVeiculo + " (" + identificadorFrota + ")";
    }

    @NonNull
    public String getTipoServicoString(@NonNull final Context context) {
        // Looks up the label through the string resource id that the enum constant carries.
        return context.getString(tipoServico.getStringRes());
    }

    @NonNull
    public Spanned getPlacaVeiculoHighlighted(@NonNull final Context context) {
        return highlighted(context, R.string.text_pneu_os_placa_highlighted, placaVeiculo);
    }

    @NonNull
    public Spanned getIdentificadorFrotaHighlighted(@NonNull final Context context) {
        return highlighted(context, R.string.text_pneu_os_identificador_frota_highlighted, identificadorFrota);
    }

    @NonNull
    public Spanned getAbertoEmHighlighted(@NonNull final Context context) {
        // Goes through the formatted timestamp, so a null opening date appears as "-" inside the
        // label.
        return highlighted(context, R.string.text_pneu_os_aberto_em_highlighted, getDataHoraAberturaAsString());
    }

    @NonNull
    public Spanned getFechadoEmHighlighted(@NonNull final Context context) {
        return highlighted(context, R.string.text_pneu_os_fechado_em_highlighted, getDataHoraFechamentoAsString());
    }

    @NonNull
    public Spanned getFechadoPorHighlighted(@NonNull final Context context) {
        return highlighted(context, R.string.text_pneu_os_fechado_por_highlighted, getNomeColaboradorFechamento());
    }

    @NonNull
    public String getDataHoraAberturaAsString() {
        return dataHoraAbertura == null ? "-" : FormatUtils.toUserFriendlyTimestamp(dataHoraAbertura);
    }

    @NonNull
    public String getDataHoraFechamentoAsString() {
        return dataHoraFechamento == null ? "-" : FormatUtils.toUserFriendlyTimestamp(dataHoraFechamento);
    }

    @NonNull
    public String getKmColetadoString() {
        // Example: 125300 gives "125300 km". The value is not formatted or converted.
        return kmVeiculoMomentoFechamento + " km";
    }

    @NonNull
    public String getNomeColaboradorFechamento() {
        // Gives "-" when no collaborator is set, and an empty string when a collaborator is set
        // but its nome is null.
        return colaboradorResponsavelFechamento == null
                ? "-"
                : StringUtils.nullToEmpty(colaboradorResponsavelFechamento.nome);
    }

    @NonNull
    private static Spanned highlighted(@NonNull final Context context,
                                       final int stringRes,
                                       @Nullable final String value) {
        // nullToEmpty keeps a null value out of the format call. The formatted text is then parsed
        // as HTML, so any markup in the resource becomes styled spans.
        return HtmlUtils.fromHtml(context.getString(stringRes, StringUtils.nullToEmpty(value)));
    }
}
