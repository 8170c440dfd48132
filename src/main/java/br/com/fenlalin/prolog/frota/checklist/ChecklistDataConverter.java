/*
 * Converts checklist data between local database query results, screen-side holders and the
 * insertion payload, and is used only through static methods. Query rows for a model and vehicle
 * become a NovoChecklistHolder whose questions and alternatives start unanswered, each with its
 * own media manager. A finished ChecklistRealizacaoAndroid becomes a ChecklistInsercao with device
 * data read at call time and responses limited to NOK alternatives. Unit rows plus a collaborator
 * become a regional/unit filter limited by the collaborator's access level. Listing, configuration
 * and sync-token conversions copy query fields one to one.
 */
package br.com.fenlalin.prolog.frota.checklist;

import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.permissao.prolog.NivelAcessoInformacao;
import br.com.fenlalin.prolog.commons.signature.AndroidSignature;
import br.com.fenlalin.prolog.commons.signature.SignatureConverter;
import br.com.fenlalin.prolog.commons.util.DeviceUtils;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistAlternativaResposta;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistInsercao;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistResposta;
import br.com.fenlalin.prolog.frota.checklist._model.FiltroRegionalUnidadeChecklist;
import br.com.fenlalin.prolog.frota.checklist._model.NovoChecklistHolder;
import br.com.fenlalin.prolog.frota.checklist._model.RegionalSelecaoChecklist;
import br.com.fenlalin.prolog.frota.checklist._model.UnidadeSelecaoChecklist;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.ModeloChecklistRealizacao;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.PerguntaRealizacaoChecklist;
import br.com.fenlalin.prolog.frota.checklist.novo._model.AlternativaNokChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistMediaManager;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.offline.configuracao.ChecklistConfiguracaoHolder;
import br.com.fenlalin.prolog.frota.checklist.offline.configuracao.ModeloCheckConfiguracao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist;
import br.com.fenlalin.prolog.frota.checklist.offline.data.TokenVersaoChecklist;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeCheckDb;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistOfflineQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ColaboradorUnidadeQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ModeloChecklistConfiguracaoQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistAlternativaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistModeloQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistPerguntaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistVeiculoQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.UnidadeETodosModelosCheckQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.listagem.ChecklistOfflineListagem;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Esta classe contém métodos para converter objetos entre tipos e modelos diferentes.
 */
public final class ChecklistDataConverter {

    private ChecklistDataConverter() {
        // Throwing here also blocks instances created through reflection.
        throw new IllegalStateException(ChecklistDataConverter.class.getSimpleName() + " cannot be instantiated!");
    }

    /**
     * Device id, IMEI, uptime and the phone's date-time source are read when this runs, not when
     * the checklist was filled in, so calling it later changes those values.
     */
    public static ChecklistInsercao toChecklistInsercao(final ChecklistRealizacaoAndroid checklist) {
        final AndroidSignature signature = checklist.getSignature();
        // The last vehicle sync time and the signature are converted only when present and are
        // passed as null otherwise; the answers come from convertRespostas.
        return new ChecklistInsercao(
                checklist.getUuid(),
                checklist.getCodUnidadeChecklist(),
                checklist.getCodModelo(),
                checklist.getCodVersaoModeloChecklist(),
                checklist.getColaborador().codigo,
                checklist.getCodVeiculo(),
                checklist.getPlacaVeiculo(),
                checklist.getObservacao(),
                checklist.getTipo(),
                checklist.getKmAtualVeiculo(),
                checklist.getVeiculoDataHoraUltimaSincronizacaoUtc() != null
                        ? checklist.getVeiculoDataHoraUltimaSincronizacaoUtc().toInstant()
                        : null,
                checklist.getTempoRealizacaoCheckInMillis(),
                convertRespostas(checklist.getPerguntas()),
                checklist.getData(),
                ProLogUtils.getFonteDataHoraCelular(),
                282,
                282,
                DeviceUtils.getDeviceId(),
                DeviceUtils.getDeviceImei(),
                0L,
                DeviceUtils.getDeviceUptimeMillis(),
                checklist.getTotalMidiasPerguntasOk(),
                checklist.getTotalMidiasAlternativasNok(),
                signature != null ? SignatureConverter.INSTANCE.toAssinaturaChecklist(signature) : null,
                checklist.getLatitude(),
                checklist.getLongitude(), 
                checklist.getPrecisaoLocalizacaoMetros());
    }

