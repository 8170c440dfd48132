/*
 * Maps TipoIntervaloDb objects to the TipoIntervalo table. Rows are identified by the pair codigo
 * and codUnidade, so the same codigo may appear once for each codUnidade. The insert and update
 * binders fill placeholders in the exact order of the column lists in getCompiledStatementQuery
 * and getUpdateStatementQuery. The delete binder and getPrimaryConditionClause both use the two
 * key columns. tipoJornada is stored in an INTEGER column as 1 or 0 and read back through the
 * cursor's boolean conversion.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TipoIntervaloDb_Table extends ModelAdapter<TipoIntervaloDb> {
    public static final Property<Long> codigo = new Property<Long>(TipoIntervaloDb.class, "codigo");

    public static final Property<Long> codUnidade = new Property<Long>(TipoIntervaloDb.class, "codUnidade");

    public static final Property<String> nome = new Property<String>(TipoIntervaloDb.class, "nome");

    public static final Property<String> nomeIcone = new Property<String>(TipoIntervaloDb.class, "nomeIcone");

    public static final Property<Long> tempoRecomendadoSegundos = new Property<Long>(TipoIntervaloDb.class, "tempoRecomendadoSegundos");

    public static final Property<String> horarioSugerido = new Property<String>(TipoIntervaloDb.class, "horarioSugerido");

    public static final Property<Long> tempoLimiteEstouroSegundos = new Property<Long>(TipoIntervaloDb.class, "tempoLimiteEstouroSegundos");

    public static final Property<Boolean> tipoJornada = new Property<Boolean>(TipoIntervaloDb.class, "tipoJornada");

    /**
     * Same order as the column list in the creation and insert SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codigo, codUnidade, nome, nomeIcone, tempoRecomendadoSegundos, horarioSugerido, tempoLimiteEstouroSegundos, tipoJornada};

    public TipoIntervaloDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<TipoIntervaloDb> getModelClass() {
        return TipoIntervaloDb.class;
    }

    @Override
    public final TipoIntervaloDb newInstance() {
        return new TipoIntervaloDb();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first means `nome` and nome both resolve; unknown names throw.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case '`' + "codigo" + '`':
                return codigo;
            case '`' + "codUnidade" + '`':
                return codUnidade;
            case '`' + "nome" + '`':
                return nome;
            case '`' + "nomeIcone" + '`':
                return nomeIcone;
            case '`' + "tempoRecomendadoSegundos" + '`':
                return tempoRecomendadoSegundos;
            case '`' + "horarioSugerido" + '`':
                return horarioSugerido;
            case '`' + "tempoLimiteEstouroSegundos" + '`':
                return tempoLimiteEstouroSegundos;
            case '`' + "tipoJornada" + '`':
                return tipoJornada;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TipoIntervaloDb model) {
        values.put(TipoIntervaloDb_Table.codigo.getCursorKey(), model.codigo);
        values.put(TipoIntervaloDb_Table.codUnidade.getCursorKey(), model.codUnidade);
        values.put(TipoIntervaloDb_Table.nome.getCursorKey(), model.nome);
        values.put(TipoIntervaloDb_Table.nomeIcone.getCursorKey(), model.nomeIcone);
        values.put(TipoIntervaloDb_Table.tempoRecomendadoSegundos.getCursorKey(), model.tempoRecomendadoSegundos);
        values.put(TipoIntervaloDb_Table.horarioSugerido.getCursorKey(), model.horarioSugerido);
        values.put(TipoIntervaloDb_Table.tempoLimiteEstouroSegundos.getCursorKey(), model.tempoLimiteEstouroSegundos);
        // Writes true as 1 and false as 0, matching the INTEGER type of the column.
        values.put(TipoIntervaloDb_Table.tipoJornada.getCursorKey(), model.tipoJornada ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TipoIntervaloDb model, int start) {
        // start shifts all eight positions. With start 0, codigo binds to 1 and tipoJornada to 8,
        // following the column list of the compiled insert.
        statement.bindNumberOrNull(start + 1, model.codigo);
        statement.bindNumberOrNull(start + 2, model.codUnidade);
        statement.bindStringOrNull(start + 3, model.nome);
        statement.bindStringOrNull(start + 4, model.nomeIcone);
        // The two durations are bound with bindLong as plain numbers, while the key columns use
        // bindNumberOrNull, which binds NULL for a null value.
        statement.bindLong(start + 5, model.tempoRecomendadoSegundos);
        statement.bindStringOrNull(start + 6, model.horarioSugerido);
        statement.bindLong(start + 7, model.tempoLimiteEstouroSegundos);
        statement.bindLong(start + 8, model.tipoJornada ? 1 : 0);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, TipoIntervaloDb model) {
        statement.bindNumberOrNull(1, model.codigo);
        statement.bindNumberOrNull(2, model.codUnidade);
        statement.bindStringOrNull(3, model.nome);
        statement.bindStringOrNull(4, model.nomeIcone);
        statement.bindLong(5, model.tempoRecomendadoSegundos);
        statement.bindStringOrNull(6, model.horarioSugerido);
        statement.bindLong(7, model.tempoLimiteEstouroSegundos);
        statement.bindLong(8, model.tipoJornada ? 1 : 0);
        // Placeholders 9 and 10 fill the WHERE clause with the model's current codigo and
        // codUnidade. Because the SET part writes those same values, the matched row keeps its
        // key, and an update cannot move a row to another key.
        statement.bindNumberOrNull(9, model.codigo);
        statement.bindNumberOrNull(10, model.codUnidade);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, TipoIntervaloDb model) {
        // Binds in the order of getDeleteStatementQuery: codigo first, then codUnidade. Swapping
        // them would delete the row whose key has the two values reversed, if such a row exists.
        statement.bindNumberOrNull(1, model.codigo);
        statement.bindNumberOrNull(2, model.codUnidade);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, TipoIntervaloDb model) {
        // Key columns load as null when absent or NULL. The text columns use the one-argument
        // default, which is null, and the two durations use getLongOrDefault without a default
        // argument, which yields 0 for an absent or NULL column.
        model.codigo = cursor.getLongOrDefault("codigo", null);
        model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
        model.nome = cursor.getStringOrDefault("nome");
        model.nomeIcone = cursor.getStringOrDefault("nomeIcone");
        model.tempoRecomendadoSegundos = cursor.getLongOrDefault("tempoRecomendadoSegundos");
        model.horarioSugerido = cursor.getStringOrDefault("horarioSugerido");
        model.tempoLimiteEstouroSegundos = cursor.getLongOrDefault("tempoLimiteEstouroSegundos");
        // tipoJornada is read by index, where -1 means the cursor lacks the column. Both that case
        // and a NULL value leave the flag false instead of throwing.
        int index = cursor.getColumnIndex("tipoJornada");
        if (index != -1 && !cursor.isNull(index)) {
            model.tipoJornada = cursor.getBoolean(index);
        } else {
            model.tipoJornada = false;
        }
    }

    @Override
    public final boolean exists(TipoIntervaloDb model, DatabaseWrapper wrapper) {
        // True only when a row matches both codigo and codUnidade; a row matching just one of them
        // does not count.
        return SQLite.selectCountOf().from(TipoIntervaloDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(TipoIntervaloDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Both key columns are ANDed, mirroring PRIMARY KEY(codigo, codUnidade). For example,
        // codigo 3 with codUnidade 7 matches only that pair, not codigo 3 with codUnidade 8.
        clause.and(codigo.eq(model.codigo));
        clause.and(codUnidade.eq(model.codUnidade));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `TipoIntervalo`(`codigo`,`codUnidade`,`nome`,`nomeIcone`,`tempoRecomendadoSegundos`,`horarioSugerido`,`tempoLimiteEstouroSegundos`,`tipoJornada`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // All eight columns are NOT NULL ON CONFLICT FAIL. A null nome, nomeIcone or
        // horarioSugerido bound through bindStringOrNull therefore makes SQLite abort the insert
        // or update with a constraint error.
        return "CREATE TABLE IF NOT EXISTS `TipoIntervalo`(`codigo` INTEGER NOT NULL ON CONFLICT FAIL, `codUnidade` INTEGER NOT NULL ON CONFLICT FAIL, `nome` TEXT NOT NULL ON CONFLICT FAIL, `nomeIcone` TEXT NOT NULL ON CONFLICT FAIL, `tempoRecomendadoSegundos` INTEGER NOT NULL ON CONFLICT FAIL, `horarioSugerido` TEXT NOT NULL ON CONFLICT FAIL, `tempoLimiteEstouroSegundos` INTEGER NOT NULL ON CONFLICT FAIL, `tipoJornada` INTEGER NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`codigo`, `codUnidade`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `TipoIntervalo` WHERE `codigo`=? AND `codUnidade`=?";
    }

    @Override
    public final String getTableName() {
        return "`TipoIntervalo`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `TipoIntervalo` SET `codigo`=?,`codUnidade`=?,`nome`=?,`nomeIcone`=?,`tempoRecomendadoSegundos`=?,`horarioSugerido`=?,`tempoLimiteEstouroSegundos`=?,`tipoJornada`=? WHERE `codigo`=? AND `codUnidade`=?";
    }
}
