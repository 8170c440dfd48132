/*
 * Source-only int constants for the action taken after a tire is registered. @IntDef lets lint
 * flag int arguments outside these two values.
 */
package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {CadastroConcluidoAction.FECHAR_TELA,
                 CadastroConcluidoAction.ABRIR_EDICAO_VISUALIZACAO})
public @interface CadastroConcluidoAction {

    int FECHAR_TELA = 1;
    int ABRIR_EDICAO_VISUALIZACAO = 2;
}
