package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;

import com.google.gson.TypeAdapterFactory;

/**
 * Quantos serviços de cada tipo existem para um veículo ou um pneu. O atributo "tipo" do servidor
 * diz qual a subclasse.
 */
public abstract class QuantidadeServicos {

    public int qtdServicosCalibragem;

    public int qtdServicosInspecao;

    public int qtdServicosMovimentacao;

    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        // The "tipo" attribute picks the subclass. These labels must match the JSON text exactly,
        // or the object cannot be built.
        return RuntimeTypeAdapterFactory
                .of(QuantidadeServicos.class, "tipo")
                .registerSubtype(QuantidadeServicosVeiculo.class, "QUANTIDADE_SERVICOS_VEICULO")
                .registerSubtype(QuantidadeServicosPneu.class, "QUANTIDADE_SERVICOS_PNEU");
    }

    /**
     * Negative counts are treated the same as zero.
     */
    public boolean isTodosServicosZerados() {
        return qtdServicosCalibragem <= 0 && qtdServicosInspecao <= 0 && qtdServicosMovimentacao <= 0;
    }
}
