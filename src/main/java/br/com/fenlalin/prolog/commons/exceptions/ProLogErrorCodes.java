package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Códigos de erro ({@link ProLogError#prologErrorCode}) enviados pelo back-end do ProLog.
 */
public enum ProLogErrorCodes {
    /**
     * These numbers are the codes sent by the back end. They differ from ordinal() (GENERIC is
     * ordinal 0, code 1), so compare with errorCode().
     */
    GENERIC(1),
    VERSAO_DADOS_INTERVALO_DESATUALIZADA(2),
    TIPO_AFERICAO_NAO_SUPORTADO(3),
    INTEGRACAO(4),
    BLOQUEADO_INTEGRACAO(5);

    private final int errorCode;

    ProLogErrorCodes(final int errorCode) {
        this.errorCode = errorCode;
    }

    public int errorCode() {
        return errorCode;
    }
}
