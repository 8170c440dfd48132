package br.com.fenlalin.prolog.frota.pneu.servicos;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.fenlalin.prolog.AppDriver;
import br.com.fenlalin.prolog.frota.pneu.ListagemPneusTest;

/** J27 and J28: tire services, open ones by vehicle and closed ones of the month. */
@RunWith(RobolectricTestRunner.class)
public class ServicosPneusTest {

    @Test
    public void servicosAbertosPorVeiculo() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_servicos_abertos_pneus");
            System.out.println(app.screen());
            ListagemPneusTest.play(app, "click Placa: ABC1D23");
            System.out.println(app.screen());
            ListagemPneusTest.play(app, "click P001");
            System.out.println(app.screen());
        }
    }

    @Test
    public void servicosFechadosDoMes() throws Exception {
        try (AppDriver app = AppDriver.start()) {
            app.login("gestora", "123456");
            ListagemPneusTest.drawer(app, "nav_servicos_fechados_pneus");
            System.out.println(app.screen());
        }
    }
}
