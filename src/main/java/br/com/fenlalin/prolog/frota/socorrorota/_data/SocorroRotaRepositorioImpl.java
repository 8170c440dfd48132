/*
 * Client-side data access for the socorro-rota endpoints. Each public method checks connectivity,
 * gets the SocorroRotaRest Retrofit service and returns an RxJava Single for one server call. The
 * write calls first build a request body. They stamp the user's input with the collaborator (and,
 * where used, the unit) stored in ProLogPrefs, the current time, the device identity and location,
 * and the app version code. They then turn the server's ok flag into either a SuccessResponse or
 * an error. Failures of the call chain go through ProLogExceptionMapper. The offline case returns
 * NoNetworkConnectionException before any body is built or any service is obtained.
 */
package br.com.fenlalin.prolog.frota.socorrorota._data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.util.AndroidVersion;
import br.com.fenlalin.prolog.commons.util.DeviceUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.frota.socorrorota._model.LocalizacaoSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota._model.PrologPlatformSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaAtendimento;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaAtendimentoDeslocamento;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaFinalizacao;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaInvalidacao;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.OpcaoProblemaAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.SocorroRotaAbertura;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.SuccessResponseSocorroRotaUploadImagem;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.UnidadeAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.VeiculoAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.listagem._model.SocorroRotaListagem;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaVisualizacao;

import java.io.File;
import java.util.Date;
import java.util.List;

import rx.Single;

import static rx.Single.error;
import static rx.Single.fromCallable;
import static rx.Single.just;

/**
 * Declares no fields of its own and fetches the REST service again on every call, so the methods
 * can be called in any order and any number of times.
 */
public final class SocorroRotaRepositorioImpl extends BaseRepositorio implements SocorroRotaRepositorio {

