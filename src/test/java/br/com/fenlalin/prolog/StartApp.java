package br.com.fenlalin.prolog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app as Android starts it (the launcher activity of the manifest) on Robolectric, with the
 * backend stand-in on this machine, and plays the user's actions of a script file, one a line:
 * {@code type <view-id> <text>}, {@code click <view-id or text>}, {@code drawer <nav-id>}, {@code menu <item-id>},
 * {@code open <.activity.Class>}, {@code permissions}, {@code location <lat> <lon>}, {@code jobs}, {@code camera} (the
 * camera app takes the picture the app asked for), {@code back}, {@code shot <name>} (see AppDriver). After each step it prints the texts on screen; shots go to target/screens/NAME.png.
 * Run: {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dscript=FILE}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // With no -Dscript there are no steps: the app starts and only the first screen is
        // printed.
        final String script = System.getProperty("script");
        final List<String> steps = script == null ? new ArrayList<>() : Files.readAllLines(Paths.get(script));
        // The driver is closed even when a step throws.
        try (AppDriver driver = AppDriver.start()) {
            System.out.print("== start " + driver.screen());
            for (String step : steps) {
                // Blank lines and lines starting with "#" are skipped; the step is trimmed both
                // when played and when printed.
                if (step.isBlank() || step.startsWith("#")) continue;
                driver.play(step.trim());
                System.out.print("== " + step.trim() + " " + driver.screen());
            }
        }
    }
}
