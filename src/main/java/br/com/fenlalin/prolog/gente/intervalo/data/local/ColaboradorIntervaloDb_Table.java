/*
 * Maps ColaboradorIntervaloDb objects to rows of the ColaboradorIntervalo table for DBFlow. The
 * table is keyed by cpf alone and also holds codUnidade, codCargo, a dataNascimento date and a
 * nome text. The date passes through a DateConverter taken from the DatabaseHolder at
 * construction, which turns it into an integer column on write and back into a Date on read. Each
 * SQL string fixes a placeholder order that one bind method follows. Insert and update list cpf,
 * codUnidade, codCargo, dataNascimento, nome, and update and delete add cpf for the WHERE clause.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class ColaboradorIntervaloDb_Table extends ModelAdapter<ColaboradorIntervaloDb> {
	public static final Property<Long> cpf = new Property<Long>(ColaboradorIntervaloDb.class, "cpf");

	public static final Property<Long> codUnidade = new Property<Long>(ColaboradorIntervaloDb.class, "codUnidade");

	public static final Property<Long> codCargo = new Property<Long>(ColaboradorIntervaloDb.class, "codCargo");

	/**
	 * The converter is looked up lazily through the adapter registered for the model class,
	 * because this static property exists before any adapter instance and its converter field do.
	 * The cast assumes that adapter is this class.
	 */
	public static final TypeConvertedProperty<Long, Date> dataNascimento = new TypeConvertedProperty<Long, Date>(ColaboradorIntervaloDb.class,
		"dataNascimento", true,
			new TypeConvertedProperty.TypeConverterGetter() {
		@Override
		public TypeConverter getTypeConverter(Class<?> modelClass) {
			return ((ColaboradorIntervaloDb_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
		}
	});

	public static final Property<String> nome = new Property<String>(ColaboradorIntervaloDb.class, "nome");

	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{cpf, codUnidade, codCargo, dataNascimento, nome};

	/**
	 * Set once in the constructor and shared by every bind and load method and by the
	 * dataNascimento property.
	 */
	private final DateConverter global_typeConverterDateConverter;

	public ColaboradorIntervaloDb_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		// This cast throws if the holder's converter registered for Date is of another type.
		global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
	}

	@Override
	public final Class<ColaboradorIntervaloDb> getModelClass() {
		return ColaboradorIntervaloDb.class;
	}

	@Override
	public final ColaboradorIntervaloDb newInstance() {
		return new ColaboradorIntervaloDb();
	}

	@Override
	public final Property getProperty(String columnName) {
		// Both cpf and `cpf` resolve; a name outside the five columns throws
		// IllegalArgumentException.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch (columnName) {
            case "`nome`":
                return nome;
            case "`cpf`":
                return cpf;
            case "`codCargo`":
                return codCargo;
            case "`codUnidade`":
                return codUnidade;
            case "`dataNascimento`":
                return dataNascimento;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ColaboradorIntervaloDb model) {
        contentValues.put("`cpf`", model.cpf);
        contentValues.put("`codUnidade`", model.codUnidade);
        contentValues.put("`codCargo`", model.codCargo);
        // A null date is put as null without calling the converter, and the NOT NULL
        // dataNascimento column then rejects the write.
        contentValues.put("`dataNascimento`", model.dataNascimento != null ? global_typeConverterDateConverter.getDBValue(model.dataNascimento) : null);
        contentValues.put("`nome`", model.nome);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ColaboradorIntervaloDb model, int start) {
        // With start 0 the five values fill placeholders 1 to 5 of getCompiledStatementQuery in
        // column order; nome is the only value bound as a string.
        statement.bindNumberOrNull(1 + start, model.cpf);
        statement.bindNumberOrNull(2 + start, model.codUnidade);
        statement.bindNumberOrNull(3 + start, model.codCargo);
        statement.bindNumberOrNull(4 + start, model.dataNascimento != null ? global_typeConverterDateConverter.getDBValue(model.dataNascimento) : null);
        statement.bindStringOrNull(5 + start, model.nome);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ColaboradorIntervaloDb model) {
        // Positions 1-5 are the SET list and 6 is the WHERE cpf. For cpf 123, both 1 and 6 carry
        // 123, so the key stays unchanged while the other four columns are overwritten.
        statement.bindNumberOrNull(1, model.cpf);
        statement.bindNumberOrNull(2, model.codUnidade);
        statement.bindNumberOrNull(3, model.codCargo);
        statement.bindNumberOrNull(4, model.dataNascimento != null ? global_typeConverterDateConverter.getDBValue(model.dataNascimento) : null);
        statement.bindStringOrNull(5, model.nome);
        statement.bindNumberOrNull(6, model.cpf);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ColaboradorIntervaloDb model) {
        // Only the key is bound, matching the single placeholder of getDeleteStatementQuery.
        statement.bindNumberOrNull(1, model.cpf);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ColaboradorIntervaloDb model) {
        model.cpf = cursor.getLongOrDefault("cpf", null);
        model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
        model.codCargo = cursor.getLongOrDefault("codCargo", null);
        // getColumnIndex returns -1 when a projection omits the column. In that case, as for SQL
        // NULL, the converter receives null instead of the cursor being read.
        final int indexdataNascimento = cursor.getColumnIndex("dataNascimento");
        if(indexdataNascimento != -1 && !cursor.isNull(indexdataNascimento)) {
            model.dataNascimento = global_typeConverterDateConverter.getModelValue(cursor.getLong(indexdataNascimento));
        } else {
            model.dataNascimento = global_typeConverterDateConverter.getModelValue(null);
        }
        // getStringOrDefault falls back to null when the column is missing or NULL.
        model.nome = cursor.getStringOrDefault("nome");
    }

    @Override
    public final boolean exists(ColaboradorIntervaloDb model, DatabaseWrapper wrapper) {
        // Checks by cpf only, so a row with the same cpf but different values in the other columns
        // still counts as existing.
        return SQLite.selectCountOf()
				.from(ColaboradorIntervaloDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ColaboradorIntervaloDb model) {
		final OperatorGroup clause = OperatorGroup.clause();
                clause.and(cpf.eq(model.cpf));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ColaboradorIntervalo`(`cpf`,`codUnidade`,`codCargo`,`dataNascimento`,`nome`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Every column is NOT NULL ON CONFLICT FAIL, so a null in any field fails the whole write.
        // cpf is the sole primary key, so a second row with the same cpf is rejected.
        return "CREATE TABLE IF NOT EXISTS `ColaboradorIntervalo`(`cpf` INTEGER NOT NULL ON CONFLICT FAIL, `codUnidade` INTEGER NOT NULL ON CONFLICT FAIL, `codCargo` INTEGER NOT NULL ON CONFLICT FAIL, `dataNascimento` INTEGER NOT NULL ON CONFLICT FAIL, `nome` TEXT NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`cpf`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ColaboradorIntervalo` WHERE `cpf`=?";
    }

    @Override
    public final String getTableName() {
        return "`ColaboradorIntervalo`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ColaboradorIntervalo` SET `cpf`=?,`codUnidade`=?,`codCargo`=?,`dataNascimento`=?,`nome`=? WHERE `cpf`=?";
    }
}
