/*
 * Turns a unit's list of open transitions into a map keyed by "ORIGEM>DESTINO" strings. A key
 * being present means a motive must be collected for that move, and the entry's flag says whether
 * the motive is mandatory. The fixed-pair helpers only call precisaColetarMotivo with a specific
 * origin and destination.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As transições de origem/destino abertas na unidade, para saber rápido se uma movimentação pede
 * motivo de movimento e se ele é obrigatório.
 */
public final class TransicaoExistenteUnidadeAndroid {

    @NonNull
    private final Long codUnidade;

    /**
     * Holds one entry per origin/destination string built by key().
     */
    @NonNull
    private final Map<String, TransicaoExistenteUnidade> transicoes;

    private TransicaoExistenteUnidadeAndroid(@NonNull final Long codUnidade,
                                             @NonNull final Map<String, TransicaoExistenteUnidade> transicoes) {
        this.codUnidade = codUnidade;
        this.transicoes = transicoes;
    }

    /**
     * The constructor is private, so this factory is the only way to create an instance.
     */
    @NonNull
    public static TransicaoExistenteUnidadeAndroid createFrom(
            @NonNull final Long codUnidade,
            @NonNull final List<TransicaoExistenteUnidade> transicoesExistentes) {
        final Map<String, TransicaoExistenteUnidade> transicoes = new HashMap<>();
        // If the list contains the same pair twice, the later entry replaces the earlier one. For
        // example, with VEICULO>ESTOQUE first non-mandatory and then mandatory, the lookup reports
        // it as mandatory.
        for (int i = 0; i < transicoesExistentes.size(); i++) {
            final TransicaoExistenteUnidade transicao = transicoesExistentes.get(i);
            transicoes.put(key(transicao.getOrigemMovimento(), transicao.getDestinoMovimento()), transicao);
        }
        return new TransicaoExistenteUnidadeAndroid(codUnidade, transicoes);
    }

    @NonNull
    public Long getCodUnidade() {
        return codUnidade;
    }

    public boolean precisaColetarMotivo(@NonNull final OrigemDestinoEnum origem,
                                        @NonNull final OrigemDestinoEnum destino) {
        // Checks only whether the pair is present. The obrigatorio flag is ignored here.
        return get(origem, destino) != null;
    }

    public boolean obrigatorioColetarMotivo(@NonNull final OrigemDestinoEnum origem,
                                            @NonNull final OrigemDestinoEnum destino) {
        // A pair that is not in the map gives false, just as a pair that is present but not
        // mandatory does.
        final TransicaoExistenteUnidade transicao = get(origem, destino);
        return transicao != null && transicao.isObrigatorio();
    }

    public boolean isColetaMotivoDoEstoqueParaAnalise() {
        return precisaColetarMotivo(OrigemDestinoEnum.ESTOQUE, OrigemDestinoEnum.ANALISE);
    }

    public boolean isColetaMotivoDoEstoqueParaVeiculo() {
        return precisaColetarMotivo(OrigemDestinoEnum.ESTOQUE, OrigemDestinoEnum.VEICULO);
    }

    public boolean isColetaMotivoDoVeiculoParaAnalise() {
        return precisaColetarMotivo(OrigemDestinoEnum.VEICULO, OrigemDestinoEnum.ANALISE);
    }

    public boolean isColetaMotivoDoVeiculoParaEstoque() {
        return precisaColetarMotivo(OrigemDestinoEnum.VEICULO, OrigemDestinoEnum.ESTOQUE);
    }

    public boolean isColetaMotivoDoVeiculoParaVeiculo() {
        return precisaColetarMotivo(OrigemDestinoEnum.VEICULO, OrigemDestinoEnum.VEICULO);
    }

    @Nullable
    private TransicaoExistenteUnidade get(@NonNull final OrigemDestinoEnum origem,
                                          @NonNull final OrigemDestinoEnum destino) {
        return transicoes.get(key(origem, destino));
    }

    @NonNull
    private static String key(@Nullable final OrigemDestinoEnum origem,
                              @Nullable final OrigemDestinoEnum destino) {
        // Uses each enum's string form, so ESTOQUE and ANALISE give "ESTOQUE>ANALISE". A null
        // argument becomes the text "null" in the key.
        return origem + ">" + destino;
    }
}
