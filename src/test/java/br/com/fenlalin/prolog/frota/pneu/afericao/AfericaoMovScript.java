package br.com.fenlalin.prolog.frota.pneu.afericao;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.login.LoginActivity;

/**
 * Steps of the tests of tires' inspection and movement, played by the driver (AppDriver, which the start uses too).
 * The probe's steps are the driver's: {@link #CONECTA_PROBE} switches a probe on and picks it in the gauge picker.
 */
public final class AfericaoMovScript {

    /**
     * The probe "PROBE-01" switched on, found by the gauge picker that the screen's Bluetooth bar opens, picked; the
     * user goes on past the warning about a probe never validated.
     */
    public static final String[] CONECTA_PROBE = {"probe on PROBE-01", "permissions", "click container_bluetoothStatus",
            "click PROBE-01", "click Continuar mesmo assim"};

    private AfericaoMovScript() {
    }

    /** Starts the app and logs in as the manager, who holds every function. */
    public static AppDriver startAsManager() throws Exception {
        final AppDriver app = AppDriver.start();
        play(app, "type edt_userLogin gestora", "type edt_passwordLogin 123456", "click check_permissoes", "click btn_entrar");
        return app;
    }

    public static void play(AppDriver app, String... steps) throws Exception {
        for (String step : steps) {
            app.play(step);
            // On a loaded machine the login answer may come after the driver's wait: wait on for the main screen.
            for (int i = 0; i < 5 && step.equals("click btn_entrar") && app.top() instanceof LoginActivity; i++) {
                app.play("shot waiting");
            }
        }
    }
}
