/*
 * Source-only int constants, checked by lint through IntDef, naming the two resolution scopes: all
 * pending items of a plate, or those of one work order.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.resolucao;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        TipoResolucaoItensOs.RESOLUCAO_ITENS_DE_UMA_PLACA,
        TipoResolucaoItensOs.RESOLUCAO_ITENS_DE_UMA_OS,
})
@Retention(RetentionPolicy.SOURCE)
public @interface TipoResolucaoItensOs {
    int RESOLUCAO_ITENS_DE_UMA_PLACA = 1;
    int RESOLUCAO_ITENS_DE_UMA_OS = 2;
}
