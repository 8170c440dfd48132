/*
 * Tests the screens for checklists already done: a checklist stored on the backend for today is
 * found in the list, opened with its answers, and shown in the unit's farol. Each test starts an
 * AppDriver, seeds the backend store with enviado, logs in through ChecklistDevice.menu and drives
 * the screens by label. The shared visto reads the opened checklist from the view's own view
 * model, and RealizarChecklistTest uses it too.
 */
package br.com.fenlalin.prolog.frota.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistDto;
import br.com.fenlalin.prolog.frota.checklist.visualizacao.ChecklistViewActivity;
import br.com.fenlalin.prolog.frota.checklist.visualizacao.ChecklistViewViewModel;

/** The checklists done today are listed, one opens with its answers, and the unit's farol shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChecklistsRealizadosTest {

    /** A checklist as the app sends it (POST v2/checklists): question 1 NOK (alternative 1), question 2 OK. */
    static JsonObject enviado(AppDriver app, String tipo) {
        // Only question 1 has a selected alternative (code 1), so the stored checklist counts
        // exactly one NOK item. Question 2's single alternative is unselected, which makes it OK.
        final JsonObject c = JsonParser.parseString("{\"codUnidade\":1,\"codModelo\":1,\"codVersaoModelo\":1,"
                + "\"codColaborador\":2,\"codVeiculo\":1,\"placaVeiculo\":\"ABC1D23\",\"observacao\":\"Pneu trocar\","
                + "\"tipo\":\"" + tipo + "\",\"kmColetadoVeiculo\":152400,\"tempoRealizacaoCheckInMillis\":60000,"
                + "\"respostas\":[{\"codPergunta\":1,\"alternativasRespostas\":[{\"codAlternativa\":1,"
                + "\"alternativaSelecionada\":true,\"tipoOutros\":false},{\"codAlternativa\":3,"
                + "\"alternativaSelecionada\":false,\"tipoOutros\":true}]},{\"codPergunta\":2,"
                + "\"alternativasRespostas\":[{\"codAlternativa\":4,\"alternativaSelecionada\":false,\"tipoOutros\":false}]}],"
                + "\"assinatura\":null,\"latitude\":\"-27.59\",\"longitude\":\"-48.54\",\"precisaoLocalizacaoMetros\":5.0}")
                .getAsJsonObject();
        // with its seconds, as the app writes it: toString() drops ":00", which the app then cannot read
        c.addProperty("dataHoraRealizacao", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        // Returns the stored object, and the tests look it up later by plate or code. The tests
        // themselves ignore the return value.
        return app.backend.store.insert("checklists", "codigo", c);
    }

    @Test
    public void listaEAbreOChecklistDoDia() throws Exception {
        // try-with-resources closes the driver even when an assertion fails, so the next test
        // starts on a fresh app.
        try (AppDriver app = AppDriver.start()) {
            enviado(app, "SAIDA");
            ChecklistDevice.menu(app, "gestora", "123456");
            app.play("click Checklists realizados");
            // The list loads asynchronously, so time is advanced before the screen text is read.
            ChecklistDevice.passTime(app);
            final String lista = app.screen();
            // The screen text is passed as the assertion message, so a failure prints what was
            // actually shown.
            assertTrue(lista, lista.contains("ABC1D23") && lista.contains("Bruno Motorista"));
            app.play("click ABC1D23");
            final ChecklistDto dto = visto(app);
            assertEquals(1, dto.getTotalNokItems());
            // The description comes from the model's alternative 1. The checklist JSON itself
            // carries only codes.
            assertEquals("Pneu careca", dto.getFormItemsAnswers().get(0).getNokAlternatives().get(0).getNokAlternativeDescription());
        }
    }

    /** The checklist the view on screen shows. */
    static ChecklistDto visto(AppDriver app) throws Exception {
        assertTrue(app.top() instanceof ChecklistViewActivity);
        // Reflection on the private viewModel field: renaming that field makes getDeclaredField
        // throw NoSuchFieldException rather than fail an assertion.
        final Field field = ChecklistViewActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return ((ChecklistViewViewModel) field.get(app.top())).getDto();
    }

    /** The day's checklist answered "Pneu careca" (priority CRÍTICA): its vehicle is held, the other one is free. */
    @Test
    public void farolBloqueiaOVeiculoComItemCriticoEmAberto() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            enviado(app, "SAIDA");
            ChecklistDevice.menu(app, "gestora", "123456");
            app.play("click Farol do checklist");
            ChecklistDevice.passTime(app);
            final String farol = app.screen();
            // The line break and indent are part of the expected text, so layout changes to the
            // farol card break this check. DEF4G56 has no checklist stored, yet it is expected as
            // free.
            assertTrue(farol, farol.contains("ABC1D23\n  BLOQUEADO") && farol.contains("DEF4G56\n  LIBERADO"));
            app.play("click ABC1D23");
            assertTrue(app.screen(), app.screen().contains("Pneu careca"));
        }
    }
}
