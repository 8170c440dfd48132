/*
 * Implements the tyre report reads by turning one unit code into a REST call and returning the
 * resulting Observable. Every method follows the same steps: check the required arguments for
 * null, ask BaseRepositorio whether there is a connection, and wrap codUnidade in a one-element
 * list. It then calls the matching PneusRelatorioRest method and replaces any request error with
 * the exception from ProLogExceptionMapper. With no connection it returns an error Observable
 * carrying NoNetworkConnectionException instead of calling the client. A single instance is
 * created lazily and reached through getInstance.
 */
package br.com.fenlalin.prolog.frota.pneu.relatorios.data;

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

import org.jetbrains.annotations.NotNull;

public class PneuRelatorioRepositorioImpl extends BaseRepositorio implements PneuRelatorioRepositorio {

    /**
     * Holds the shared instance after the first getInstance call. It is typed as the interface, so
     * callers depend only on PneuRelatorioRepositorio.
     */
    private static PneuRelatorioRepositorio sInstance;

    /**
     * Private, so getInstance is the way to obtain the repository.
     */
    private PneuRelatorioRepositorioImpl() {}

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    @NonNull
    public static PneuRelatorioRepositorio getInstance() {
        if (sInstance == null) {
            sInstance = new PneuRelatorioRepositorioImpl();
        }

        return sInstance;
    }