    /**
     * Keeps only units the collaborator may reach, then groups them by regional. With
     * TODAS_UNIDADES_REGIONAL and regional 5, units A (reg 5), B (reg 5) and C (reg 7) become one
     * regional 5 holding [A, B]. A fresh RegionalSelecaoChecklist is built as the key for each
     * unit, so units merge under one regional only when those keys are equal under
     * RegionalSelecaoChecklist's equals and hashCode.
     */
    public static FiltroRegionalUnidadeChecklist toFiltroRegionalUnidadeChecklist(
            final List<UnidadeCheckDb> unidades,
            final ColaboradorRealizacaoChecklist colaborador,
            boolean checkOutrasUnidadesLiberado) {
        // Agrupa as unidades de acordo com as regionais nas quais estão. Também só permite colocar na
        // lista unidades onde o colaborador tem acesso.
        final Map<RegionalSelecaoChecklist, List<UnidadeSelecaoChecklist>> regionaisUnidadesMap = Stream
                .of(unidades)
                .filter(unidade -> {
                    // Any access level other than the two checked falls through to the
                    // same-unit-only rule.
                    final NivelAcessoInformacao nivelAcessoColaborador = colaborador.getNivelAcessoColaborador();
                    if (nivelAcessoColaborador == NivelAcessoInformacao.TODAS_REGIONAIS_EMPRESA) {
                        // Tem acesso a unidade independente de suas regionais
                        return true;
                    } else {
                        if (nivelAcessoColaborador == NivelAcessoInformacao.TODAS_UNIDADES_REGIONAL) {
                            // Tem acesso a unidade somente se a mesma estiver em sua regional
                            return unidade
                                    .getCodRegionalProLog()
                                    .equals(colaborador.getCodRegionalColaborador());
                        } else {
                            // Tem acesso somente a mesma unidade onde está alocado
                            return unidade
                                    .getCodUnidadeProLog()
                                    .equals(colaborador.getCodUnidadeColaborador());
                        }
                    }
                })
                .collect(Collectors.groupingBy(
                        unidadeCheckDb ->
                                new RegionalSelecaoChecklist(
                                        unidadeCheckDb.getCodRegionalProLog(),
                                        unidadeCheckDb.getNomeRegional(),
                                        new ArrayList<>()
                                ),
                        Collectors.mapping(
                                unidadeCheckDb ->
                                        new UnidadeSelecaoChecklist(
                                                unidadeCheckDb.getCodUnidadeProLog(),
                                                unidadeCheckDb.getNomeUnidade(),
                                                unidadeCheckDb.getCodRegionalProLog()
                                        ),
                                Collectors.toList()
                        )
                ));
        // Anexa a lista de unidades vinculadas as suas regionais
        Stream.of(regionaisUnidadesMap).forEach(
                entry -> entry.getKey().getUnidadesVinculadas().addAll(entry.getValue())
        );
        // The forEach above has already put each regional's units into its key's list, so only the
        // keys are collected, in the map's iteration order.
        final List<RegionalSelecaoChecklist> regionais = Stream
                .of(regionaisUnidadesMap)
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
        // Empty input, or no unit passing the access filter, gives an empty regional list.
        return new FiltroRegionalUnidadeChecklist(colaborador.getCodColaborador(), regionais, checkOutrasUnidadesLiberado);
    }

    /**
     * Caso os dados necessários por
     * {@link #toFiltroRegionalUnidadeChecklist(List, ColaboradorRealizacaoChecklist, boolean)} não estejam
     * disponíveis, podemos criar um {@link FiltroRegionalUnidadeChecklist} somente com a unidade alocada
     * do colaborador
     */
    public static FiltroRegionalUnidadeChecklist toFiltroRegionalUnidadeChecklist(
            final ColaboradorRealizacaoChecklist colaborador,
            boolean checkOutrasUnidadesLiberado) {
        // The fallback shows exactly one regional containing only the collaborator's allocated
        // unit, regardless of access level.
        final UnidadeSelecaoChecklist unidade = new UnidadeSelecaoChecklist(
                colaborador.getCodUnidadeColaborador(),
                colaborador.getNomeUnidadeColaborador(),
                colaborador.getCodRegionalColaborador()
        );
        final List<UnidadeSelecaoChecklist> unidadesLiberadas = new ArrayList<>();
        unidadesLiberadas.add(unidade);

        final RegionalSelecaoChecklist regional = new RegionalSelecaoChecklist(
                colaborador.getCodRegionalColaborador(),
                colaborador.getNomeRegionalColaborador(),
                unidadesLiberadas);
        final List<RegionalSelecaoChecklist> regionais = new ArrayList<>();
        regionais.add(regional);
        return new FiltroRegionalUnidadeChecklist(colaborador.getCodColaborador(), regionais, checkOutrasUnidadesLiberado);
    }

