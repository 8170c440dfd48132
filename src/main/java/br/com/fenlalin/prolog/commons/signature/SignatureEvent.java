/*
 * Immutable holder that carries one AndroidSignature, set at construction and read back through
 * getSignature.
 */
package br.com.fenlalin.prolog.commons.signature;

public class SignatureEvent {

    private final AndroidSignature signature;

    public SignatureEvent(final AndroidSignature signature) {
        this.signature = signature;
    }

    public AndroidSignature getSignature() {
        return signature;
    }
}
