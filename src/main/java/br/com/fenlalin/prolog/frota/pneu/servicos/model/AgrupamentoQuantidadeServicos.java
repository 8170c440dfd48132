package br.com.fenlalin.prolog.frota.pneu.servicos.model;

import androidx.annotation.NonNull;

/**
 * Como as quantidades de serviços são agrupadas: por veículo (placa) ou por pneu.
 */
public enum AgrupamentoQuantidadeServicos {
    /**
     * asString returns these texts, not the constant names, so renaming a constant does not change
     * what is sent.
     */
    POR_VEICULO("PLACA"),
    POR_PNEU("PNEU");

    @NonNull
    private final String stringRepresentation;

    AgrupamentoQuantidadeServicos(@NonNull final String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    @NonNull
    public String asString() {
        return stringRepresentation;
    }
}
