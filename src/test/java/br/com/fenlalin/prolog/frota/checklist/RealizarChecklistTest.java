package br.com.fenlalin.prolog.frota.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import br.com.fenlalin.prolog.AppDriver;

/** J19: a checklist done from the menu reaches the backend with its answers. */
@RunWith(RobolectricTestRunner.class)
public class RealizarChecklistTest {

    @Test
    public void checklistFeitoChegaAoBackend() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "gestora", "123456");
            app.play("click Realizar checklist", "click Sim", "click edt_modeloChecklist");
            ChecklistDevice.pick(app, "Saída diária");
            app.play("click ABC1D23", "click SAÍDA", "click btn_iniciarChecklist");
            ChecklistDevice.answer(app, false);
            app.play("click Pneu careca", "click txt_confirmar");
            ChecklistDevice.answer(app, true);
            app.play("click fab_enviarChecklist", "type edt_km 152400.0", "click btn_confirmar");
            final List<JsonObject> checklists = app.backend.store.list("checklists", c -> true);
            assertEquals(1, checklists.size());
            assertEquals("ABC1D23", checklists.get(0).get("placaVeiculo").getAsString());
            assertEquals("SAIDA", checklists.get(0).get("tipo").getAsString());
            assertEquals(152400, checklists.get(0).get("kmColetadoVeiculo").getAsLong());
            assertTrue(checklists.get(0).getAsJsonArray("respostas").toString()
                    .contains("\"codAlternativa\":1,\"alternativaSelecionada\":true"));
            assertEquals(152400, app.backend.store.find("veiculos", "placa", "ABC1D23").get("km").getAsLong());
        }
    }
}
