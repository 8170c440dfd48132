/*
 * Maps offline checklist model objects to Room entities, one static method per entity. Each child
 * converter takes the local id of its parent row, which only exists after the parent is inserted:
 * convert and insert the model with the unit's local id, use the returned id for its cargos,
 * vehicle types and questions, then each question's returned id for its alternatives. The model
 * entity comes back without its child lists.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.checklist.offline._model.AlternativaModeloChecklistOffline;
import br.com.fenlalin.prolog.frota.checklist.offline._model.CargoChecklistOffline;
import br.com.fenlalin.prolog.frota.checklist.offline._model.ModeloChecklistOffline;
import br.com.fenlalin.prolog.frota.checklist.offline._model.PerguntaModeloChecklistOffline;
import br.com.fenlalin.prolog.frota.checklist.offline._model.TipoVeiculoChecklistOffline;

public final class ModeloChecklistConverter {

    /**
     * Throws even when reached through reflection, so no instance is made.
     */
    private ModeloChecklistConverter() {
        throw new IllegalStateException("ModeloChecklistConverter cannot be instantiated!");
    }

    /**
     * Only the cargo code and the model link are copied; id stays 0 so the insert generates it.
     */
    public static ModeloCheckCargoDb convertToModeloCheckCargoDb(final long idModeloChecklistBdLocal,
                                                                 final CargoChecklistOffline cargoChecklist) {
        return new ModeloCheckCargoDb(cargoChecklist.getCodCargo(), idModeloChecklistBdLocal);
    }

    public static ModeloCheckTipoVeiculoDb convertToModeloCheckTipoVeiculoDb(final long idModeloChecklistBdLocal,
                                                                             final TipoVeiculoChecklistOffline tipoVeiculoChecklist) {
        return new ModeloCheckTipoVeiculoDb(tipoVeiculoChecklist.getCodTipoVeiculo(), idModeloChecklistBdLocal);
    }

    /**
     * Passes code, context code, text, image code and URL, display order, single-choice flag and
     * OK-answer attachment kind in the order the question entity constructor takes them.
     */
    public static ModeloCheckPerguntaDb convertToModeloCheckPerguntaDb(final long idModeloChecklistBdLocal,
                                                                       final PerguntaModeloChecklistOffline perguntaModeloChecklist) {
        return new ModeloCheckPerguntaDb(perguntaModeloChecklist.getCodigo(),
                perguntaModeloChecklist.getCodigoContexto(),
                idModeloChecklistBdLocal,
                perguntaModeloChecklist.getDescricao(),
                perguntaModeloChecklist.getCodImagem(),
                perguntaModeloChecklist.getUrlImagem(),
                perguntaModeloChecklist.getOrdemExibicao(),
                perguntaModeloChecklist.isSingleChoice(),
                perguntaModeloChecklist.getAnexoMidiaRespostaOk());
    }

    /**
     * Uses the eight-argument constructor, whose order puts priority before display order.
     */
    public static ModeloCheckAlternativaDb convertToModeloCheckAlternativaDb(final long idModeloChecklistPerguntaBdLocal,
                                                                             final AlternativaModeloChecklistOffline alternativaModeloChecklist) {
        return new ModeloCheckAlternativaDb(alternativaModeloChecklist.getCodigo(),
                alternativaModeloChecklist.getCodigoContexto(),
                idModeloChecklistPerguntaBdLocal,
                alternativaModeloChecklist.getDescricao(),
                alternativaModeloChecklist.getPrioridadeAlternativa(),
                alternativaModeloChecklist.getOrdemExibicao(),
                alternativaModeloChecklist.isTipoOutros(),
                alternativaModeloChecklist.getAnexoMidia());
    }

    @NonNull
    public static ModeloCheckDb convertToModeloCheckDb(final long idUnidadeBdLocal,
                                                       final ModeloChecklistOffline modeloChecklist) {
        return new ModeloCheckDb(modeloChecklist.getCodModelo(),
                modeloChecklist.getCodVersaoAtualModelo(),
                modeloChecklist.getNomeModelo(),
                modeloChecklist.isDeveColetarAssinaturaEletronica(),
                idUnidadeBdLocal
        );
    }
}
