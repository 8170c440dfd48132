/*
 * Drives the login screens from the launcher through AppDriver and checks where the app lands,
 * which drawer items show and what ProLogPrefs holds. app.login types the credentials and submits
 * them. Success shows as MainActivity on top, and failure as LoginActivity staying there. The
 * logout test uses two AppDriver starts in a row to show that the logged-out state lasts into the
 * next start.
 */
package br.com.fenlalin.prolog.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.MainActivity;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

/**
 * The login, the SSO login, the contact from the old login form, the password change, the logout and the login's error
 * paths, from the launcher against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginOpensHomeWithTheDrawerItemsOfTheUsersFunctions() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("motorista", "senha123");
            assertEquals(MainActivity.class, app.top().getClass());
            final Menu drawer = ((NavigationView) app.top().findViewById(R.id.nav_view)).getMenu();
            assertTrue(drawer.findItem(R.id.nav_checklists).isVisible());
            assertTrue(drawer.findItem(R.id.nav_veiculo).isVisible());
            // The motorista user's functions give checklists and vehicles in the drawer, but not
            // work orders.
            assertFalse(drawer.findItem(R.id.nav_ordem_servico).isVisible());
            assertTrue(app.screen().contains("Bem-vindo"));
        }
    }

    @Test
    public void wrongPasswordEmptyFieldAndUserWithoutFunctionsStayOnLogin() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "errada");
            assertEquals(LoginActivity.class, app.top().getClass());
            assertTrue(app.screen().contains("Falha na autenticação. Verifique seus dados e tente novamente."));

            // The step's text after the field name is empty, so the user field is cleared and the
            // length rule fires.
            app.play("type edt_userLogin ", "click btn_entrar");
            assertTrue(app.screen().contains("Informe o usuário (mínimo de 6 caracteres)"));

            // visitante authenticates but has no functions, so login is refused and nothing is
            // saved as logged in.
            app.play("type edt_userLogin visitante", "type edt_passwordLogin visitante", "click btn_entrar");
            assertEquals(LoginActivity.class, app.top().getClass());
            assertTrue(app.screen().contains("Seu usuário não tem acesso a nenhuma funcionalidade"));
            assertFalse(ProLogPrefs.estaLogado());
        }
    }

    @Test
    public void ssoLoginOfAnAllowedCompanyOpensHomeAndAForgedTokenIsRefused() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            // the redirect's token handed to the app was never issued by the sign-in service
            new ViewModelProvider((LoginActivity) app.top()).get(LoginViewModel.class).doLoginSso("forjado");
            app.play("click btn_entrarComSso");
            assertTrue(app.screen(), app.screen().contains("Falha na autenticação. Verifique seus dados e tente novamente."));
            assertFalse(ProLogPrefs.estaLogado());

            // The sso step completes the sign-in for that email. Afterwards the saved user name
            // must be gestora.
            app.play("type edt_ssoEmail ana.gestora@exemplo.com.br", "click check_permissoes", "click btn_entrar",
                    "sso ana.gestora@exemplo.com.br 123456");
            assertEquals(MainActivity.class, app.top().getClass());
            assertEquals("gestora", ProLogPrefs.getUsername());
        }
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            // Fields here are addressed by quoted label text rather than by id.
            app.play("menu action_updatePassword", "type \"Usuário\" gestora", "type \"Senha atual\" 123456",
                    "type \"Nova senha\" abc", "click Confirmar");
            // "abc" has 3 characters, under the minimum of 6.
            assertTrue(app.screen().contains("A senha precisa ter pelo menos 6 caracteres"));

            app.play("type \"Nova senha\" nova1234", "type \"Confirmar nova senha\" nova1234", "click Confirmar");
            // A successful change sends the user back to login.
            assertEquals(LoginActivity.class, app.top().getClass());
            // The old password no longer works; only the new one opens MainActivity.
            app.login("gestora", "123456");
            assertEquals(LoginActivity.class, app.top().getClass());
            app.login("gestora", "nova1234");
            assertEquals(MainActivity.class, app.top().getClass());
        }
    }

    @Test
    public void logoutClosesTheAppAndTheNextStartAsksForTheLogin() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            app.play("menu action_exit");
            // top() can be null once every activity has finished, so either condition counts as
            // closed.
            assertTrue(app.screen(), app.top() == null || app.top().isFinishing());
            assertFalse(ProLogPrefs.estaLogado());
        }
        // A fresh start opens the login screen, so the logout outlived the first driver.
        try (AppDriver app = AppDriver.start()) {
            assertEquals(LoginActivity.class, app.top().getClass());
        }
    }

    @Test
    public void contactMessageFromTheOldLoginFormReachesSales() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.play("open .login.OldLoginActivity", "click layout_entreEmContato", "click →", "click FINALIZAR",
                    "type edt_nome Maria Compradora", "type edt_email maria@", "click txt_enviarMensagem");
            // An email with nothing after the @ is rejected, and nothing reaches the store.
            assertTrue(app.screen().contains("E-mail inválido"));
            assertTrue(app.backend.store.collection("mensagensContato").isEmpty());

            app.play("type edt_email maria@transportes.com.br", "type edt_mensagem Quero conhecer o ProLog",
                    "click txt_enviarMensagem");
            // get(0) is the only message, because the store was empty before this send.
            final JsonObject sent = app.backend.store.collection("mensagensContato").get(0).getAsJsonObject();
            assertEquals("Maria Compradora", sent.get("nome").getAsString());
            assertEquals("maria@transportes.com.br", sent.get("email").getAsString());
            assertTrue(app.screen(), app.screen().contains("Obrigado pelo contato!"));
        }
    }
}
