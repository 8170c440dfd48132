/*
 * Couples a trailer to the tractor ABC1D23 through the coupling screens, checks the coupling
 * process the backend stores, and then finds it in the tractor's coupling history. FILTRO_TRATOR
 * is the click script that filters down to that tractor. The coupling screen and the history
 * screen both take it, so it is replayed after each drawer pick. The second test copies the
 * trailer into a new store vehicle before login, so it can couple two trailers and check their
 * numbering.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.veiculo.Steps;
import br.com.fenlalin.prolog.home.HomeScreens;

/**
 * A trailer coupled to a tractor, with the tractor's km collected, reaches the backend (a km below the current
 * one is refused first); the coupling then shows in the history of the tractor.
 */
@RunWith(RobolectricTestRunner.class)
public class AcoplamentoTest {

    private static final String[] FILTRO_TRATOR = {"click spn_unidade", "click Unidade Centro", "click spn_tipoVeiculo",
            "click Cavalo", "click clickToSelect_placa", "click ABC1D23", "click btn_filtrar"};

    @Test
    public void couplesTrailerAndShowsItInHistory() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            HomeScreens.login(app, "gestora", "123456");
            Steps.play(app, "drawer nav_veiculo", "click Acoplamento de veículos");
            Steps.play(app, FILTRO_TRATOR);
            // A #n suffix picks the n-th control with that id; 152000 is below the tractor's km
            // and is refused.
            Steps.play(app, "click spinner_veiculos#2", "click DEF4G56", "click txt_proximo",
                    "type edt_novoKm 152000", "click txt_enviar");
            assertTrue(app.screen(), app.screen().contains("Informe um km válido para todos os veículos"));
            // A predicate that always matches lists every stored coupling, so an empty result
            // means nothing was posted.
            assertTrue(app.backend.store.list("acoplamentos", p -> true).isEmpty());

            Steps.play(app, "type edt_novoKm 152400", "click txt_enviar");
            final JsonObject processo = app.backend.store.find("acoplamentos", "codigo", 1);
            assertTrue(processo.get("aberto").getAsBoolean());
            assertEquals(2, processo.getAsJsonArray("acoesRealizadas").size());
            // The accepted km is written to the tractor's record.
            assertEquals(152400, app.backend.store.find("veiculos", "placa", "ABC1D23").get("km").getAsInt());

            Steps.play(app, "drawer nav_veiculo", "click Histórico de acoplamentos");
            Steps.play(app, FILTRO_TRATOR);
            assertTrue(app.screen(), app.screen().contains("Ana Gestora") && app.screen().contains("Unidade Centro"));
        }
    }

    /** With three trailers, removing the first renumbers the others, so the coupling is sent as positions 1, 2, 3. */
    @Test
    public void removedTrailerLeavesNoGapInThePositionsSent() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            final JsonObject carreta = app.backend.store.find("veiculos", "placa", "DEF4G56").deepCopy();
            // Without codigo the copy gets a new one from insert, and its plate and fleet id are
            // changed so it is a distinct vehicle.
            carreta.remove("codigo");
            carreta.addProperty("placa", "MNO1P23");
            carreta.addProperty("identificadorFrota", "F-04");
            app.backend.store.insert("veiculos", "codigo", carreta);
            HomeScreens.login(app, "gestora", "123456");
            Steps.play(app, "drawer nav_veiculo", "click Acoplamento de veículos");
            Steps.play(app, FILTRO_TRATOR);
            Steps.play(app, "click btn_novoReboque", "click btn_novoReboque", "click textView_delete#2",
                    "click spinner_veiculos#2", "click DEF4G56", "click spinner_veiculos#3", "click MNO1P23",
                    "click txt_proximo", "type edt_novoKm 152400", "click txt_enviar");
            final java.util.List<Integer> posicoes = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement acao : app.backend.store.find("acoplamentos", "codigo", 1).getAsJsonArray("acoesRealizadas")) {
                posicoes.add(acao.getAsJsonObject().get("posicaoAcaoRealizada").getAsInt());
            }
            // Sorted because the order of the actions in the array is not asserted, only that the
            // positions run 1, 2, 3 with no gap.
            java.util.Collections.sort(posicoes);
            assertEquals(java.util.Arrays.asList(1, 2, 3), posicoes);
        }
    }
}
