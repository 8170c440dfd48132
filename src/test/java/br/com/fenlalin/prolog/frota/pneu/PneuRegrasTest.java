/*
 * Checks three tire rules with fixed inputs: which DOT strings are valid, when a measured pressure
 * is within tolerance of the reference, and which groove minimum applies for the tire's current
 * life.
 */
package br.com.fenlalin.prolog.frota.pneu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso;
import br.com.fenlalin.prolog.frota.pneu.model.VidaAtual;

/** The rules the tire form and the service fix check: the DOT, the pressure tolerance and the groove minimum. */
@RunWith(RobolectricTestRunner.class)
public class PneuRegrasTest {

    @Test
    public void dotTemSemanaEAnoComQuatroDigitos() {
        assertTrue(Pneu.isDotValid("2324"));
        assertTrue(Pneu.isDotValid("5300"));
        // Week 53 passes above, but week 54 fails; letters, three digits and null are rejected as
        // well.
        assertFalse(Pneu.isDotValid("5424"));
        assertFalse(Pneu.isDotValid("23A4"));
        assertFalse(Pneu.isDotValid("232"));
        assertFalse(Pneu.isDotValid(null));
    }

    @Test
    public void pressaoAceitaDentroDaToleranciaSemOsLimites() {
        final Restricao restricao = new Restricao();
        restricao.toleranciaCalibragem = 0.1;
        // A tolerance of 0.1 on 110 is 11, which gives 99 to 121. The test expects 100 to pass and
        // expects both 99, the lower limit itself, and 125 to fail.
        assertTrue(PneuHelper.isPressaoOk(110, 110, restricao));
        assertTrue(PneuHelper.isPressaoOk(100, 110, restricao));
        assertFalse(PneuHelper.isPressaoOk(99, 110, restricao));
        assertFalse(PneuHelper.isPressaoOk(125, 110, restricao));
    }

    @Test
    public void sulcoMinimoDeDescarteNaUltimaVidaEDeRecapeAntes() {
        final Restricao restricao = new Restricao();
        restricao.sulcoMinimoRecape = 3.0;
        restricao.sulcoMinimoDescarte = 1.6;
        final Pneu pneu = new PneuEmUso();
        pneu.vidasTotal = 3;
        pneu.vidaAtual = VidaAtual.TERCEIRA;
        // On the third of three lives the discard minimum of 1.6 applies, so 2.0 passes. On the
        // first life the retread minimum of 3.0 applies, so 2.0 fails and exactly 3.0 passes.
        assertTrue(PneuHelper.isSulcoOk(pneu, 2.0, restricao));
        pneu.vidaAtual = VidaAtual.PRIMEIRA;
        assertFalse(PneuHelper.isSulcoOk(pneu, 2.0, restricao));
        assertTrue(PneuHelper.isSulcoOk(pneu, 3.0, restricao));
    }
}
