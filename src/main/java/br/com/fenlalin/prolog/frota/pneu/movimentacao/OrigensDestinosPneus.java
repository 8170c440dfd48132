/*
 * String constants for tire origins and destinations, kept only in source; VEICULO holds the value
 * EM_USO.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrigensDestinosPneus {
    String ESTOQUE = "ESTOQUE";
    String VEICULO = "EM_USO";
    String DESCARTE = "DESCARTE";
    String ANALISE = "ANALISE";
}
