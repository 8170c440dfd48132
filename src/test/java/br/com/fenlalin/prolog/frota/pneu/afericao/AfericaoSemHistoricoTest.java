package br.com.fenlalin.prolog.frota.pneu.afericao;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;

/** The probe's readings kept on the screen only, newest first, pressures in psi and depths in mm; cleared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AfericaoSemHistoricoTest {

    @Test
    public void readingsListedNewestFirstAndCleared() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Medições sem histórico");
            assertTrue(app.screen().contains("Conectar aferidor"));
            AfericaoMovScript.play(app, "probe on PROBE-01", "permissions", "click btn_conectarAferidor",
                    "click PROBE-01", "click Continuar mesmo assim", "probe P32.46", "probe S12.3");
            assertTrue(app.screen(), app.screen().contains("#2 - 12.3 mm\n  #1 - 32.5 psi"));
            AfericaoMovScript.play(app, "click Limpar histórico");
            assertTrue(app.screen().contains("Nenhuma medição recebida"));
        }
    }
}
