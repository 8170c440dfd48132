/*
 * Maps CargoIntervaloDb objects to rows of the CargoIntervalo table for DBFlow. The table has two
 * integer columns, codUnidade and codCargo, which together form the primary key. The static
 * Property objects serve column lookup and query building. The SQL strings at the bottom fix the
 * placeholder order that every bind method follows, so changing a column means editing the
 * creation, insert, update and delete text and each bind method together. Rows are read back by
 * loadFromCursor, and exists checks for a row matching both key columns.
 */
package br.com.fenlalin.prolog.gente.intervalo.data;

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

public final class CargoIntervaloDb_Table extends ModelAdapter<CargoIntervaloDb> {
	public static final Property<Long> codUnidade = new Property<Long>(CargoIntervaloDb.class, "codUnidade");

	public static final Property<Long> codCargo = new Property<Long>(CargoIntervaloDb.class, "codCargo");

	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codUnidade, codCargo};

	public CargoIntervaloDb_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<CargoIntervaloDb> getModelClass() {
		return CargoIntervaloDb.class;
	}

	@Override
	public final CargoIntervaloDb newInstance() {
		return new CargoIntervaloDb();
	}

	@Override
	public final Property getProperty(String columnName) {
		// Quoting first lets both codCargo and `codCargo` match the backticked cases; any other
		// name, including a column of another table, throws.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
            case "`codCargo`":
                return codCargo;
            case "`codUnidade`":
                return codUnidade;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, CargoIntervaloDb model) {
        // Keys carry the same backticks as the table SQL. A null field is put as null, which the
        // NOT NULL ON CONFLICT FAIL columns reject when the write runs.
        contentValues.put("`codUnidade`", model.codUnidade);
        contentValues.put("`codCargo`", model.codCargo);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CargoIntervaloDb model, int start) {
        // The start offset shifts both placeholders: with start 0 they land at 1 and 2, matching
        // the two ? in getCompiledStatementQuery.
        statement.bindNumberOrNull(1 + start, model.codUnidade);
        statement.bindNumberOrNull(2 + start, model.codCargo);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CargoIntervaloDb model) {
        // Positions 1-2 fill the SET list and 3-4 the WHERE clause of getUpdateStatementQuery.
        // Both columns are the key, so the same pair goes in each, and the update only matches a
        // row that already holds these values.
        statement.bindNumberOrNull(1, model.codUnidade);
        statement.bindNumberOrNull(2, model.codCargo);
        statement.bindNumberOrNull(3, model.codUnidade);
        statement.bindNumberOrNull(4, model.codCargo);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CargoIntervaloDb model) {
        statement.bindNumberOrNull(1, model.codUnidade);
        statement.bindNumberOrNull(2, model.codCargo);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CargoIntervaloDb model) {
        // A column absent from the cursor or holding NULL leaves the field null rather than
        // throwing.
        model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
        model.codCargo = cursor.getLongOrDefault("codCargo", null);
    }

    @Override
    public final boolean exists(CargoIntervaloDb model, DatabaseWrapper wrapper) {
        // Counts the rows that match both key columns from getPrimaryConditionClause and yields
        // true when that count is above zero.
        return SQLite.selectCountOf()
				.from(CargoIntervaloDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CargoIntervaloDb model) {
		final OperatorGroup clause = OperatorGroup.clause();
                clause.and(codUnidade.eq(model.codUnidade));
        clause.and(codCargo.eq(model.codCargo));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CargoIntervalo`(`codUnidade`,`codCargo`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CargoIntervalo`(`codUnidade` INTEGER NOT NULL ON CONFLICT FAIL, `codCargo` INTEGER NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`codUnidade`, `codCargo`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CargoIntervalo` WHERE `codUnidade`=? AND `codCargo`=?";
    }

    @Override
    public final String getTableName() {
        return "`CargoIntervalo`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CargoIntervalo` SET `codUnidade`=?,`codCargo`=? WHERE `codUnidade`=? AND `codCargo`=?";
    }
}
