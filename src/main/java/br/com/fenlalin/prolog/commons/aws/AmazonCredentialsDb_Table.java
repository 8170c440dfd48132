/*
 * Maps AmazonCredentialsDb to the AmazonCredentials SQLite table for the DBFlow library. It
 * declares the three text columns, binds model values into insert, update and delete statements,
 * and reads rows back into models. All three columns together form the primary key, so every key
 * lookup, existence check, update and delete matches on user, access key id and secret access key
 * at once.
 */
package br.com.fenlalin.prolog.commons.aws;

import android.content.ContentValues;

import androidx.annotation.NonNull;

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

public final class AmazonCredentialsDb_Table extends ModelAdapter<AmazonCredentialsDb> {

  /**
   * Primary Key
   */
  public static final Property<String> user = new Property<String>(AmazonCredentialsDb.class, "user");

  public static final Property<String> access_key_id = new Property<String>(AmazonCredentialsDb.class, "access_key_id");

  public static final Property<String> secret_access_key = new Property<String>(AmazonCredentialsDb.class, "secret_access_key");

  /**
   * Creates an table for this {@link AmazonCredentialsDb}
   *
   * @param database The DB to insert table into.
   */
  public AmazonCredentialsDb_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<AmazonCredentialsDb> getModelClass() {
    return AmazonCredentialsDb.class;
  }

  @Override
  @NonNull
  public final String getTableName() {
    // Backticks keep the table name quoted in the generated SQL.
    return "`AmazonCredentials`";
  }

  @Override
  public final AmazonCredentialsDb newInstance() {
    return new AmazonCredentialsDb();
  }

  @Override
  @NonNull
  public final Property getProperty(String cName) {
    // Quoting first lets both "user" and "`user`" reach the same case; any other name throws.
    cName = QueryBuilder.quoteIfNeeded(cName);
    switch (cName) {
      case "`user`": {
        return user;
      }
      case "`access_key_id`": {
        return access_key_id;
      }
      case "`secret_access_key`": {
        return secret_access_key;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Column order here matches the statement queries and binding positions below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{user,access_key_id,secret_access_key};

  @Override
  @NonNull
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(@NonNull DatabaseStatement stmt,
                                          @NonNull AmazonCredentialsDb model, int start) {
    // Positions are 1-based after the offset: with start 0 the values bind to 1, 2 and 3, matching
    // the placeholders of getCompiledStatementQuery. A null getter binds SQL NULL, which the NOT
    // NULL columns reject.
    stmt.bindStringOrNull(start + 1, model.getUser());
    stmt.bindStringOrNull(start + 2, model.getAccessKeyId());
    stmt.bindStringOrNull(start + 3, model.getSecretAccessKey());
  }

  @Override
  public final void bindToInsertValues(@NonNull ContentValues values,
                                       @NonNull AmazonCredentialsDb model) {
    // Keys are the backtick-quoted column names used in the table definition.
    values.put("`user`", model.getUser());
    values.put("`access_key_id`", model.getAccessKeyId());
    values.put("`secret_access_key`", model.getSecretAccessKey());
  }

  @Override
  public final void bindToUpdateStatement(@NonNull DatabaseStatement stmt,
                                          @NonNull AmazonCredentialsDb model) {
    // Positions 1 to 3 fill the SET list and 4 to 6 fill the WHERE clause of
    // getUpdateStatementQuery. Both come from the same model, so the row matched is the one that
    // already holds these exact values.
    stmt.bindStringOrNull(1, model.getUser());
    stmt.bindStringOrNull(2, model.getAccessKeyId());
    stmt.bindStringOrNull(3, model.getSecretAccessKey());
    stmt.bindStringOrNull(4, model.getUser());
    stmt.bindStringOrNull(5, model.getAccessKeyId());
    stmt.bindStringOrNull(6, model.getSecretAccessKey());
  }

  @Override
  public final void bindToDeleteStatement(@NonNull DatabaseStatement stmt,
                                          @NonNull AmazonCredentialsDb model) {
    // Order follows the WHERE clause of getDeleteStatementQuery.
    stmt.bindStringOrNull(1, model.getUser());
    stmt.bindStringOrNull(2, model.getAccessKeyId());
    stmt.bindStringOrNull(3, model.getSecretAccessKey());
  }

  @Override
  public final void loadFromCursor(@NonNull FlowCursor cursor,
                                   @NonNull AmazonCredentialsDb model) {
    // Reads by column name, so a missing or null column yields null instead of throwing.
    model.setUser(cursor.getStringOrDefault("user"));
    model.setAccessKeyId(cursor.getStringOrDefault("access_key_id"));
    model.setSecretAccessKey(cursor.getStringOrDefault("secret_access_key"));
  }

  @Override
  public final boolean exists(@NonNull AmazonCredentialsDb model,
                              @NonNull DatabaseWrapper wrapper) {
    // True when a count over rows matching the full composite key finds data.
    return SQLite.selectCountOf()
    .from(AmazonCredentialsDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  @NonNull
  public final OperatorGroup getPrimaryConditionClause(
      @NonNull AmazonCredentialsDb model) {
    // Each column is ANDed in to mirror the three-part primary key, so a row that differs in any
    // one value does not match.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(user.eq(model.getUser()));
    clause.and(access_key_id.eq(model.getAccessKeyId()));
    clause.and(secret_access_key.eq(model.getSecretAccessKey()));
    return clause;
  }

  @Override
  @NonNull
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op. ON CONFLICT FAIL aborts any statement that
    // writes a null into one of the columns.
    return "CREATE TABLE IF NOT EXISTS `AmazonCredentials`(`user` TEXT NOT NULL ON CONFLICT FAIL, `access_key_id` TEXT NOT NULL ON CONFLICT FAIL, `secret_access_key` TEXT NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`user`, `access_key_id`, `secret_access_key`))";
  }

  /**
   * No AutoIncrement columns on this table.
   * {@inheritDoc}
   */
  @NonNull
  @Override
  public final String getCompiledStatementQuery() {
    // Placeholders follow ALL_COLUMN_PROPERTIES order, as bindToInsertStatement expects.
    return "INSERT INTO `AmazonCredentials`(`user`,`access_key_id`,`secret_access_key`) VALUES (?,?,?)";
  }

  @Override
  @NonNull
  public final String getUpdateStatementQuery() {
    return "UPDATE `AmazonCredentials` SET `user`=?,`access_key_id`=?,`secret_access_key`=? WHERE `user`=? AND `access_key_id`=? AND `secret_access_key`=?";
  }

  @Override
  @NonNull
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AmazonCredentials` WHERE `user`=? AND `access_key_id`=? AND `secret_access_key`=?";
  }
}
