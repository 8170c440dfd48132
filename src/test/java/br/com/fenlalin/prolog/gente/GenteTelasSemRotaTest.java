/*
 * Runs the people screens that no drawer item reaches. Activities are opened by class name through
 * the driver's open step. Fragments are placed by mostrar into the home activity's content
 * container after the drawer is closed. Each test logs in as manager and, where dates must follow
 * today, seeds or edits the backend store. It then plays clicks and typing, and checks the screen
 * text and the records the store received. escolherData drives whichever dialog was shown last, so
 * it must run right after the step that opens a date picker.
 */
package br.com.fenlalin.prolog.gente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.MainActivity;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroDialog;
import br.com.fenlalin.prolog.gente.calendario.CalendarioFragment;
import br.com.fenlalin.prolog.gente.solicitacao_folga.supervisor.SolicitacoesFolgaTabFragment;
import br.com.fenlalin.prolog.gente.treinamento.TreinamentoService;
import br.com.fenlalin.prolog.gente.treinamento.TreinamentosFragment;
import br.com.fenlalin.prolog.home.HomeScreens;

/**
 * The people screens no drawer item of this version reaches (quiz, trainings, calendar, contact us, day-off requests),
 * started directly, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenteTelasSemRotaTest {

    @Test
    public void respondeOQuizEEnviaAPontuacao() throws Exception {
        try (AppDriver app = HomeScreens.gestora(AppDriver.start())) {
            app.play("open .gente.quiz.novo.selecao_modelo.SelecaoModeloQuizActivity");
            // Direção defensiva must be offered and Carga e descarga must not.
            assertTrue(app.screen(), app.screen().contains("Direção defensiva") && !app.screen().contains("Carga e descarga"));
            app.play("click Direção defensiva", "click btn_proximaPergunta");
            // Going on without an answer is refused.
            assertTrue(app.screen(), app.screen().contains("Selecione uma alternativa"));
            // One answer is right and one wrong, so the stored quiz counts 1 of each, as checked
            // next.
            app.play("click Sim", "click btn_proximaPergunta", "click Não", "click btn_proximaPergunta");
            final JsonObject quiz = app.backend.store.find("quizzes", "codModeloQuiz", 1);
            assertEquals(1, quiz.get("qtdRespostasCorretas").getAsInt());
            assertEquals(1, quiz.get("qtdRespostasErradas").getAsInt());
            // The quiz is stored under the logged-in user's CPF.
            assertEquals(12345678901L, quiz.getAsJsonObject("colaborador").get("cpf").getAsLong());
            assertTrue(app.screen(), app.screen().contains("Finalizar"));
        }
    }

    @Test
    public void treinamentoPendenteMarcadoComoVisto() throws Exception {
        try (AppDriver app = HomeScreens.gestora(AppDriver.start())) {
            final Bundle tipo = new Bundle();
            // TreinamentosFragment reads from its arguments which list to show; TIPO_PENDENTE
            // selects the pending trainings.
            tipo.putString(TreinamentosFragment.EXTRA_TIPO, TreinamentosFragment.TIPO_PENDENTE);
            mostrar(app, new TreinamentosFragment(), tipo);
            final String tela = app.screen();
            assertTrue(tela, tela.contains("Uso do tacógrafo"));
            // Trainings that are not pending for this user are left out.
            assertFalse(tela, tela.contains("Primeiros socorros") || tela.contains("Amarração de carga"));
            app.play("click Uso do tacógrafo");
            assertTrue(app.screen(), app.screen().contains("Abrir o arquivo do treinamento"));
            // Tapping the file link asks the system to start TreinamentoService.
            app.play("click txt_urlArquivoTreinamento");
            // the system's part: starts the service the app asked for (Robolectric only records the request)
            final Intent pedido = shadowOf(app.top().getApplication()).getNextStartedService();
            // Building the service from the recorded intent and calling startCommand does what the
            // system would do. Flags are 0 and startId 1 marks the first start.
            Robolectric.buildService(TreinamentoService.class, pedido).create().startCommand(0, 1);
            app.play("shot gente-treinamento");
            // Exactly one seen record exists for training 1 and this user, so the visit is not
            // recorded twice.
            assertEquals(1, app.backend.store.list("treinamentosVistos", v -> v.get("codTreinamento").getAsLong() == 1
                    && v.get("cpf").getAsLong() == 12345678901L).size());
            // Once seen, the training leaves the pending list.
            assertFalse(app.screen(), app.screen().contains("Uso do tacógrafo"));
        }
    }

    /**
     * The calendar screen (no activity hosts it in this version) marks the events of the user's unit and lists the
     * month's events below the calendar. The user taps the day (the calendar hands the tapped day to its listener,
     * the screen), which lists that day's events by their description.
     */
    @Test
    public void eventosDaUnidadeDoColaborador() throws Exception {
        // Today is read once, so the seeded event times and the tapped day use the same date.
        final LocalDate hoje = LocalDate.now();
        try (AppDriver app = HomeScreens.gestora(AppDriver.start())) {
            // both units' events today, in the month the calendar opens on
            app.backend.store.find("eventos", "codigo", 1).addProperty("data", hoje + "T09:30:00");
            // Event 2 is also set to today, at another hour. Both events now fall in the month the
            // calendar opens on, so an event missing from the screen was left out for its unit,
            // not its date.
            app.backend.store.find("eventos", "codigo", 2).addProperty("data", hoje + "T14:00:00");
            final CalendarioFragment calendario = new CalendarioFragment();
            mostrar(app, calendario, null);
            assertTrue(app.screen(), app.screen().contains("Reunião de segurança"));
            // Converts the start of today in the system time zone to the Date that onDayClick
            // takes, and calls it as the calendar would on a tap.
            calendario.onDayClick(Date.from(hoje.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            app.play("shot gente-calendario");
            // The day's events come as an AlertDialog list. One row means only the user's unit
            // event was listed.
            final android.widget.ListView dia = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(1, dia.getCount());
            assertEquals("Reunião de segurança", String.valueOf(dia.getItemAtPosition(0)));
            // Clicking the first row opens that event's detail.
            dia.performItemClick(dia.getChildAt(0), 0, 0);
            app.play("shot gente-evento");
            final String tela = app.screen();
            // The detail shows the event's description and its place.
            assertTrue(tela, tela.contains("Reunião de segurança") && tela.contains("Sala de treinamento"));
            assertFalse(tela, tela.contains("Inventário de pneus"));
        }
    }

    @Test
    public void enviaUmaSugestaoNoFaleConosco() throws Exception {
        try (AppDriver app = HomeScreens.gestora(AppDriver.start())) {
            // "Curto" is shorter than 10 characters, so the send is refused with the minimum
            // length message.
            app.play("open .gente.fale_conosco.novo.NovoFaleConoscoActivity", "click rBtn_sugestao",
                    "type edt_descricaoFaleConosco Curto", "click fab_faleConosco");
            assertTrue(app.screen(), app.screen().contains("A descrição deve ter no mínimo 10 caracteres."));
            // A long enough text is sent once the confirmation question is answered with Sim.
            app.play("type edt_descricaoFaleConosco Cobertura no estacionamento", "click fab_faleConosco", "click Sim");
            final JsonObject enviado = app.backend.store.find("faleConosco", "codigo", 2);
            assertEquals("SUGESTAO", enviado.get("categoria").getAsString());
            assertEquals("Cobertura no estacionamento", enviado.get("descricao").getAsString());
            // The suggestion is filed under unit 1, and the flow returns to MainActivity.
            assertEquals(1, enviado.get("codUnidade").getAsLong());
            assertTrue(app.top() instanceof MainActivity);
        }
    }

    @Test
    public void solicitaUmaFolgaComDataPeriodoEMotivo() throws Exception {
        try (AppDriver app = HomeScreens.gestora(AppDriver.start())) {
            app.play("open .gente.solicitacao_folga.operacional.nova.NovaSolicitacaoFolgaActivity", "click edt_dataFolga");
            escolherData(app, LocalDate.now());
            // Today is too soon: the form flags the date field and asks for two days of notice.
            assertTrue(app.screen(), app.screen().contains("[Data da folga]") && app.screen().contains("dois dias de antecedência"));
            // A day five days ahead satisfies the notice rule.
            final LocalDate folga = LocalDate.now().plusDays(5);
            app.play("click edt_dataFolga");
            escolherData(app, folga);
            app.play("click fab_enviarSolicitacaoFolga");
            // Without a period picked, the send is refused.
            assertTrue(app.screen(), app.screen().contains("Selecione o período"));
            ((Spinner) app.top().findViewById(R.id.spn_periodoFolga)).setSelection(3); // "Tarde", below "Selecione…"
            app.play("type edt_motivoFolga Consulta médica", "click fab_enviarSolicitacaoFolga", "click Sim");
            final JsonObject pedida = app.backend.store.find("solicitacoesFolga", "codigo", 1);
            // The spinner item picked above is stored as TARDE.
            assertEquals("TARDE", pedida.get("periodo").getAsString());
            assertEquals("Consulta médica", pedida.get("motivoFolga").getAsString());
            // LocalDate.toString gives yyyy-MM-dd, which is 10 characters, so only the date part
            // of the stored value is compared and the time after it is ignored.
            assertEquals(folga.toString(), pedida.get("dataFolga").getAsString().substring(0, 10));
            // A new request starts out PENDENTE.
            assertEquals("PENDENTE", pedida.get("status").getAsString());
            assertTrue(app.top() instanceof MainActivity);
        }
    }

    /** The supervisor's list of a period holds the day-off requests from its start date on, not the ones before. */
    @Test
    public void solicitacoesDoSupervisorDesdeADataInicial() throws Exception {
        final LocalDate hoje = LocalDate.now();
        try (AppDriver app = HomeScreens.gestora(AppDriver.start())) {
            // Seeds one request 10 days before today and one 3 days after. Each has
            // dataSolicitacao 5 days before its day off.
            for (LocalDate dia : new LocalDate[]{hoje.minusDays(10), hoje.plusDays(3)}) {
                app.backend.store.insert("solicitacoesFolga", "codigo", new Gson().fromJson("{\"codUnidade\": 1, "
                        + "\"status\": \"PENDENTE\", \"periodo\": \"MANHA\", \"motivoFolga\": \"Consulta\", \"colaborador\": "
                        + "{\"cpf\": 12345678901, \"nome\": \"Ana Gestora\"}, \"dataSolicitacao\": \"" + dia.minusDays(5)
                        + "T08:00:00\", \"dataFolga\": \"" + dia + "T00:00:00\"}", JsonObject.class));
            }
            // The tab fragment hosts the unit filter as a child dialog tagged
            // dialog_filtro_unidade, so the dialog is fetched through the container fragment's
            // child manager.
            mostrar(app, new SolicitacoesFolgaTabFragment(), null);
            final FiltroDialog filtro = (FiltroDialog) ((AppCompatActivity) app.top()).getSupportFragmentManager()
                    .findFragmentById(R.id.fragContainer).getChildFragmentManager().findFragmentByTag("dialog_filtro_unidade");
            // onDateSet takes day, zero-based month, year, then the field's id. Hence
            // getMonthValue() - 1; for example, March is passed as 2.
            filtro.onDateSet(hoje.getDayOfMonth(), hoje.getMonthValue() - 1, hoje.getYear(), R.id.edt_dataInicial);
            // The range runs from today to 5 days ahead. The request 3 days ahead falls inside it,
            // and the one 10 days back falls before its start.
            filtro.onDateSet(hoje.plusDays(5).getDayOfMonth(), hoje.plusDays(5).getMonthValue() - 1, hoje.plusDays(5).getYear(),
                    R.id.edt_dataFinal);
            // btn_ok applies the chosen range.
            app.play("click btn_ok");
            final String tela = app.screen();
            // The list shows dates as dd/MM/yyyy, so the checks format the same days that way.
            final DateTimeFormatter br = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            assertTrue(tela, tela.contains(hoje.plusDays(3).format(br)));
            assertFalse(tela, tela.contains(hoje.minusDays(10).format(br)));
        }
    }

    /** The user picks a day in the open date picker and confirms it. */
    private static void escolherData(AppDriver app, LocalDate data) throws Exception {
        // The cast needs a date picker to be the latest dialog shown.
        final DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, hence the minus one.
        picker.updateDate(data.getYear(), data.getMonthValue() - 1, data.getDayOfMonth());
        // Pressing the positive button confirms the date as a user would, so the picker's listener
        // receives it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.play("shot gente-data");
    }

    /** Shows a screen that no drawer item reaches in the home screen's content, as a drawer item does (the drawer closes). */
    private static void mostrar(AppDriver app, Fragment fragment, Bundle args) throws Exception {
        // Arguments are set before the transaction, and null leaves the fragment with none. The
        // drawer is closed without animation. commitNow then attaches the fragment at once, before
        // anything reads the screen.
        fragment.setArguments(args);
        ((DrawerLayout) app.top().findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        ((AppCompatActivity) app.top()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragContainer, fragment).commitNow();
        app.play("shot gente-tela");
    }
}
