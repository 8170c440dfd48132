package br.com.fenlalin.prolog.frota.pneu.afericao.teste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import br.com.fenlalin.probeutils.BluetoothUtils;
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

    /** Android 9 with Bluetooth off: the gauge picker searches only once the user has turned it on, and finds the probe. */
    @Test
    public void android9BluetoothDesligadoAoAbrirOSeletor() throws Exception {
        bluetoothDesligadoAoAbrirOSeletor(Build.VERSION_CODES.P);
    }

    /** The same on this Android (10 and later ask to turn Bluetooth on once the permissions are granted). */
    @Test
    public void bluetoothDesligadoAoAbrirOSeletor() throws Exception {
        bluetoothDesligadoAoAbrirOSeletor(Build.VERSION.SDK_INT);
    }

    /** Android 9 with Bluetooth on: the picker explains the location permission and asks for it once. */
    @Test
    public void android9PermissaoPedidaUmaVez() throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            ListagemPneusTest.drawer(app, "nav_afericao");
            ListagemPneusTest.play(app, "probe on Aferidor Prolog 0042", "click Teste do aferidor");
            final int sdk = Build.VERSION.SDK_INT;
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
            try {
                final int antes = ShadowDialog.getShownDialogs().size();
                ListagemPneusTest.play(app, "click btn_conectarAferidor");
                assertEquals(antes + 1, ShadowDialog.getShownDialogs().size());
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
        }
    }

    private static void bluetoothDesligadoAoAbrirOSeletor(int android) throws Exception {
        try (AppDriver app = HomeScreens.gestora(HomeScreens.start())) {
            ListagemPneusTest.drawer(app, "nav_afericao");
            ListagemPneusTest.play(app, "probe on Aferidor Prolog 0042", "click Teste do aferidor", "permissions");
            final BluetoothAdapter adapter = BluetoothUtils.getBluetoothAdapter(app.top());
            adapter.disable();
            final int sdk = Build.VERSION.SDK_INT;
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", android);
            try {
                ListagemPneusTest.play(app, "click btn_conectarAferidor");
                assertFalse("searching with Bluetooth off", adapter.isDiscovering());
                // the user allows the system's request to turn Bluetooth on
                adapter.enable();
                shadowOf(app.top()).receiveResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Activity.RESULT_OK, null);
                ListagemPneusTest.play(app, "click Aferidor");
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            assertTrue(app.screen(), app.screen().contains("Este aferidor nunca foi validado"));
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
