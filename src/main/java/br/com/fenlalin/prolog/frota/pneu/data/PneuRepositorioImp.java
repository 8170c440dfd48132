/*
 * Handles tire data for the app. Most methods check their arguments, fail at once with
 * NoNetworkConnectionException when offline, call the matching PneuRest endpoint and pass every
 * error through ProLogExceptionMapper. Tire listings are kept in a static PneuCache keyed by unit
 * and status, which the listing query fills and which insert and update clear. Photos sent with a
 * new tire are also written to the local DBFlow table and a sync job is started. The job then
 * reads rows through the local photo methods, flags them, marks them on the server and deletes
 * them.
 */
package br.com.fenlalin.prolog.frota.pneu.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TireHighestDto;
import br.com.fenlalin.prolog.frota.pneu.data.cache.PneuCache;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro;
import br.com.fenlalin.prolog.frota.pneu.model.PneuTipoServico;
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeDto;

import com.annimon.stream.Optional;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import rx.Observable;
import rx.Single;

import static br.com.fenlalin.prolog.commons.util.Preconditions.checkNotNull;
import static br.com.fenlalin.prolog.frota.pneu.data.PneuDataConverter.convert;
import static br.com.fenlalin.prolog.frota.pneu.data.PneuDataConverter.createPneusFotos;
import static br.com.fenlalin.prolog.frota.pneu.data.PneuDataConverter.createPneusFotosDb;
import static com.raizlabs.android.dbflow.sql.language.SQLite.delete;
import static com.raizlabs.android.dbflow.sql.language.SQLite.select;

public final class PneuRepositorioImp extends BaseRepositorio implements PneuRepositorio {
    @NonNull
    private static final String TAG = PneuRepositorioImp.class.getSimpleName();
    /**
     * Static, so every caller of this repository shares the same cached listings, and changes made
     * by insert or update are seen by all of them.
     */
    @NonNull
    private static final PneuCache CACHE = new PneuCache();

    //region [SINGLETON]
    private PneuRepositorioImp() {
        super();
    }

    @NonNull
    public static PneuRepositorio getInstance() {
        // The holder class is initialised by the JVM only on first access and class initialisation
        // is thread-safe, so the single instance is created lazily without explicit locking.
        return PneuRepositorioImp.InstanceClassHolder.INSTANCE;
    }

    private static class InstanceClassHolder {
        @NonNull
        private static final PneuRepositorioImp INSTANCE = new PneuRepositorioImp();
    }
    //endregion

    @NonNull
    @Override
    public Observable<SuccessResponse> insert(@NonNull Context context, @NonNull Pneu pneu, @NonNull Long codUnidade,
                                              @NonNull List<S3Foto> fotosPneu) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(pneu, "pneu não pode ser null!");
        checkNotNull(codUnidade, "codUnidade não pode ser null!");

