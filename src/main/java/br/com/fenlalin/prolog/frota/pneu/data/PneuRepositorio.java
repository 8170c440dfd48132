/*
 * Declares the data-layer contract for tires: remote operations that return RxJava Observable or
 * Single streams, plus synchronous calls that handle locally stored tire photos and their sync
 * state. Most remote calls take a Context and a company or unit code that scopes the data. The
 * photo methods share local photo records: one lists photos to upload, others flip the syncing
 * flag, fetch a photo by its key, record that the server has it, or delete it locally.
 */
package br.com.fenlalin.prolog.frota.pneu.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TireHighestDto;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuTipoServico;
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeDto;

import java.util.List;

import rx.Observable;
import rx.Single;

/**
 * Interface que deve ser implementada pelas classes que lidam com a camada de dados de pneu.
 */
public interface PneuRepositorio {

    /**
     * Creating a tire takes the unit code and a list of S3Foto photos in the same call.
     */
    Observable<SuccessResponse> insert(final Context context,
                                       final Pneu pneu,
                                       final Long codUnidade,
                                       final List<S3Foto> fotos);

    /**
     * Takes the unit code the tire had before editing as well as the company code, so an
     * implementation can tell a unit change from an edit within one unit.
     */
    Observable<SuccessResponse> update(final Context context,
                                       final Pneu pneu,
                                       final Long codEmpresa,
                                       final Long codUnidadeOriginal);

    Observable<Pneu> getPneuByCod(final Context context,
                                  final Long codUnidade,
                                  final Long codPneu);

    /**
     * The only query returning Single, which emits one list or an error. apenasAtivos limits the
     * result to active tires.
     */
    Single<List<Pneu>> getPneuByCodUnidadeByStatus(final Context context,
                                                   final Long codUnidade,
                                                   final String status,
                                                   final boolean apenasAtivos);

    Observable<List<PneuTipoServico>> getTiposServicos(final Context context,
                                                       final Long codEmpresa,
                                                       final boolean apenasAtivos);

    Observable<List<TireSizeDto>> getDimensoes(final Context context,
                                               final Long codEmpresa,
                                               final Boolean apenasAtivos);

    Observable<SuccessResponse> insertTipoServico(final Context context,
                                                  final PneuTipoServico tipoServico);

    Observable<List<Marca>> getMarcaModeloPneuByCodEmpresa(final Context context,
                                                           final Long codEmpresa);

    Observable<List<Marca>> getMarcaModeloBanda(final Context context,
                                                final Long codEmpresa);

    /**
     * The catalogue insert methods emit a Long, the code of the created record, for use by the
     * caller.
     */
    Observable<Long> insertModeloPneu(final Context context,
                                      final Modelo modelo,
                                      final Long codPneu,
                                      final Long codEmpresa);

    Observable<Long> insertMarcaBanda(final Context context,
                                      final Marca marca,
                                      final Long codEmpresa);

    Observable<Long> insertModeloBanda(final Context context,
                                       final ModeloBanda modeloBanda,
                                       final Long codMarca,
                                       final Long codEmpresa);

    void deletarFotoLocal(Long codFotoLocal);

    /**
     * Declared to throw Throwable, so callers must catch or rethrow any failure, checked or not.
     */
    void marcarFotoComoSincronizadaServidor(Context context,
                                            PneuFoto foto) throws Throwable;

    Observable<TireHighestDto> getHighestSerialNumbers(final Context context,
                                                       final Long codEmpresa);

    /**
     * This call and the ones after it return plain values with no Rx wrapper, so they run on the
     * calling thread.
     */
    List<PneuFoto> getFotosParaSincronizar();

    void updatePneuPhotoIsSyncing(final Long codFotoLocal, final Boolean isSyncing);

    PneuFoto getPneuFotoById(final Long codigo);

}
