/*
 * Callback contract: an implementer returns a Veiculo whenever onNeed is called.
 */
package br.com.fenlalin.prolog.commons.veiculo;

public interface VeiculoProvider {

    Veiculo onNeed();
}
