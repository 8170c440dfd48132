/*
 * Holds the event payloads for checklist work orders and the checklist filter. They cover a
 * closed-listing entry, batches of resolved items keyed by work order or by plate, single resolved
 * items, and the selected Filtro. The batch events store one int count each for Baixa, Alta and
 * Critica, and compute the total on request. The single-item events read the priority from the
 * wrapped ItemOrdemServicoResolvido and do not store it themselves.
 */
package br.com.fenlalin.prolog.commons.events;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoFechadaListagem;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;

import java.util.Date;

/**
 * Bus events para o checklist.
 */
public final class ChecklistEvents {

    /**
     * The private constructor keeps ChecklistEvents a pure container for the nested event types.
     */
    private ChecklistEvents() {
    }

    /**
     * Wraps one OrdemServicoFechadaListagem, which is set once and returned unchanged by
     * getOrdemServico.
     */
    public static final class MoverOsParaFechadaEvent {
        @NonNull
        private final OrdemServicoFechadaListagem ordemServico;

        public MoverOsParaFechadaEvent(@NonNull OrdemServicoFechadaListagem ordemServico) {
            this.ordemServico = ordemServico;
        }

        @NonNull
        public OrdemServicoFechadaListagem getOrdemServico() {
            return ordemServico;
        }
    }

    /**
     * Records one resolution batch inside a work order: the unit, the order code, the plate, the
     * resolution time and one count per priority.
     */
    public static final class ItensResolvidosOsEvent {

        @NonNull
        private final Long codUnidade;

        @NonNull
        private final Long codOs;

        @NonNull
        private final String placa;

        /**
         * The Date reference is stored as given, so if the caller later mutates that Date,
         * getDataHoraResolucaoItens returns the changed value.
         */
        @NonNull
        private final Date dataHoraResolucaoItens;

        /**
         * The three counts are plain ints with no range check, so negative values are accepted
         * exactly as passed.
         */
        private final int qtdItensBaixaConsertados;
        private final int qtdItensAltaConsertados;
        private final int qtdItensCriticaConsertados;

        public ItensResolvidosOsEvent(@NonNull final Long codUnidade,
                                      @NonNull final Long codOs,
                                      @NonNull final String placa,
                                      @NonNull final Date dataHoraResolucaoItens,
                                      final int qtdItensBaixaConsertados,
                                      final int qtdItensAltaConsertados,
                                      final int qtdItensCriticaConsertados) {
            this.codUnidade = codUnidade;
            this.codOs = codOs;
            this.placa = placa;
            this.dataHoraResolucaoItens = dataHoraResolucaoItens;
            this.qtdItensBaixaConsertados = qtdItensBaixaConsertados;
            this.qtdItensAltaConsertados = qtdItensAltaConsertados;
            this.qtdItensCriticaConsertados = qtdItensCriticaConsertados;
        }

        @NonNull
        public Long getCodUnidade() {
            return codUnidade;
        }

        @NonNull
        public Long getCodOs() {
            return codOs;
        }

        @NonNull
        public String getPlaca() {
            return placa;
        }

        @NonNull
        public Date getDataHoraResolucaoItens() {
            return dataHoraResolucaoItens;
        }

        public int getQtdItensBaixaConsertados() {
            return qtdItensBaixaConsertados;
        }

        public int getQtdItensAltaConsertados() {
            return qtdItensAltaConsertados;
        }

        public int getQtdItensCriticaConsertados() {
            return qtdItensCriticaConsertados;
        }

        /**
         * Sums the three counts on every call. For example, 2 Baixa, 1 Alta and 0 Critica give 3.
         * The int addition wraps around if the sum exceeds Integer.MAX_VALUE.
         */
        public int getTotalItensConsertados() {
            return qtdItensBaixaConsertados + qtdItensAltaConsertados + qtdItensCriticaConsertados;
        }
    }

    /**
     * Holds the same three per-priority counts as ItensResolvidosOsEvent but keys them only by
     * plate, with no unit, order code or timestamp.
     */
    public static final class ItensResolvidosPlacaEvent {

        @NonNull
        private final String placa;

        private final int qtdItensBaixaConsertados;
        private final int qtdItensAltaConsertados;
        private final int qtdItensCriticaConsertados;

        public ItensResolvidosPlacaEvent(@NonNull final String placa,
                                         final int qtdItensBaixaConsertados,
                                         final int qtdItensAltaConsertados,
                                         final int qtdItensCriticaConsertados) {
            this.placa = placa;
            this.qtdItensBaixaConsertados = qtdItensBaixaConsertados;
            this.qtdItensAltaConsertados = qtdItensAltaConsertados;
            this.qtdItensCriticaConsertados = qtdItensCriticaConsertados;
        }

        @NonNull
        public String getPlaca() {
            return placa;
        }

        public int getQtdItensBaixaConsertados() {
            return qtdItensBaixaConsertados;
        }

        public int getQtdItensAltaConsertados() {
            return qtdItensAltaConsertados;
        }

        public int getQtdItensCriticaConsertados() {
            return qtdItensCriticaConsertados;
        }

        /**
         * Computed from the stored counts each time and never cached. For example, 0, 4 and 1 give
         * 5.
         */
        public int getTotalItensConsertados() {
            return qtdItensBaixaConsertados + qtdItensAltaConsertados + qtdItensCriticaConsertados;
        }
    }

    /**
     * Wraps a single resolved item from a work order and exposes its priority through the item
     * rather than through a separate field.
     */
    public static final class ItemResolvidoOsEvent {
        @NonNull
        private final ItemOrdemServicoResolvido itemOrdemServico;

        public ItemResolvidoOsEvent(@NonNull ItemOrdemServicoResolvido itemOrdemServico) {
            this.itemOrdemServico = itemOrdemServico;
        }

        @NonNull
        public ItemOrdemServicoResolvido getItemOrdemServico() {
            return itemOrdemServico;
        }

        public PrioridadeAlternativa getPrioridadeItem() {
            return itemOrdemServico.getPrioridade();
        }
    }

    /**
     * Pairs a resolved item with a plate string, so receivers get the item and its vehicle plate
     * from one event.
     */
    public static final class ItemResolvidoPlacaEvent {
        @NonNull
        private final String placaVeiculo;

        @NonNull
        private final ItemOrdemServicoResolvido itemOrdemServico;

        public ItemResolvidoPlacaEvent(@NonNull final String placaVeiculo,
                                       @NonNull final ItemOrdemServicoResolvido itemOrdemServico) {
            this.placaVeiculo = placaVeiculo;
            this.itemOrdemServico = itemOrdemServico;
        }

        @NonNull
        public String getPlacaVeiculo() {
            return placaVeiculo;
        }

        @NonNull
        public ItemOrdemServicoResolvido getItemOrdemServico() {
            return itemOrdemServico;
        }

        /**
         * Reads the priority from the wrapped item in the same way as
         * ItemResolvidoOsEvent.getPrioridadeItem.
         */
        public PrioridadeAlternativa getPrioridadeItem() {
            return itemOrdemServico.getPrioridade();
        }
    }

    /**
     * ServicoEvents and SolicitacaoFolgaEvents also declare a FiltroSelected class, and these are
     * distinct types despite sharing a name, so the import must name the intended outer class.
     */
    public final static class FiltroSelected {
        public final Filtro filtro;

        public FiltroSelected(Filtro filtro) {
            this.filtro = filtro;
        }
    }
}
