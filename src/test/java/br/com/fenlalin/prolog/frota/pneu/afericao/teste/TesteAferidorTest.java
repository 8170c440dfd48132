package br.com.fenlalin.prolog.frota.pneu.afericao.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;
import br.com.fenlalin.prolog.home.HomeScreens;

/** The gauge test, with a probe paired from the app's scan; the probe answers each command of the test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TesteAferidorTest {

    @Test
    public void testaAferidorConectado() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            conecta(app, "click Teste do aferidor");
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
     * Switches the probe on (holding a pressure and a depth reading), opens a probe screen with the given step and
     * picks the probe, which the picker shows as "Aferidor", from the app's scan; the app connects to it.
     */
    public static void conecta(AppDriver app, String abrir) throws Exception {
        ListagemPneusTest.drawer(app, "nav_afericao");
        ListagemPneusTest.play(app, "probe on Aferidor Prolog 0042", "probe P110.5", "probe S12.5", abrir, "permissions",
                "click btn_conectarAferidor", "shot pneus-selecao-aferidor", "click Aferidor", "shot pneus-aferidor-conectado");
    }
}
