/*
 * Checks two rules of starting and answering a checklist on the device. The start button stays
 * hidden until the vehicle and the type are both chosen, and confirming a NOK answer with no
 * alternative picked is refused with a toast, leaving the question on screen.
 */
package br.com.fenlalin.prolog.frota.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;

/** The checklist's rules: the start stays closed until every option is chosen; a NOK answer needs an alternative. */
@RunWith(RobolectricTestRunner.class)
public class RealizacaoRegrasTest {

    @Test
    public void iniciarSoComTudoEscolhidoENokSemAlternativaRecusado() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            ChecklistDevice.menu(app, "gestora", "123456");
            app.play("click Realizar checklist", "click Sim", "click edt_modeloChecklist");
            ChecklistDevice.pick(app, "Saída diária");
            app.play("click ABC1D23");
            // With the model and the vehicle chosen but no type yet, the start button is GONE, not
            // just disabled.
            assertEquals(View.GONE, app.top().findViewById(R.id.btn_iniciarChecklist).getVisibility());
            app.play("click SAÍDA");
            assertEquals(View.VISIBLE, app.top().findViewById(R.id.btn_iniciarChecklist).getVisibility());
            app.play("click btn_iniciarChecklist");
            // false answers the first question NOK, which opens its alternatives without selecting
            // any.
            ChecklistDevice.answer(app, false);
            app.play("click txt_confirmar");
            // The toast text is read from the string resource, so the check follows translations
            // of that message.
            assertEquals(app.top().getString(R.string.text_checklist_alternativas_nok_selecione_uma_alternativa),
                    ShadowToast.getTextOfLatestToast());
            // Still on question 1 of 2: the refused confirmation did not move the pager forward.
            assertTrue(app.screen(), app.screen().contains("1/2"));
        }
    }
}
