package br.com.fenlalin.prolog.frota.pneu.afericao.model;

import androidx.annotation.NonNull;

/**
 * Resultado da comparação de um sulco aferido com o sulco anterior do pneu.
 */
public final class AnaliseSulcoAferido {
    private final double sulcoAnterior;
    private final double sulcoAferido;
    private final boolean valorAferidoDentroDosPadroes;
    private final boolean deveBloquearValorAferido;

    /**
     * The constructor is private so every instance comes from of, which keeps the block flag
     * consistent with dentroDosPadroes.
     */
    private AnaliseSulcoAferido(final double sulcoAnterior,
                                final double sulcoAferido,
                                final boolean valorAferidoDentroDosPadroes,
                                final boolean deveBloquearValorAferido) {
        this.sulcoAnterior = sulcoAnterior;
        this.sulcoAferido = sulcoAferido;
        this.valorAferidoDentroDosPadroes = valorAferidoDentroDosPadroes;
        this.deveBloquearValorAferido = deveBloquearValorAferido;
    }

    /**
     * @param dentroDosPadroes se a variação entre as medições está dentro da aceita pela empresa.
     * @param bloqueiaForaDosPadroes se a empresa bloqueia valores fora da variação aceita; só tem
     *                               efeito quando o valor está fora dos padrões.
     */
    @NonNull
    public static AnaliseSulcoAferido of(final double sulcoAnterior,
                                         final double sulcoAferido,
                                         final boolean dentroDosPadroes,
                                         final boolean bloqueiaForaDosPadroes) {
        // Blocking applies only to out-of-range values. of(5.0, 7.5, false, true) blocks, while
        // of(5.0, 5.2, true, true) and of(5.0, 7.5, false, false) do not.
        return new AnaliseSulcoAferido(
                sulcoAnterior,
                sulcoAferido,
                dentroDosPadroes,
                !dentroDosPadroes && bloqueiaForaDosPadroes);
    }

    public double getSulcoAnterior() {
        return sulcoAnterior;
    }

    public double getSulcoAferido() {
        return sulcoAferido;
    }

    public boolean isValorAferidoDentroDosPadroes() {
        return valorAferidoDentroDosPadroes;
    }

    public boolean isDeveBloquearValorAferido() {
        return deveBloquearValorAferido;
    }
}
