/*
 * Holds a regional as an immutable pick-list value. The constructor stores the code, name and
 * linked units, the getters return those same references, and getLabel shows the name in
 * ClickToSelectEditText. Equality and hash depend on codigo alone, so two instances with different
 * names or unit lists still count as one key in a HashMap or HashSet.
 */
package br.com.fenlalin.prolog.frota.checklist._model;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

/**
 * Uma regional com as unidades onde o colaborador pode realizar o checklist. Igualdade e hash usam
 * só o código, pois a regional é chave de agrupamento antes de receber suas unidades.
 */
public final class RegionalSelecaoChecklist implements ClickToSelectEditText.Listable {
    @NonNull
    private final Long codigo;
    @NonNull
    private final String nome;
    @NonNull
    private final List<UnidadeSelecaoChecklist> unidadesVinculadas;

    public RegionalSelecaoChecklist(@NonNull final Long codigo,
                                    @NonNull final String nome,
                                    @NonNull final List<UnidadeSelecaoChecklist> unidadesVinculadas) {
        this.codigo = codigo;
        this.nome = nome;
        // The list is assigned by reference, not copied, so later changes the caller makes to it
        // show through getUnidadesVinculadas.
        this.unidadesVinculadas = unidadesVinculadas;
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
    public List<UnidadeSelecaoChecklist> getUnidadesVinculadas() {
        return unidadesVinculadas;
    }

    @Override
    public String getLabel(final Context context) {
        return nome;
    }

    @Override
    public boolean enabled() {
        // Every regional is selectable; this never returns false.
        return true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionalSelecaoChecklist)) return false;
        // Only codigo is compared. For example, regionals (1, "Sul", [A]) and (1, "Sul 2", []) are
        // equal.
        return codigo.equals(((RegionalSelecaoChecklist) o).codigo);
    }

    @Override
    public int hashCode() {
        // Hashes codigo alone to stay consistent with equals, so equal regionals fall in the same
        // bucket.
        return codigo.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Each linked unit prints through its own toString, so a regional with many units gives a
        // long string.
        return "RegionalSelecaoChecklist{codigo=" + codigo + ", nome='" + nome + "', unidadesVinculadas="
                + unidadesVinculadas + '}';
    }
}
