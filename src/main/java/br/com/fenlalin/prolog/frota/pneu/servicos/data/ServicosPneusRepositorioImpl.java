/*
 * Implements the tire-service repository on top of the Retrofit interface ServicosPneusRest,
 * obtained through BaseRepositorio. Every method first checks its required arguments for null,
 * then checks the network, then makes the request. The blocking methods call
 * ensureNetworkConnection, run the Retrofit Call synchronously and pass the result through
 * handleResponse, whose return becomes the method's result. The two Observable methods instead
 * test isThereInternetConnection, return an error Observable when offline, and route request
 * errors through ProLogExceptionMapper.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoHolderBuscaFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosAbertosBuscaFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosAbertosHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosFechadosHolder;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicosFechadosVeiculoFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.VeiculoAberturaServicoFiltro;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.VeiculoServico;

import java.util.List;

import rx.Observable;

/**
 * Holds no fields. Each call builds its request from the arguments and calls getRestService for
 * the REST interface.
 */
public final class ServicosPneusRepositorioImpl extends BaseRepositorio implements ServicosPneusRepositorio {

    @Override
    public void fechaServico(Context context, Long codUnidade, Servico servico) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(servico, "servico não pode ser null!");
        // Runs after the null checks, so a bad argument fails before any network probe. No request
        // is sent if this throws.
        ensureNetworkConnection(context);
        // execute() blocks the calling thread until the HTTP call finishes, so this must run off
        // the Android main thread. Here handleResponse's return is typed as Response and tested
        // below.
        Response response = handleResponse(getRestService(ServicosPneusRest.class)
                .fechaServico(codUnidade, servico)
                .execute());
        // A Response that is not ok becomes a plain Exception with no message. Callers can tell
        // that it failed, but not why.
        if (!response.isOk())
            throw new Exception();
    }

    @Override
    public List<Servico> getServicosByPlacaByTipoServico(Context context, Long codVeiculo,
                                                         String placaVeiculo, TipoServico tipoServico) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codVeiculo, "codVeiculo não pode ser null!");
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!");
        // Vehicle code, plate and service type are packed into a ServicosAbertosBuscaFiltro and
        // sent as the POST body, so all three must be present.
        Preconditions.checkNotNull(tipoServico, "tipoServico não pode ser null!");
        ensureNetworkConnection(context);
        return handleResponse(getRestService(ServicosPneusRest.class)
                .getServicosByCodVeiculoTipo(new ServicosAbertosBuscaFiltro(codVeiculo,
                        placaVeiculo, tipoServico)).execute());
    }

    @Override
    public ServicoHolder getServicosVeiculoByCodVeiculo(Context context, Long codUnidade,
                                                        Long codVeiculo, String placaVeiculo) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(codVeiculo, "codVeiculo não pode ser null!");
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!");
        ensureNetworkConnection(context);
        // Unit, vehicle code and plate travel together in a ServicoHolderBuscaFiltro body. The
        // result is a single ServicoHolder, not a list.
        return handleResponse(getRestService(ServicosPneusRest.class)
                .getServicoHolderByCodVeiculo(new ServicoHolderBuscaFiltro(codUnidade, codVeiculo,
                        placaVeiculo)).execute());
    }

    @Override
    public ServicosAbertosHolder getQuantidadeServicosAbertos(Context context, Long codUnidade,
                                                              AgrupamentoQuantidadeServicos itemMenu) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(itemMenu, "agrupamento não pode ser null!");
        ensureNetworkConnection(context);
        // The enum grouping is converted with asString() because the endpoint takes it as the
        // agrupamento query parameter.
        return handleResponse(getRestService(ServicosPneusRest.class)
                .getQuantidadeServicosAbertos(codUnidade, itemMenu.asString())
                .execute());
    }

    @Override
    public ServicosFechadosHolder getQuantidadeServicosFechados(Context context, Long codUnidade,
                                                                String dataInicial, String dataFinal, String itemMenu) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        // dataInicial and dataFinal are not checked. Retrofit leaves out any @Query parameter
        // whose value is null, so a null date just drops that bound from the URL.
        Preconditions.checkNotNull(itemMenu, "agrupamento não pode ser null!");
        ensureNetworkConnection(context);
        return handleResponse(getRestService(ServicosPneusRest.class)
                .getQuantidadeServicosFechados(codUnidade, dataInicial, dataFinal, itemMenu)
                .execute());
    }

    @Override
    public List<Servico> getServicosFechados(Context context, Long codUnidade, String dataInicial,
                                             String dataFinal) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        ensureNetworkConnection(context);
        // The date strings go to the query unchanged. Any format rule is the server's to enforce.
        return handleResponse(getRestService(ServicosPneusRest.class)
                .getServicosFechados(codUnidade, dataInicial, dataFinal)
                .execute());
    }

    @Override
    public List<Servico> getServicosFechadosPneu(Context context, Long codUnidade, Long codPneu,
                                                 String dataInicial, String dataFinal) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(codPneu, "codPneu não pode ser null!");
        ensureNetworkConnection(context);
        // codPneu becomes a path segment. For example, unit 3 and tire 15 give
        // v2/servicos/fechados/3/pneus/15, with the dates as query parameters.
        return handleResponse(getRestService(ServicosPneusRest.class)
                .getServicosFechadosPneu(codUnidade, codPneu, dataInicial, dataFinal)
                .execute());
    }

    @Override
    public List<Servico> getServicosFechadosVeiculo(Context context, Long codUnidade, Long codVeiculo,
                                                    String placaVeiculo, String dataInicial, String dataFinal) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(codVeiculo, "codVeiculo não pode ser null!");
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!");
        ensureNetworkConnection(context);
        // Unlike the tire variant, the vehicle identifiers and both dates go in a
        // ServicosFechadosVeiculoFiltro POST body rather than the URL.
        return handleResponse(getRestService(ServicosPneusRest.class)
                .getServicosFechadosVeiculo(new ServicosFechadosVeiculoFiltro(codUnidade, codVeiculo,
                        placaVeiculo, dataInicial, dataFinal))
                .execute());
    }

    @Override
    public Observable<Servico> getServicoByCod(Context context, Long codUnidade, Long codServico) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        Preconditions.checkNotNull(codServico, "codServico não pode ser null!");
        // Connectivity is checked once, when this method is called, not at subscription. When
        // offline, the caller gets an Observable that emits NoNetworkConnectionException and
        // nothing is requested.
        if(!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }

        // onErrorResumeNext replaces any request error with the exception
        // ProLogExceptionMapper.map returns for it. Subscribers therefore see the mapped type
        // instead of the original throwable.
        return getRestService(ServicosPneusRest.class)
                .getServicoByCod(codUnidade, codServico)
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }

    @Override
    public Observable<VeiculoServico> getVeiculoAberturaServico(Context context, Long codServico,
                                                                Long codVeiculo, String placaVeiculo) {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(codServico, "codServico não pode ser null!");
        Preconditions.checkNotNull(codVeiculo, "codVeiculo não pode ser null!");
        Preconditions.checkNotNull(placaVeiculo, "placaVeiculo não pode ser null!");
        if(!isThereInternetConnection(context)) {
            return Observable.error(new NoNetworkConnectionException());
        }
        return getRestService(ServicosPneusRest.class)
                .getVeiculoAberturaServico(new VeiculoAberturaServicoFiltro(codVeiculo, placaVeiculo, codServico))
                .onErrorResumeNext(e -> Observable.error(ProLogExceptionMapper.map(e)));
    }
}
