package br.com.fenlalin.prolog.frota.ordemservico;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import br.com.fenlalin.prolog.AppDriver;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start for the work-order scripts (scripts/ordemservico-*.txt): as StartApp, and after each step the clock
 * runs on a second so that the drawer's closing animation ends and the chosen screen comes in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OsScript {

    @Test
    public void run() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            // The script's path comes from the system property "script"; if it is not set,
            // Paths.get fails.
            for (String step : Files.readAllLines(Paths.get(System.getProperty("script")))) {
                // Blank lines and lines starting with # are skipped.
                if (step.isBlank() || step.startsWith("#")) continue;
                play(driver, step.trim());
                // Prints each step with the screen it left, so that a run can be read back.
                System.out.print("== " + step.trim() + " " + driver.screen());
            }
        }
    }

    /** Plays a step and lets a second of the clock pass (animations), then waits for the screen to stand still. */
    public static void play(AppDriver driver, String step) throws Exception {
        driver.play(step);
        // A second on the main looper's clock lets the drawer animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.play("shot _last");
    }
}
