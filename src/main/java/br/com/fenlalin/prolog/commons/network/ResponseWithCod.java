package br.com.fenlalin.prolog.commons.network;

/**
 * Resposta de uma inserção: além do status e da mensagem, traz o código gerado no servidor.
 */
public class ResponseWithCod extends AbstractResponse {

    /**
     * Boxed so it is null when the JSON carries no codigo.
     */
    public Long codigo;

    public Long getCodigo() {
        return codigo;
    }
}
