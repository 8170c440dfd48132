/*
 * Maps AlternativaRelatoDb to the `AlternativaRelato` SQLite table through DBFlow. Static Property
 * objects name the five columns for typed queries. The bind methods copy model fields into
 * statements or ContentValues, and loadFromCursor copies a row back into a model. The three key
 * columns (codUnidade, codSetor, codigo) address a row in update, delete and existence checks.
 * Every bind position must match the placeholder order of the SQL strings returned at the end of
 * the class.
 */
package br.com.fenlalin.prolog.seguranca.relato.data;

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

public final class AlternativaRelatoDb_Table extends ModelAdapter<AlternativaRelatoDb> {
  public static final Property<Long> codUnidade = new Property<Long>(AlternativaRelatoDb.class, "codUnidade");

  public static final Property<Long> codSetor = new Property<Long>(AlternativaRelatoDb.class, "codSetor");

  public static final Property<Long> codigo = new Property<Long>(AlternativaRelatoDb.class, "codigo");

  public static final Property<String> alternativa = new Property<String>(AlternativaRelatoDb.class, "alternativa");

  public static final Property<Integer> tipo = new Property<Integer>(AlternativaRelatoDb.class, "tipo");

  /**
   * Same order as the INSERT column list and the bind positions 1–5.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codUnidade,codSetor,codigo,alternativa,tipo};

  public AlternativaRelatoDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AlternativaRelatoDb> getModelClass() {
    return AlternativaRelatoDb.class;
  }

  @Override
  public final AlternativaRelatoDb newInstance() {
    return new AlternativaRelatoDb();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both "tipo" and "`tipo`" reach the same
    // case; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`tipo`": {
        return tipo;
      }
      case "`alternativa`": {
        return alternativa;
      }
      case "`codigo`": {
        return codigo;
      }
      case "`codSetor`": {
        return codSetor;
      }
      case "`codUnidade`": {
        return codUnidade;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AlternativaRelatoDb model) {
    // A null Long key field is written as a null column value instead of failing.
    values.put("`codUnidade`", model.codUnidade);
    values.put("`codSetor`", model.codSetor);
    values.put("`codigo`", model.codigo);
    values.put("`alternativa`", model.alternativa);
    values.put("`tipo`", model.tipo);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AlternativaRelatoDb model,
      int start) {
    // start shifts every position so these values can follow other bound arguments; with start 0
    // they fill the five ? of getCompiledStatementQuery in order.
    statement.bindNumberOrNull(1 + start, model.codUnidade);
    statement.bindNumberOrNull(2 + start, model.codSetor);
    statement.bindNumberOrNull(3 + start, model.codigo);
    statement.bindStringOrNull(4 + start, model.alternativa);
    statement.bindLong(5 + start, model.tipo);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AlternativaRelatoDb model) {
    // Positions 1–5 fill the SET list and 6–8 fill the WHERE clause with the same key values. The
    // row is therefore found by the model's current key, and the key columns are rewritten with
    // identical values.
    statement.bindNumberOrNull(1, model.codUnidade);
    statement.bindNumberOrNull(2, model.codSetor);
    statement.bindNumberOrNull(3, model.codigo);
    statement.bindStringOrNull(4, model.alternativa);
    statement.bindLong(5, model.tipo);
    statement.bindNumberOrNull(6, model.codUnidade);
    statement.bindNumberOrNull(7, model.codSetor);
    statement.bindNumberOrNull(8, model.codigo);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AlternativaRelatoDb model) {
    // Order must match the WHERE clause of getDeleteStatementQuery: unit, sector, code.
    statement.bindNumberOrNull(1, model.codUnidade);
    statement.bindNumberOrNull(2, model.codSetor);
    statement.bindNumberOrNull(3, model.codigo);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AlternativaRelatoDb model) {
    // Passing null as the default keeps an absent or NULL key column as a null Long rather than 0.
    model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
    model.codSetor = cursor.getLongOrDefault("codSetor", null);
    model.codigo = cursor.getLongOrDefault("codigo", null);
    model.alternativa = cursor.getStringOrDefault("alternativa");
    model.tipo = cursor.getIntOrDefault("tipo");
  }

  @Override
  public final boolean exists(AlternativaRelatoDb model, DatabaseWrapper wrapper) {
    // Counts rows matching the model's composite key; true when that count is above zero.
    return SQLite.selectCountOf()
    .from(AlternativaRelatoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AlternativaRelatoDb model) {
    // All three key columns are ANDed, so a row matches only when unit, sector and code are all
    // equal, as the composite PRIMARY KEY requires.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(codUnidade.eq(model.codUnidade));
    clause.and(codSetor.eq(model.codSetor));
    clause.and(codigo.eq(model.codigo));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AlternativaRelato`(`codUnidade`,`codSetor`,`codigo`,`alternativa`,`tipo`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The composite key lets two rows share the same codigo when their unit or sector differ. IF
    // NOT EXISTS makes running this again harmless.
    return "CREATE TABLE IF NOT EXISTS `AlternativaRelato`(`codUnidade` INTEGER, `codSetor` INTEGER, `codigo` INTEGER, `alternativa` TEXT, `tipo` INTEGER, PRIMARY KEY(`codUnidade`, `codSetor`, `codigo`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AlternativaRelato` WHERE `codUnidade`=? AND `codSetor`=? AND `codigo`=?";
  }

  @Override
  public final String getTableName() {
    return "`AlternativaRelato`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AlternativaRelato` SET `codUnidade`=?,`codSetor`=?,`codigo`=?,`alternativa`=?,`tipo`=? WHERE `codUnidade`=? AND `codSetor`=? AND `codigo`=?";
  }
}