        // Checking connectivity before the REST call means an offline call returns an error
        // Observable without building or sending any request.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            // Mutates the caller's Pneu so the photo URLs travel in the request body; this is
            // null, not an empty list, when there are no photos.
            pneu.fotosCadastro = createFotosCadastroPneu(fotosPneu);
            return getRestService(PneuRest.class)
                    .insert(pneu, codUnidade)
                    .flatMap(response -> {
                        if (response.isOk()) {
                            // A successful insert is expected to return a ResponseWithCod; any
                            // other Response subtype here would throw ClassCastException and
                            // surface through the error mapper.
                            final ResponseWithCod responseWithCod = (ResponseWithCod) response;
                            // Writes the server-generated code back into the caller's Pneu, so the
                            // caller can use the saved tire's code afterwards.
                            pneu.codigo = responseWithCod.codigo;
                            // Local photo rows are keyed by the server code, not a local one,
                            // because the sync job later marks each photo as synced against that
                            // server tire.
                            salvarFotosPneu(fotosPneu, responseWithCod.codigo, pneu.codigoCliente);
                            // The whole listing cache is cleared, not just this unit's entry, so
                            // no cached list can miss the new tire.
                            CACHE.clearPneusListagem();
                            return Observable.just(SuccessResponse.create(responseWithCod.msg, responseWithCod.codigo));
                        } else {
                            return Observable.error(new Exception(response.msg));
                        }
                    })
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<SuccessResponse> update(@NonNull Context context, @NonNull Pneu pneu,
                                              @NonNull Long codUnidade, @NonNull Long codOriginal) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(pneu, "pneu não pode ser null!");
        checkNotNull(codUnidade, "codUnidade não pode ser null!");
        checkNotNull(codOriginal, "codOriginal não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .update(pneu, codUnidade, codOriginal)
                    .flatMap(response -> {
                        if (response.isOk()) {
                            // An edit can change a tire's status or unit, so every cached listing
                            // is dropped rather than patched.
                            CACHE.clearPneusListagem();
                            return Observable.just(SuccessResponse.create(response.msg));
                        } else {
                            return Observable.error(new Exception(response.msg));
                        }
                    })
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Single<List<Pneu>> getPneuByCodUnidadeByStatus(@NonNull Context context, @NonNull Long codUnidade, @NonNull String status, boolean forceRefresh) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(codUnidade, "codUnidade não pode ser null!");
        checkNotNull(status, "status não pode ser null!");

        // fromCallable defers the cache lookup until subscription; on forceRefresh the entry for
        // this unit and status is removed and an empty Optional is returned so the next step goes
        // to the network.
        return Single.fromCallable(() -> {
                    if (forceRefresh) {
                        ProLogger.d(TAG, "Refresh da busca de pneus forçado, apagando dados da cache");
                        CACHE.removePneusListagem(codUnidade, status);
                        return Optional.<List<Pneu>>empty();
                    } else {
                        return CACHE.getPneusListagem(codUnidade, status);
                    }
                })
                .flatMap(pneusCache -> {
                    // A cache hit skips both the connectivity check and the request, so cached
                    // listings are served even while offline.
                    if (pneusCache.isPresent()) {
                        return Single.just(pneusCache.get());
                    } else {
                        // The connectivity check happens only on a cache miss, inside the chain,
                        // so it is evaluated at subscription time rather than when the Single is
                        // built.
                        if (!isThereInternetConnection(context)) {
                            return Single.error(new NoNetworkConnectionException());
                        } else {
                            return getRestService(PneuRest.class)
                                    .getPneuByCodUnidadeByStatus(codUnidade, status);
                        }
                    }
                })
                .flatMap(pneus -> {
                    // Runs for both cache hits and network results, so a cached list is simply
                    // stored again under the same unit and status.
                    CACHE.putPneusListagem(pneus, codUnidade, status);
                    return Single.just(pneus);
                })
                .onErrorResumeNext(throwable -> Single.error(ProLogExceptionMapper.map(throwable)));
    }

