package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Permite gerar uma exceção com uma mensagem enviada pelo back-end.
 * O back-end envia essas mensagens quando um erro ocorre no servidor e este
 * possuí uma mensagem que é digna para visualização.
 */
public class GenericException extends ProLogException {

    /**
     * The message given here is displayed verbatim by ErrorMessageFactory.
     */
    public GenericException(final String message) {
        super(message);
    }

    public GenericException(final ProLogError prologError) {
        super(prologError);
    }
}
