/*
 * Built once per listing row through createItemAdapter, which copies a listing entry's fields and
 * precomputes display texts and search keys using the app resources. A null plate, name or option
 * text becomes an empty string, the date becomes a formatted timestamp or a dash, the photo count
 * becomes a plural phrase, and the trip times become one of three state texts. Every field is
 * final except the status, which setStatusAtualSocorroRota replaces in place.
 */
package br.com.fenlalin.prolog.frota.socorrorota.listagem._model;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;

/**
 * A row of the requests listing, with its texts already formatted and the search keys (plate,
 * name, problem) upper-cased and without accents, so that filtering and highlighting only compare
 * strings. The status can change in place when a request is handled elsewhere.
 */
public final class SocorroRotaListagemItemAdapter {
    @NonNull
    private final Long codSocorroRota;
    private final String nomeUnidade;
    private final String placaVeiculo;
    /**
     * Search key of the plate, derived once in the constructor and kept beside the display plate,
     * so filtering needs no conversion at match time.
     */
    private final String placaSemAcentoAllCaps;
    private final boolean placaDeletada;
    private final String nomeExibicaoOriginal;
    private final String nomeOriginalSemAcentoAllCaps;
    /**
     * Starts equal to nomeOriginalSemAcentoAllCaps; both are final, so they stay equal.
     */
    private final String nomeExibicaoSemAcentoAllCaps;
    private final boolean colaboradorDeletado;
    private final String descricaoOpcaoProblemaAberturaSocorro;
    private final String descricaoOpcaoProblemaSemAcentoAllCaps;
    @Nullable
    private final String descricaoFornecidaAberturaSocorro;
    /**
     * Already-formatted text, or "-" when the opening date is null.
     */
    private final String dataHoraAberturaSocorro;
    @Nullable
    private final String enderecoAutomaticoAberturaSocorro;
    private final String qtdFotosSocorroString;
    private final String estadoDeslocamentoSocorro;
    /**
     * The only mutable field.
     */
    @NonNull
    private StatusSocorroRota statusAtualSocorroRota;

    private SocorroRotaListagemItemAdapter(@NonNull final Resources resources,
                                           @NonNull final SocorroRotaListagem socorro) {
        codSocorroRota = socorro.getCodSocorroRota();
        nomeUnidade = socorro.getNomeUnidade();
        // nullToEmpty runs first, so toSearchKey receives an empty string instead of null when the
        // plate is missing.
        placaVeiculo = StringUtils.nullToEmpty(socorro.getPlacaVeiculo());
        placaSemAcentoAllCaps = toSearchKey(placaVeiculo);
        placaDeletada = socorro.isVeiculoDeletado();
        nomeExibicaoOriginal = StringUtils.nullToEmpty(socorro.getNomeColaboradorAbertura());
        nomeOriginalSemAcentoAllCaps = toSearchKey(nomeExibicaoOriginal);
        nomeExibicaoSemAcentoAllCaps = nomeOriginalSemAcentoAllCaps;
        colaboradorDeletado = socorro.isColaboradorAberturaDeletado();
        descricaoOpcaoProblemaAberturaSocorro = StringUtils.nullToEmpty(socorro.getDescricaoOpcaoProblema());
        descricaoOpcaoProblemaSemAcentoAllCaps = toSearchKey(descricaoOpcaoProblemaAberturaSocorro);
        // Unlike the texts above, this stays nullable: it goes through StringUtils.trimToNull
        // rather than nullToEmpty.
        descricaoFornecidaAberturaSocorro = StringUtils.trimToNull(socorro.getDescricaoProblema());
        dataHoraAberturaSocorro = socorro.getDataHoraAbertura() != null
                ? FormatUtils.toUserFriendlyTimestamp(socorro.getDataHoraAbertura())
                : "-";
        enderecoAutomaticoAberturaSocorro = socorro.getEnderecoAutomatico();
        final int qtdFotos = socorro.getQtdFotos();
        // The count is passed twice, once to pick the plural form and once as the format argument;
        // e.g. 1 selects the singular text and 3 the plural, each filled with its number.
        qtdFotosSocorroString = resources.getQuantityString(R.plurals.text_socorro_listagem_qtd_fotos, qtdFotos, qtdFotos);
        // Resolved to text now; getEstadoDeslocamentoRes picks which string resource to use.
        estadoDeslocamentoSocorro = resources.getString(getEstadoDeslocamentoRes(socorro));
        statusAtualSocorroRota = socorro.getStatusAtualSocorroRota();
    }

