/*
 * Source-retained int constants that mark whether a resolution covers the items of one plate or of
 * one OS; lint checks their use, and at runtime they are plain ints.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TipoResolucaoItensOs.RESOLUCAO_ITENS_DE_UMA_PLACA, TipoResolucaoItensOs.RESOLUCAO_ITENS_DE_UMA_OS})
@Retention(RetentionPolicy.SOURCE)
public @interface TipoResolucaoItensOs {
    int RESOLUCAO_ITENS_DE_UMA_PLACA = 1;
    int RESOLUCAO_ITENS_DE_UMA_OS = 2;
}
