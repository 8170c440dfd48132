package br.com.fenlalin.prolog.frota.veiculo.acoplamento;

import androidx.annotation.NonNull;

/**
 * An error of the coupling screen, told apart by the step where it happened.
 */
public final class AcoplamentoError {
    /**
     * Always set. The km fragment reads it to pick its error view and retry.
     */
    @NonNull
    private final ErrorStep errorStep;

    public AcoplamentoError(@NonNull final ErrorStep errorStep) {
        this.errorStep = errorStep;
    }

    @NonNull
    public ErrorStep getErrorStep() {
        return errorStep;
    }
}
