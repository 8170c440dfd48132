package br.com.fenlalin.probeutils.communication;

/**
 * Interface para manipualação da mensagem enviada/recebida pelo arduino.
 */
public interface ProbeMessageHandler {

    /**
     * Método chamado após uma mensagem ser lida do buffer do "arduino".
     *
     * @param message a mensagem recebida pelo "arduino".
     * @throws Throwable exceção.
     */
    void handleMessage(final String message) throws Throwable;
}
