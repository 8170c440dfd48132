package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Exception criada para indicar que o servidor está com problemas ou está fora do ar.
 */
public class ServerSideException extends Exception {
}
