/*
 * Single-method contract: createNew returns a Pneu, with no arguments.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

public interface PneuFactory {

    Pneu createNew();
}
