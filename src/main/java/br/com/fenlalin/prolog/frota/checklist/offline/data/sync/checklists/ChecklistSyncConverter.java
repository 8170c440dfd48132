/*
 * Builds the upload payload for one checklist stored offline. A Room query row, with its nested
 * answers and alternatives, is mapped into a ChecklistSyncHolder that carries the local row id, a
 * ChecklistInsercao and the sync token. The public entry point maps the top-level fields and hands
 * the answers to a private helper, which in turn hands each answer's alternatives to a second
 * helper. The result is nested exactly like the query row, one level per method, and no state is
 * kept between calls.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.util.DeviceUtils;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistAlternativaResposta;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistInsercao;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistResposta;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistAlternativaSincroniaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistRespostaSincroniaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistSincroniaQuery;


import java.util.ArrayList;
import java.util.List;

public final class ChecklistSyncConverter {

    /**
     * Throwing here makes even reflective instantiation fail, so the class can only be used
     * through its static mapping methods.
     */
    private ChecklistSyncConverter() {
        throw new IllegalStateException("Class ChecklistSyncConverter cannot be instantiated!");
    }

    @NonNull
    public static ChecklistSyncHolder convertToChecklistSyncHolder(
            @NonNull final ChecklistSincroniaQuery checklistSincronia) {
        // Most values are copied straight from the stored row, but the app version code and the
        // device uptime are read at the moment of conversion. The payload therefore carries both
        // the values recorded when the checklist was done and the ones current at sync time. A
        // missing last vehicle sync time stays null; otherwise it is turned into an Instant
        // through toInstant.
        return new ChecklistSyncHolder(
                checklistSincronia.getIdChecklistBdLocal(),
                new ChecklistInsercao(
                        checklistSincronia.getUuidChecklistProlog(),
                        checklistSincronia.getCodUnidade(),
                        checklistSincronia.getCodModelo(),
                        checklistSincronia.getCodVersaoModelo(),
                        checklistSincronia.getCodColaborador(),
                        checklistSincronia.getCodVeiculo(),
                        checklistSincronia.getPlacaVeiculo(),
                        checklistSincronia.getObservacao(),
                        checklistSincronia.getTipo(),
                        checklistSincronia.getKmColetadoVeiculo(),
                        checklistSincronia.getVeiculoDataHoraUltimaSincronizacaoUtc() != null ?
                                checklistSincronia.getVeiculoDataHoraUltimaSincronizacaoUtc().toInstant()
                                : null,
                        checklistSincronia.getTempoRealizacaoCheckInMillis(),
                        convertToChecklistRespostas(checklistSincronia.getRespostas()),
                        checklistSincronia.getDataHoraRealizacao(),
                        checklistSincronia.getFonteDataHoraRealizacao(),
                        checklistSincronia.getVersaoAppMomentoRealizacao(),
                        ProLogUtils.getVersionCode(),
                        checklistSincronia.getDeviceId(),
                        checklistSincronia.getDeviceImei(),
                        checklistSincronia.getDeviceUptimeRealizacaoMillis(),
                        DeviceUtils.getDeviceUptimeMillis(),
                        checklistSincronia.getQtdMidiasPerguntasOk(),
                        checklistSincronia.getQtdMidiasAlternativasNok(),
                        checklistSincronia.getSignature(),
                        checklistSincronia.getLatitude(),
                        checklistSincronia.getLongitude(),
                        checklistSincronia.getPrevisaoLocalizacaoMetros()
                ),
                checklistSincronia.getTokenSincronizacao()
        );
    }

    /**
     * Maps each stored answer to a ChecklistResposta in the same order, keeping its question code
     * and converting its alternatives. An empty list gives an empty list, and a fresh list is
     * returned on every call.
     */
    @NonNull
    private static List<ChecklistResposta> convertToChecklistRespostas(
            @NonNull final List<ChecklistRespostaSincroniaQuery> respostas) {
        final List<ChecklistResposta> respostassConvertidas = new ArrayList<>();
        for (int i = 0; i < respostas.size(); i++) {
            final ChecklistRespostaSincroniaQuery respostaSincronia = respostas.get(i);
            respostassConvertidas.add(new ChecklistResposta(
                    respostaSincronia.getCodPergunta(),
                    convertToAlternativaRespostasSincroniza(respostaSincronia.getAlternativasRespostas())
            ));
        }
        return respostassConvertidas;
    }

    /**
     * Copies each stored alternative field by field (code, selected flag, "other" flag and
     * free-text answer) into a new list of the same size and order. For example, two stored
     * alternatives give two ChecklistAlternativaResposta entries.
     */
    @NonNull
    private static List<ChecklistAlternativaResposta> convertToAlternativaRespostasSincroniza(
            @NonNull final List<ChecklistAlternativaSincroniaQuery> alternativasResposta) {
        final List<ChecklistAlternativaResposta> alternativasRespostaConvertidas = new ArrayList<>();
        for (int i = 0; i < alternativasResposta.size(); i++) {
            final ChecklistAlternativaSincroniaQuery alternativaRespostaSincronia = alternativasResposta.get(i);
            alternativasRespostaConvertidas.add(new ChecklistAlternativaResposta(
                    alternativaRespostaSincronia.getCodAlternativa(),
                    alternativaRespostaSincronia.isAlternativaSelecionada(),
                    alternativaRespostaSincronia.isTipoOutros(),
                    alternativaRespostaSincronia.getRespostaTipoOutros()
            ));
        }
        return alternativasRespostaConvertidas;
    }
}
