/*
 * Exercises break marking, the offline queue and its sync, the journey-data worker, driver records
 * and the pay slip through screens driven by AppDriver steps. The repository field reads the
 * device's local queue of markings directly, so assertions can see what is still waiting to be
 * sent. entrarNaMarcacao logs in and hands over to marcacao, which opens journey control,
 * identifies a collaborator by CPF and polls until the break types show. Tests that change backend
 * data first, before the screens read it, call those steps separately or edit the store before
 * logging in.
 */
package br.com.fenlalin.prolog.gente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;



import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.time.LocalDate;
import java.util.List;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio;
import br.com.fenlalin.prolog.home.HomeScreens;
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;

/** Breaks, markings and their sync, driver records and the pay slip through the app's screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GenteTelasTest {

    /**
     * Read after the screens act, it lists the markings still queued for sync, in the order they
     * were made.
     */
    private final IntervaloRepositorio repositorio = Injection.provideIntervaloRepositorio();

    @Test
    public void marcaInicioEFimDeUmIntervaloComJustificativa() throws Exception {
        try (AppDriver app = entrarNaMarcacao()) {
            // Chooses the break type and cancels the dialog that follows. The start then comes
            // from btn_iniciarIntervalo and its confirmation.
            app.play("click Refeição", "click Cancelar", "click btn_iniciarIntervalo", "click btn_confirmar");
            assertTrue(app.screen().contains("Iniciado em"));
            app.play("click btn_finalizarIntervalo", "click Finalizar", "click btn_ok");
            // Ending the break with an empty justification is refused, so this end requires one.
            assertTrue(app.screen().contains("A justificativa é obrigatória"));
            app.play("type edt_resposta Entrega urgente", "click btn_ok");
            assertTrue(app.screen().contains("Marcação de fim realizada"));

            final List<IntervaloMarcacao> pendentes = repositorio.getMarcacoesParaSincronizar();
            // Both the start and the end stay queued locally, with the start first.
            assertEquals(2, pendentes.size());
            final IntervaloMarcacao fim = pendentes.get(1);
            assertEquals(TipoInicioFim.MARCACAO_FIM, fim.tipoMarcacaoIntervalo);
            assertEquals("Entrega urgente", fim.justificativaTempoRecomendado);
            // The end is linked to its start through the start's local code.
            assertEquals(pendentes.get(0).codMarcacaoLocal, fim.codMarcacaoVinculoLocal);
        }
    }

    @Test
    public void listaAsMarcacoesDoColaborador() throws Exception {
        try (AppDriver app = entrarNaMarcacao()) {
            app.play("click Minhas marcações");
            final String tela = app.screen();
            // Both times come from the seeded markings. 13:05:30 minus 12:02:00 is 1h 03min 30s,
            // which is shown as 1h 03min with the seconds dropped.
            assertTrue(tela, tela.contains("01/12/2026 12:02:00") && tela.contains("01/12/2026 13:05:30"));
            assertTrue(tela, tela.contains("1h 03min"));
        }
    }

    @Test
    public void marcacaoSemConexaoEnviadaPeloJobQuandoAConexaoVolta() throws Throwable {
        try (AppDriver app = entrarNaMarcacao()) {
            final ConnectivityManager conexao = (ConnectivityManager) app.top().getSystemService(Context.CONNECTIVITY_SERVICE);
            final ShadowConnectivityManager rede = shadowOf(conexao);
            // Keeps the current network info so it can be restored later, then sets none so the
            // app sees no connection.
            final NetworkInfo conectada = conexao.getActiveNetworkInfo();
            rede.setActiveNetworkInfo(null);
            // Makes a start mark while offline; the two back steps leave the marking screens.
            app.play("click Jornada", "click Cancelar", "click btn_iniciarIntervalo", "click btn_confirmar", "back", "back");
            // "jobs" runs the pending background work. With no network, the mark must not reach
            // the backend.
            app.play("jobs");
            app.play("drawer nav_marcacoes_offline");
            assertTrue(app.screen(), app.screen().contains("Sincronizar agora"));
            // The backend still holds only its two seeded markings.
            assertEquals(2, app.backend.store.collection("marcacoesIntervalo").size());

            // Restoring the saved network lets the manual sync and the next job run send the mark.
            rede.setActiveNetworkInfo(conectada);
            app.play("click btn_sincronizarAgora");
            app.play("jobs");
            // The sent mark is stored as codigo 3, after the two seeded ones.
            final JsonObject enviada = app.backend.store.find("marcacoesIntervalo", "codigo", 3);
            assertEquals("MARCACAO_INICIO", enviada.get("tipoMarcacaoIntervalo").getAsString());
            assertEquals(1, enviada.get("codTipoIntervalo").getAsLong());
            // Once the mark is sent, the local queue is empty and the offline screen drops its
            // sync prompt.
            assertTrue(repositorio.getMarcacoesParaSincronizar().isEmpty());
            assertFalse(app.screen().contains("Sincronizar agora"));
        }
    }

    /** The daily journey-data worker brings the unit's new break type to the device, where marks are made. */
    @Test
    public void workerTrazOsNovosDadosDaJornadaDaUnidade() throws Exception {
        try (AppDriver app = HomeScreens.login(AppDriver.start(), "gestora", "123456")) {
            // Adds break type 4 for unit 1 in the backend only. The device does not have it until
            // the worker fetches it.
            app.backend.store.insert("tiposIntervalo", null, JsonParser.parseString("{\"codigo\": 4, \"codUnidade\": 1, "
                    + "\"nome\": \"Café\", \"codCargos\": [1, 2], \"horarioSugerido\": \"10:00:00\", \"icone\": \"CAFE\", "
                    + "\"tempoRecomendado\": 600, \"tempoLimiteEstouro\": 900, \"tipoJornada\": false}").getAsJsonObject());
            // The unit's data version is raised together with the new type, so the copy stored on
            // the device is older than the backend's.
            app.backend.store.find("controleJornadaUnidades", "codUnidade", 1).addProperty("versaoDados", 4);
            app.play("open .login.LoginActivity"); // the app opened again: its main screen schedules the worker
            // marcacao polls until the types show, which covers the worker's asynchronous fetch.
            marcacao(app);
            assertTrue(app.screen(), app.screen().contains("Refeição") && app.screen().contains("Café"));
        }
    }

    @Test
    public void prontuarioDoCondutorEDeTodosDaUnidade() throws Exception {
        try (AppDriver app = HomeScreens.login(AppDriver.start(), "gestora", "123456")) {
            app.play("drawer nav_meu_prontuario_condutor");
            // The user's own record shows the 92.50 score, and the list of all the unit's drivers
            // shows the same score.
            assertTrue(app.screen(), app.screen().contains("92.50 pontos Liberado"));
            app.play("drawer nav_todos_prontuarios_condutores");
            assertTrue(app.screen(), app.screen().contains("Pontuação: 92.50"));
        }
    }

    @Test
    public void preContrachequeDoMes() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            final LocalDate hoje = LocalDate.now();
            // Removes the two seeded pay slips, so the search can find only the one inserted below
            // for today's year and month.
            app.backend.store.collection("preContracheques").remove(0);
            app.backend.store.collection("preContracheques").remove(0);
            // The items 3000.0 and -250.5 add up to 2749.5, which the screen shows with a comma
            // decimal as 2.749,50.
            app.backend.store.insert("preContracheques", null, JsonParser.parseString("{\"codUnidade\": 1, \"cpf\": 12345678901, "
                    + "\"ano\": " + hoje.getYear() + ", \"mes\": " + hoje.getMonthValue() + ", \"itens\": ["
                    + "{\"descricao\": \"Salário base\", \"subDescricao\": \"30 dias\", \"valor\": 3000.0},"
                    + "{\"descricao\": \"INSS\", \"subDescricao\": \"Desconto\", \"valor\": -250.5}]}").getAsJsonObject());
            HomeScreens.login(app, "gestora", "123456");
            app.play("drawer nav_pre_contracheque");
            // the search button shows its image in the row of the year and month pickers, above the list, and a
            // finger's tap on its middle (hit-tested by the window) searches
            final ImageView buscar = app.top().findViewById(R.id.img_buscar);
            // Window coordinates: the button's bottom edge must sit at or above the list's top
            // edge.
            final int[] em = new int[2], lista = new int[2];
            buscar.getLocationInWindow(em);
            app.top().findViewById(R.id.recycler_preContracheque).getLocationInWindow(lista);
            assertTrue(buscar.isShown() && buscar.getDrawable() != null && em[1] + buscar.getHeight() <= lista[1]);
            assertTrue(buscar.getParent() == app.top().findViewById(R.id.spn_ano).getParent());
            // If another view covered the button's middle, this tap would not reach it and no slip
            // would appear.
            app.play("tap img_buscar");
            final String tela = app.screen();
            assertTrue(tela, tela.contains("Salário base") && tela.contains("2.749,50"));
        }
    }

    @Test
    public void errosMostradosCpfSemAcessoProntuarioEContrachequeInexistentes() throws Exception {
        try (AppDriver app = entrarNaMarcacao()) {
            app.play("back");
            // Seven digits are rejected as an invalid CPF.
            app.play("type edt_cpf 1234567", "click btn_continuar");
            assertTrue(app.screen().contains("CPF inválido"));
            // A well-formed CPF that has no journey access gets its own message.
            app.play("type edt_cpf 999.999.999-99", "click btn_continuar");
            assertTrue(app.screen().contains("Este CPF não tem acesso à marcação de jornada"));

            // With this record removed from the backend, the user's record screen shows the
            // not-found message.
            app.backend.store.collection("prontuarios").remove(0);
            app.play("drawer nav_meu_prontuario_condutor");
            assertTrue(app.screen(), app.screen().contains("Prontuário não encontrado para o colaborador."));

            // Both seeded slips are removed, so the search for the selected period finds nothing.
            app.backend.store.collection("preContracheques").remove(0);
            app.backend.store.collection("preContracheques").remove(0);
            app.play("drawer nav_pre_contracheque");
            app.play("click img_buscar");
            assertTrue(app.screen(), app.screen().contains("Nenhum pré-contracheque encontrado para o período selecionado."));
        }
    }

    /** Logs in (the login and ControleJornadaDadosWorker store the unit's journey data on the device): the break types. */
    private static AppDriver entrarNaMarcacao() throws Exception {
        return marcacao(HomeScreens.login(AppDriver.start(), "gestora", "123456"));
    }

    /** Opens the journey control and identifies the collaborator by CPF: the break types, read in a task. */
    private static AppDriver marcacao(AppDriver app) throws Exception {
        app.play("drawer nav_marcacao_intervalo");
        app.play("type edt_cpf 123.456.789-01", "click btn_continuar");
        // Takes up to 40 screenshot steps while the break types load in a background task. If they
        // never appear, the loop just ends and the caller's assertions fail.
        for (int i = 0; i < 40 && !app.screen().contains("Refeição"); i++) app.play("shot gente-tipos");
        return app;
    }
}
