package br.com.fenlalin.prolog.commons.exceptions.http;

/**
 * Classe para representar as exceptions HTTP mais comuns do servidor.
 * <p>
 * Todas as classes devem ser geradas a partir do código HTTP propriamente
 * dito, exceto os mapeamentos do ProLog, que devem ser mapeados a partir dos
 * códigos de erro de negócio específico.
 */
public class HttpException extends Exception {

    private final int code;

    /**
     * Subclasses fix the code; ErrorMessageFactory checks getCode() against 401 and 403 when the
     * instance is not one of those subclasses.
     */
    public HttpException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
