/*
 * Holds one origin/destination pair, whether a reason is mandatory for it, and the movements in
 * that transition. It also counts how many movements already carry a reason code and builds an
 * "Origin >> Destination" title from string resources. Equality and hashing use only the pair.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento;

import android.content.Context;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

import com.annimon.stream.Objects;

import java.util.List;

/**
 * Agrupa as movimentações de uma mesma transição de origem/destino.
 */
final class MotivoMovimentoMovimentacoesAndroid {
    // Origem da movimentação
    private final OrigemDestinoEnum origem;
    // Destino da movimentação
    private final OrigemDestinoEnum destino;
    // Se é obrigatório ou não escolher um motivo de movimento para essa transição de origem/destino
    private boolean obrigatorioFornecerMotivo;
    /**
     * Kept by reference; the activity removes movements from it and the adapter reads it for rows
     * and counts.
     */
    private final List<Movimentacao> movimentacoes;

    MotivoMovimentoMovimentacoesAndroid(final OrigemDestinoEnum origem,
                                        final OrigemDestinoEnum destino,
                                        final boolean obrigatorioFornecerMotivo,
                                        final List<Movimentacao> movimentacoes) {
        this.origem = origem;
        this.destino = destino;
        this.obrigatorioFornecerMotivo = obrigatorioFornecerMotivo;
        this.movimentacoes = movimentacoes;
    }

    public OrigemDestinoEnum getOrigem() {
        return origem;
    }

    public OrigemDestinoEnum getDestino() {
        return destino;
    }

    public boolean isObrigatorioFornecerMotivo() {
        return obrigatorioFornecerMotivo;
    }

    public List<Movimentacao> getMovimentacoes() {
        return movimentacoes;
    }

    /**
     * Resolves both labels through the application context, so it does not need an activity.
     */
    public String getGroupOrigemDestinoTitle() {
        final Context context = ProLogApplication.getContext();
        // Texto Origem >> Destino
        return String.format("%s >> %s",
                context.getString(origem.getStringRepresentationRes()),
                context.getString(destino.getStringRepresentationRes()));
    }

    /**
     * Counts movements whose reason code is non-null. For example, 3 movements of which 1 has a
     * code gives 1.
     */
    public int getTotalMovimentacoesMotivoAplicado() {
        int total = 0;
        for (int i = 0; i < movimentacoes.size(); i++) {
            if (movimentacoes.get(i).getCodMotivoMovimento() != null) {
                total++;
            }
        }
        return total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal.
        if (!(o != null && getClass() == o.getClass())) return false;

        final MotivoMovimentoMovimentacoesAndroid movimentacoes = (MotivoMovimentoMovimentacoesAndroid) o;
        // The mandatory flag and the movements are ignored, so two groups with the same pair are
        // equal even when their tires differ. The pair values are compared by reference.
        return origem == movimentacoes.origem && destino == movimentacoes.destino;
    }

    @Override
    public int hashCode() {
        return Objects.hash(origem, destino);
    }
}
