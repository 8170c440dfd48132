/*
 * Models a work order read from the server, with its unit, plate, opening time and items, as an
 * abstract type whose concrete class is picked at parse time from the "status" field. An open
 * order adds nothing, while a closed one adds its closing time.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;

import com.google.gson.TypeAdapterFactory;

import java.util.Date;
import java.util.List;

/**
 * Uma ordem de serviço com todos os seus itens. O campo "status" do JSON escolhe a subclasse.
 */
public abstract class OrdemServicoVisualizacao {
    private Long codOrdemServico;
    private Long codUnidadeOrdemServico;
    private String placaVeiculo;
    private Date dataHoraAbertura;
    private List<ItemOrdemServicoVisualizacao> itens;

    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        // Must be registered on the Gson instance that parses these orders, since the abstract
        // type cannot be built directly; a "status" equal to ABERTA's string gives Aberta and
        // FECHADA's gives Fechada.
        return RuntimeTypeAdapterFactory
                .of(OrdemServicoVisualizacao.class, "status")
                .registerSubtype(Aberta.class, StatusOrdemServico.ABERTA.asString())
                .registerSubtype(Fechada.class, StatusOrdemServico.FECHADA.asString());
    }

    public Long getCodOrdemServico() {
        return codOrdemServico;
    }

    public Long getCodUnidadeOrdemServico() {
        return codUnidadeOrdemServico;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public Date getDataHoraAbertura() {
        return dataHoraAbertura;
    }

    public List<ItemOrdemServicoVisualizacao> getItens() {
        return itens;
    }

    public static final class Aberta extends OrdemServicoVisualizacao {
    }

    public static final class Fechada extends OrdemServicoVisualizacao {
        private Date dataHoraFechamento;

        public Date getDataHoraFechamento() {
            return dataHoraFechamento;
        }
    }
}
