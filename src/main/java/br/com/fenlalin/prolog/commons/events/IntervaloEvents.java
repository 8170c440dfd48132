package br.com.fenlalin.prolog.commons.events;

/**
 * Classe para simbolizar todos ao eventos do {@link Intervalo}.
 */
public final class IntervaloEvents {
    private IntervaloEvents() {
    }

    /**
     * None of these events carry data. The class alone tells receivers which outcome occurred.
     */
    public static final class ErroFinalizarIntervalo {
    }

    public static final class IntervaloFinalizado {
    }

    public static final class ErrorIniciarIntervalo {
    }
}
