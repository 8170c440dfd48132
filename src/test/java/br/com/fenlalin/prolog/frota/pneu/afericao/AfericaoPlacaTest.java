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

/** J30: a vehicle's inspection from the schedule, measured by hand, up to its summary. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AfericaoPlacaTest {

    @Test
    public void pressuresOfEveryTireReachTheSummary_emptyValueStaysInTheDialog() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Aferir veículo", "click FH 540", "click ABC1D23",
                    "click layout_AfericaoPressao", "click btn_iniciarAfericao", "click box_pressao",
                    "type edt_coletaManual ", "click btn_confirmarColeta");
            assertTrue(app.top() instanceof NovaAfericaoPlacaActivity);
            assertTrue(app.screen().contains("Coleta manual da pressão"));
            for (String pressao : new String[]{"108", "109", "110", "111"}) {
                if (!pressao.equals("108")) AfericaoMovScript.play(app, "click img_next", "click box_pressao");
                AfericaoMovScript.play(app, "type edt_coletaManual " + pressao, "click btn_confirmarColeta");
            }
            AfericaoMovScript.play(app, "click txt_finish");
            assertEquals(ResumoAfericaoActivity.class, app.top().getClass());
            assertTrue(app.screen().contains("Resumo da placa ABC1D23 - F-01"));
        }
    }
}
