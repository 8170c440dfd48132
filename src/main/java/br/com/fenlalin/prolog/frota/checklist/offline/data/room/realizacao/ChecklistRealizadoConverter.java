/*
 * Turns a checklist completed on the device into the nested ChecklistRealizadoDb tree meant for
 * local storage. The entry point copies the checklist's header values and adds device and app data
 * read at the moment of conversion. It then builds one question record per question and, inside
 * each, one option record per option. Questions and options keep the order of the input lists. The
 * class holds no state and exposes only the static entry point.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao;

import br.com.fenlalin.prolog.commons.util.DeviceUtils;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.frota.checklist.novo._model.AlternativaNokChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;

import java.util.ArrayList;
import java.util.List;

public final class ChecklistRealizadoConverter {

    /**
     * Blocks instantiation; the exception is also thrown if this constructor is reached through
     * reflection.
     */
    private ChecklistRealizadoConverter() {
        throw new IllegalStateException("Class ChecklistRealizadoConverter cannot be instantiated!");
    }

    /**
     * The arguments feed the ChecklistRealizadoDb constructor by position, so their order must
     * match its parameter list exactly. Several neighbouring parameters share a type: four Long
     * codes, two int counts, and latitude and longitude as Strings. A swap among them compiles
     * without error. checklist, its colaborador and its perguntas list must be non-null, or a
     * NullPointerException is thrown. The token is stored exactly as given.
     */
    public static ChecklistRealizadoDb convertToChecklistRealizadoDb(final ChecklistRealizacaoAndroid checklist,
                                                                     final String tokenSincronizacao) {
        // Source of the time, version code, device id, IMEI and uptime come from ProLogUtils and
        // DeviceUtils at this call, not from the checklist. Converting later therefore records the
        // device state at that later moment.
        final ChecklistRealizadoDb checklistRealizadoDb = new ChecklistRealizadoDb(
                checklist.getUuid(),
                checklist.getCodUnidadeChecklist(),
                checklist.getCodModelo(),
                checklist.getCodVersaoModeloChecklist(),
                checklist.getColaborador().codigo,
                checklist.getColaborador().getNome(),
                checklist.getCodVeiculo(),
                checklist.getPlacaVeiculo(),
                checklist.getObservacao(),
                checklist.getTipo(),
                checklist.getQtdItensOk(),
                checklist.getQtdItensNok(),
                checklist.getKmAtualVeiculo(),
                checklist.getVeiculoDataHoraUltimaSincronizacaoUtc(),
                checklist.getData(),
                ProLogUtils.getFonteDataHoraCelular(),
                checklist.getTempoRealizacaoCheckInMillis(),
                ProLogUtils.getVersionCode(),
                DeviceUtils.getDeviceId(),
                DeviceUtils.getDeviceImei(),
                DeviceUtils.getDeviceUptimeMillis(),
                checklist.getCodigoAssinatura(),
                checklist.getUrlImagemAssinatura(),
                checklist.getTotalMidiasPerguntasOk(),
                checklist.getTotalMidiasAlternativasNok(),
                checklist.getLatitude(),
                checklist.getLongitude(),
                checklist.getPrecisaoLocalizacaoMetros(),
                tokenSincronizacao);

        // Setamos as perguntas
        checklistRealizadoDb.setPerguntasChecklist(
                convertToChecklistPerguntaDb(checklist.getPerguntas()));
        // The question list is attached after construction because the constructor takes no list.
        // Until this runs, perguntasChecklist is null.
        return checklistRealizadoDb;
    }

    /**
     * Returns a new list, which is empty when perguntas is empty. Each element is built through
     * setters and carries no id.
     */
    private static List<ChecklistRealizadoPerguntaDb> convertToChecklistPerguntaDb(
            final List<PerguntaChecklistAndroid> perguntas) {
        final List<ChecklistRealizadoPerguntaDb> perguntasRealizadas = new ArrayList<>();

        for (int i = 0; i < perguntas.size(); i++) {
            final PerguntaChecklistAndroid perguntaAndroid = perguntas.get(i);

            final ChecklistRealizadoPerguntaDb perguntaRealizada = new ChecklistRealizadoPerguntaDb();
            // The same question code is also passed down below as the link stored in every option
            // of this question.
            perguntaRealizada.setCodPergunta(perguntaAndroid.getCodigo());
            perguntaRealizada.setDescricaoPergunta(perguntaAndroid.getDescricaoPergunta());
            // The ok flag is both stored on the question and handed to the option conversion,
            // where it decides each option's selecionada value.
            perguntaRealizada.setRespondeuOk(perguntaAndroid.isRespondeuOk());
            perguntaRealizada.setSingleChoice(perguntaAndroid.isSingleChoice());

            // Setamos as alternativas;
            perguntaRealizada.setAlternativasPergunta(
                    convertToChecklistAlternativaDb(
                            perguntaAndroid.getCodigo(),
                            perguntaAndroid.isRespondeuOk(),
                            perguntaAndroid.getAlternativasNok()));

            perguntasRealizadas.add(perguntaRealizada);
        }

        return perguntasRealizadas;
    }

    private static List<ChecklistRealizadoAlternativaDb> convertToChecklistAlternativaDb(
            final Long codigoPergunta,
            final boolean perguntaRespondidaOk,
            final List<AlternativaNokChecklistAndroid> alternativaAndroid) {
        final List<ChecklistRealizadoAlternativaDb> alternativasRealizadas = new ArrayList<>();

        // An empty option list yields an empty result, while a null one throws
        // NullPointerException.
        for (int i = 0; i < alternativaAndroid.size(); i++) {
            final AlternativaNokChecklistAndroid alternativa = alternativaAndroid.get(i);
            final ChecklistRealizadoAlternativaDb alternativaDb = new ChecklistRealizadoAlternativaDb();
            alternativaDb.setCodPerguntaRealizada(codigoPergunta);
            alternativaDb.setCodAlternativa(alternativa.getCodigo());
            // Example: a question answered ok whose option still reports selected stores false.
            // Answered not ok and selected stores true. Answered not ok and not selected stores
            // false.
            alternativaDb.setSelecionada(!perguntaRespondidaOk && alternativa.isAlternativaSelecionada());
            alternativaDb.setDescricaoAlternativa(alternativa.getDescricaoAlternativa());
            alternativaDb.setTipoOutros(alternativa.isAlternativaTipoOutros());
            alternativaDb.setDescricaoTipoOutros(alternativa.getRespostaTipoOutros());

            alternativasRealizadas.add(alternativaDb);
        }

        return alternativasRealizadas;
    }
}