    /**
     * Copies the local row id, the unit code, the data version and the sync token from the stored
     * unit row.
     */
    public static TokenVersaoChecklist toTokenVersaoChecklist(final UnidadeCheckDb unidade) {
        return new TokenVersaoChecklist(
                unidade.getId(),
                unidade.getCodUnidadeProLog(),
                unidade.getVersaoDados(),
                unidade.getTokenSincronizacaoChecklist());
    }

    /**
     * Builds the holder from offline query rows: model codes and the signature flag come from the
     * model, and questions are converted one by one in the query's order. Unlike the other
     * overload, the model's unit code and name are not set here.
     */
    public static NovoChecklistHolder toNovoChecklistHolder(final NovoChecklistModeloQuery modelo,
                                                            final NovoChecklistVeiculoQuery veiculo) {
        final NovoChecklistHolder holder = new NovoChecklistHolder();
        holder.setCodigoModeloChecklist(modelo.getCodModeloChecklistProLog());
        holder.setCodigoVersaoAtualModeloChecklist(modelo.getCodVersaoAtualModeloChecklistProLog());
        // The vehicle goes through toVeiculo, which also copies its last sync time and marks it
        // active.
        holder.setDeveColetarAssinaturaEletronica(modelo.isDeveColetarAssinaturaEletronica());

        holder.setVeiculo(toVeiculo(veiculo));
        final List<NovoChecklistPerguntaQuery> perguntasQuery = modelo.getPerguntas();
        final List<PerguntaChecklistAndroid> perguntas = new ArrayList<>(perguntasQuery.size());
        for (int i = 0; i < perguntasQuery.size(); i++) {
            perguntas.add(toPergunta(perguntasQuery.get(i)));
        }
        holder.setPerguntas(perguntas);
        return holder;
    }

    public static NovoChecklistHolder toNovoChecklistHolder(
            final ModeloChecklistRealizacao modeloChecklistRealizacao) {
        // The vehicle is allocated to the model's unit; no sync time or active flag is set here,
        // unlike toVeiculo.
        final Veiculo veiculo = new Veiculo();
        veiculo.setCodigo(modeloChecklistRealizacao.getVeiculoRealizacao().getCodVeiculo());
        veiculo.setPlaca(modeloChecklistRealizacao.getVeiculoRealizacao().getPlacaVeiculo());
        veiculo.setKmAtual(modeloChecklistRealizacao.getVeiculoRealizacao().getKmAtualVeiculo());
        veiculo.setCodUnidadeAlocado(modeloChecklistRealizacao.getCodUnidadeModelo());

        final List<PerguntaChecklistAndroid> perguntas = new ArrayList<>();
        for (PerguntaRealizacaoChecklist perguntaRealizacaoChecklist : modeloChecklistRealizacao.getPerguntas()) {
            // Each alternative starts unselected with no "other" text and its own
            // ChecklistMediaManager, so media never carries over between alternatives.
            final List<AlternativaNokChecklistAndroid> alternativas = Stream.of(perguntaRealizacaoChecklist.getAlternativas())
                    .map(alternativa -> new AlternativaNokChecklistAndroid(
                            alternativa.getCodigo(),
                            alternativa.getDescricao(),
                            alternativa.getPrioridade(),
                            alternativa.getAnexoMidia(),
                            alternativa.getOrdemExibicao(),
                            alternativa.isTipoOutros(),
                            false,
                            null,
                            new ChecklistMediaManager()))
                    .collect(Collectors.toList());
            // Each question also gets its own new ChecklistMediaManager, and questions keep the
            // order of the source list.
            perguntas.add(new PerguntaChecklistAndroid(
                    perguntaRealizacaoChecklist.getCodigo(),
                    perguntaRealizacaoChecklist.getDescricao(),
                    perguntaRealizacaoChecklist.getOrdemExibicao(),
                    perguntaRealizacaoChecklist.getCodImagem(),
                    perguntaRealizacaoChecklist.getUrlImagem(),
                    perguntaRealizacaoChecklist.isSingleChoice(),
                    perguntaRealizacaoChecklist.getAnexoMidiaRespostaOk(),
                    alternativas,
                    new ChecklistMediaManager()));
        }

        // This overload also fills the model's unit code and name, which the query-based overload
        // leaves unset.
        final NovoChecklistHolder holder = new NovoChecklistHolder();
        holder.setCodUnidadeModeloChecklist(modeloChecklistRealizacao.getCodUnidadeModelo());
        holder.setCodigoModeloChecklist(modeloChecklistRealizacao.getCodModelo());
        holder.setCodigoVersaoAtualModeloChecklist(modeloChecklistRealizacao.getCodVersaoModelo());
        holder.setNomeModeloChecklist(modeloChecklistRealizacao.getNomeModelo());
        holder.setDeveColetarAssinaturaEletronica(modeloChecklistRealizacao.isDeveColetarAssinaturaEletronica());
        holder.setVeiculo(veiculo);
        holder.setPerguntas(perguntas);
        return holder;
    }

