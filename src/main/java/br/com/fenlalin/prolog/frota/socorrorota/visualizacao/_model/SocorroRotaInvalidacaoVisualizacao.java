/*
 * Holds the invalidation step of a help request and renders it for the status-details view. The
 * main lines are always who invalidated it and when, then the reason and the automatic address
 * when present. Extra lines come only from the location through InformacoesExtras.create.
 * getLayoutComFotos returns a photo view when at least one of the three photo URLs exists and null
 * otherwise. Only the constructor assigns the fields.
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
 * The invalidation of a request: who invalidated it and why, when and where, and up to three photos.
 */
public final class SocorroRotaInvalidacaoVisualizacao implements DetalhesStatusViewProvider {
    private String nomeColaboradorInvalidacao;
    /**
     * Optional; when null, no reason line is shown at all rather than an empty one.
     */
    @Nullable
    private String motivoInvalidacao;
    private Date dataHoraInvalidacao;
    private LocalizacaoSocorroRota localizacao;
    @Nullable
    private String enderecoAutomatico;
    @Nullable
    private String urlFoto1Invalidacao;
    @Nullable
    private String urlFoto2Invalidacao;
    @Nullable
    private String urlFoto3Invalidacao;

    public SocorroRotaInvalidacaoVisualizacao(final String nomeColaboradorInvalidacao,
                                              @Nullable final String motivoInvalidacao,
                                              final Date dataHoraInvalidacao,
                                              final LocalizacaoSocorroRota localizacao,
                                              @Nullable final String enderecoAutomatico,
                                              @Nullable final String urlFoto1Invalidacao,
                                              @Nullable final String urlFoto2Invalidacao,
                                              @Nullable final String urlFoto3Invalidacao) {
        this.nomeColaboradorInvalidacao = nomeColaboradorInvalidacao;
        this.motivoInvalidacao = motivoInvalidacao;
        this.dataHoraInvalidacao = dataHoraInvalidacao;
        this.localizacao = localizacao;
        this.enderecoAutomatico = enderecoAutomatico;
        this.urlFoto1Invalidacao = urlFoto1Invalidacao;
        this.urlFoto2Invalidacao = urlFoto2Invalidacao;
        this.urlFoto3Invalidacao = urlFoto3Invalidacao;
    }

    @Override
    public StatusSocorroRota getStatusReferencia() {
        // Fixed marker of the status this section stands for.
        return StatusSocorroRota.INVALIDO;
    }

    @Override
    public List<CharSequence> getInformacoesPrincipaisStatus(final Context context) {
        // A new list per call with 2 to 4 entries: name and time always, then reason and address
        // in that order when set.
        final List<CharSequence> informacoes = new ArrayList<>();
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_invalidado_por, nomeColaboradorInvalidacao));
        informacoes.add(context.getString(R.string.text_socorro_visualizacao_data_hora, FormatUtils.toUserFriendlyTimestamp(dataHoraInvalidacao)));
        if (motivoInvalidacao != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_motivo_invalidacao, motivoInvalidacao));
        }
        if (enderecoAutomatico != null) {
            informacoes.add(context.getString(R.string.text_socorro_visualizacao_endereco, enderecoAutomatico));
        }
        return informacoes;
    }

    @Override
    public List<CharSequence> getInformacoesExtrasStatus(final Context context) {
        // The three device arguments are null because an invalidation records no device.
        return InformacoesExtras.create(context, localizacao, null, null, null);
    }

    @Nullable
    @Override
    public VisualizacaoSocorroFotoView getLayoutComFotos(@NonNull final Context context) {
        // Returns null only when all three URLs are null; one URL is enough to build the view, and
        // the missing slots are passed on as null, e.g. (url, null, null).
        if (urlFoto1Invalidacao == null && urlFoto2Invalidacao == null && urlFoto3Invalidacao == null) {
            return null;
        }
        return new VisualizacaoSocorroFotoView(context, urlFoto1Invalidacao, urlFoto2Invalidacao, urlFoto3Invalidacao);
    }
}
