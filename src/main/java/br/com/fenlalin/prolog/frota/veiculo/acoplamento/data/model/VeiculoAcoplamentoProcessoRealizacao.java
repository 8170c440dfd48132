/*
 * Request body for AcoplamentoRest: the unit, the code of the edited process when there is one, an
 * optional note and the actions of every vehicle involved. Every field is final and set once in
 * the constructor, and each getter returns the stored reference.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A coupling process sent to the server: a new coupling has no codProcessoAcoplamento, an edition
 * carries the code of the coupling it changes.
 */
public final class VeiculoAcoplamentoProcessoRealizacao {
    @NonNull
    private final Long codUnidade;
    @Nullable
    private final Long codProcessoAcoplamentoEditado;
    @Nullable
    private final String observacao;
    /**
     * The same list reference is kept and returned, so changes a caller makes to it after
     * construction show up in what is sent. An empty list is accepted here.
     */
    @NonNull
    private final List<VeiculoAcoplamentoAcaoRealizada> acoesRealizadas;

    /**
     * Nothing is validated; the nullness annotations are hints only.
     */
    public VeiculoAcoplamentoProcessoRealizacao(@NonNull final Long codUnidade,
                                                @Nullable final Long codProcessoAcoplamentoEditado,
                                                @Nullable final String observacao,
                                                @NonNull final List<VeiculoAcoplamentoAcaoRealizada> acoesRealizadas) {
        this.codUnidade = codUnidade;
        this.codProcessoAcoplamentoEditado = codProcessoAcoplamentoEditado;
        this.observacao = observacao;
        this.acoesRealizadas = acoesRealizadas;
    }

    @NonNull
    public Long getCodUnidade() {
        return codUnidade;
    }

    @Nullable
    public Long getCodProcessoAcoplamentoEditado() {
        return codProcessoAcoplamentoEditado;
    }

    @Nullable
    public String getObservacao() {
        return observacao;
    }

    @NonNull
    public List<VeiculoAcoplamentoAcaoRealizada> getAcoesRealizadas() {
        return acoesRealizadas;
    }
}
