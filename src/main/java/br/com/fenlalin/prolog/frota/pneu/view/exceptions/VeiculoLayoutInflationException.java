/*
 * Checked exception signalling that no layout matched the given vehicle.
 */
package br.com.fenlalin.prolog.frota.pneu.view.exceptions;

public final class VeiculoLayoutInflationException extends Exception {

    public VeiculoLayoutInflationException() {
        super("Nenhum layout encontrado para o veículo recebido");
    }
}
