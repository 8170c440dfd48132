package br.com.fenlalin.prolog.entrega;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import br.com.fenlalin.prolog.AppDriver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndicadoresTest {

    @Test
    public void indicadoresDoPeriodo() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            app.play("drawer nav_indicadores");
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            app.play("shot i1");
            System.out.println(app.screen());
            app.play("click edt_dataInicial");
            System.out.println(app.screen());
            app.play("click OK", "click edt_dataFinal", "click OK", "click img_buscar", "shot i2");
            System.out.println(app.screen());
            assertTrue(app.screen().contains("Caixa"));
        }
    }
}
