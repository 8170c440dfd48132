/*
 * Base of every work order item as read from the server: the checklist question and answer that
 * opened it, its priority, maintenance type, first report, number of reports, resolution deadline
 * and linked photos. The JSON "status" field picks the subclass through the factory, while each
 * subclass constructor fixes the status value itself. Derived values for screens also come from
 * here: the answer text to show, the priority colour and label, and the time left before the
 * deadline, which is measured against the device clock from the first report.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico;

import com.google.gson.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Um item (pergunta apontada como NOK em um checklist) de uma ordem de serviço. O campo "status"
 * do JSON escolhe a subclasse: PENDENTE ou RESOLVIDO.
 */
public abstract class ItemOrdemServicoVisualizacao {
    private Long codigo;
    private Long codOrdemServico;
    private Long codUnidadeItemOrdemServico;
    private Long codChecklistPrimeiroApontamento;
    private String descricaoPergunta;
    private String descricaoAlternativa;
    private boolean alternativaTipoOutros;
    private String textoOutrosResposta;
    private PrioridadeAlternativa prioridade;
    private TipoManutencaoOrdemServico tipoManutencao;
    private Date dataHoraPrimeiroApontamento;
    private int qtdApontamentos;
    /**
     * Tempo máximo para resolver o item a partir do primeiro apontamento.
     */
    private Duration prazoResolucaoItem;
    @Nullable
    private List<ImagemVinculadaChecklistVisualizacao> imagensVinculadas;
    /**
     * Transient: the "status" JSON field is the type label the factory reads and removes.
     */
    @NonNull
    private final transient StatusItemOrdemServico status;

