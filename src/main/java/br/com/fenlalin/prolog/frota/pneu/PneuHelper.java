/*
 * Static checks of tire readings against a Restricao, covering position format, groove depth and
 * inflation pressure. The groove checks share one threshold rule, chosen by comparing the tire's
 * current life with its total lives.
 */
package br.com.fenlalin.prolog.frota.pneu;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;

public final class PneuHelper {

    private PneuHelper() {
        // Throwing here makes even reflective construction fail; the class is used only through
        // its static methods.
        throw new IllegalStateException("PneuHelper cannot be instantiated!!!");
    }

    public static boolean isPosicaoOk(int posicao) {
        // Counts the decimal digits of the value, so 101 passes while 99 and 1000 do not.
        return String.valueOf(posicao).length() == 3;
    }

    /**
     * Util para verificar se o vários valores inseridos estão OK!
     */
    public static boolean isAllSulcosOk(@NonNull final Sulcos sulco,
                                        @NonNull final Pneu pneu,
                                        @NonNull final Restricao restricao) {
        // On the tire's last life, when vidaAtual equals vidasTotal, the discard minimum applies,
        // and otherwise the recap minimum; getMenorSulcoAceitavel repeats the same rule.
        final double menorSulcoValido = pneu.vidaAtual.asInt() == pneu.vidasTotal
                ? restricao.sulcoMinimoDescarte
                : restricao.sulcoMinimoRecape;

        // All four groove readings must reach the threshold; a reading equal to it counts as OK,
        // and a single short reading fails the whole set.
        return sulco.externo >= menorSulcoValido
                && sulco.centralExterno >= menorSulcoValido
                && sulco.centralInterno >= menorSulcoValido
                && sulco.interno >= menorSulcoValido;
    }

    /**
     * Util para verificar se uma das medições dos sulcos está OK.
     */
    public static boolean isSulcoOk(@NonNull final Pneu pneu,
                                    final double novoSulco,
                                    @NonNull final Restricao restricao) {
        final double menorSulcoValido = pneu.vidaAtual.asInt() == pneu.vidasTotal
                ? restricao.sulcoMinimoDescarte
                : restricao.sulcoMinimoRecape;

        return novoSulco >= menorSulcoValido;
    }

    /**
     * Util para verificar se uma das medições de pressões está OK.
     */
    public static boolean isPressaoOk(@NonNull final Pneu pneu,
                                      @NonNull final Restricao restricoes) {
        // The band around the correct pressure is strict: with pressaoCorreta 100 and
        // toleranciaCalibragem 0.1, a reading must lie strictly between 90 and 110, so exactly 110
        // fails.
        return pneu.pressaoAtual < pneu.pressaoCorreta * (1 + restricoes.toleranciaCalibragem)
                && pneu.pressaoAtual > pneu.pressaoCorreta * (1 - restricoes.toleranciaCalibragem);
    }

    public static boolean isPressaoOk(final double novaPressao,
                                      final double pressaoCorreta,
                                      @NonNull final Restricao restricoes) {
        return novaPressao < pressaoCorreta * (1 + restricoes.toleranciaCalibragem)
                && novaPressao > pressaoCorreta * (1 - restricoes.toleranciaCalibragem);
    }

    public static double getMenorSulcoAceitavel(@NonNull final Pneu pneu,
                                                @NonNull final Restricao restricao) {
        return pneu.vidaAtual.asInt() == pneu.vidasTotal
                ? restricao.sulcoMinimoDescarte
                : restricao.sulcoMinimoRecape;
    }
}
