package br.com.fenlalin.prolog.frota.checklist._model;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.annimon.stream.Optional;

import java.util.List;

/**
 * As regionais, cada uma com suas unidades, onde o colaborador pode realizar o checklist, e se a
 * empresa permite realizar checklist em unidades diferentes da unidade do colaborador.
 */
public final class FiltroRegionalUnidadeChecklist {
    private final Long codColaborador;
    private final List<RegionalSelecaoChecklist> regionaisSelecao;
    private final boolean checklistDiferentesUnidadesAtivoEmpresa;

    public FiltroRegionalUnidadeChecklist(final Long codColaborador,
                                          final List<RegionalSelecaoChecklist> regionaisSelecao,
                                          final boolean checklistDiferentesUnidadesAtivoEmpresa) {
        this.codColaborador = codColaborador;
        this.regionaisSelecao = regionaisSelecao;
        this.checklistDiferentesUnidadesAtivoEmpresa = checklistDiferentesUnidadesAtivoEmpresa;
    }

    public Long getCodColaborador() {
        return codColaborador;
    }

    public List<RegionalSelecaoChecklist> getRegionaisSelecao() {
        return regionaisSelecao;
    }

    public boolean isChecklistDiferentesUnidadesAtivoEmpresa() {
        return checklistDiferentesUnidadesAtivoEmpresa;
    }

    /**
     * O filtro não serve para a seleção quando não há regional ou quando alguma regional não tem
     * unidade.
     */
    public boolean estaInconsistente() {
        // A null or empty list counts as inconsistent.
        if (regionaisSelecao == null || regionaisSelecao.isEmpty()) {
            return true;
        }
        for (final RegionalSelecaoChecklist regional : regionaisSelecao) {
            // One null regional, or one regional without units, makes the whole filter
            // inconsistent. getUnidadesVinculadas is expected to return a list, never null.
            if (regional == null || regional.getUnidadesVinculadas().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean temApenasUmaRegional() {
        // A null list gives false rather than throwing.
        return regionaisSelecao != null && regionaisSelecao.size() == 1;
    }

    public boolean temApenasUmaRegionalComUmaUnidade() {
        // get(0) runs only after temApenasUmaRegional has confirmed exactly one regional.
        return temApenasUmaRegional() && regionaisSelecao.get(0).getUnidadesVinculadas().size() == 1;
    }

    /**
     * A regional e a unidade com os códigos dados, se a unidade estiver nessa regional do filtro.
     */
    @NonNull
    public Optional<Pair<RegionalSelecaoChecklist, UnidadeSelecaoChecklist>> getRegionalUnidade(
            @NonNull final Long codRegional,
            @NonNull final Long codUnidade) {
        // A null list falls through to an empty Optional.
        if (regionaisSelecao != null) {
            for (final RegionalSelecaoChecklist regional : regionaisSelecao) {
                // The codes are compared with equals, so boxed Longs match by value. With ==,
                // 1000L against another 1000L could fail.
                if (regional.getCodigo().equals(codRegional)) {
                    for (final UnidadeSelecaoChecklist unidade : regional.getUnidadesVinculadas()) {
                        // The unit must be found under the regional given. The same unit code
                        // under another regional does not match, and the first hit is returned.
                        if (unidade.getCodigo().equals(codUnidade)) {
                            return Optional.of(new Pair<>(regional, unidade));
                        }
                    }
                }
            }
        }
        return Optional.empty();
    }

    @NonNull
    @Override
    public String toString() {
        return "FiltroRegionalUnidadeChecklist{codColaborador=" + codColaborador
                + ", regionaisSelecao=" + regionaisSelecao
                + ", checklistDiferentesUnidadesAtivoEmpresa=" + checklistDiferentesUnidadesAtivoEmpresa + '}';
    }
}
