/*
 * Implements the route-assistance repository by forwarding every request to a wrapped production
 * repository. All calls except image upload then have their returned Single composed with a
 * DelayAndError transformer, built from the random source, failure flag and delay given at
 * construction. A static helper, createFakeVisualizacao, builds a detailed view filled with fixed
 * sample data whose sections depend on the requested status. The instance fields are final and
 * shared by every call, while each call builds its own transformer.
 */
package br.com.fenlalin.prolog.frota.socorrorota._data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.DebugBaseRepositorio;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.frota.socorrorota._model.LocalizacaoSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.OpcaoProblemaAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.SuccessResponseSocorroRotaUploadImagem;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.UnidadeAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.VeiculoAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.listagem._model.SocorroRotaListagem;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaAberturaVisualizacao;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaAtendimentoVisualizacao;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaFinalizacaoVisualizacao;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaInvalidacaoVisualizacao;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaVisualizacao;

import java.io.File;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Single;

/**
 * Each override passes its arguments unchanged and in the same order to mProdRepo, so the
 * production repository still does the real work. This class only alters the Single that comes
 * back.
 */
public final class FakeDataSocorroRotaRepositorio extends DebugBaseRepositorio
        implements SocorroRotaRepositorio {

    private static final int DELAY_SECONDS = 2;
    private static final Map<Long, SocorroRotaListagem> SOCORRO_DB = new LinkedHashMap<>();

    static {
        SOCORRO_DB.put(
                1L,
                new SocorroRotaListagem(
                        1L,
                        "Unidade A",
                        "AAA1234",
                        false,
                        "João da Silva",
                        true,
                        "Pneu furado",
                        "Pneu furado",
                        new Date(),
                        "Rua das Acácias, 100 Centro/Palhoça, Brasil",
                        StatusSocorroRota.ABERTO,
                        null,
                        null,
                        null,
                        null,
                        null));

        SOCORRO_DB.put(
                2L,
                new SocorroRotaListagem(
                        2L,
                        "Unidade A",
                        "RUA1794",
                        true,
                        "Pedro Henrique Lima (rUa)",
                        false,
                        "Bateria com problema (rua)",
                        "Bateria com problema (rua)",
                        new Date(),
                        "Rua Fictícia, 200 - SP",
                        StatusSocorroRota.EM_ATENDIMENTO,
                        null,
                        null,
                        null,
                        null,
                        null));

        SOCORRO_DB.put(
                3L,
                new SocorroRotaListagem(
                        3L,
                        "Unidade A",
                        "GHI8891",
                        false,
                        "Fernando Ribeiro",
                        true,
                        "Outros: não liga, não sei o que pode ser",
                        "Outros: não liga, não sei o que pode ser",
                        new Date(),
                        "Av. Barão do Rio Branco, SC/Palhoça",
                        StatusSocorroRota.FINALIZADO,
                        null,
                        null,
                        null,
                        null,
                        null));

        SOCORRO_DB.put(
                4L,
                new SocorroRotaListagem(
                        4L,
                        "Unidade A",
                        "AAA1234",
                        false,
                        "Rogério Tavares",
                        true,
                        "Tombamento",
                        "Tombamento",
                        new Date(),
                        "Rua das Palmeiras, SN Centro/Palhoça, Brasil",
                        StatusSocorroRota.INVALIDO,
                        null,
                        null,
                        null,
                        null,
                        null));
    }

    /**
     * This is the target of every delegated call. Its returned Single is the one that gets
     * composed, so a null here fails on the first request.
     */
    private final SocorroRotaRepositorio mProdRepo;
    /**
     * The random source, failure flag and default delay are not read directly anywhere in this
     * class. They are handed as they are to a new DelayAndError on each wrapped call.
     */
    private final Random mRandom;
    private final boolean mRandomlyFailRequests;
    private final long mDefaultRequestDelayMillis;

    /**
     * Stores its arguments without validation. The one Random instance passed in is shared by all
     * calls made through this object.
     */
    public FakeDataSocorroRotaRepositorio(
            final SocorroRotaRepositorio prodRepo,
            final Random random,
            final boolean randomlyFailRequests,
            final long defaultRequestDelayMillis) {
        mProdRepo = prodRepo;
        mRandom = random;
        mRandomlyFailRequests = randomlyFailRequests;
        mDefaultRequestDelayMillis = defaultRequestDelayMillis;
    }

    /**
     * This is the pattern repeated by ten other methods: delegate to mProdRepo, then compose with
     * a newly built DelayAndError made from the three stored settings.
     */
    @Override
    public Single<List<UnidadeAberturaSocorro>> getUnidadesDisponiveisAberturaSocorroByCodColaborador(
            final Context context,
            final Long codColaborador) {
        return mProdRepo
                .getUnidadesDisponiveisAberturaSocorroByCodColaborador(context, codColaborador)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    @Override
    public Single<List<VeiculoAberturaSocorro>> getVeiculosDisponiveisAberturaSocorroByUnidade(
            final Context context,
            final Long codUnidade) {
        return mProdRepo
                .getVeiculosDisponiveisAberturaSocorroByUnidade(context, codUnidade)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    @Override
    public Single<List<OpcaoProblemaAberturaSocorro>> getOpcoesProblemaDisponiveisAberturaSocorro(
            final Context context,
            final Long codEmpresa) {
        return mProdRepo
                .getOpcoesProblemaDisponiveisAberturaSocorro(context, codEmpresa)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    /**
     * Upload is the one method that returns the production Single directly, with no DelayAndError
     * compose, so photo uploads are unaffected by the failure flag and delay settings.
     */
    @Override
    public Single<SuccessResponseSocorroRotaUploadImagem> uploadImage(
            final Context context,
            final File foto) {
        return mProdRepo.uploadImage(context, foto);
    }

    /**
     * All twelve arguments go on in declaration order. novoKmVeiculo is a primitive long and
     * accuracyInMeters a float, so neither can be null, unlike the String coordinates and the
     * photo URL list.
     */
    @Override
    public Single<SuccessResponse> aberturaSocorro(
            final Context context,
            final OpcaoProblemaAberturaSocorro opcaoProblemaSelecionada,
            final String descricaoProblema,
            final UnidadeAberturaSocorro unidadeSelecionada,
            final VeiculoAberturaSocorro veiculoSelecionado,
            final long novoKmVeiculo,
            final String pontoReferencia,
            final String latitude,
            final String longitude,
            final float accuracyInMeters,
            final String enderecoAutomatico,
            final List<String> urlsFotos) {

        return mProdRepo
                .aberturaSocorro(context, opcaoProblemaSelecionada, descricaoProblema,
                        unidadeSelecionada, veiculoSelecionado, novoKmVeiculo,
                        pontoReferencia, latitude, longitude, accuracyInMeters,
                        enderecoAutomatico, urlsFotos)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    /**
     * The date bounds are strings forwarded without parsing, so their expected format is whatever
     * the production repository requires. codUnidades is passed on as the same list reference.
     */
    @Override
    public Single<List<SocorroRotaListagem>> getListagemSocorroRota(
            final Context context,
            final List<Long> codUnidades,
            final String dataInicial,
            final String datafinal) {
        return mProdRepo.getListagemSocorroRota(context, codUnidades, dataInicial, datafinal)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    /**
     * The detail view comes from the production repository, not from createFakeVisualizacao below.
     * That static builder is reached only by callers that invoke it themselves.
     */
    @Override
    public Single<SocorroRotaVisualizacao> getSocorroRotaVisualizacao(
            final Context context, final Long codSocorroRota) {
        return mProdRepo.getSocorroRotaVisualizacao(context, codSocorroRota)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    /**
     * Starting and finishing travel share one parameter shape: code, latitude and longitude as
     * strings, a float accuracy, and the resolved address. Both are forwarded unchanged.
     */
    @Override
    public Single<SuccessResponse> iniciarDeslocamentoSocorro(
            final Context context,
            final Long codSocorroRota,
            final String latitude,
            final String longitude,
            final float accuracyInMeters,
            final String enderecoAutomatico) {
        return mProdRepo
                .iniciarDeslocamentoSocorro(context, codSocorroRota, latitude, longitude,
                        accuracyInMeters, enderecoAutomatico)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    @Override
    public Single<SuccessResponse> finalizarDeslocamentoSocorro(
            final Context context,
            final Long codSocorroRota,
            final String latitude,
            final String longitude,
            final float accuracyInMeters,
            final String enderecoAutomatico) {
        return mProdRepo
                .finalizarDeslocamentoSocorro(context, codSocorroRota, latitude, longitude,
                        accuracyInMeters, enderecoAutomatico)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    /**
     * deslocamentoIniciado goes last, after the location fields, matching the interface's
     * parameter order. Swapping positions here would not compile only where the types differ.
     */
    @Override
    public Single<SuccessResponse> atenderSocorro(
            final Context context,
            final Long codSocorroRota,
            final String observacaoAtendimento,
            final String latitude,
            final String longitude,
            final float accuracyInMeters,
            final String enderecoAutomatico,
            final boolean deslocamentoIniciado) {
        return mProdRepo
                .atenderSocorro(context, codSocorroRota, observacaoAtendimento, latitude, longitude,
                        accuracyInMeters, enderecoAutomatico, deslocamentoIniciado)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    /**
     * Finalizing and invalidating take the same argument layout, differing only in whether the
     * free text is an observation or a reason. Both are delegated and wrapped in the same way.
     */
    @Override
    public Single<SuccessResponse> finalizarSocorro(
            final Context context,
            final Long codSocorroRota,
            final String observacaoFinalizacao,
            final String latitude,
            final String longitude,
            final float accuracyInMeters,
            final String enderecoAutomatico) {
        return mProdRepo
                .finalizarSocorro(context, codSocorroRota, observacaoFinalizacao, latitude,
                        longitude, accuracyInMeters, enderecoAutomatico)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    @Override
    public Single<SuccessResponse> invalidarSocorro(
            final Context context,
            final Long codSocorroRota,
            final String motivoInvalidacao,
            final String latitude,
            final String longitude,
            final float accuracyInMeters,
            final String enderecoAutomatico) {
        return mProdRepo
                .invalidarSocorro(context, codSocorroRota, motivoInvalidacao, latitude, longitude,
                        accuracyInMeters, enderecoAutomatico)
                .compose(new DelayAndError<>(
                        mRandom, mRandomlyFailRequests, mDefaultRequestDelayMillis));
    }

    /**
     * Builds a detail view for codSocorroRota whose filled sections follow the status. ABERTO has
     * only the opening; EM_ATENDIMENTO adds attendance; FINALIZADO adds attendance and closing;
     * INVALIDO has opening and invalidation but no attendance. For example, FINALIZADO with code 3
     * gives a view with code 3, three non-null sections, and a null invalidation section.
     */
    public static SocorroRotaVisualizacao createFakeVisualizacao(final StatusSocorroRota status,
                                                                 final Long codSocorroRota) {
        // A null status throws NullPointerException at this switch, before any case is tried,
        // because switching on an enum dereferences it.
        switch (status) {
            case ABERTO:
                return new SocorroRotaVisualizacao(codSocorroRota,
                        StatusSocorroRota.ABERTO,
                        createSocorroAbertura(),
                        null,
                        null,
                        null);
            case EM_ATENDIMENTO:
                return new SocorroRotaVisualizacao(codSocorroRota,
                        StatusSocorroRota.EM_ATENDIMENTO,
                        createSocorroAbertura(),
                        createSocorroAtendimento(),
                        null,
                        null);
            case FINALIZADO:
                return new SocorroRotaVisualizacao(codSocorroRota,
                        StatusSocorroRota.FINALIZADO,
                        createSocorroAbertura(),
                        createSocorroAtendimento(),
                        createSocorroFinalizacao(),
                        null);
            case INVALIDO:
                return new SocorroRotaVisualizacao(codSocorroRota,
                        StatusSocorroRota.INVALIDO,
                        createSocorroAbertura(),
                        null,
                        null,
                        createSocorroInvalidacao());
            // This is reached only by a StatusSocorroRota constant without a case above. A status
            // added to the enum without a matching case here makes this method throw, with the
            // constant's name in the message.
            default:
                throw new IllegalStateException("Status não reconhecido: " + status);
        }
    }

    /**
     * Every section builder returns a new object on each call, stamped with new Date(), so the
     * timestamp is the moment of construction. All four builders use the same latitude and
     * longitude strings and the same 20.0F accuracy value.
     */
    private static SocorroRotaAberturaVisualizacao createSocorroAbertura() {
        return new SocorroRotaAberturaVisualizacao(
                "ABC2344",
                100L,
                2272L,
                "João da Silva",
                "Pneu furado",
                "Descrição mais detalhada aqui",
                new Date(),
                new LocalizacaoSocorroRota("-27.6450000", "-48.6700000", 20.0F),
                "Rua das Acácias, 100 - Palhoça/SC",
                "Pertinho do Mercado do Zé",
                "Samsung",
                "J5",
                "12312324345",
                null,
                null,
                null);
    }

    /**
     * Unlike the closing and invalidation sections, the attendance section starts with a numeric
     * 1L value before the name and also carries device fields like the opening section.
     */
    private static SocorroRotaAtendimentoVisualizacao createSocorroAtendimento() {
        return new SocorroRotaAtendimentoVisualizacao(
                1L,
                "Paulo Mendes",
                "Obs!",
                new Date(),
                new LocalizacaoSocorroRota("-27.6450000", "-48.6700000", 20.0F),
                "Rua das Palmeiras, 123 - Palhoça/SC",
                "Samsung",
                "J5",
                "12312324345",
                null,
                null,
                null,
                null);
    }

    /**
     * The closing and invalidation builders pass identical values (name, note, fresh date,
     * location, address and three nulls). The sample sections differ only in their type.
     */
    private static SocorroRotaFinalizacaoVisualizacao createSocorroFinalizacao() {
        return new SocorroRotaFinalizacaoVisualizacao(
                "Paulo Mendes",
                "Obs!",
                new Date(),
                new LocalizacaoSocorroRota("-27.6450000", "-48.6700000", 20.0F),
                "Rua das Palmeiras, 123 - Palhoça/SC",
                null,
                null,
                null
        );
    }

    private static SocorroRotaInvalidacaoVisualizacao createSocorroInvalidacao() {
        return new SocorroRotaInvalidacaoVisualizacao(
                "Paulo Mendes",
                "Obs!",
                new Date(),
                new LocalizacaoSocorroRota("-27.6450000", "-48.6700000", 20.0F),
                "Rua das Palmeiras, 123 - Palhoça/SC",
                null,
                null,
                null
        );
    }

}
