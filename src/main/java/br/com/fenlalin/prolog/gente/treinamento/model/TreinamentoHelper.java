package br.com.fenlalin.prolog.gente.treinamento.model;

import android.content.Context;
import android.content.Intent;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.gente.treinamento.TreinamentoService;

import org.parceler.Parcels;

public final class TreinamentoHelper {

    /**
     * Construtor privado utilizado apenas para ninguém conseguir criar instâncias dessa classe que
     * é utilitária.
     */
    private TreinamentoHelper() {
    }

    /**
     * Builds the viewing record and sends it to TreinamentoService. The service receives it under
     * the "treinamento_colaborador" extra, wrapped with Parceler. dataVisualizacao is left unset
     * here.
     */
    public static void marcarTreinamentoVisto(Context context, Treinamento treinamento, Colaborador colaborador) {
        final TreinamentoColaborador visao = new TreinamentoColaborador();
        visao.colaborador = colaborador;
        visao.codTreinamento = treinamento.codigo;
        final Intent intent = new Intent(context, TreinamentoService.class);
        // The extra key must match the key the service reads, or the record is lost.
        intent.putExtra("treinamento_colaborador", Parcels.wrap(visao));

        // inicia o serviço com a visualização do treinamento
        context.startService(intent);
    }
}