    @NonNull
    @Override
    public Observable<List<Marca>> getMarcaModeloPneuByCodEmpresa(@NonNull Context context, @NonNull Long codEmpresa) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(codEmpresa, "codEmpresa não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            // Passing true asks the server to include each brand's models, which
            // PneuDataConverter.toListMarcaPneu then maps into Marca objects.
            return getRestService(PneuRest.class)
                    .getListagemMarcasPneu(codEmpresa, true)
                    .map(PneuDataConverter::toListMarcaPneu)
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<List<Marca>> getMarcaModeloBanda(@NonNull Context context, @NonNull Long codEmpresa) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(codEmpresa, "codEmpresa não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .getListagemMarcasBanda(codEmpresa, true)
                    .map(PneuDataConverter::toListMarcaBanda)
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<List<TireSizeDto>> getDimensoes(@NonNull final Context context, Long companyId, Boolean statusActive) {
        checkNotNull(context, "context não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .getDimensoes(companyId, statusActive)
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<Pneu> getPneuByCod(@NonNull Context context, @NonNull Long codPneu, @NonNull Long codUnidade) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(codPneu, "codPneu não pode ser null!");
        checkNotNull(codUnidade, "codUnidade não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .getPneuByCod(codPneu, codUnidade)
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<Long> insertModeloPneu(@NonNull Context context, @NonNull Modelo modelo,
                                             @NonNull Long codEmpresa, @NonNull Long codMarca) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(modelo, "modelo não pode ser null!");
        checkNotNull(codEmpresa, "codEmpresa não pode ser null!");
        checkNotNull(codMarca, "codMarca não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            // modelo must actually be a ModeloPneu, since the converter call casts it before
            // building the insertion payload.
            return getRestService(PneuRest.class)
                    .insertModeloPneu(PneuDataConverter.toPneuModeloInsercao((ModeloPneu) modelo,
                            codEmpresa, codMarca))
                    .flatMap(response -> {
                        if (response.isOk()) {
                            // Emits only the code the server assigned to the new model; the
                            // response message is dropped on success.
                            return Observable.just(((ResponseWithCod) response).codigo);
                        } else {
                            return Observable.error(new Exception(response.msg));
                        }
                    })
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<Long> insertModeloBanda(@NonNull Context context, @NonNull ModeloBanda modelo,
                                              @NonNull Long codMarcaBanda, @NonNull Long codEmpresa) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(modelo, "modelo não pode ser null!");
        checkNotNull(codMarcaBanda, "codMarca não pode ser null!");
        checkNotNull(codEmpresa, "codEmpresa não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .insertModeloBanda(PneuDataConverter
                            .toPneuModeloBandaInsercao(modelo, codEmpresa, codMarcaBanda))
                    .flatMap(response -> {
                        if (response.isOk()) {
                            return Observable.just(((ResponseWithCod) response).codigo);
                        } else {
                            return Observable.error(new Exception(response.msg));
                        }
                    })
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<Long> insertMarcaBanda(@NonNull Context context, @NonNull Marca marca, @NonNull Long codEmpresa) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(marca, "marca não pode ser null!");
        checkNotNull(codEmpresa, "codEmpresa não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .insertMarcaBanda(PneuDataConverter.toPneuMarcaBandaInsercao(marca, codEmpresa))
                    .flatMap(response -> {
                        if (response.isOk()) {
                            return Observable.just(((ResponseWithCod) response).codigo);
                        } else {
                            return Observable.error(new Exception(response.msg));
                        }
                    })
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public List<PneuFoto> getFotosParaSincronizar() {
        // Reads every row in the local photo table, whatever its is_syncing flag, and converts the
        // rows into PneuFoto objects for the sync job.
        return createPneusFotos(select()
                .from(PneuFotoDb.class)
                .queryList());
    }

    @NonNull
    @Override
    public PneuFoto getPneuFotoById(@NonNull final Long id) {
        final PneuFotoDb pneuFotoDb = select()
                .from(PneuFotoDb.class)
                .where(PneuFotoDb_Table.codigo.eq(id))
                .querySingle();
        // querySingle yields null when no row has this local id.
        if (pneuFotoDb != null) {
            return convert(pneuFotoDb);
        }
        // A missing photo is reported by throwing rather than returning null, matching the
        // @NonNull return type.
        throw new IllegalArgumentException("It wasn't found a photo with id: " + id);
    }

    @Override
    public void marcarFotoComoSincronizadaServidor(@NonNull Context context, @NonNull PneuFoto pneuFoto)
            throws Throwable {
        // Unlike the other remote methods this one is blocking: it throws instead of returning an
        // error stream, and call.execute runs the request on the calling thread.
        if (!isThereInternetConnection(context)) {
            throw new NoNetworkConnectionException();
        } else {
            final Call<Response> call = getRestService(PneuRest.class)
                    .marcarFotoComoSincronizada(pneuFoto.getCodPneu(), pneuFoto.getUrlFoto());
            // The executed response goes through BaseRepositorio.handleResponse, and a non-ok
            // result is raised as an Exception carrying the server's message.
            final Response response = handleResponse(call.execute());
            if (!response.isOk()) {
                throw new Exception(response.msg);
            }
        }
    }

    @Override
    public void deletarFotoLocal(@NonNull Long codFotoBdLocal) {
        // Deletes by local row id; an id with no matching row deletes nothing and raises no error.
        delete(PneuFotoDb.class)
                .where(PneuFotoDb_Table.codigo.eq(codFotoBdLocal))
                .executeUpdateDelete();
    }

    @Override
    public void updatePneuPhotoIsSyncing(Long photoId, Boolean isSyncing) {
        // Sets only the is_syncing column of the row with this local id; other columns are left
        // unchanged.
        SQLite.update(PneuFotoDb.class)
                .set(PneuFotoDb_Table.is_syncing.eq(isSyncing))
                .where(PneuFotoDb_Table.codigo.eq(photoId))
                .executeUpdateDelete();
    }

    @NonNull
    @Override
    public Observable<SuccessResponse> insertTipoServico(@NonNull Context context, @NonNull PneuTipoServico tipoServico) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(tipoServico, "tipoServico não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .insertTipoServico(tipoServico)
                    .flatMap(response -> {
                        if (response.isOk()) {
                            final ResponseWithCod responseWithCod = (ResponseWithCod) response;
                            // Returns both the server message and the code of the new service
                            // type.
                            return Observable.just(SuccessResponse.create(response.msg, responseWithCod.codigo));
                        } else {
                            return Observable.error(new Exception(response.msg));
                        }
                    })
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @NonNull
    @Override
    public Observable<List<PneuTipoServico>> getTiposServicos(@NonNull Context context, @NonNull Long codEmpresa,
                                                              boolean ativos) {
        checkNotNull(context, "context não pode ser null!");
        checkNotNull(codEmpresa, "codEmpresa não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            // Retrofit sends each list element as its own orderBy query parameter, in list order:
            // "-incrementaVida" first, then "+nome".
            final List<String> orderBy = new ArrayList<>();
            orderBy.add("-incrementaVida");
            orderBy.add("+nome");
            return getRestService(PneuRest.class)
                    .getTiposServico(codEmpresa, orderBy, ativos)
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @Override
    public Observable<TireHighestDto> getHighestSerialNumbers(@NonNull Context context, Long branchOfficeId) {
        // Unlike the other remote methods, no argument is null-checked here, and a null
        // branchOfficeId is left out of the query.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        } else {
            return getRestService(PneuRest.class)
                    .getHighestSerialNumbers(branchOfficeId)
                    .onErrorResumeNext(throwable -> Observable.error(ProLogExceptionMapper.map(throwable)));
        }
    }

    @Nullable
    private List<PneuFotoCadastro> createFotosCadastroPneu(@Nullable List<S3Foto> fotosPneu) {
        if (fotosPneu != null && !fotosPneu.isEmpty()) {
            final List<PneuFotoCadastro> fotosCadastro = new ArrayList<>();
            for (int i = 0; i < fotosPneu.size(); i++) {
                final S3Foto foto = fotosPneu.get(i);
                final PneuFotoCadastro fotoCadastro = new PneuFotoCadastro();
                fotoCadastro.urlFoto = foto.getUrlFoto();
                fotosCadastro.add(fotoCadastro);
            }
            return fotosCadastro;
        }
        return null;
    }

    private void salvarFotosPneu(@Nullable List<S3Foto> fotosPneu, @NonNull Long codPneu,
                                 @NonNull String serialNumberDoPneu) {
        // Runs only when there are photos, so a tire saved without photos never starts the sync
        // job.
        if (fotosPneu != null && !fotosPneu.isEmpty()) {
            try {
                List<PneuFotoDb> fotosPneuDb = createPneusFotosDb(fotosPneu, codPneu, serialNumberDoPneu);
                for (int i = 0; i < fotosPneuDb.size(); i++) {
                    // DBFlow's insert returns the new row id, or a negative value when the row
                    // could not be inserted; such a result stops the loop, while rows already
                    // inserted stay in the table.
                    if (fotosPneuDb.get(i).insert() < 0) {
                        throw new IllegalStateException("Erro ao inserir foto do pneu no BD local");
                    }
                }
            } catch (Exception e) {
                // The error is only logged: the remote insert has already succeeded, so a failed
                // local save does not fail the Observable returned by insert.
                ProLogger.e(TAG, "Erro ao salvar as fotos dos pneus", e);
            }
            // Called even after a logged failure, so the job still uploads any rows saved before
            // the error.
            PneuFotoSyncJob.runJobImmediately();
        }
    }
}
