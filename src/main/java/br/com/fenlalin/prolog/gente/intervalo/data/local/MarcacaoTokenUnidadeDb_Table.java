/*
 * Maps MarcacaoTokenUnidadeDb objects to the MarcacaoTokenUnidade table, keyed by codUnidade, so
 * the table holds at most one tokenSincronizacaoMarcacao per codUnidade. It follows the DBFlow
 * adapter pattern: Property constants for queries, binders whose placeholder order matches the
 * insert, update and delete SQL strings, and loadFromCursor for reads. Unlike nomeUnidade in
 * IntervaloUnidade, the token column is nullable, and a null token is stored and read back as
 * null.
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

public final class MarcacaoTokenUnidadeDb_Table extends ModelAdapter<MarcacaoTokenUnidadeDb> {
    public static final Property<Long> codUnidade = new Property<Long>(MarcacaoTokenUnidadeDb.class, "codUnidade");
    public static final Property<String> tokenSincronizacaoMarcacao = new Property<String>(MarcacaoTokenUnidadeDb.class, "tokenSincronizacaoMarcacao");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codUnidade, tokenSincronizacaoMarcacao};

    public MarcacaoTokenUnidadeDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<MarcacaoTokenUnidadeDb> getModelClass() {
        return MarcacaoTokenUnidadeDb.class;
    }

    @Override
    public final MarcacaoTokenUnidadeDb newInstance() {
        return new MarcacaoTokenUnidadeDb();
    }

    @Override
    public final Property getProperty(String name) {
        // Accepts quoted or unquoted names; any name other than the two columns throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case '`' + "codUnidade" + '`':
                return codUnidade;
            case '`' + "tokenSincronizacaoMarcacao" + '`':
                return tokenSincronizacaoMarcacao;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MarcacaoTokenUnidadeDb model) {
        // ContentValues accepts a null value, so a null token is written as NULL, which the
        // unconstrained token column allows.
        values.put(MarcacaoTokenUnidadeDb_Table.codUnidade.getCursorKey(), model.codUnidade);
        values.put(MarcacaoTokenUnidadeDb_Table.tokenSincronizacaoMarcacao.getCursorKey(), model.tokenSincronizacaoMarcacao);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MarcacaoTokenUnidadeDb model, int start) {
        // With start 0, codUnidade goes to placeholder 1 and the token to placeholder 2 of
        // getCompiledStatementQuery.
        statement.bindNumberOrNull(start + 1, model.codUnidade);
        statement.bindStringOrNull(start + 2, model.tokenSincronizacaoMarcacao);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MarcacaoTokenUnidadeDb model) {
        statement.bindNumberOrNull(1, model.codUnidade);
        statement.bindStringOrNull(2, model.tokenSincronizacaoMarcacao);
        // The third placeholder is the WHERE key and is taken from the same field as the SET
        // value. The row updated is the one whose key equals the model's current codUnidade, and
        // its key stays unchanged.
        statement.bindNumberOrNull(3, model.codUnidade);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MarcacaoTokenUnidadeDb model) {
        statement.bindNumberOrNull(1, model.codUnidade);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MarcacaoTokenUnidadeDb model) {
        model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
        // The one-argument getStringOrDefault yields null when the column is absent or NULL.
        model.tokenSincronizacaoMarcacao = cursor.getStringOrDefault("tokenSincronizacaoMarcacao");
    }

    @Override
    public final boolean exists(MarcacaoTokenUnidadeDb model, DatabaseWrapper wrapper) {
        // True when a row with this codUnidade is already present.
        return SQLite.selectCountOf().from(MarcacaoTokenUnidadeDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MarcacaoTokenUnidadeDb model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(codUnidade.eq(model.codUnidade));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MarcacaoTokenUnidade`(`codUnidade`,`tokenSincronizacaoMarcacao`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Only codUnidade is NOT NULL; the token column has no constraint, so a null token is
        // accepted.
        return "CREATE TABLE IF NOT EXISTS `MarcacaoTokenUnidade`(`codUnidade` INTEGER NOT NULL ON CONFLICT FAIL, `tokenSincronizacaoMarcacao` TEXT, PRIMARY KEY(`codUnidade`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MarcacaoTokenUnidade` WHERE `codUnidade`=?";
    }

    @Override
    public final String getTableName() {
        return "`MarcacaoTokenUnidade`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MarcacaoTokenUnidade` SET `codUnidade`=?,`tokenSincronizacaoMarcacao`=? WHERE `codUnidade`=?";
    }
}
