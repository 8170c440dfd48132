/*
 * A checked exception with no members of its own, so only its type carries meaning.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.teste;

public final class NoDeviceNameTestException extends Exception {
}
