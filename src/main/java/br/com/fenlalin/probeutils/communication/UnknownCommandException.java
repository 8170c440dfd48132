package br.com.fenlalin.probeutils.communication;

/**
 * Exceção para indicar um comando não conhecido pelo código.
 */
public final class UnknownCommandException extends Exception {
}