    /**
     * The only place status is set; being final, it never changes, and copyTo leaves it alone.
     */
    protected ItemOrdemServicoVisualizacao(@NonNull final StatusItemOrdemServico status) {
        this.status = status;
    }

    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        // Register on the Gson instance that parses items; PENDENTE's string gives
        // ItemOrdemServicoPendente and RESOLVIDO's gives ItemOrdemServicoResolvido.
        return RuntimeTypeAdapterFactory
                .of(ItemOrdemServicoVisualizacao.class, "status")
                .registerSubtype(ItemOrdemServicoPendente.class, StatusItemOrdemServico.PENDENTE.asString())
                .registerSubtype(ItemOrdemServicoResolvido.class, StatusItemOrdemServico.RESOLVIDO.asString());
    }

    /**
     * Copies the fields of the opening data into another item, used when a pending item becomes a
     * resolved one.
     */
    protected void copyTo(@NonNull final ItemOrdemServicoVisualizacao other) {
        // Field-by-field reference copy: the target shares the same Date, Duration and photo list
        // objects, so changing one of them in place shows on both items.
        other.codigo = codigo;
        other.codOrdemServico = codOrdemServico;
        other.codUnidadeItemOrdemServico = codUnidadeItemOrdemServico;
        other.codChecklistPrimeiroApontamento = codChecklistPrimeiroApontamento;
        other.descricaoPergunta = descricaoPergunta;
        other.descricaoAlternativa = descricaoAlternativa;
        other.alternativaTipoOutros = alternativaTipoOutros;
        other.textoOutrosResposta = textoOutrosResposta;
        other.prioridade = prioridade;
        other.tipoManutencao = tipoManutencao;
        other.dataHoraPrimeiroApontamento = dataHoraPrimeiroApontamento;
        other.qtdApontamentos = qtdApontamentos;
        other.prazoResolucaoItem = prazoResolucaoItem;
        other.imagensVinculadas = imagensVinculadas;
    }

    @NonNull
    public StatusItemOrdemServico getStatus() {
        return status;
    }

    public Long getCodigo() {
        return codigo;
    }

    public Long getCodOrdemServico() {
        return codOrdemServico;
    }

    public Long getCodUnidadeItemOrdemServico() {
        return codUnidadeItemOrdemServico;
    }

    public String getDescricaoPergunta() {
        return descricaoPergunta;
    }

    public String getDescricaoAlternativa() {
        return descricaoAlternativa;
    }

    /**
     * For an "outros" alternative the text the user typed is shown instead of the alternative.
     */
    public String getDescricaoAlternativaOuTextoOutros() {
        // Example: an "outros" answer with text "  " trims to empty and falls back to
        // descricaoAlternativa, while "Pneu furado" is returned as is; a non-outros answer always
        // gives descricaoAlternativa.
        if (alternativaTipoOutros && textoOutrosResposta != null && !textoOutrosResposta.trim().isEmpty()) {
            return textoOutrosResposta;
        }
        return descricaoAlternativa;
    }

    public PrioridadeAlternativa getPrioridade() {
        return prioridade;
    }

    public boolean isPrioridadeCritica() {
        // Called on the constant, so a null priority gives false instead of throwing.
        return PrioridadeAlternativa.CRITICA.equals(prioridade);
    }

    @ColorRes
    public int getPrioridadeColorRes() {
        // A missing priority is coloured like BAIXA, and so is any value not listed.
        if (prioridade == null) {
            return R.color.work_order_priority_low;
        }
        switch (prioridade) {
            case CRITICA:
                return R.color.work_order_priority_critical;
            case ALTA:
                return R.color.work_order_priority_high;
            case BAIXA:
            default:
                return R.color.work_order_priority_low;
        }
    }

    @NonNull
    public String getPrioridadeUpperCaseString(@NonNull final Context context) {
        if (prioridade == null) {
            // Unlike the colour, a missing priority gives no label at all.
            return "";
        }
        final int stringRes;
        switch (prioridade) {
            case CRITICA:
                stringRes = R.string.text_os_manutencao_critica;
                break;
            case ALTA:
                stringRes = R.string.text_os_manutencao_alta;
                break;
            case BAIXA:
            default:
                stringRes = R.string.text_os_manutencao_baixa;
                break;
        }
        // Upper-cased with the device locale, so the result follows the language settings.
        return context.getString(stringRes).toUpperCase(Locale.getDefault());
    }

    public TipoManutencaoOrdemServico getTipoManutencao() {
        return tipoManutencao;
    }

    public Date getDataHoraPrimeiroApontamento() {
        return dataHoraPrimeiroApontamento;
    }

    @NonNull
    public String getDataHoraPrimeiroApontamentoAsString() {
        // Empty when the first report time is unknown, so the screen never receives null.
        return dataHoraPrimeiroApontamento != null
                ? FormatUtils.toUserFriendlyTimestamp(dataHoraPrimeiroApontamento)
                : "";
    }

    public int getQtdApontamentos() {
        return qtdApontamentos;
    }

    public Duration getPrazoResolucaoItem() {
        return prazoResolucaoItem;
    }

    /**
     * Time left until the deadline, counted from the first report; zero once it has passed.
     */
    @NonNull
    public Duration getPrazoRestanteResolucaoItem() {
        // Negative remaining time is clamped to zero, so every overdue item shows 0 here.
        return new Duration(Math.max(0L, getPrazoRestanteSegundos()));
    }

    /**
     * Orders items by the time left until their deadline, the most urgent first.
     */
    public static final Comparator<ItemOrdemServicoVisualizacao> PRAZO_RESTANTE_COMPARATOR =
            (o1, o2) -> Long.compare(o1.getPrazoRestanteSegundos(), o2.getPrazoRestanteSegundos());

    public boolean isPrazoResolucaoExcedido() {
        // Also true when the deadline or the first report time is missing, since both then give 0
        // seconds left.
        return getPrazoRestanteSegundos() <= 0;
    }

    private long getPrazoRestanteSegundos() {
        // Either value missing counts as 0 seconds left, which makes the item overdue and places
        // it, in PRAZO_RESTANTE_COMPARATOR, after overdue items and before items with time left.
        if (prazoResolucaoItem == null || dataHoraPrimeiroApontamento == null) {
            return 0L;
        }
        // Example: a 24 h deadline (86400 s) and a first report 5400000 ms ago give 5400 s elapsed
        // and 81000 s left; the division truncates leftover milliseconds.
        final long decorridoSegundos =
                (System.currentTimeMillis() - dataHoraPrimeiroApontamento.getTime()) / 1000L;
        // Negative once the deadline has passed; the ascending comparator relies on that sign to
        // put the longest overdue items first.
        return prazoResolucaoItem.seconds - decorridoSegundos;
    }

    public boolean temFotosCapturadas() {
        // Null and empty lists both give false.
        return imagensVinculadas != null && !imagensVinculadas.isEmpty();
    }

    /**
     * The photos taken in the checklists that reported this item.
     */
    @NonNull
    public List<MediaChecklistItemAdapter> getAllOpeningMediasToShow() {
        // A fresh list each call, empty when there are no photos, so callers may change it freely.
        final List<MediaChecklistItemAdapter> medias = new ArrayList<>();
        if (imagensVinculadas != null) {
            medias.addAll(imagensVinculadas);
        }
        return medias;
    }
}
