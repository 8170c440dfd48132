package br.com.fenlalin.prolog.frota.pneu.afericao.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.probeutils.BluetoothUtils;
import br.com.fenlalin.probeutils.ProbeStandIn;
import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;
import br.com.fenlalin.prolog.home.HomeScreens;

/** J35: the gauge test, with a probe paired from the app's scan; the probe answers each command of the test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TesteAferidorTest {

    @Test
    public void testaAferidorConectado() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start());
             ProbeStandIn probe = new ProbeStandIn("Aferidor Prolog 0042", "00:11:22:33:44:55", "4.1", 60, 110.5, 12.5)) {
            conecta(app, probe, "click Teste do aferidor");
            ListagemPneusTest.play(app, "click Continuar mesmo assim", "click btn_iniciarTestes");
            HomeScreens.waitFor(() -> !app.backend.store.collection("testesAferidor").isEmpty());
            ListagemPneusTest.play(app, "shot pneus-teste-aferidor-fim");

            final JsonObject teste = app.backend.store.collection("testesAferidor").get(0).getAsJsonObject();
            assertEquals("Aferidor Prolog 0042", teste.get("nomeDispositivo").getAsString());
            final JsonArray comandos = teste.getAsJsonArray("comandosExecutados");
            assertEquals(teste.toString(), 5, comandos.size());
            assertEquals("V4.1", comandos.get(1).getAsJsonObject().get("resposta").getAsString());
            assertEquals("110.5", comandos.get(3).getAsJsonObject().get("resposta").getAsString());
            assertEquals("12.5", comandos.get(4).getAsJsonObject().get("resposta").getAsString());
            assertTrue(app.screen(), app.screen().contains("Teste finalizado: 5 de 5 comandos respondidos"));
        }
    }

    /**
     * Opens a probe screen with the given step, turns Bluetooth on, picks the probe from the app's scan and waits for
     * the connection and the probe's validation status (the company warns about a probe never validated).
     */
    public static void conecta(AppDriver app, ProbeStandIn probe, String abrir) throws Exception {
        BluetoothUtils.getBluetoothAdapter(app.top()).enable();
        probe.start();
        ListagemPneusTest.drawer(app, "nav_afericao");
        ListagemPneusTest.play(app, abrir, "permissions");
        final Activity tela = app.top();
        ListagemPneusTest.play(app, "click btn_conectarAferidor");
        final Activity selecao = app.top();
        probe.announce();
        ListagemPneusTest.play(app, "shot pneus-selecao-aferidor", "click Aferidor");
        // the picked device goes back to the screen that asked for it (the driver doesn't hand results back)
        shadowOf(tela).receiveResult(selecao.getIntent(), shadowOf(selecao).getResultCode(), shadowOf(selecao).getResultIntent());
        HomeScreens.waitFor(() -> probe.received.contains("B"));
        ListagemPneusTest.play(app, "shot pneus-aferidor-conectado");
    }
}
