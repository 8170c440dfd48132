/*
 * Exercises the app's DBFlow table of interval types from start to finish. Three rows are saved,
 * the two of unit 5 are read back sorted by name, one of them is renamed and saved again, and then
 * unit 5's rows are deleted. Each step's assertions rely on the rows the step before left, so the
 * steps can't be reordered.
 */
package br.com.fenlalin.prolog.database.dbflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import br.com.fenlalin.prolog.gente.intervalo.data.local.TipoIntervaloDb;
import br.com.fenlalin.prolog.gente.intervalo.data.local.TipoIntervaloDb_Table;

/** The app's DBFlow database (set up by ProLogApplication) through its generated _Table classes. */
@RunWith(RobolectricTestRunner.class)
public class ProLogDbFlowDatabaseTest {

    @Test
    public void savesQueriesWithAConditionInOrderUpdatesAndDeletes() {
        // Two rows belong to unit 5 and one to unit 6, so the filter below must drop exactly one
        // row.
        tipo(1L, 5L, "Refeição", true).save();
        tipo(2L, 5L, "Descanso", false).save();
        tipo(3L, 6L, "Espera", false).save();

        final List<TipoIntervaloDb> daUnidade = SQLite.select().from(TipoIntervaloDb.class)
                .where(TipoIntervaloDb_Table.codUnidade.eq(5L))
                .orderBy(TipoIntervaloDb_Table.nome, true)
                .queryList();
        // An ascending sort by name puts "Descanso" before "Refeição", so the journey-type row
        // comes second.
        assertEquals(2, daUnidade.size());
        assertEquals("Descanso", daUnidade.get(0).getNome());
        assertTrue(daUnidade.get(1).isTipoJornada());

        final TipoIntervaloDb refeicao = daUnidade.get(1);
        refeicao.setNome("Almoço");
        refeicao.save();
        // The count is still 3, which shows that the second save updated the row with code 1
        // instead of inserting another.
        assertEquals(3, SQLite.selectCountOf().from(TipoIntervaloDb.class).count());
        assertEquals("Almoço", SQLite.select().from(TipoIntervaloDb.class)
                .where(TipoIntervaloDb_Table.codigo.eq(1L)).querySingle().getNome());

        SQLite.delete(TipoIntervaloDb.class).where(TipoIntervaloDb_Table.codUnidade.eq(5L)).execute();
        final List<TipoIntervaloDb> restantes = SQLite.select().from(TipoIntervaloDb.class).queryList();
        assertEquals(1, restantes.size());
        assertEquals("Espera", restantes.get(0).getNome());
    }

    private static TipoIntervaloDb tipo(Long codigo, Long codUnidade, String nome, boolean jornada) {
        final TipoIntervaloDb tipo = new TipoIntervaloDb();
        tipo.setCodigo(codigo);
        tipo.setCodUnidade(codUnidade);
        tipo.setNome(nome);
        tipo.setNomeIcone("ic_intervalo");
        tipo.setHorarioSugerido("12:00");
        tipo.setTipoJornada(jornada);
        return tipo;
    }
}
