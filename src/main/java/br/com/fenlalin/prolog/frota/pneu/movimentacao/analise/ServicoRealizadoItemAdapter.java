/*
 * Holds one selectable row of tire service types: the service code, name and whether it increments
 * tire life, plus the tread brand, model, cost and selection the user fills in. createFrom builds
 * rows from the PneuTipoServico list, copying only code, name and incrementaVida.
 * toPneuServicoRealizado turns a filled row into the record for one tire. The public fields and
 * @Parcel let the $$Parcelable wrapper write and read it.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise;

import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.commons.util.Separators;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuServicoRealizado;
import br.com.fenlalin.prolog.frota.pneu.model.PneuServicoRealizadoIncrementaVida;
import br.com.fenlalin.prolog.frota.pneu.model.PneuServicoRealizadoNaoIncrementaVida;
import br.com.fenlalin.prolog.frota.pneu.model.PneuTipoServico;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class ServicoRealizadoItemAdapter{
    public boolean selecionado;
    public Long codTipoServico;
    public String nomeTipoServico;
    public boolean incrementaVida;
    public Marca marcaBanda;
    public ModeloBanda modeloBanda;
    public BigDecimal custo;

    /**
     * Método que cria a lista de {@link ServicoRealizadoItemAdapter} com base em uma lista de tipos
     * de serviço
     *
     * @param tiposServicos lista de {@link PneuTipoServico} do backend
     * @return Uma lista de {@link ServicoRealizadoItemAdapter} transformada
     */
    public static List<ServicoRealizadoItemAdapter> createFrom(final List<PneuTipoServico> tiposServicos) {
        // The list is presized and keeps the input order; an empty input gives an empty list.
        List<ServicoRealizadoItemAdapter> itensAdapters = new ArrayList<>(tiposServicos.size());
        for (int i = 0; i < tiposServicos.size(); i++) {
            itensAdapters.add(createFrom(tiposServicos.get(i)));
        }
        return itensAdapters;
    }

    /**
     * Método usado para transformar um {@link PneuTipoServico} em um {@link ServicoRealizadoItemAdapter}
     *
     * @param tipoServico {@link PneuTipoServico} recebido do backend
     * @return um {@link ServicoRealizadoItemAdapter} pré populado com alguns dados do {@code tipoServico}
     */
    public static ServicoRealizadoItemAdapter createFrom(final PneuTipoServico tipoServico) {
        // A new row starts unselected, with brand, model and cost null until they are set
        // elsewhere.
        final ServicoRealizadoItemAdapter itemAdapter = new ServicoRealizadoItemAdapter();
        itemAdapter.setCodTipoServico(tipoServico.getCodigo());
        itemAdapter.setNomeTipoServico(tipoServico.getNome());
        itemAdapter.setIncrementaVida(tipoServico.isIncrementaVida());
        return itemAdapter;
    }

    /**
     * A life-incrementing service builds the subclass that also records the tread model and the
     * tire's next life, so modeloBanda must be set before the call. Other services build the plain
     * subclass. Both get the tire code, service code, the unit where the tire is allocated, the
     * cost and the life at the moment of the service.
     */
    public PneuServicoRealizado toPneuServicoRealizado(final Pneu pneu) {
        PneuServicoRealizado realizado;
        if (isIncrementaVida()) {
            realizado = new PneuServicoRealizadoIncrementaVida();
            final PneuServicoRealizadoIncrementaVida servicoRealizadoIncrementaVida
                    = (PneuServicoRealizadoIncrementaVida) realizado;
            servicoRealizadoIncrementaVida.setCodModeloBanda(modeloBanda.getCodigo());
            servicoRealizadoIncrementaVida.setVidaNovaPneu(pneu.getProximaVida().asInt());
        } else {
            realizado = new PneuServicoRealizadoNaoIncrementaVida();
        }
        realizado.setCodPneu(pneu.getCodigo());
        realizado.setCodPneuTipoServico(codTipoServico);
        realizado.setCodUnidade(pneu.getCodUnidadeAlocado());
        realizado.setCusto(custo);
        realizado.setVidaMomentoRealizacaoServico(pneu.getVidaAtual().asInt());
        return realizado;
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(final boolean selecionado) {
        this.selecionado = selecionado;
    }

    public Long getCodTipoServico() {
        return codTipoServico;
    }

    public void setCodTipoServico(final Long codTipoServico) {
        this.codTipoServico = codTipoServico;
    }

    public String getNomeTipoServico() {
        return nomeTipoServico;
    }

    public void setNomeTipoServico(final String nomeTipoServico) {
        this.nomeTipoServico = nomeTipoServico;
    }

    public boolean isIncrementaVida() {
        return incrementaVida;
    }

    public void setIncrementaVida(final boolean incrementaVida) {
        this.incrementaVida = incrementaVida;
    }

    public Marca getMarcaBanda() {
        return marcaBanda;
    }

    public void setMarcaBanda(final Marca marcaBanda) {
        this.marcaBanda = marcaBanda;
    }

    public ModeloBanda getModeloBanda() {
        return modeloBanda;
    }

    public void setModeloBanda(final ModeloBanda modeloBanda) {
        this.modeloBanda = modeloBanda;
    }

    public BigDecimal getCusto() {
        return custo;
    }

    public String getCustoWithCurrencySign() {
        // Requires a non-null cost; hasCusto can be checked first.
        return CurrencyUtils.formatValueToPtBrCurrency(custo.doubleValue());
    }

    public void setCusto(final BigDecimal valor) {
        custo = valor;
    }

    public String getMarcaModeloBanda() {
        // The brand comes first, then a bullet separator with spaces and the model. With both
        // present the result is brand, space, bullet, space, model. With only the model it begins
        // with the space and bullet, and with neither it stays empty.
        String string = "";
        if (marcaBanda != null) {
            string = marcaBanda.getNome();
        }
        if (modeloBanda != null) {
            string += " " + Separators.BULLET.getStringRepresentation() + " " + modeloBanda.getNome();
        }
        return string;
    }

    public boolean hasCusto() {
        return custo != null;
    }

    public boolean hasMarcaBanda() {
        return marcaBanda != null;
    }

    public boolean hasModeloBanda() {
        return modeloBanda != null;
    }
}
