package br.com.fenlalin.prolog.frota.pneu.afericao;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.afericao.realizadas.AfericaoActivity;

/** The inspections done, a vehicle's from the list with its filter and a standalone one in the report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AfericoesRealizadasTest {

    @Test
    public void vehicleInspectionListedAndViewed() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Aferir veículo", "click FH 540", "click ABC1D23",
                    "click layout_AfericaoPressao", "click btn_iniciarAfericao");
            for (String pressao : new String[]{"95", "109", "110", "111"}) {
                if (!pressao.equals("95")) AfericaoMovScript.play(app, "click img_next");
                AfericaoMovScript.play(app, "click box_pressao", "type edt_coletaManual " + pressao, "click btn_confirmarColeta");
            }
            AfericaoMovScript.play(app, "click txt_finish", "click btn_finalizarAfericao", "type edt_km 152500.0",
                    "click btn_confirmar", "click FINALIZAR", "back");
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Aferições realizadas", "click spn_unidade",
                    "click Unidade Centro", "click spn_tipoVeiculo", "click Todos os tipos", "click clickToSelect_placa",
                    "click Todas as placas", "click btn_filtrar");
            assertTrue(app.screen(), app.screen().contains("Código: 1"));
            AfericaoMovScript.play(app, "click ABC1D23");
            assertTrue(app.top() instanceof AfericaoActivity);
            // the plate and the type are the fetched inspection's (its details reach the pages by a bus event, which a
            // page created after the answer misses: seen on a loaded machine)
            assertTrue(app.screen(), app.screen().contains("ABC1D23\n  Tipo de aferição: Pressão"));
            // both pages show it: the details (shown once the event arrives) and the measures
            final String screen = app.screen();
            assertTrue(screen, screen.contains("Aferido por Ana Gestora") && screen.contains("KM coletado: 152500"));
            // only P001 is out of the 110 psi ±10 % rule (a pressure inspection says nothing of the tread)
            assertTrue(screen, screen.contains("3 pneus sem problema\n  1 pneu com problema"));
        }
    }

    @Test
    public void standaloneInspectionInTheReportOfItsPeriod() throws Exception {
        try (AppDriver app = AfericaoMovScript.startAsManager()) {
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Aferir pneu avulso", "click Vida atual: Novo",
                    "click Pressão", "probe on PROBE-01", "permissions", "click container_bluetoothStatus", "click PROBE-01",
                    "click Continuar mesmo assim", "probe P110", "click imgBtn_send", "click btn_finalizarAfericao",
                    "click FINALIZAR", "back");
            AfericaoMovScript.play(app, "drawer nav_afericao", "click Aferições avulsas", "click btn_ok");
            assertTrue(app.screen().contains("toast: Selecione o período."));
            AfericaoMovScript.play(app, "click edt_dataInicial", "click OK", "click edt_dataFinal", "click OK", "click btn_ok");
            assertTrue(app.screen(), app.screen().contains("Ana Gestora\n  P013\n  PRESSAO\n  110.0\n  -"));
        }
    }

}
