/*
 * Maps AutenticacaoDb objects to rows of the `Auth` SQLite table for DBFlow. It supplies the SQL
 * text for create, insert, update and delete, binds the model's fields into those statements and
 * fills a model back from a cursor. The token column is the primary key, so
 * getPrimaryConditionClause, exists, the update WHERE and delete all match rows by token alone.
 * The column order token, cpf, numeroTentativasDelete is shared by ALL_COLUMN_PROPERTIES, the
 * query strings and every bind method, and all of them must stay aligned.
 */
package br.com.fenlalin.prolog.database.models;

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

public final class AutenticacaoDb_Table extends ModelAdapter<AutenticacaoDb> {
      /**
   * Primary Key
   */
  public static final Property<String> token = new Property<String>(AutenticacaoDb.class, "token");

  public static final Property<Long> cpf = new Property<Long>(AutenticacaoDb.class, "cpf");

  public static final Property<Integer> numeroTentativasDelete = new Property<Integer>(AutenticacaoDb.class, "numeroTentativasDelete");

  /**
   * Order matches the column order of the insert and update statements below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{token,cpf,numeroTentativasDelete};

  @Override
  public final Class<AutenticacaoDb> getModelClass() {
    return AutenticacaoDb.class;
  }

  @Override
  public final AutenticacaoDb newInstance() {
    return new AutenticacaoDb();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String name) {
    // The name is normalised to its backtick-quoted form first, so "token" and "`token`" both
    // reach the same case.
    String $name = QueryBuilder.quoteIfNeeded(name);
    switch ($name) {
      case "`token`": {
        return token;
      }
      case "`numeroTentativasDelete`": {
        return numeroTentativasDelete;
      }
      case "`cpf`": {
        return cpf;
      }
      // Any name other than the three columns fails at once instead of returning null.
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
  public final void bindToInsertValues(ContentValues values, AutenticacaoDb model) {
    // Keys are the quoted column names, and a null token or cpf is put as a null value.
    values.put("`token`", model.token);
    values.put("`cpf`", model.cpf);
    values.put("`numeroTentativasDelete`", model.numeroTentativasDelete);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AutenticacaoDb model, int start) {
    // start shifts every placeholder index. With start 0 the placeholders 1, 2 and 3 of
    // getCompiledStatementQuery receive token, cpf and the counter.
    statement.bindStringOrNull(1 + start, model.token);
    statement.bindNumberOrNull(2 + start, model.cpf);
    // The counter is a primitive, so it is widened to long and never bound as null.
    statement.bindLong(3 + start, (long)model.numeroTentativasDelete);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AutenticacaoDb model) {
    // Placeholders 1 to 3 fill the SET list and 4 fills the WHERE. Both come from model.token, so
    // if the token is changed in memory the update targets the row keyed by the new value, not the
    // old one.
    statement.bindStringOrNull(1, model.token);
    statement.bindNumberOrNull(2, model.cpf);
    statement.bindLong(3, (long)model.numeroTentativasDelete);
    statement.bindStringOrNull(4, model.token);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AutenticacaoDb model) {
    // Fills the single placeholder of getDeleteStatementQuery, which is the primary key.
    statement.bindStringOrNull(1, model.token);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AutenticacaoDb model) {
    model.token = cursor.getStringOrDefault("token");
    // Passing null as the default keeps cpf null when the column is NULL, instead of turning it
    // into 0.
    model.cpf = cursor.getLongOrDefault("cpf", null);
    model.numeroTentativasDelete = cursor.getIntOrDefault("numeroTentativasDelete");
  }

  @Override
  public final boolean exists(AutenticacaoDb model, DatabaseWrapper wrapper) {
    // Counts the rows whose token equals the model's token, and reports true when the count query
    // has data.
    return SQLite.selectCountOf()
    .from(AutenticacaoDb.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AutenticacaoDb model) {
    // Only the token is used, because it is the sole primary-key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(token.eq(model.token));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Auth`(`token`,`cpf`,`numeroTentativasDelete`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so running this a second time does
    // nothing.
    return "CREATE TABLE IF NOT EXISTS `Auth`(`token` TEXT, `cpf` INTEGER, `numeroTentativasDelete` INTEGER, PRIMARY KEY(`token`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Auth` WHERE `token`=?";
  }

  @Override
  public final String getTableName() {
    return "`Auth`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Auth` SET `token`=?,`cpf`=?,`numeroTentativasDelete`=? WHERE `token`=?";
  }

  public AutenticacaoDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