    @NonNull
    @Override
    public Observable<Report> getStatusAtualPneus(@NonNull final Context context,
                                                  @NonNull final Long codUnidade) {
        // A null context or codUnidade fails here through Preconditions, with the given message,
        // before any connectivity check.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        // Connectivity is decided when the method is called, not when the Observable is
        // subscribed. A stream built while offline therefore stays an error stream even if the
        // network comes back before subscription.
        if (isThereInternetConnection(context)) {
            // The endpoints take a list of units; every method in this class sends a list of
            // exactly one, so codUnidade 12 becomes [12].
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            // getRestService from BaseRepositorio supplies the PneusRelatorioRest client.
            // onErrorResumeNext swaps any error from the request for the exception
            // ProLogExceptionMapper returns, and emitted reports pass through unchanged.
            return getRestService(PneusRelatorioRest.class)
                    .getStatusAtualPneus(codUnidades)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        // Observable.error emits no items and delivers the exception through onError on
        // subscription. Callers therefore handle being offline the same way as a failed request.
        return Observable.error(new NoNetworkConnectionException());
    }

    @NonNull
    @Override
    public Observable<Report> getKmRodadoPorPneuPorVidaReport(@NonNull final Context context,
                                                              @NonNull final Long codUnidade) {
        // Same flow as getStatusAtualPneus, calling the km-rodado-por-pneu-por-vida-linhas
        // endpoint instead.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getKmRodadoPorPneuPorVidaReport(codUnidades)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @NonNull
    @Override
    public Observable<Report> getDadosGeraisAfericoesReport(@NonNull final Context context,
                                                            @NonNull final Long codUnidade,
                                                            @NonNull final String dataInicial,
                                                            @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        // This method and getDadosGeraisMovimentacoesReport also check both date strings, so here
        // a null date fails before the connectivity check.
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getDadosGeraisAfericoesReport(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @NonNull
    @Override
    public Observable<Report> getDadosGeraisMovimentacoesReport(@NonNull final Context context,
                                                                @NonNull final Long codUnidade,
                                                                @NonNull final String dataInicial,
                                                                @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        // As in getDadosGeraisAfericoesReport, all four arguments must be non-null.
        Preconditions.checkNotNull(dataInicial, "dataInicial não pode ser null");
        Preconditions.checkNotNull(dataFinal, "dataFinal não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getDadosGeraisMovimentacoesReport(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @NonNull
    @Override
    public Observable<Report> getAfericoesAvulsas(@NonNull final Context context,
                                                  @NonNull final Long codUnidade,
                                                  @NonNull final String dataInicial,
                                                  @NonNull final String dataFinal) {
        // Only context and codUnidade are checked here; dataInicial and dataFinal reach the REST
        // call as received.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getAfericoesAvulsas(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @NonNull
    @Override
    public Observable<Report> getPneusDescartados(@NonNull final Context context,
                                                  @NonNull final Long codUnidade,
                                                  @NonNull final String dataInicial,
                                                  @NonNull final String dataFinal) {
        // Same checks and flow as getAfericoesAvulsas; only the endpoint called differs.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getPneusDescartados(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @NotNull
    @Override
    public Observable<Report> getDadosUltimaAfericao(@NonNull final Context context,
                                                     @NonNull final Long codUnidade) {
        // Unit-only read: no dates, with the same one-unit list and error mapping as
        // getStatusAtualPneus.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getDadosUltimaAfericao(codUnidades)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @Override
    @NotNull
    public Observable<Report> getResumoGeralPneus(@NonNull final Context context,
                                                  @NonNull final Long codUnidade) {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        // Same connectivity branch as the other unit-only reads; only the client method called
        // differs.
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getResumoGeralPneus(codUnidades)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @NotNull
    @Override
    public Observable<Report> getPrevisaoTrocaEstratificadoReport(@NonNull final Context context,
                                                                  @NonNull final Long codUnidade,
                                                                  @NonNull final String dataInicial,
                                                                  @NonNull final String dataFinal) {
        // This method and getPrevisaoTrocaConsolidadoReport take identical arguments and differ
        // only in the endpoint they call.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getPrevisaoTrocaEstratificadoReport(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @Override
    @NotNull
    public Observable<Report> getPrevisaoTrocaConsolidadoReport(@NonNull final Context context,
                                                                @NonNull final Long codUnidade,
                                                                @NonNull final String dataInicial,
                                                                @NonNull final String dataFinal) {
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getPrevisaoTrocaConsolidadoReport(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @Override
    @NotNull
    public Observable<Report> getAderenciaAfericaoPorPlaca(@NonNull final Context context,
                                                           @NonNull final Long codUnidade,
                                                           @NonNull final String dataInicial,
                                                           @NonNull final String dataFinal) {
        // The dates go unchecked here, as in the other dated reads that check only context and
        // codUnidade.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getAderenciaAfericaoPorPlaca(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @Override
    @NotNull
    public Observable<Report> getEstratificacaoServicosAbertosReport(@NonNull final Context context,
                                                                     @NonNull final Long codUnidade,
                                                                     @NonNull final String dataInicial,
                                                                     @NonNull final String dataFinal) {
        // Calls the estratificacao-servicos-abertos endpoint; the next method mirrors it, calling
        // its fechados counterpart.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getEstratificacaoServicosAbertosReport(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @Override
    @NotNull
    public Observable<Report> getEstratificacaoServicosFechadosReport(@NonNull final Context context,
                                                                      @NonNull final Long codUnidade,
                                                                      @NonNull final String dataInicial,
                                                                      @NonNull final String dataFinal) {
        // Same checks and flow as getEstratificacaoServicosAbertosReport.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getEstratificacaoServicosFechadosReport(codUnidades, dataInicial, dataFinal)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }

    @NotNull
    @Override
    public Observable<Report> getRelatorioCronogramaAfericao(@NonNull final Context context, @NonNull final Long codUnidade) {
        // Unit-only read with the same checks, one-unit list and error handling as
        // getStatusAtualPneus.
        Preconditions.checkNotNull(context, "context não pode ser null");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null");
        if (isThereInternetConnection(context)) {
            final List<Long> codUnidades = new ArrayList<>();
            codUnidades.add(codUnidade);
            return getRestService(PneusRelatorioRest.class)
                    .getRelatorioCronogramaAfericao(codUnidades)
                    .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
        }

        return Observable.error(new NoNetworkConnectionException());
    }
}