    /**
     * The access level is derived from the permission code; it is the value that
     * toFiltroRegionalUnidadeChecklist filters on.
     */
    public static ColaboradorRealizacaoChecklist toColaboradorRealizacaoChecklist(final ColaboradorUnidadeQuery query) {
        return new ColaboradorRealizacaoChecklist(
                query.getCodEmpresaProLog(),
                query.getCodUnidadeProLog(),
                query.getNomeUnidadeProLog(),
                query.getCodRegionalProLog(),
                query.getNomeRegionalProLog(),
                query.getCodColaboradorProLog(),
                query.getCpfColaborador(),
                query.getNomeColaborador(),
                query.getCodCargoColaborador(),
                NivelAcessoInformacao.fromPermissao(query.getCodPermissao())
        );
    }

    /**
     * For each model only counts are kept: how many questions, released vehicle types and released
     * roles it has, not the items themselves.
     */
    public static ChecklistConfiguracaoHolder toChecklistConfiguracaoHolder(final UnidadeETodosModelosCheckQuery query) {
        final List<ModeloChecklistConfiguracaoQuery> modelosChecklistQuery = query.getModelosChecklistUnidade();
        final List<ModeloCheckConfiguracao> modeloChecklistConfiguracaoHolders = new ArrayList<>(modelosChecklistQuery.size());
        for (int i = 0; i < modelosChecklistQuery.size(); i++) {
            final ModeloChecklistConfiguracaoQuery modeloChecklistConfiguracaoQuery = modelosChecklistQuery.get(i);
            modeloChecklistConfiguracaoHolders.add(
                    new ModeloCheckConfiguracao(
                            modeloChecklistConfiguracaoQuery.getCodModeloChecklistProLog(),
                            modeloChecklistConfiguracaoQuery.getNome(),
                            modeloChecklistConfiguracaoQuery.getPerguntasModeloChecklist().size(),
                            modeloChecklistConfiguracaoQuery.getTiposVeiculosLiberados().size(),
                            modeloChecklistConfiguracaoQuery.getCargosLiberados().size()
                    ));
        }
        // Unit name, data version and last-update time come from the unit row, and the models
        // follow in query order.
        final UnidadeCheckDb unidadeQuery = query.getUnidade();
        return new ChecklistConfiguracaoHolder(
                unidadeQuery.getCodUnidadeProLog(),
                unidadeQuery.getNomeUnidade(),
                unidadeQuery.getVersaoDados(),
                unidadeQuery.getDataHoraUltimaAtualizacaoDados(),
                modeloChecklistConfiguracaoHolders
        );
    }

    /**
     * Duration is stored in whole seconds; TimeUnit conversion truncates, so 90500 ms becomes 90
     * s. An empty input list gives an empty result.
     */
    public static List<ChecklistOfflineListagem> toChecklistOfflineListagem(final List<ChecklistOfflineQuery> checklitsOfflineQuery) {
        final List<ChecklistOfflineListagem> checklistOfflineListagem = new ArrayList<>();
        for (int i = 0; i < checklitsOfflineQuery.size(); i++) {
            final ChecklistOfflineQuery checklistOfflineQuery = checklitsOfflineQuery.get(i);
            checklistOfflineListagem.add(new ChecklistOfflineListagem(
                    checklistOfflineQuery.getIdChecklistBdLocal(),
                    checklistOfflineQuery.getNomeColaboradorRealizacao(),
                    checklistOfflineQuery.getPlacaVeiculoRealizacao(),
                    checklistOfflineQuery.getDataHoraRealizacao(),
                    new Duration(TimeUnit.MILLISECONDS.toSeconds(
                            checklistOfflineQuery.getDuracaoRealizacaoChecklistInMillis())),
                    checklistOfflineQuery.getTipoChecklist(),
                    checklistOfflineQuery.getKmColetadoVeiculoRealizacao(),
                    checklistOfflineQuery.getQtdTotalPerguntas(),
                    checklistOfflineQuery.getQtdTotalPerguntasOk(),
                    checklistOfflineQuery.getQtdTotalPerguntasNok()
            ));
        }
        return checklistOfflineListagem;
    }

