package br.com.fenlalin.prolog.customfields.data;

import android.content.Context;

import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;

import java.util.List;

import rx.Single;

/**
 * Classe que representa a comunicação com o servidor, no que diz respeito aos Campos de Preenchimento Personalizados
 */
public interface CustomFieldsRepositorio {

    /**
     * The movement lookup returns an RxJava 3 Single, while the measurement lookup below returns
     * an RxJava 1 Single, so callers must subscribe to each with the matching library.
     */
    io.reactivex.rxjava3.core.Single<List<CampoPersonalizadoParaRealizacao>> getCamposPersonalizadosMovimentacao(
            final Context context,
            final Long codUnidade);

    Single<List<CampoPersonalizadoParaRealizacao>> getCamposPersonalizadosAfericao(
            final Context context,
            final Long codUnidade,
            final TipoProcessoColetaAfericao tipoProcessoColetaAfericao);
}
