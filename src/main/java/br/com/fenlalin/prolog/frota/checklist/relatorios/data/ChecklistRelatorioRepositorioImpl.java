/*
 * Implements the checklist report repository by turning each report request into a call on the
 * Retrofit ChecklistRelatoriosRest service obtained from the inherited getRestService. Every
 * public method follows the same order. It rejects null arguments, then returns an erroring
 * Observable with NoNetworkConnectionException when isThereInternetConnection reports no
 * connection. Otherwise it calls the matching REST method with the unit code wrapped in a
 * one-element list by createUnidades. Errors emitted by the REST call are passed through
 * ProLogExceptionMapper.map before reaching subscribers, and one lazily created instance is shared
 * through getInstance.
 */
package br.com.fenlalin.prolog.frota.checklist.relatorios.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.relatorios.report.Report;
import br.com.fenlalin.prolog.commons.util.Preconditions;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public final class ChecklistRelatorioRepositorioImpl extends BaseRepositorio implements ChecklistRelatorioRepositorio {

    /**
     * Holds the shared instance; it is null until the first getInstance call, then set once and
     * never cleared by this class.
     */
    private static ChecklistRelatorioRepositorio sInstance;

    /**
     * Private so that instances can only come from getInstance.
     */
    private ChecklistRelatorioRepositorioImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call,
     * typed as the interface so callers do not depend on this class.
     */
    @NonNull
    public static ChecklistRelatorioRepositorio getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        sInstance = new ChecklistRelatorioRepositorioImpl();
        return sInstance;
    }

    /**
     * Report of checklists done per day. Example: with codUnidade 7 the REST call receives
     * codUnidades [7], and the two date strings are forwarded exactly as given, since no format or
     * ordering check is made here.
     */
    @Override
    public Observable<Report> getCheckilistsRealizadosDiaAmbev(@NonNull final Context context,
                                                               @NonNull final Long codUnidade,
                                                               @NonNull final String dataInicial,
                                                               @NonNull final String dataFinal) {
        // Null checks come before the connectivity check, so a missing argument is rejected at
        // call time even when the device is offline.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null!");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null!");

        // Connectivity is checked when the method is called, not when the result is subscribed. If
        // it is offline, the returned Observable only emits NoNetworkConnectionException, and that
        // error does not pass through ProLogExceptionMapper.
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        // The REST Observable is returned without subscribing. onErrorResumeNext replaces any
        // error it emits with the mapped exception, so subscribers see ProLogExceptionMapper's
        // result instead of the raw network or HTTP failure.
        return getRestService(ChecklistRelatoriosRest.class)
                .getCheckilistsRealizadosDiaAmbev(
                        createUnidades(codUnidade),
                        dataInicial,
                        dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    /**
     * Same sequence as getCheckilistsRealizadosDiaAmbev: null checks, connectivity check, then the
     * extract endpoint with a one-unit list and error mapping.
     */
    @Override
    public Observable<Report> getExtratoChecklistsRealizadosDiaAmbev(@NonNull final Context context,
                                                                     @NonNull final Long codUnidade,
                                                                     @NonNull final String dataInicial,
                                                                     @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null!");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ChecklistRelatoriosRest.class)
                .getExtratoChecklistsRealizadosDiaAmbev(
                        createUnidades(codUnidade),
                        dataInicial,
                        dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    /**
     * Same sequence, but it calls the endpoint under the service-order reports path that returns
     * the items with the most NOK answers in the date range.
     */
    @Override
    public Observable<Report> getItensMaiorQuantidadeNok(@NonNull final Context context,
                                                         @NonNull final Long codUnidade,
                                                         @NonNull final String dataInicial,
                                                         @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null!");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ChecklistRelatoriosRest.class)
                .getItensMaiorQuantidadeNok(
                        createUnidades(codUnidade),
                        dataInicial,
                        dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    /**
     * Same sequence, calling the service-order endpoint for the average repair time of items; the
     * dates are forwarded untouched.
     */
    @Override
    public Observable<Report> getMediaTempoConsertoItem(@NonNull final Context context,
                                                        @NonNull final Long codUnidade,
                                                        @NonNull final String dataInicial,
                                                        @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null!");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ChecklistRelatoriosRest.class)
                .getMediaTempoConsertoItem(
                        createUnidades(codUnidade),
                        dataInicial,
                        dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    /**
     * Same sequence, calling the service-order endpoint for mechanic productivity over the given
     * unit and dates.
     */
    @Override
    public Observable<Report> getProdutividadeMecanicos(@NonNull final Context context,
                                                        @NonNull final Long codUnidade,
                                                        @NonNull final String dataInicial,
                                                        @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null!");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null!");

        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ChecklistRelatoriosRest.class)
                .getProdutividadeMecanicos(
                        createUnidades(codUnidade),
                        dataInicial,
                        dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    /**
     * Same sequence, calling the endpoint for the time drivers took to fill in checklists.
     */
    @Override
    public Observable<Report> getTempoRealizacaoChecklist(@NonNull final Context context,
                                                          @NonNull final Long codUnidade,
                                                          @NonNull final String dataInicial,
                                                          @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null!");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null!");
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ChecklistRelatoriosRest.class)
                .getTempoRealizacaoChecklist(
                        createUnidades(codUnidade),
                        dataInicial,
                        dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<Report> getDadosGeraisChecklist(final Context context,
                                                      final Long codUnidade,
                                                      final String dataInicial,
                                                      final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null!");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null!");
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ChecklistRelatoriosRest.class)
                .getDadosGeraisChecklist(
                        createUnidades(codUnidade),
                        dataInicial,
                        dataFinal)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    /**
     * Only method without a date range. It checks just context and codUnidade and sends the unit
     * list alone.
     */
    @Override
    public Observable<Report> getRelatorioModelosChecklists(@NonNull final Context context,
                                                            @NonNull final Long codUnidade) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        if (!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ChecklistRelatoriosRest.class)
                .getRelatorioModelosChecklists(
                        createUnidades(codUnidade))
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    /**
     * Wraps one unit code in a new mutable ArrayList because every REST method takes a list. A
     * fresh list is built per call, so no list is shared between requests.
     */
    @NonNull
    private List<Long> createUnidades(final Long codUnidade) {
        final List<Long> unidades = new ArrayList<>();
        unidades.add(codUnidade);
        return unidades;
    }
}
