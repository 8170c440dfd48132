package br.com.fenlalin.prolog.messaging.push;

/**
 * O token de push de um aparelho, enviado ao servidor.
 */
public final class PushColaborador {

    public final String tokenPushFirebase;
    public final String plataforma;

    public PushColaborador(final String tokenPushFirebase) {
        this.tokenPushFirebase = tokenPushFirebase;
        // Fixed to "ANDROID" for every instance, because the constructor takes only the token.
        this.plataforma = "ANDROID";
    }
}
