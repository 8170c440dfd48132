/*
 * Holds the closing step of a help request and renders it for the status-details view. The main
 * lines are always the closer's name and time, followed by the remark and the automatic address
 * when they are present. The extra lines come from InformacoesExtras.create with only the
 * location, since this section carries no device data. getLayoutComFotos builds a photo view from
 * the three optional photo URLs, or returns null when none is set. Only the constructor assigns
 * the fields.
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
 * The closing of a request: who closed it, the remark, when and where, and up to three photos.
 */
public final class SocorroRotaFinalizacaoVisualizacao implements DetalhesStatusViewProvider {
    /**
     * Always printed as the first main line, without a null check.
     */
    private String nomeColaboradorFinalizacao;
    @Nullable
    private String observacaoFinalizacao;
    private Date dataHoraFinalizacao;
    private LocalizacaoSocorroRota localizacao;
    @Nullable
    private String enderecoAutomatico;
    @Nullable
    private String urlFoto1Finalizacao;
    @Nullable
    private String urlFoto2Finalizacao;
    @Nullable
    private String urlFoto3Finalizacao;

    public SocorroRotaFinalizacaoVisualizacao(final String nomeColaboradorFinalizacao,
                                              @Nullable final String observacaoFinalizacao,
                                              final Date dataHoraFinalizacao,
                                              final LocalizacaoSocorroRota localizacao,
                                              @Nullable final String enderecoAutomatico,
                                              @Nullable final String urlFoto1Finalizacao,
                                              @Nullable final String urlFoto2Finalizacao,
                                              @Nullable final String urlFoto3Finalizacao) {
        this.nomeColaboradorFinalizacao = nomeColaboradorFinalizacao;
        this.observacaoFinalizacao = observacaoFinalizacao;
        this.dataHoraFinalizacao = dataHoraFinalizacao;
        this.localizacao = localizacao;
        this.enderecoAutomatico = enderecoAutomatico;
        this.urlFoto1Finalizacao = urlFoto1Finalizacao;
        this.urlFoto2Finalizacao = urlFoto2Finalizacao;
        this.urlFoto3Finalizacao = urlFoto3Finalizacao;
    }

    @Override
    public StatusSocorroRota getStatusReferencia() {
        // Fixed marker of which status this section describes, independent of the request's
        // current status.
        return StatusSocorroRota.FINALIZADO;
    }

    @Override
    public List<CharSequence> getInformacoesPrincipaisStatus(final Context context) {
        // Built fresh on each call; it ends with 2 to 4 entries depending on the remark and the
        // address.
        final List<CharSequence> informacoes = new ArrayList<>();
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_finalizado_por, nomeColaboradorFinalizacao));
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_data_hora, FormatUtils.toUserFriendlyTimestamp(dataHoraFinalizacao)));
        if (observacaoFinalizacao != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_observacao, observacaoFinalizacao));
        }
        if (enderecoAutomatico != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_endereco, enderecoAutomatico));
        }
        return informacoes;
    }

    @Override
    public List<CharSequence> getInformacoesExtrasStatus(final Context context) {
        // Brand, model and IMEI are passed as null because this section has no device fields,
        // unlike the attendance section.
        return InformacoesExtras.create(context, localizacao, null, null, null);
    }

    @Nullable
    @Override
    public VisualizacaoSocorroFotoView getLayoutComFotos(@NonNull final Context context) {
        // Null only when all three URLs are missing; if any one is set, the view gets all three as
        // they are, e.g. only photo 2 set passes (null, url, null).
        if (urlFoto1Finalizacao == null && urlFoto2Finalizacao == null && urlFoto3Finalizacao == null) {
            return null;
        }
        return new VisualizacaoSocorroFotoView(context, urlFoto1Finalizacao, urlFoto2Finalizacao, urlFoto3Finalizacao);
    }
}
