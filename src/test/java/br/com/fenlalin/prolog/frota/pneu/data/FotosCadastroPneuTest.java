package br.com.fenlalin.prolog.frota.pneu.data;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;

/** J29: the registration photos kept on the device wait in the photo sync screen, grouped by tire. */
@RunWith(RobolectricTestRunner.class)
public class FotosCadastroPneuTest {

    @Test
    public void fotoDoCadastroAguardaSincronizacao() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            // A registration with a photo keeps it on the device as the tire repository does after the insert.
            final File foto = File.createTempFile("pneu-13-", ".jpg");
            for (PneuFotoDb db : PneuDataConverter.createPneusFotosDb(Collections.singletonList(
                    S3Foto.create(foto, foto.getName(), "https://s3/velsavio/medias/tire-registration/" + foto.getName())),
                    13L, "P013")) {
                db.insert();
            }
            ListagemPneusTest.drawer(app, "nav_pneus");
            ListagemPneusTest.play(app, "click Fotos de cadastro de pneus");
            assertTrue(app.screen(), app.screen().contains("Pneu P013"));
        }
    }
}