    /**
     * Alternatives keep the query's order and are each converted by toAlternativa.
     */
    private static PerguntaChecklistAndroid toPergunta(final NovoChecklistPerguntaQuery perguntaQuery) {
        final List<NovoChecklistAlternativaQuery> alternativasQuery = perguntaQuery.getAlternativasPergunta();
        final List<AlternativaNokChecklistAndroid> alternativas = new ArrayList<>(alternativasQuery.size());
        for (int i = 0; i < alternativasQuery.size(); i++) {
            alternativas.add(toAlternativa(alternativasQuery.get(i)));
        }
        return new PerguntaChecklistAndroid(
                perguntaQuery.getCodPerguntaProLog(),
                perguntaQuery.getDescricao(),
                perguntaQuery.getOrdemExibicao(),
                perguntaQuery.getCodImagem(),
                perguntaQuery.getUrlImagem(),
                perguntaQuery.isSingleChoice(),
                perguntaQuery.getAnexoMidiaRespostaOk(),
                alternativas,
                new ChecklistMediaManager()
        );
    }

    /**
     * Selection starts false and the "other" answer null, so a holder built from the database
     * always starts unanswered.
     */
    private static AlternativaNokChecklistAndroid toAlternativa(final NovoChecklistAlternativaQuery alternativaQuery) {
        return new AlternativaNokChecklistAndroid(
                alternativaQuery.getCodAlternativaProLog(),
                alternativaQuery.getDescricao(),
                alternativaQuery.getPrioridadeAlternativa(),
                alternativaQuery.getAnexoMidia(),
                alternativaQuery.getOrdemExibicao(),
                alternativaQuery.isTipoOutros(),
                false,
                null,
                new ChecklistMediaManager()
        );
    }

    /**
     * Vehicles loaded from the offline tables are always marked active here.
     */
    private static Veiculo toVeiculo(final NovoChecklistVeiculoQuery veiculoQuery) {
        final Veiculo veiculo = new Veiculo();
        veiculo.setCodUnidadeAlocado(veiculoQuery.getCodUnidadeProLog());
        veiculo.setCodigo(veiculoQuery.getCodVeiculoProLog());
        veiculo.setPlaca(veiculoQuery.getPlacaVeiculo());
        veiculo.setKmAtual(veiculoQuery.getKmAtualVeiculo());
        veiculo.setDataHoraUltimaSincronizacaoUtc(veiculoQuery.getDataHoraUltimaSincronizacaoUtc());
        veiculo.setAtivo(true);
        return veiculo;
    }

    /**
     * Produces one response per question, in the question order, each holding only that question's
     * NOK alternatives. If a question was answered OK, every alternative is sent as not selected
     * even when it is still marked selected: an alternative with isAlternativaSelecionada() true
     * under a question with isRespondeuOk() true goes out as false.
     */
    private static List<ChecklistResposta> convertRespostas(final List<PerguntaChecklistAndroid> perguntasChecklist) {
        final List<ChecklistResposta> respostasOld = new ArrayList<>();
        Stream.of(perguntasChecklist)
                .forEach(perguntaChecklist -> {
                    final List<ChecklistAlternativaResposta> alternativasOld = new ArrayList<>();
                    final ChecklistResposta respostaChecklist = new ChecklistResposta(
                            perguntaChecklist.getCodigo(),
                            alternativasOld);
                    // Somente as alternativas NOK da pergunta são convertidas
                    Stream.of(perguntaChecklist.getAlternativasNok())
                            .forEach(alternativaChecklist -> alternativasOld
                                    .add(new ChecklistAlternativaResposta(
                                            Long.valueOf(alternativaChecklist.getCodigo()),
                                            // Só é marcada como selecionada se a pergunta não foi respondida como OK
                                            !perguntaChecklist.isRespondeuOk() && alternativaChecklist.isAlternativaSelecionada(),
                                            alternativaChecklist.isAlternativaTipoOutros(),
                                            alternativaChecklist.getRespostaTipoOutros())));

                    // The response already holds the alternatives list filled just above, so
                    // adding it here sends the complete answer.
                    respostasOld.add(respostaChecklist);
                });
        return respostasOld;
    }
}