    @NonNull
    public static SocorroRotaListagemItemAdapter createItemAdapter(@NonNull final Resources resources,
                                                                   @NonNull final SocorroRotaListagem socorro) {
        return new SocorroRotaListagemItemAdapter(resources, socorro);
    }

    /**
     * Checks the start time first. With no start, the trip has not begun, whatever the end time;
     * with a start but no end, it is in progress; with both, it is finished. E.g. a set start and
     * a null end yields the in-progress text.
     */
    private static int getEstadoDeslocamentoRes(@NonNull final SocorroRotaListagem socorro) {
        if (socorro.getDataHoraDeslocamentoInicio() == null) {
            return R.string.text_socorro_listagem_deslocamento_nao_iniciado;
        }
        if (socorro.getDataHoraDeslocamentoFim() == null) {
            return R.string.text_socorro_listagem_deslocamento_em_andamento;
        }
        return R.string.text_socorro_listagem_deslocamento_finalizado;
    }

    @NonNull
    private static String toSearchKey(@NonNull final String text) {
        // Strips accents through StringUtils, replaces a null result with an empty string, then
        // upper-cases with the default locale; e.g. "Pneu furado" becomes "PNEU FURADO". A query
        // compared with these keys needs the same conversion.
        return StringUtils.nullToEmpty(StringUtils.stripAccents(text)).toUpperCase();
    }

    @NonNull
    public Long getCodSocorroRota() {
        return codSocorroRota;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public String getPlacaSemAcentoAllCaps() {
        return placaSemAcentoAllCaps;
    }

    public boolean isPlacaDeletada() {
        return placaDeletada;
    }

    public String getNomeExibicaoOriginal() {
        return nomeExibicaoOriginal;
    }

    public String getNomeOriginalSemAcentoAllCaps() {
        return nomeOriginalSemAcentoAllCaps;
    }

    public String getNomeExibicaoSemAcentoAllCaps() {
        return nomeExibicaoSemAcentoAllCaps;
    }

    public boolean isColaboradorDeletado() {
        return colaboradorDeletado;
    }

    public String getDescricaoOpcaoProblemaAberturaSocorro() {
        return descricaoOpcaoProblemaAberturaSocorro;
    }

    public String getDescricaoOpcaoProblemaSemAcentoAllCaps() {
        return descricaoOpcaoProblemaSemAcentoAllCaps;
    }

    @Nullable
    public String getDescricaoFornecidaAberturaSocorro() {
        return descricaoFornecidaAberturaSocorro;
    }

    public String getDataHoraAberturaSocorro() {
        return dataHoraAberturaSocorro;
    }

    @Nullable
    public String getEnderecoAutomaticoAberturaSocorro() {
        return enderecoAutomaticoAberturaSocorro;
    }

    public String getQtdFotosSocorroString() {
        return qtdFotosSocorroString;
    }

    public String getEstadoDeslocamentoSocorro() {
        return estadoDeslocamentoSocorro;
    }

    @NonNull
    public StatusSocorroRota getStatusAtualSocorroRota() {
        return statusAtualSocorroRota;
    }

    /**
     * Lets a row show a new status without being rebuilt; the other texts, including the trip
     * state, stay as first built.
     */
    public void setStatusAtualSocorroRota(@NonNull final StatusSocorroRota statusAtualSocorroRota) {
        this.statusAtualSocorroRota = statusAtualSocorroRota;
    }
}
