/*
 * Drives a manager through a hand-measured pressure inspection of vehicle ABC1D23, from the
 * inspection menu to the summary and the km dialog, and checks what the fake backend stored. An
 * empty pressure and a km below the vehicle's current one must each be refused before anything is
 * sent. Only the final valid km produces one inspection.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.ResumoAfericaoActivity;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa.NovaAfericaoPlacaActivity;

/** A vehicle's inspection from the schedule, measured by hand, summed up and sent with the vehicle's km. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AfericaoPlacaTest {

    @Test
    public void pressuresOfEveryTireAreSent_emptyValueAndLowerKmRejected() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            // The last two steps confirm an empty manual value, which must leave the pressure
            // dialog open on the same screen.
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Aferir veículo", "click FH 540", "click ABC1D23",
                    "click layout_AfericaoPressao", "click btn_iniciarAfericao", "click box_pressao",
                    "type edt_coletaManual ", "click btn_confirmarColeta");
            assertTrue(app.top() instanceof NovaAfericaoPlacaActivity);
            assertTrue(app.screen().contains("Coleta manual da pressão"));
            for (String pressao : new String[]{"108", "109", "110", "111"}) {
                // The first pressure goes into the dialog still open from the empty attempt; each
                // later one moves to the next tire and opens its box.
                if (!pressao.equals("108")) AfericaoMovScript.play(app, "click img_next", "click box_pressao");
                AfericaoMovScript.play(app, "type edt_coletaManual " + pressao, "click btn_confirmarColeta");
            }
            AfericaoMovScript.play(app, "click txt_finish");
            assertEquals(ResumoAfericaoActivity.class, app.top().getClass());
            assertTrue(app.screen().contains("Resumo da placa ABC1D23 - F-01"));
            AfericaoMovScript.play(app, "click btn_finalizarAfericao", "type edt_km 152000.0", "click btn_confirmar");
            assertTrue(app.screen().contains("O km inserido não pode ser menor que o km atual"));
            // No inspection is stored while the km of 152000 is being rejected.
            assertEquals(0, app.backend.store.collection("afericoes").size());
            AfericaoMovScript.play(app, "type edt_km 152500.0", "click btn_confirmar");
            assertEquals(1, app.backend.store.collection("afericoes").size());
            // Tire code 1 holds the first value entered, 108, and the vehicle's km now matches the
            // accepted 152500.
            assertEquals(108.0, app.backend.store.find("pneus", "codigo", 1).get("pressaoAtual").getAsDouble(), 0.001);
            assertEquals(152500, app.backend.store.find("veiculos", "placa", "ABC1D23").get("km").getAsLong());
        }
    }
}
