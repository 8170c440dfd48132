package br.com.fenlalin.prolog.commons.exceptions;

/**
 * Exception que indica que o tipo da aferição (afericoesMedicoesColeta.tipo) não é suportado pelo App
 * então a medição não é possível de ser realizada.
 */
public class TipoAfericaoNotSupported extends ProLogException {

    /**
     * The message is built from the ProLogError and is displayed as is to the user.
     */
    public TipoAfericaoNotSupported(final ProLogError proLogError) {
        super(proLogError);
    }
}
