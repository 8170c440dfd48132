/*
 * An immutable origin/destination pair with value equality. Two instances built from the same two
 * enums are interchangeable as map keys or set members.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

import com.annimon.stream.Objects;

/**
 * Par origem/destino usado como chave para agrupar as movimentações que pedem motivo.
 */
public final class MotivoMovimentoOrigemDestinoAndroid {

    @NonNull
    private final OrigemDestinoEnum origem;

    @NonNull
    private final OrigemDestinoEnum destino;

    public MotivoMovimentoOrigemDestinoAndroid(@NonNull final OrigemDestinoEnum origem,
                                               @NonNull final OrigemDestinoEnum destino) {
        this.origem = origem;
        this.destino = destino;
    }

    @NonNull
    public OrigemDestinoEnum getOrigem() {
        return origem;
    }

    @NonNull
    public OrigemDestinoEnum getDestino() {
        return destino;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final MotivoMovimentoOrigemDestinoAndroid that = (MotivoMovimentoOrigemDestinoAndroid) o;
        // Enum constants are singletons, so an identity comparison is enough here.
        return origem == that.origem && destino == that.destino;
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, which keeps hash-based lookups consistent.
        return Objects.hash(origem, destino);
    }
}
