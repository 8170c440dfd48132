package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;

import com.google.gson.TypeAdapterFactory;

/**
 * Dados que o servidor devolve para iniciar uma aferição: as restrições da unidade e as regras de
 * variação aceita entre o sulco anterior e o aferido. O atributo "tipo" diz qual das duas
 * aferições (placa ou pneu avulso) é.
 */
public abstract class NovaAfericao {

    /**
     * These must equal the "tipo" value the server sends. JSON with any other value cannot be
     * mapped to a subclass.
     */
    private static final String TIPO_NOVA_AFERICAO_PLACA = "NOVA_AFERICAO_PLACA";
    private static final String TIPO_NOVA_AFERICAO_AVULSA = "NOVA_AFERICAO_AVULSA";

    public Restricao restricao;

    /**
     * Quanto, em milímetros, o sulco aferido pode ser maior que o anterior.
     */
    public double variacaoAceitaSulcoMaiorMilimetros;

    /**
     * Quanto, em milímetros, o sulco aferido pode ser menor que o anterior.
     */
    public double variacaoAceitaSulcoMenorMilimetros;

    public boolean bloqueiaValoresMaiores;

    public boolean bloqueiaValoresMenores;

    @NonNull
    public static TypeAdapterFactory provideTypeAdapterFactory() {
        // Registered with Gson so a NovaAfericao in JSON is built as the subclass named in "tipo".
        return RuntimeTypeAdapterFactory
                .of(NovaAfericao.class, "tipo")
                .registerSubtype(NovaAfericaoPlaca.class, TIPO_NOVA_AFERICAO_PLACA)
                .registerSubtype(NovaAfericaoAvulsa.class, TIPO_NOVA_AFERICAO_AVULSA);
    }

    public Restricao getRestricao() {
        return restricao;
    }

    public double getVariacaoAceitaSulcoMaiorMilimetros() {
        return variacaoAceitaSulcoMaiorMilimetros;
    }

    public double getVariacaoAceitaSulcoMenorMilimetros() {
        return variacaoAceitaSulcoMenorMilimetros;
    }

    public boolean isBloqueiaValoresMaiores() {
        return bloqueiaValoresMaiores;
    }

    public boolean isBloqueiaValoresMenores() {
        return bloqueiaValoresMenores;
    }
}
