/*
 * Maps CargoTiposIntervaloDb objects to rows of the CargoTipoIntervalo table for DBFlow; note that
 * the table name differs from the class name. The three integer columns codUnidade,
 * codTipoIntervalo and codCargo are each NOT NULL and together form the composite primary key. The
 * SQL strings fix the placeholder order codUnidade, codTipoIntervalo, codCargo, and every bind
 * method follows it. Reordering or adding a column therefore means editing these strings and the
 * bind methods together.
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

public final class CargoTiposIntervaloDb_Table extends ModelAdapter<CargoTiposIntervaloDb> {
	public static final Property<Long> codUnidade = new Property<Long>(CargoTiposIntervaloDb.class, "codUnidade");

	public static final Property<Long> codTipoIntervalo = new Property<Long>(CargoTiposIntervaloDb.class, "codTipoIntervalo");

	public static final Property<Long> codCargo = new Property<Long>(CargoTiposIntervaloDb.class, "codCargo");

	/**
	 * Order matches the column order in getCreationQuery and the insert placeholder order.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codUnidade, codTipoIntervalo, codCargo};

	public CargoTiposIntervaloDb_Table(DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	@Override
	public final Class<CargoTiposIntervaloDb> getModelClass() {
		return CargoTiposIntervaloDb.class;
	}

	@Override
	public final CargoTiposIntervaloDb newInstance() {
		return new CargoTiposIntervaloDb();
	}

	@Override
	public final Property getProperty(String columnName) {
		// Accepts the name with or without backticks; names of columns not in this table throw
		// IllegalArgumentException.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
            case "`codTipoIntervalo`":
                return codTipoIntervalo;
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
    public final void bindToInsertValues(ContentValues contentValues, CargoTiposIntervaloDb model) {
        contentValues.put("`codUnidade`", model.codUnidade);
        contentValues.put("`codTipoIntervalo`", model.codTipoIntervalo);
        contentValues.put("`codCargo`", model.codCargo);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CargoTiposIntervaloDb model, int start) {
        // With start 0 the three values take placeholders 1, 2 and 3 of getCompiledStatementQuery.
        // A nonzero start moves them; for example, start 4 uses 5, 6 and 7.
        statement.bindNumberOrNull(1 + start, model.codUnidade);
        statement.bindNumberOrNull(2 + start, model.codTipoIntervalo);
        statement.bindNumberOrNull(3 + start, model.codCargo);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CargoTiposIntervaloDb model) {
        // Positions 1-3 are the SET values and 4-6 the WHERE values in getUpdateStatementQuery.
        // Every column is in the key, so both triples are equal and an update rewrites a row with
        // the values it already has.
        statement.bindNumberOrNull(1, model.codUnidade);
        statement.bindNumberOrNull(2, model.codTipoIntervalo);
        statement.bindNumberOrNull(3, model.codCargo);
        statement.bindNumberOrNull(4, model.codUnidade);
        statement.bindNumberOrNull(5, model.codTipoIntervalo);
        statement.bindNumberOrNull(6, model.codCargo);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CargoTiposIntervaloDb model) {
        // Order must match the three ? of getDeleteStatementQuery: codUnidade, codTipoIntervalo,
        // codCargo.
        statement.bindNumberOrNull(1, model.codUnidade);
        statement.bindNumberOrNull(2, model.codTipoIntervalo);
        statement.bindNumberOrNull(3, model.codCargo);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CargoTiposIntervaloDb model) {
        // Missing or NULL columns give null fields, and a later write of the same object would
        // fail on the NOT NULL columns.
        model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
        model.codTipoIntervalo = cursor.getLongOrDefault("codTipoIntervalo", null);
        model.codCargo = cursor.getLongOrDefault("codCargo", null);
    }

    @Override
    public final boolean exists(CargoTiposIntervaloDb model, DatabaseWrapper wrapper) {
        // True only when a row matches all three key values, as built by
        // getPrimaryConditionClause.
        return SQLite.selectCountOf()
				.from(CargoTiposIntervaloDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CargoTiposIntervaloDb model) {
		final OperatorGroup clause = OperatorGroup.clause();
                // Joins the three equality tests with AND, so a partial key match does not count.
                clause.and(codUnidade.eq(model.codUnidade));
        clause.and(codTipoIntervalo.eq(model.codTipoIntervalo));
        clause.and(codCargo.eq(model.codCargo));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CargoTipoIntervalo`(`codUnidade`,`codTipoIntervalo`,`codCargo`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // ON CONFLICT FAIL makes a NOT NULL violation stop the statement with an error, and the
        // primary key constraint rejects a duplicate key triple.
        return "CREATE TABLE IF NOT EXISTS `CargoTipoIntervalo`(`codUnidade` INTEGER NOT NULL ON CONFLICT FAIL, `codTipoIntervalo` INTEGER NOT NULL ON CONFLICT FAIL, `codCargo` INTEGER NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`codUnidade`, `codTipoIntervalo`, `codCargo`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CargoTipoIntervalo` WHERE `codUnidade`=? AND `codTipoIntervalo`=? AND `codCargo`=?";
    }

    @Override
    public final String getTableName() {
        return "`CargoTipoIntervalo`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CargoTipoIntervalo` SET `codUnidade`=?,`codTipoIntervalo`=?,`codCargo`=? WHERE `codUnidade`=? AND `codTipoIntervalo`=? AND `codCargo`=?";
    }
}
