/*
 * Int constants that select which kind of relato list to load; SOURCE retention keeps the
 * annotation out of compiled code.
 */
package br.com.fenlalin.prolog.seguranca.relato.listagem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RelatoUsage {
    int MEUS_RELATOS = 1;
    int OCORRENCIAS = 2;
    int INVALIDOS = 3;
    int CLASSIFICACAO = 4;
    int FECHAMENTO = 5;
}
