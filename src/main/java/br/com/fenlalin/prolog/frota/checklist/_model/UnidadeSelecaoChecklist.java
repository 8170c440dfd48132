/*
 * Holds one unit as an immutable pick-list item, with the name as the label shown in
 * ClickToSelectEditText. codRegional points back to a regional, while RegionalSelecaoChecklist
 * lists units in getUnidadesVinculadas. Equality and hash use codigo only, so the name and
 * regional do not affect matching in sets, maps or list lookups.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

/**
 * Uma unidade onde o colaborador pode realizar o checklist, dentro de uma regional.
 */
public final class UnidadeSelecaoChecklist implements ClickToSelectEditText.Listable {
    @NonNull
    private final Long codigo;
    @NonNull
    private final String nome;
    @NonNull
    private final Long codRegional;

    public UnidadeSelecaoChecklist(@NonNull final Long codigo,
                                   @NonNull final String nome,
                                   @NonNull final Long codRegional) {
        this.codigo = codigo;
        this.nome = nome;
        this.codRegional = codRegional;
    }

    @NonNull
    public Long getCodigo() {
        return codigo;
    }

    @NonNull
    public String getNome() {
        return nome;
    }

    @NonNull
    public Long getCodRegional() {
        return codRegional;
    }

    @Override
    public String getLabel(final Context context) {
        return nome;
    }

    @Override
    public boolean enabled() {
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof UnidadeSelecaoChecklist)) return false;
        // Example: units (5, "Centro", 1) and (5, "Centro", 2) are equal even though their
        // regionals differ.
        return codigo.equals(((UnidadeSelecaoChecklist) o).codigo);
    }

    @Override
    public int hashCode() {
        return codigo.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "UnidadeSelecaoChecklist{codigo=" + codigo + ", nome='" + nome + "', codRegional=" + codRegional + '}';
    }
}
