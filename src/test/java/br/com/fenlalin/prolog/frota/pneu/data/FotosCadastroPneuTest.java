package br.com.fenlalin.prolog.frota.pneu.data;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;

/**
 * The registration photos kept on the device wait in the photo sync screen, grouped by tire; a tap on one shows
 * it full size over its sync button.
 */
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
            final View miniatura = app.top().findViewById(R.id.img_view);
            assertTrue(app.screen(), miniatura != null && miniatura.isShown() && miniatura.getWidth() > 0);
            ListagemPneusTest.play(app, "click img_view");
            final View tamanhoReal = app.top().findViewById(R.id.photoView);
            assertTrue(tamanhoReal.getWidth() + "x" + tamanhoReal.getHeight(),
                    tamanhoReal.isShown() && tamanhoReal.getHeight() > 0);
            assertTrue(app.screen(), app.top().findViewById(R.id.txt_middleButton).isShown());
        }
    }
}