    @Override
    public Single<List<UnidadeAberturaSocorro>> getUnidadesDisponiveisAberturaSocorroByCodColaborador(
            @NonNull final Context context,
            @NonNull final Long codColaborador) {
        // The connectivity check runs when the method is invoked, not when the Single is
        // subscribed. A Single created while online still tries the request if the connection
        // drops before subscription. The same pattern opens every public method below.
        if (isThereInternetConnection(context)) {
            return getRestService(SocorroRotaRest.class)
                    .getUnidadesDisponiveisAberturaSocorroByCodColaborador(codColaborador)
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        // Offline path: returns an already-failed Single without obtaining the REST service. This
        // exception is not passed through the mapper, so callers see NoNetworkConnectionException
        // itself.
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<List<VeiculoAberturaSocorro>> getVeiculosDisponiveisAberturaSocorroByUnidade(
            @NonNull final Context context,
            @NonNull final Long codUnidade) {
        if (isThereInternetConnection(context)) {
            // Same shape as the unit lookup but keyed by unit code; the vehicle list is emitted
            // exactly as the server returns it.
            return getRestService(SocorroRotaRest.class)
                    .getVeiculosDisponiveisAberturaSocorroByUnidade(codUnidade)
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<List<OpcaoProblemaAberturaSocorro>> getOpcoesProblemaDisponiveisAberturaSocorro(@NonNull final Context context,
                                                                                                   @NonNull final Long codEmpresa) {
        if (isThereInternetConnection(context)) {
            // Problem options are requested per company code, not per unit or collaborator.
            return getRestService(SocorroRotaRest.class)
                    .getOpcoesProblemaDisponiveisAberturaSocorroByEmpresa(codEmpresa)
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SuccessResponseSocorroRotaUploadImagem> uploadImage(@NonNull final Context context,
                                                                      @NonNull final File foto) {
        if (isThereInternetConnection(context)) {
            // The inherited createMultipartBodyForImage wraps the photo file into a multipart part
            // named "upload". The upload response is emitted as is, with no ok check, unlike the
            // write calls below.
            return getRestService(SocorroRotaRest.class)
                    .uploadImagemAbertura(createMultipartBodyForImage(foto, "upload"))
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SuccessResponse> aberturaSocorro(
            @NonNull final Context context,
            @NonNull final OpcaoProblemaAberturaSocorro opcaoProblemaSelecionada,
            @NonNull final String descricaoProblema,
            @NonNull final UnidadeAberturaSocorro unidadeSelecionada,
            @NonNull final VeiculoAberturaSocorro veiculoSelecionado,
            final long novoKmVeiculo,
            @NonNull final String pontoReferencia,
            @NonNull final String latitude,
            @NonNull final String longitude,
            final float accuracyInMeters,
            @NonNull final String enderecoAutomatico,
            @NonNull final List<String> urlsFotos) {
        if (isThereInternetConnection(context)) {
            // The service is taken once here so that the method reference in the chain binds to
            // this instance.
            final SocorroRotaRest restService = getRestService(SocorroRotaRest.class);
            // fromCallable delays building the body until subscription, so new Date() and the
            // device values reflect subscribe time rather than call time. Any exception thrown
            // while building becomes an error signal that the mapper at the end also handles.
            return fromCallable(() -> createSocorroRotaAbertura(
                    opcaoProblemaSelecionada,
                    descricaoProblema,
                    unidadeSelecionada,
                    veiculoSelecionado,
                    novoKmVeiculo,
                    pontoReferencia,
                    latitude,
                    longitude,
                    accuracyInMeters,
                    enderecoAutomatico,
                    urlsFotos))
                    .flatMap(restService::aberturaSocorro)
                    .flatMap(cod -> {
                        // A response that was parsed but is not ok becomes a plain Exception
                        // carrying the server message. Because onErrorResumeNext comes after this
                        // flatMap, that Exception is also passed through ProLogExceptionMapper. On
                        // success, the code returned by the server travels in the SuccessResponse.
                        if (cod.isOk()) {
                            return just(SuccessResponse.create(cod.getMsg(), cod.getCodigo()));
                        }
                        return error(new Exception(cod.getMsg()));
                    })
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<List<SocorroRotaListagem>> getListagemSocorroRota(@NonNull final Context context,
                                                                    @Nullable final List<Long> codUnidades,
                                                                    @NonNull final String dataInicial,
                                                                    @NonNull final String dataFinal) {
        if (isThereInternetConnection(context)) {
            // codUnidades may be null. The two date strings are forwarded without any formatting
            // or validation here, so the caller must supply them in the form the server expects.
            return getRestService(SocorroRotaRest.class)
                    .getListagemSocorroRota(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SocorroRotaVisualizacao> getSocorroRotaVisualizacao(@NonNull final Context context,
                                                                      @NonNull final Long codSocorroRota) {
        if (isThereInternetConnection(context)) {
            // Emits the server's detail model for one request; there is no ok flag to check on
            // this response type.
            return getRestService(SocorroRotaRest.class)
                    .getSocorroRotaVisualizacao(codSocorroRota)
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SuccessResponse> iniciarDeslocamentoSocorro(@NonNull final Context context,
                                                              @NonNull final Long codSocorroRota,
                                                              @NonNull final String latitude,
                                                              @NonNull final String longitude,
                                                              final float accuracyInMeters,
                                                              @NonNull final String enderecoAutomatico) {
        if (isThereInternetConnection(context)) {
            // Unlike aberturaSocorro, the body is built eagerly when this method runs. new Date()
            // therefore records invocation time even if the Single is subscribed later.
            return getRestService(SocorroRotaRest.class)
                    .iniciarDeslocamentoSocorro(createSocorroRotaDeslocamento(
                            codSocorroRota,
                            latitude,
                            longitude,
                            accuracyInMeters,
                            enderecoAutomatico))
                    .flatMap(response -> {
                        // The travel endpoints answer with a plain Response that has no code, so
                        // the SuccessResponse carries only the message. A not-ok response still
                        // becomes a mapped Exception.
                        if (response.isOk()) {
                            return just(SuccessResponse.create(response.getMsg()));
                        }
                        return error(new Exception(response.getMsg()));
                    })
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SuccessResponse> finalizarDeslocamentoSocorro(@NonNull final Context context,
                                                                @NonNull final Long codSocorroRota,
                                                                @NonNull final String latitude,
                                                                @NonNull final String longitude,
                                                                final float accuracyInMeters,
                                                                @NonNull final String enderecoAutomatico) {
        if (isThereInternetConnection(context)) {
            // Builds the same body and applies the same handling as iniciarDeslocamentoSocorro.
            // Only the endpoint differs, so a change to createSocorroRotaDeslocamento affects both
            // the start and the end of travel.
            return getRestService(SocorroRotaRest.class)
                    .finalizarDeslocamentoSocorro(createSocorroRotaDeslocamento(
                            codSocorroRota,
                            latitude,
                            longitude,
                            accuracyInMeters,
                            enderecoAutomatico))
                    .flatMap(response -> {
                        if (response.isOk()) {
                            return just(SuccessResponse.create(response.getMsg()));
                        }
                        return error(new Exception(response.getMsg()));
                    })
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SuccessResponse> atenderSocorro(
            @NonNull final Context context,
            @NonNull final Long codSocorroRota,
            @NonNull final String observacaoAtendimento,
            @NonNull final String latitude,
            @NonNull final String longitude,
            final float accuracyInMeters,
            @NonNull final String enderecoAutomatico,
            final boolean deslocamentoIniciado) {
        if (isThereInternetConnection(context)) {
            // The unit and collaborator codes come from ProLogPrefs at the moment of the call, not
            // from the arguments. The server therefore receives whatever session values are stored
            // there. deslocamentoIniciado is forwarded as the last field of the body.
            return getRestService(SocorroRotaRest.class)
                    .atenderSocorro(new SocorroRotaAtendimento(
                            ProLogPrefs.getCodUnidade(),
                            codSocorroRota,
                            observacaoAtendimento,
                            ProLogPrefs.getCodColaborador(),
                            new Date(),
                            new LocalizacaoSocorroRota(
                                    latitude,
                                    longitude,
                                    accuracyInMeters),
                            enderecoAutomatico,
                            DeviceUtils.getDeviceId(),
                            DeviceUtils.getDeviceImei(),
                            AndroidVersion.getApiVersion(),
                            DeviceUtils.getDeviceUptimeMillis(),
                            DeviceUtils.getBrand(),
                            DeviceUtils.getModel(),
                            PrologPlatformSocorroRota.ANDROID,
                            String.valueOf(ProLogUtils.getVersionCode()),
                            deslocamentoIniciado))
                    .flatMap(cod -> {
                        // Same ok handling as aberturaSocorro: the returned code is kept on
                        // success, and a failure becomes an Exception with the server message,
                        // which is then mapped.
                        if (cod.isOk()) {
                            return just(SuccessResponse.create(cod.getMsg(), cod.getCodigo()));
                        }
                        return error(new Exception(cod.getMsg()));
                    })
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SuccessResponse> finalizarSocorro(
            @NonNull final Context context,
            @NonNull final Long codSocorroRota,
            @NonNull final String observacaoFinalizacao,
            @NonNull final String latitude,
            @NonNull final String longitude,
            final float accuracyInMeters,
            @NonNull final String enderecoAutomatico) {
        if (isThereInternetConnection(context)) {
            // Shares the location and device block with the other write bodies. The three
            // constructor arguments that follow the observation are always sent as null from here.
            return getRestService(SocorroRotaRest.class)
                    .finalizarSocorro(new SocorroRotaFinalizacao(
                            ProLogPrefs.getCodUnidade(),
                            codSocorroRota,
                            observacaoFinalizacao,
                            null,
                            null,
                            null,
                            ProLogPrefs.getCodColaborador(),
                            new Date(),
                            new LocalizacaoSocorroRota(
                                    latitude,
                                    longitude,
                                    accuracyInMeters),
                            enderecoAutomatico,
                            DeviceUtils.getDeviceId(),
                            DeviceUtils.getDeviceImei(),
                            AndroidVersion.getApiVersion(),
                            DeviceUtils.getDeviceUptimeMillis(),
                            DeviceUtils.getBrand(),
                            DeviceUtils.getModel(),
                            PrologPlatformSocorroRota.ANDROID,
                            String.valueOf(ProLogUtils.getVersionCode())))
                    .flatMap(cod -> {
                        // The success path keeps the server's code; a not-ok reply becomes a
                        // mapped Exception.
                        if (cod.isOk()) {
                            return just(SuccessResponse.create(cod.getMsg(), cod.getCodigo()));
                        }
                        return error(new Exception(cod.getMsg()));
                    })
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    @Override
    public Single<SuccessResponse> invalidarSocorro(
            @NonNull final Context context,
            @NonNull final Long codSocorroRota,
            @NonNull final String motivoInvalidacao,
            @NonNull final String latitude,
            @NonNull final String longitude,
            final float accuracyInMeters,
            @NonNull final String enderecoAutomatico) {
        if (isThereInternetConnection(context)) {
            // Mirrors finalizarSocorro, with motivoInvalidacao in place of the observation and the
            // same three null arguments, but posts to the invalidation endpoint.
            return getRestService(SocorroRotaRest.class)
                    .invalidarSocorro(new SocorroRotaInvalidacao(
                            ProLogPrefs.getCodUnidade(),
                            codSocorroRota,
                            motivoInvalidacao,
                            null,
                            null,
                            null,
                            ProLogPrefs.getCodColaborador(),
                            new Date(),
                            new LocalizacaoSocorroRota(
                                    latitude,
                                    longitude,
                                    accuracyInMeters),
                            enderecoAutomatico,
                            DeviceUtils.getDeviceId(),
                            DeviceUtils.getDeviceImei(),
                            AndroidVersion.getApiVersion(),
                            DeviceUtils.getDeviceUptimeMillis(),
                            DeviceUtils.getBrand(),
                            DeviceUtils.getModel(),
                            PrologPlatformSocorroRota.ANDROID,
                            String.valueOf(ProLogUtils.getVersionCode())))
                    .flatMap(cod -> {
                        // Same ok-to-SuccessResponse conversion as the other calls that return a
                        // code.
                        if (cod.isOk()) {
                            return just(SuccessResponse.create(cod.getMsg(), cod.getCodigo()));
                        }
                        return error(new Exception(cod.getMsg()));
                    })
                    .onErrorResumeNext(e -> error(ProLogExceptionMapper.map(e)));
        }
        return error(new NoNetworkConnectionException());
    }

    /**
     * Builds the opening body. The unit and vehicle codes, plus the vehicle plate, come from the
     * user's selections, while the collaborator's name and code are read from ProLogPrefs. It runs
     * inside fromCallable, so it executes when and where the Single is subscribed.
     */
    private SocorroRotaAbertura createSocorroRotaAbertura(
            @NonNull final OpcaoProblemaAberturaSocorro opcaoProblemaSelecionada,
            @NonNull final String descricaoProblema,
            @NonNull final UnidadeAberturaSocorro unidadeSelecionada,
            @NonNull final VeiculoAberturaSocorro veiculoSelecionado,
            final long novoKmVeiculo,
            @NonNull final String pontoReferencia,
            @NonNull final String latitude,
            @NonNull final String longitude,
            final float accuracyInMeters,
            @NonNull final String enderecoAutomatico,
            @NonNull final List<String> urlsFotos) {

        SocorroRotaAbertura abertura;
        // The photo URLs fill up to three fixed slots in list order. Slots without a photo get
        // null, and entries past the third are ignored. For example, urlsFotos = [a, b] gives a,
        // b, null; an empty list gives three nulls; five URLs keep only the first three.
        abertura = new SocorroRotaAbertura(unidadeSelecionada.getCodUnidade(),
                veiculoSelecionado.getCodVeiculo(),
                novoKmVeiculo,
                veiculoSelecionado.getPlacaVeiculo(),
                ProLogPrefs.getNomeColaborador(),
                opcaoProblemaSelecionada.getCodOpcaoProblema(),
                descricaoProblema,
                urlsFotos.size() > 0 ? urlsFotos.get(0) : null,
                urlsFotos.size() > 1 ? urlsFotos.get(1) : null,
                urlsFotos.size() > 2 ? urlsFotos.get(2) : null,
                pontoReferencia,
                ProLogPrefs.getCodColaborador(),
                new Date(),
                new LocalizacaoSocorroRota(latitude, longitude, accuracyInMeters),
                enderecoAutomatico,
                DeviceUtils.getDeviceId(),
                DeviceUtils.getDeviceImei(),
                AndroidVersion.getApiVersion(),
                DeviceUtils.getDeviceUptimeMillis(),
                DeviceUtils.getBrand(),
                DeviceUtils.getModel(),
                PrologPlatformSocorroRota.ANDROID,
                String.valueOf(ProLogUtils.getVersionCode()));
        return abertura;
    }

    /**
     * Shared body for the start and the end of travel. Unlike the attendance, finish and
     * invalidation bodies, it carries no unit code and no free-text field.
     */
    private SocorroRotaAtendimentoDeslocamento createSocorroRotaDeslocamento(
            @NonNull final Long codSocorroRota,
            @NonNull final String latitude,
            @NonNull final String longitude,
            final float accuracyInMeters,
            @NonNull final String enderecoAutomatico) {
        // Arguments must follow this constructor's parameter order. Here the device uptime comes
        // before the API version, which differs from the order used by the other bodies in this
        // class.
        return new SocorroRotaAtendimentoDeslocamento(
                codSocorroRota,
                ProLogPrefs.getCodColaborador(),
                new Date(),
                new LocalizacaoSocorroRota(
                        latitude,
                        longitude,
                        accuracyInMeters),
                enderecoAutomatico,
                DeviceUtils.getDeviceId(),
                DeviceUtils.getDeviceImei(),
                DeviceUtils.getDeviceUptimeMillis(),
                AndroidVersion.getApiVersion(),
                DeviceUtils.getBrand(),
                DeviceUtils.getModel(),
                PrologPlatformSocorroRota.ANDROID,
                String.valueOf(ProLogUtils.getVersionCode()));
    }
}
