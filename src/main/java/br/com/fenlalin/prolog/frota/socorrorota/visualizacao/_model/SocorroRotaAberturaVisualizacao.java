/*
 * Models the opening step of the view screen's timeline by implementing the status-details
 * provider. It names ABERTO as its status, builds the main text lines from its own fields, hands
 * the extra lines to InformacoesExtras, and creates the photo view only when at least one URL
 * exists. Fields are set once by the constructor; only the plate, the collaborator code and the
 * location have getters, and the rest are reached through the provider methods. Texts are resolved
 * from the passed Context on every call, so nothing is cached.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.socorrorota._model.LocalizacaoSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.DetalhesStatusViewProvider;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroFotoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The opening of a request: vehicle, km, who asked, the problem, where and when, the device used
 * and up to three photos. First step of the view screen's timeline.
 */
public final class SocorroRotaAberturaVisualizacao implements DetalhesStatusViewProvider {
    private String placaVeiculo;
    private Long codColaboradorAbertura;
    /**
     * Boxed Long, printed through String.valueOf in the km line.
     */
    private Long kmVeiculoAbertura;
    private String nomeColaboradorAbertura;
    private String descricaoOpcaoProblema;
    /**
     * This and the other nullable texts below are added to the main lines only when non-null; an
     * empty string still produces a line.
     */
    @Nullable
    private String descricaoProblema;
    private Date dataHoraAbertura;
    private LocalizacaoSocorroRota localizacao;
    @Nullable
    private String enderecoAutomatico;
    @Nullable
    private String pontoReferencia;
    @Nullable
    private String marcaDevice;
    @Nullable
    private String modeloDevice;
    @Nullable
    private String deviceImei;
    @Nullable
    private String urlFoto1Abertura;
    @Nullable
    private String urlFoto2Abertura;
    @Nullable
    private String urlFoto3Abertura;

    public SocorroRotaAberturaVisualizacao(final String placaVeiculo,
                                           final Long codColaboradorAbertura,
                                           final Long kmVeiculoAbertura,
                                           final String nomeColaboradorAbertura,
                                           final String descricaoOpcaoProblema,
                                           @Nullable final String descricaoProblema,
                                           final Date dataHoraAbertura,
                                           final LocalizacaoSocorroRota localizacao,
                                           @Nullable final String enderecoAutomatico,
                                           @Nullable final String pontoReferencia,
                                           @Nullable final String marcaDevice,
                                           @Nullable final String modeloDevice,
                                           @Nullable final String deviceImei,
                                           @Nullable final String urlFoto1Abertura,
                                           @Nullable final String urlFoto2Abertura,
                                           @Nullable final String urlFoto3Abertura) {
        this.placaVeiculo = placaVeiculo;
        this.codColaboradorAbertura = codColaboradorAbertura;
        this.kmVeiculoAbertura = kmVeiculoAbertura;
        this.nomeColaboradorAbertura = nomeColaboradorAbertura;
        this.descricaoOpcaoProblema = descricaoOpcaoProblema;
        this.descricaoProblema = descricaoProblema;
        this.dataHoraAbertura = dataHoraAbertura;
        this.localizacao = localizacao;
        this.enderecoAutomatico = enderecoAutomatico;
        this.pontoReferencia = pontoReferencia;
        this.marcaDevice = marcaDevice;
        this.modeloDevice = modeloDevice;
        this.deviceImei = deviceImei;
        this.urlFoto1Abertura = urlFoto1Abertura;
        this.urlFoto2Abertura = urlFoto2Abertura;
        this.urlFoto3Abertura = urlFoto3Abertura;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public Long getCodColaboradorAbertura() {
        return codColaboradorAbertura;
    }

    public LocalizacaoSocorroRota getLocalizacao() {
        return localizacao;
    }

    @Override
    public StatusSocorroRota getStatusReferencia() {
        // Fixed: this step always stands for the opening status, whatever the request's current
        // state.
        return StatusSocorroRota.ABERTO;
    }

    @Override
    public List<CharSequence> getInformacoesPrincipaisStatus(final Context context) {
        // Lines come in a fixed order: requester, date and time, km, problem, then the optional
        // description, address and reference point. The first four are always added, so the list
        // has four to seven entries.
        final List<CharSequence> informacoes = new ArrayList<>();
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_solicitado_por, nomeColaboradorAbertura));
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_data_hora, FormatUtils.toUserFriendlyTimestamp(dataHoraAbertura)));
        // The km is turned into a string before formatting, so 125000 appears as "125000" with no
        // digit grouping.
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_km_veiculo, String.valueOf(kmVeiculoAbertura)));
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_problema, descricaoOpcaoProblema));
        if (descricaoProblema != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_descricao, descricaoProblema));
        }
        if (enderecoAutomatico != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_endereco, enderecoAutomatico));
        }
        if (pontoReferencia != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_ponto_referencia, pontoReferencia));
        }
        return informacoes;
    }

    @Override
    public List<CharSequence> getInformacoesExtrasStatus(final Context context) {
        // When the location or device data is absent, the matching lines are simply left out of
        // the returned list.
        return InformacoesExtras.create(context, localizacao, marcaDevice, modeloDevice, deviceImei);
    }

    @Nullable
    @Override
    public VisualizacaoSocorroFotoView getLayoutComFotos(@NonNull final Context context) {
        // Null means no photo block. When any single URL is set, a view is built and all three
        // values, nulls included, are passed on.
        if (urlFoto1Abertura == null && urlFoto2Abertura == null && urlFoto3Abertura == null) {
            return null;
        }
        return new VisualizacaoSocorroFotoView(context, urlFoto1Abertura, urlFoto2Abertura, urlFoto3Abertura);
    }
}
