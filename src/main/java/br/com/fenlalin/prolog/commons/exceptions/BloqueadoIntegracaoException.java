package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Classe para quando o usuário estiver bloqueado em uma integração e estiver fazendo alguma operação
 * que integre com o mesmo, o sistema não deve deixar a operação prosseguir.
 */
public final class BloqueadoIntegracaoException extends ProLogException {

    /**
     * The message shown to the user comes from the error, and ErrorMessageFactory displays it
     * unchanged.
     */
    public BloqueadoIntegracaoException(final ProLogError prologError) {
        super(prologError);
    }
}
