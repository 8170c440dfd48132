/*
 * Maps IntervaloUnidadeDb objects to rows of the SQLite table IntervaloUnidade through DBFlow's
 * ModelAdapter contract, with rows keyed by codUnidade alone. The three Property constants name
 * the columns for query building. Every binder and the cursor loader use the column order
 * codUnidade, nomeUnidade, versaoDados, which is the order the SQL strings declare. DBFlow pairs
 * each SQL string with its binder: the compiled insert with bindToInsertStatement, the update with
 * bindToUpdateStatement and the delete with bindToDeleteStatement. exists locates a row through
 * the codUnidade clause from getPrimaryConditionClause.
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

public final class IntervaloUnidadeDb_Table extends ModelAdapter<IntervaloUnidadeDb> {
    public static final Property<Long> codUnidade = new Property<Long>(IntervaloUnidadeDb.class, "codUnidade");
    public static final Property<String> nomeUnidade = new Property<String>(IntervaloUnidadeDb.class, "nomeUnidade");

    public static final Property<Long> versaoDados = new Property<Long>(IntervaloUnidadeDb.class, "versaoDados");

    /**
     * Same order as the columns in the creation and insert SQL.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codUnidade, nomeUnidade, versaoDados};

    public IntervaloUnidadeDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<IntervaloUnidadeDb> getModelClass() {
        return IntervaloUnidadeDb.class;
    }

    @Override
    public final IntervaloUnidadeDb newInstance() {
        return new IntervaloUnidadeDb();
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets callers pass either codUnidade or `codUnidade`, since both reach the
        // backtick-wrapped case labels. Any other name, including a column of another table, falls
        // through to the exception.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case '`' + "codUnidade" + '`':
                return codUnidade;
            case '`' + "nomeUnidade" + '`':
                return nomeUnidade;
            case '`' + "versaoDados" + '`':
                return versaoDados;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, IntervaloUnidadeDb model) {
        values.put(IntervaloUnidadeDb_Table.codUnidade.getCursorKey(), model.codUnidade);
        // A null name is replaced by the literal text "nomeUnidade" rather than stored as NULL.
        // The NOT NULL ON CONFLICT FAIL constraint on that column is therefore not hit through
        // this path.
        values.put(IntervaloUnidadeDb_Table.nomeUnidade.getCursorKey(), model.nomeUnidade != null ? model.nomeUnidade : "nomeUnidade");
        values.put(IntervaloUnidadeDb_Table.versaoDados.getCursorKey(), model.versaoDados);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, IntervaloUnidadeDb model, int start) {
        // start offsets the placeholders so these values can follow others already bound in the
        // same statement. With start 0 they fill positions 1 to 3 of the compiled insert.
        statement.bindNumberOrNull(start + 1, model.codUnidade);
        if (model.nomeUnidade != null) {
            statement.bindString(start + 2, model.nomeUnidade);
        } else {
            // Same fallback as bindToInsertValues, so both insert paths store identical text for a
            // null name.
            statement.bindString(start + 2, "nomeUnidade");
        }
        statement.bindNumberOrNull(start + 3, model.versaoDados);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, IntervaloUnidadeDb model) {
        statement.bindNumberOrNull(1, model.codUnidade);
        if (model.nomeUnidade != null) {
            statement.bindString(2, model.nomeUnidade);
        } else {
            statement.bindString(2, "nomeUnidade");
        }
        statement.bindNumberOrNull(3, model.versaoDados);
        // The fourth placeholder is the WHERE key and takes the model's current codUnidade. The
        // update therefore matches the row holding that key, and changing codUnidade on a loaded
        // model makes it target a different row.
        statement.bindNumberOrNull(4, model.codUnidade);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, IntervaloUnidadeDb model) {
        statement.bindNumberOrNull(1, model.codUnidade);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, IntervaloUnidadeDb model) {
        // A missing or NULL codUnidade or versaoDados loads as null. A missing nomeUnidade loads
        // as the same "nomeUnidade" text used when binding.
        model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
        model.nomeUnidade = cursor.getStringOrDefault("nomeUnidade", "nomeUnidade");
        model.versaoDados = cursor.getLongOrDefault("versaoDados", null);
    }

    @Override
    public final boolean exists(IntervaloUnidadeDb model, DatabaseWrapper wrapper) {
        // Counts the rows matching the primary-key clause, so the result is true when a row with
        // this codUnidade is already stored.
        return SQLite.selectCountOf().from(IntervaloUnidadeDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(IntervaloUnidadeDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        // codUnidade is the only key column, matching PRIMARY KEY(codUnidade) in getCreationQuery.
        clause.and(codUnidade.eq(model.codUnidade));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `IntervaloUnidade`(`codUnidade`,`nomeUnidade`,`versaoDados`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Every column is NOT NULL ON CONFLICT FAIL. Binding a null codUnidade or versaoDados
        // makes SQLite abort the insert or update with a constraint error.
        return "CREATE TABLE IF NOT EXISTS `IntervaloUnidade`(`codUnidade` INTEGER NOT NULL ON CONFLICT FAIL, `nomeUnidade` TEXT NOT NULL ON CONFLICT FAIL, `versaoDados` INTEGER NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`codUnidade`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `IntervaloUnidade` WHERE `codUnidade`=?";
    }

    @Override
    public final String getTableName() {
        return "`IntervaloUnidade`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `IntervaloUnidade` SET `codUnidade`=?,`nomeUnidade`=?,`versaoDados`=? WHERE `codUnidade`=?";
    }
}
