/*
 * Holds a model choice as an immutable value for the selection screen. The constructor stores the
 * codes, name and linked vehicles, the getters return them, and getLabel shows nomeModelo in
 * ClickToSelectEditText. Equality and hash depend only on codModelo and ignore codVersaoModelo and
 * codUnidadeModelo, so two versions of one model compare equal and share one map key. Each linked
 * VeiculoChecklistSelecao is itself a Listable labelled by its plate.
 */
package br.com.fenlalin.prolog.frota.checklist._model.selecao;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

/**
 * Um modelo de checklist que o colaborador pode realizar na unidade, com os veículos liberados
 * para ele. Dois modelos são iguais quando têm o mesmo código (é a chave do mapa modelo ->
 * veículos).
 */
public final class ModeloChecklistSelecao implements ClickToSelectEditText.Listable {
    @NonNull
    private final Long codModelo;
    /**
     * Ignored by equals and hashCode.
     */
    @NonNull
    private final Long codVersaoModelo;
    @NonNull
    private final Long codUnidadeModelo;
    @NonNull
    private final String nomeModelo;
    @NonNull
    private final List<VeiculoChecklistSelecao> veiculosVinculadosModelo;

    public ModeloChecklistSelecao(@NonNull final Long codModelo,
                                  @NonNull final Long codVersaoModelo,
                                  @NonNull final Long codUnidadeModelo,
                                  @NonNull final String nomeModelo,
                                  @NonNull final List<VeiculoChecklistSelecao> veiculosVinculadosModelo) {
        this.codModelo = codModelo;
        this.codVersaoModelo = codVersaoModelo;
        this.codUnidadeModelo = codUnidadeModelo;
        this.nomeModelo = nomeModelo;
        // The vehicle list is assigned by reference, not copied.
        this.veiculosVinculadosModelo = veiculosVinculadosModelo;
    }

    @NonNull
    public Long getCodModelo() {
        return codModelo;
    }

    @NonNull
    public Long getCodVersaoModelo() {
        return codVersaoModelo;
    }

    @NonNull
    public Long getCodUnidadeModelo() {
        return codUnidadeModelo;
    }

    @NonNull
    public String getNomeModelo() {
        return nomeModelo;
    }

    @NonNull
    public List<VeiculoChecklistSelecao> getVeiculosVinculadosModelo() {
        return veiculosVinculadosModelo;
    }

    @Override
    public String getLabel(final Context context) {
        return nomeModelo;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ModeloChecklistSelecao)) return false;
        // Example: models (7, version 2, unit 3) and (7, version 5, unit 3) are equal, because
        // only codModelo is compared.
        return codModelo.equals(((ModeloChecklistSelecao) o).codModelo);
    }

    @Override
    public int hashCode() {
        // Hashes codModelo alone to stay consistent with equals.
        return codModelo.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Unlike the other fields, the linked vehicles are left out of this text.
        return "ModeloChecklistSelecao{codModelo=" + codModelo + ", codVersaoModelo=" + codVersaoModelo
                + ", codUnidadeModelo=" + codUnidadeModelo + ", nomeModelo='" + nomeModelo + "'}";
    }
}
