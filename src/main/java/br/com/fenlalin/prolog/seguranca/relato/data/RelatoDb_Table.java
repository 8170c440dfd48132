/*
 * Maps the RelatoDb model onto the SQLite table `Relato` through DBFlow's ModelAdapter. Each
 * column is a typed Property, used by the query builder and by getProperty lookups. The adapter
 * supplies the table's SQL strings, binds model fields to the positional placeholders of those
 * statements, and fills a model back from a cursor. Every bind method must follow the column order
 * of its matching SQL string. The plain insert leaves out codigo so the database assigns it, and
 * the AutoIncrementModelSaver then writes the new id back into the model through
 * updateAutoIncrement. Booleans are stored as 1/0 integers.
 */
package br.com.fenlalin.prolog.seguranca.relato.data;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class RelatoDb_Table extends ModelAdapter<RelatoDb> {
    /**
     * Primary key column; its value comes from AUTOINCREMENT on insert and is the only column used
     * by the delete, update and exists conditions.
     */
    public static final Property<Long> codigo =
            new Property<>(RelatoDb.class, "codigo");

    public static final Property<Boolean> sync_dados =
            new Property<>(RelatoDb.class, "sync_dados");

    public static final Property<Boolean> sync_fotos =
            new Property<>(RelatoDb.class, "sync_fotos");

    public static final Property<Long> cpf_colaborador =
            new Property<>(RelatoDb.class, "cpf_colaborador");

    public static final Property<Long> data_hora_criacao =
            new Property<>(RelatoDb.class, "data_hora_criacao");

    public static final Property<Long> cod_alternativa =
            new Property<>(RelatoDb.class, "cod_alternativa");

    public static final Property<Integer> tipo_alternativa =
            new Property<>(RelatoDb.class, "tipo_alternativa");

    public static final Property<String> descricao =
            new Property<>(RelatoDb.class, "descricao");

    public static final Property<String> cod_pdv =
            new Property<>(RelatoDb.class, "cod_pdv");

    public static final Property<String> url_imagem_1 =
            new Property<>(RelatoDb.class, "url_imagem_1");

    public static final Property<String> url_imagem_2 =
            new Property<>(RelatoDb.class, "url_imagem_2");

    public static final Property<String> url_imagem_3 =
            new Property<>(RelatoDb.class, "url_imagem_3");

    public static final Property<String> nome_imagem_1 =
            new Property<>(RelatoDb.class, "nome_imagem_1");

    public static final Property<String> nome_imagem_2 =
            new Property<>(RelatoDb.class, "nome_imagem_2");

    public static final Property<String> nome_imagem_3 =
            new Property<>(RelatoDb.class, "nome_imagem_3");

    public static final Property<String> path_imagem_1 =
            new Property<>(RelatoDb.class, "path_imagem_1");

    public static final Property<String> path_imagem_2 =
            new Property<>(RelatoDb.class, "path_imagem_2");

    public static final Property<String> path_imagem_3 =
            new Property<>(RelatoDb.class, "path_imagem_3");

    public static final Property<String> latitude =
            new Property<>(RelatoDb.class, "latitude");

    public static final Property<String> longitude =
            new Property<>(RelatoDb.class, "longitude");

    /**
     * Same order as the columns in getCompiledStatementQuery and getUpdateStatementQuery, with
     * codigo first; keep the three in step when adding or removing a column.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codigo,sync_dados,sync_fotos,cpf_colaborador,data_hora_criacao,cod_alternativa,tipo_alternativa,descricao,cod_pdv,url_imagem_1,url_imagem_2,url_imagem_3,nome_imagem_1,nome_imagem_2,nome_imagem_3,path_imagem_1,path_imagem_2,path_imagem_3,latitude,longitude};

    public RelatoDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<RelatoDb> getModelClass() {
        return RelatoDb.class;
    }

    @Override
    public final RelatoDb newInstance() {
        return new RelatoDb();
    }

    @Override
    public final Property getProperty(String $name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "codigo" and "`codigo`" reach the
        // same case; the cases therefore list only the quoted forms.
        $name = QueryBuilder.quoteIfNeeded($name);
        switch ($name) {
            case "`codigo`": {
                return codigo;
            }
            case "`sync_dados`": {
                return sync_dados;
            }
            case "`sync_fotos`": {
                return sync_fotos;
            }
            case "`cpf_colaborador`": {
                return cpf_colaborador;
            }
            case "`data_hora_criacao`": {
                return data_hora_criacao;
            }
            case "`cod_alternativa`": {
                return cod_alternativa;
            }
            case "`tipo_alternativa`": {
                return tipo_alternativa;
            }
            case "`descricao`": {
                return descricao;
            }
            case "`cod_pdv`": {
                return cod_pdv;
            }
            case "`url_imagem_1`": {
                return url_imagem_1;
            }
            case "`url_imagem_2`": {
                return url_imagem_2;
            }
            case "`url_imagem_3`": {
                return url_imagem_3;
            }
            case "`nome_imagem_1`": {
                return nome_imagem_1;
            }
            case "`nome_imagem_2`": {
                return nome_imagem_2;
            }
            case "`nome_imagem_3`": {
                return nome_imagem_3;
            }
            case "`path_imagem_1`": {
                return path_imagem_1;
            }
            case "`path_imagem_2`": {
                return path_imagem_2;
            }
            case "`path_imagem_3`": {
                return path_imagem_3;
            }
            case "`latitude`": {
                return latitude;
            }
            case "`longitude`": {
                return longitude;
            }
            // Any name not in the table, including a column of a different model, fails loudly
            // here instead of yielding a null Property.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(RelatoDb model, Number id) {
        model.setCodigo(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(RelatoDb model) {
        return model.getCodigo();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted name of the column that SQLite fills by AUTOINCREMENT, matching the codigo
        // Property and the creation query.
        return "codigo";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted so every SQL string built from it uses the same identifier as the
        // hard-coded queries below.
        return "`Relato`";
    }

    @Override
    public final ModelSaver<RelatoDb> createSingleModelSaver() {
        // The auto-increment saver chooses between getInsertStatementQuery, which leaves out
        // codigo, and the full statement depending on the model's id, and then stores the
        // generated key.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, RelatoDb model) {
        // ContentValues keys use the same backticked column names as the SQL strings; booleans
        // become 1 or 0 to fit the INTEGER columns.
        values.put("`sync_dados`", model.isSyncDados() ? 1 : 0);
        values.put("`sync_fotos`", model.isSyncFotos() ? 1 : 0);
        // A null CPF or creation time can be put here, but the table declares both NOT NULL ON
        // CONFLICT FAIL, so such a row is rejected when written.
        values.put("`cpf_colaborador`", model.getCpfColaborador());
        values.put("`data_hora_criacao`", model.getDataHoraCriacao());
        values.put("`cod_alternativa`", model.getCodAlternativa());
        values.put("`tipo_alternativa`", model.getTipoAlternativa());
        values.put("`descricao`", model.getDescricao());
        values.put("`cod_pdv`", model.getCodPdv());
        values.put("`url_imagem_1`", model.getUrlImagem1());
        values.put("`url_imagem_2`", model.getUrlImagem2());
        values.put("`url_imagem_3`", model.getUrlImagem3());
        values.put("`nome_imagem_1`", model.getNomeImagem1());
        values.put("`nome_imagem_2`", model.getNomeImagem2());
        values.put("`nome_imagem_3`", model.getNomeImagem3());
        values.put("`path_imagem_1`", model.getPathImagem1());
        values.put("`path_imagem_2`", model.getPathImagem2());
        values.put("`path_imagem_3`", model.getPathImagem3());
        values.put("`latitude`", model.getLatitude());
        values.put("`longitude`", model.getLongitude());
    }

    @Override
    public final void bindToContentValues(ContentValues values, RelatoDb model) {
        // Adds codigo ahead of the insert values for writes that carry an explicit key; the
        // insert-only path never sets it.
        values.put("`codigo`", model.getCodigo());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, RelatoDb model, int start) {
        // Positions are start-relative: with start 0 these fill the 19 placeholders of
        // getInsertStatementQuery, and with start 1 they fill slots 2 to 20 of the compiled
        // statement after codigo.
        statement.bindLong(1 + start, model.isSyncDados() ? 1L : 0L);
        statement.bindLong(2 + start, model.isSyncFotos() ? 1L : 0L);
        // bindNumberOrNull binds SQL NULL for a null value; the table's NOT NULL constraint then
        // makes the statement fail.
        statement.bindNumberOrNull(3 + start, model.getCpfColaborador());
        statement.bindNumberOrNull(4 + start, model.getDataHoraCriacao());
        // bindLong takes a primitive, so the alternative code and type are always written as
        // numbers, unlike the nullable CPF and creation time above.
        statement.bindLong(5 + start, model.getCodAlternativa());
        statement.bindLong(6 + start, model.getTipoAlternativa());
        statement.bindStringOrNull(7 + start, model.getDescricao());
        statement.bindStringOrNull(8 + start, model.getCodPdv());
        statement.bindStringOrNull(9 + start, model.getUrlImagem1());
        statement.bindStringOrNull(10 + start, model.getUrlImagem2());
        statement.bindStringOrNull(11 + start, model.getUrlImagem3());
        statement.bindStringOrNull(12 + start, model.getNomeImagem1());
        statement.bindStringOrNull(13 + start, model.getNomeImagem2());
        statement.bindStringOrNull(14 + start, model.getNomeImagem3());
        statement.bindStringOrNull(15 + start, model.getPathImagem1());
        statement.bindStringOrNull(16 + start, model.getPathImagem2());
        statement.bindStringOrNull(17 + start, model.getPathImagem3());
        statement.bindStringOrNull(18 + start, model.getLatitude());
        statement.bindStringOrNull(19 + start, model.getLongitude());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, RelatoDb model) {
        // Slot 1 is codigo in getCompiledStatementQuery's column list; the shift of 1 passed on
        // below moves every other column one slot right.
        statement.bindLong(1, model.getCodigo());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, RelatoDb model) {
        // Twenty SET slots in table order plus the WHERE key in slot 21; codigo is written twice,
        // once to keep it unchanged and once to select the row.
        statement.bindLong(1, model.getCodigo());
        statement.bindLong(2, model.isSyncDados() ? 1L : 0L);
        statement.bindLong(3, model.isSyncFotos() ? 1L : 0L);
        statement.bindNumberOrNull(4, model.getCpfColaborador());
        statement.bindNumberOrNull(5, model.getDataHoraCriacao());
        statement.bindLong(6, model.getCodAlternativa());
        statement.bindLong(7, model.getTipoAlternativa());
        statement.bindStringOrNull(8, model.getDescricao());
        statement.bindStringOrNull(9, model.getCodPdv());
        statement.bindStringOrNull(10, model.getUrlImagem1());
        statement.bindStringOrNull(11, model.getUrlImagem2());
        statement.bindStringOrNull(12, model.getUrlImagem3());
        statement.bindStringOrNull(13, model.getNomeImagem1());
        statement.bindStringOrNull(14, model.getNomeImagem2());
        statement.bindStringOrNull(15, model.getNomeImagem3());
        statement.bindStringOrNull(16, model.getPathImagem1());
        statement.bindStringOrNull(17, model.getPathImagem2());
        statement.bindStringOrNull(18, model.getPathImagem3());
        statement.bindStringOrNull(19, model.getLatitude());
        statement.bindStringOrNull(20, model.getLongitude());
        // Binds the WHERE `codigo`=? placeholder, so only the row with this model's key is
        // updated.
        statement.bindLong(21, model.getCodigo());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, RelatoDb model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getCodigo());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, RelatoDb model) {
        // getLongOrDefault without a fallback returns the cursor's primitive default when the
        // column is absent or NULL, so a partial projection leaves codigo at 0.
        model.setCodigo(cursor.getLongOrDefault("codigo"));
        // The index is looked up by hand so that a missing column (-1) or a NULL value falls back
        // to false; any stored non-zero integer reads as true.
        int index_codigo = cursor.getColumnIndex("sync_dados");
        if (index_codigo != -1 && !cursor.isNull(index_codigo)) {
            model.setSyncDados(cursor.getBoolean(index_codigo));
        } else {
            model.setSyncDados(false);
        }

        index_codigo = cursor.getColumnIndex("sync_fotos");
        if (index_codigo != -1 && !cursor.isNull(index_codigo)) {
            model.setSyncFotos(cursor.getBoolean(index_codigo));
        } else {
            model.setSyncFotos(false);
        }
        // The explicit null fallback keeps these two fields null, rather than 0, when the column
        // is missing from the cursor or holds NULL.
        model.setCpfColaborador(cursor.getLongOrDefault("cpf_colaborador", null));
        model.setDataHoraCriacao(cursor.getLongOrDefault("data_hora_criacao", null));
        // No fallback argument here, so a missing column yields the primitive default 0 for the
        // alternative code and the type.
        model.setCodAlternativa(cursor.getLongOrDefault("cod_alternativa"));
        model.setTipoAlternativa(cursor.getIntOrDefault("tipo_alternativa"));
        // Text columns that are missing or NULL come back as null on the model.
        model.setDescricao(cursor.getStringOrDefault("descricao"));
        model.setCodPdv(cursor.getStringOrDefault("cod_pdv"));
        model.setUrlImagem1(cursor.getStringOrDefault("url_imagem_1"));
        model.setUrlImagem2(cursor.getStringOrDefault("url_imagem_2"));
        model.setUrlImagem3(cursor.getStringOrDefault("url_imagem_3"));
        model.setNomeImagem1(cursor.getStringOrDefault("nome_imagem_1"));
        model.setNomeImagem2(cursor.getStringOrDefault("nome_imagem_2"));
        model.setNomeImagem3(cursor.getStringOrDefault("nome_imagem_3"));
        model.setPathImagem1(cursor.getStringOrDefault("path_imagem_1"));
        model.setPathImagem2(cursor.getStringOrDefault("path_imagem_2"));
        model.setPathImagem3(cursor.getStringOrDefault("path_imagem_3"));
        model.setLatitude(cursor.getStringOrDefault("latitude"));
        model.setLongitude(cursor.getStringOrDefault("longitude"));
    }

    @Override
    public final boolean exists(RelatoDb model, DatabaseWrapper wrapper) {
        // The key check comes first and short-circuits: a model still at codigo 0, never inserted,
        // is reported absent without running the COUNT query.
        return model.getCodigo() > 0 && SQLite.selectCountOf()
                .from(RelatoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RelatoDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary condition is just codigo equal to the model's key; for codigo 7 this matches
        // the row `codigo`=7.
        clause.and(codigo.eq(model.getCodigo()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Full-row insert with all 20 columns including codigo, bound by bindToStatement with
        // codigo in slot 1.
        return "INSERT INTO `Relato`(`codigo`,`sync_dados`,`sync_fotos`,`cpf_colaborador`,`data_hora_criacao`,`cod_alternativa`,`tipo_alternativa`,`descricao`,`cod_pdv`,`url_imagem_1`,`url_imagem_2`,`url_imagem_3`,`nome_imagem_1`,`nome_imagem_2`,`nome_imagem_3`,`path_imagem_1`,`path_imagem_2`,`path_imagem_3`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Every column except the key, descricao, cod_pdv and the nine image columns is NOT NULL
        // ON CONFLICT FAIL, so a null in any of them aborts the insert or update.
        return "CREATE TABLE IF NOT EXISTS `Relato`(`codigo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ON CONFLICT FAIL, `sync_dados` INTEGER NOT NULL ON CONFLICT FAIL, `sync_fotos` INTEGER NOT NULL ON CONFLICT FAIL, `cpf_colaborador` INTEGER NOT NULL ON CONFLICT FAIL, `data_hora_criacao` INTEGER NOT NULL ON CONFLICT FAIL, `cod_alternativa` INTEGER NOT NULL ON CONFLICT FAIL, `tipo_alternativa` INTEGER NOT NULL ON CONFLICT FAIL, `descricao` TEXT, `cod_pdv` TEXT, `url_imagem_1` TEXT, `url_imagem_2` TEXT, `url_imagem_3` TEXT, `nome_imagem_1` TEXT, `nome_imagem_2` TEXT, `nome_imagem_3` TEXT, `path_imagem_1` TEXT, `path_imagem_2` TEXT, `path_imagem_3` TEXT, `latitude` TEXT NOT NULL ON CONFLICT FAIL, `longitude` TEXT NOT NULL ON CONFLICT FAIL)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Single placeholder bound by bindToDeleteStatement with the model's codigo.
        return "DELETE FROM `Relato` WHERE `codigo`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out codigo so SQLite assigns the next AUTOINCREMENT key; the 19 placeholders
        // match bindToInsertStatement with start 0.
        return "INSERT INTO `Relato`(`sync_dados`,`sync_fotos`,`cpf_colaborador`,`data_hora_criacao`,`cod_alternativa`,`tipo_alternativa`,`descricao`,`cod_pdv`,`url_imagem_1`,`url_imagem_2`,`url_imagem_3`,`nome_imagem_1`,`nome_imagem_2`,`nome_imagem_3`,`path_imagem_1`,`path_imagem_2`,`path_imagem_3`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The trailing WHERE placeholder is slot 21, bound to the same codigo as slot 1 in
        // bindToUpdateStatement.
        return "UPDATE `Relato` SET `codigo`=?,`sync_dados`=?,`sync_fotos`=?,`cpf_colaborador`=?,`data_hora_criacao`=?,`cod_alternativa`=?,`tipo_alternativa`=?,`descricao`=?,`cod_pdv`=?,`url_imagem_1`=?,`url_imagem_2`=?,`url_imagem_3`=?,`nome_imagem_1`=?,`nome_imagem_2`=?,`nome_imagem_3`=?,`path_imagem_1`=?,`path_imagem_2`=?,`path_imagem_3`=?,`latitude`=?,`longitude`=? WHERE `codigo`=?";
    }
}
