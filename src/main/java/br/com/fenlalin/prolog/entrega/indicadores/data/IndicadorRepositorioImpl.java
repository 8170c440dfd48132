/*
 * Implements the indicator repository with blocking Retrofit calls whose results become provider
 * lists. Each method checks its required arguments and connectivity through BaseRepositorio, then
 * picks a REST interface from getRestService. It runs the call with execute and either returns the
 * body items as providers or throws HttpException carrying the HTTP status. Because execute
 * blocks, both methods must run off the Android main thread.
 */
package br.com.fenlalin.prolog.entrega.indicadores.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresAcumuladosFragment;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorAcumuladoProvider;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorItemProvider;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.IndicadorAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.data.IndicadoresRelatoriosRest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class IndicadorRepositorioImpl extends BaseRepositorio implements IndicadorRepositorio {

    public IndicadorRepositorioImpl() {
    }

    /**
     * usage picks both the endpoint and the arguments read. The consolidated report uses only
     * filtro. The indicators screen uses only the two date strings, and the productivity shortcut
     * only ano and mes. Those last two always use the CPF stored in ProLogPrefs.
     */
    @Override
    public List<IndicadorAcumuladoProvider> getIndicadoresAcumulados(final Context context,
                                                                     final Filtro filtro,
                                                                     final IndicadoresAcumuladosFragment.Usage usage,
                                                                     final String dataInicial,
                                                                     final String dataFinal,
                                                                     final int ano,
                                                                     final int mes) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        // Verifica se há rede
        ensureNetworkConnection(context);

        final Call<List<IndicadorAcumulado>> call;
        if (usage == IndicadoresAcumuladosFragment.Usage.TELA_RELATORIOS_CONSOLIDADO_PERIODO) {
            final IndicadoresRelatoriosRest rest = getRestService(IndicadoresRelatoriosRest.class);
            // The team is sent as "%" when every team is selected, otherwise the chosen team name;
            // company, regional and unit codes are turned into strings.
            call = rest.getIndicadoresAcumulados(String.valueOf(filtro.codEmpresa),
                    String.valueOf(filtro.codRegional),
                    String.valueOf(filtro.codUnidade),
                    filtro.selecionouTodasEquipes ? "%" : filtro.nomeEquipe,
                    filtro.dataInicialAsString(),
                    filtro.dataFinalAsString());
        } else if (usage == IndicadoresAcumuladosFragment.Usage.TELA_INDICADORES) {
            final IndicadorRest indicadorRest = getRestService(IndicadorRest.class);
            call = indicadorRest.getIndicadoresAcumulados(ProLogPrefs.getCpf(),
                    dataInicial,
                    dataFinal);
        } else if (usage == IndicadoresAcumuladosFragment.Usage.ATALHO_PRODUTIVIDADE) {
            final IndicadorRest indicadorRest = getRestService(IndicadorRest.class);
            call = indicadorRest.getAcumuladoIndicadoresIndividual(
                    ProLogPrefs.getCpf(), ano, mes);
        } else {
            call = null;
        }

        // execute runs the request on the current thread and returns only once a response arrives;
        // a network failure surfaces as an IOException.
        final Response<List<IndicadorAcumulado>> response = call.execute();
        if (response == null) {
            throw new Exception();
        }

        // A 2xx status with no body, such as 204, still falls to the HttpException branch, here
        // HttpException(204).
        if (response.isSuccessful() && response.body() != null) {
            final List<IndicadorAcumulado> indicadoresAcumulados = response.body();
            // Elements are copied into a new list because Java generics do not let a
            // List<IndicadorAcumulado> be returned as a List<IndicadorAcumuladoProvider>. An empty
            // body gives an empty list.
            final List<IndicadorAcumuladoProvider> indicadoresAcumuladosProvider = new ArrayList<>();
            for (IndicadorAcumulado indicadorAcumulado : indicadoresAcumulados) {
                indicadoresAcumuladosProvider.add(indicadorAcumulado);
            }
            return indicadoresAcumuladosProvider;
        } else {
            throw new HttpException(response.raw().code());
        }
    }

    @Override
    public List<IndicadorItemProvider> getExtratoIndicador(final Context context,
                                                           final Long cpf,
                                                           final String indicador,
                                                           final String dataInicial,
                                                           final String dataFinal) throws Exception {
        // Only context, cpf and indicador are required; the date strings pass through unchecked.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!");
        Preconditions.checkNotNull(indicador, "tipoIndicador não pode ser null!");
        // Verifica se há rede
        ensureNetworkConnection(context);

        final IndicadorRest indicadorRest = getRestService(IndicadorRest.class);
        final Response<List<IndicadorItem>> response = indicadorRest.getExtratoIndicador(indicador,
                String.valueOf(cpf), dataInicial, dataFinal).execute();
        if (response == null) {
            throw new Exception();
        }

        if (response.isSuccessful() && response.body() != null) {
            final List<IndicadorItem> indicadores = response.body();
            List<IndicadorItemProvider> indicadoresProviders = new ArrayList<>();
            // Each item is initialised right after it is added, as IndicadorItemProvider requires.
            // get(i) finds the element just added because the new list grows by one entry per
            // iteration.
            for (int i = 0; i < indicadores.size(); i++) {
                indicadoresProviders.add(indicadores.get(i));
                indicadoresProviders.get(i).inicializaNomesPropriedades(context);
            }
            return indicadoresProviders;
        } else {
            throw new HttpException(response.raw().code());
        }
    }
}
