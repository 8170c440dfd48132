/*
 * Maps MotivoDescarteImagemDb objects to and from rows of the MotivoDescarteImagem SQLite table
 * for DBFlow's ModelAdapter machinery. The static properties name each column for building
 * queries. The SQL strings returned by the query getters fix the parameter order that every bind
 * method must follow. The constructor takes the Boolean and Date converters from the
 * DatabaseHolder; the three sync flags and created_at pass through them both when binding and when
 * reading a cursor. codigo is the autoincrement primary key, so the plain insert leaves it out,
 * while updates, deletes and the existence check match on it.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.data;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class MotivoDescarteImagemDb_Table extends ModelAdapter<MotivoDescarteImagemDb> {

    /**
     * Autoincrement primary key; getPrimaryConditionClause, the update WHERE clause and the delete
     * statement all filter by this column.
     */
    public static final Property<Long> codigo = new Property<>(MotivoDescarteImagemDb.class, "codigo");

    public static final Property<String> nome_imagem_descarte_1 = new Property<>(MotivoDescarteImagemDb.class, "nome_imagem_descarte_1");

    public static final Property<String> nome_imagem_descarte_2 = new Property<>(MotivoDescarteImagemDb.class, "nome_imagem_descarte_2");

    public static final Property<String> nome_imagem_descarte_3 = new Property<>(MotivoDescarteImagemDb.class, "nome_imagem_descarte_3");

    public static final Property<String> path_imagem_1 = new Property<>(MotivoDescarteImagemDb.class, "path_imagem_1");

    public static final Property<String> path_imagem_2 = new Property<>(MotivoDescarteImagemDb.class, "path_imagem_2");

    public static final Property<String> path_imagem_3 = new Property<>(MotivoDescarteImagemDb.class, "path_imagem_3");

    /**
     * Each sync flag resolves its converter lazily: the getter looks up the adapter registered for
     * the table in FlowManager and reads its booleanConverter. This uses the converter the
     * constructor took from the holder rather than one held statically.
     */
    public static final TypeConvertedProperty<Integer, Boolean> is_syncing_image_1 = new TypeConvertedProperty<>(MotivoDescarteImagemDb.class, "is_syncing_image_1", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> table) {
                    return ((MotivoDescarteImagemDb_Table) FlowManager.getInstanceAdapter(table)).booleanConverter;
                }
            });

    public static final TypeConvertedProperty<Integer, Boolean> is_syncing_image_2 = new TypeConvertedProperty<>(MotivoDescarteImagemDb.class, "is_syncing_image_2", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> table) {
                    return ((MotivoDescarteImagemDb_Table) FlowManager.getInstanceAdapter(table)).booleanConverter;
                }
            });

    public static final TypeConvertedProperty<Integer, Boolean> is_syncing_image_3 = new TypeConvertedProperty<>(MotivoDescarteImagemDb.class, "is_syncing_image_3", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> table) {
                    return ((MotivoDescarteImagemDb_Table) FlowManager.getInstanceAdapter(table)).booleanConverter;
                }
            });

    /**
     * Same lookup as the sync flags, but it returns the adapter's dateConverter, so the Date is
     * held in an INTEGER column.
     */
    public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty<>(MotivoDescarteImagemDb.class, "created_at", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> table) {
                    return ((MotivoDescarteImagemDb_Table) FlowManager.getInstanceAdapter(table)).dateConverter;
                }
            });

    public static final Property<String> tire_serial_number = new Property<>(MotivoDescarteImagemDb.class, "tire_serial_number");

    private final BooleanConverter booleanConverter;

    private final DateConverter dateConverter;

    /**
     * The order matches the column order of the CREATE statement and of getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codigo, nome_imagem_descarte_1, nome_imagem_descarte_2, nome_imagem_descarte_3, path_imagem_1, path_imagem_2, path_imagem_3, is_syncing_image_1, is_syncing_image_2, is_syncing_image_3, created_at, tire_serial_number};

    /**
     * The holder must supply a DateConverter for Date and a BooleanConverter for Boolean; any
     * other converter type registered for those classes makes the casts throw ClassCastException.
     */
    public MotivoDescarteImagemDb_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
        booleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final Class<MotivoDescarteImagemDb> getModelClass() {
        return MotivoDescarteImagemDb.class;
    }

    @Override
    public final String getTableName() {
        return "`MotivoDescarteImagem`";
    }

    @Override
    public final MotivoDescarteImagemDb newInstance() {
        return new MotivoDescarteImagemDb();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks when they are missing, so both codigo and `codigo` reach
        // the same case. Any name outside the twelve columns falls to the default branch and
        // throws.
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`codigo`": {
                return codigo;
            }
            case "`nome_imagem_descarte_1`": {
                return nome_imagem_descarte_1;
            }
            case "`nome_imagem_descarte_2`": {
                return nome_imagem_descarte_2;
            }
            case "`nome_imagem_descarte_3`": {
                return nome_imagem_descarte_3;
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
            case "`is_syncing_image_1`": {
                return is_syncing_image_1;
            }
            case "`is_syncing_image_2`": {
                return is_syncing_image_2;
            }
            case "`is_syncing_image_3`": {
                return is_syncing_image_3;
            }
            case "`created_at`": {
                return created_at;
            }
            case "`tire_serial_number`": {
                return tire_serial_number;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * Receives the row id SQLite assigned after an insert, so the model learns its new codigo.
     */
    @Override
    public final void updateAutoIncrement(MotivoDescarteImagemDb model, Number id) {
        model.setCodigo(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(MotivoDescarteImagemDb model) {
        return model.getCodigo();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "codigo";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves codigo out so SQLite's AUTOINCREMENT picks it. The eleven placeholders are filled by
     * bindToInsertStatement with start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MotivoDescarteImagem`(`nome_imagem_descarte_1`,`nome_imagem_descarte_2`,`nome_imagem_descarte_3`,`path_imagem_1`,`path_imagem_2`,`path_imagem_3`,`is_syncing_image_1`,`is_syncing_image_2`,`is_syncing_image_3`,`created_at`,`tire_serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Includes codigo as the first of twelve placeholders. bindToStatement fills it and then
     * shifts the remaining columns one position right.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MotivoDescarteImagem`(`codigo`,`nome_imagem_descarte_1`,`nome_imagem_descarte_2`,`nome_imagem_descarte_3`,`path_imagem_1`,`path_imagem_2`,`path_imagem_3`,`is_syncing_image_1`,`is_syncing_image_2`,`is_syncing_image_3`,`created_at`,`tire_serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Only codigo carries constraints. Every other column accepts NULL, which the bind methods
     * write whenever a model getter returns null.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `MotivoDescarteImagem`(`codigo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ON CONFLICT FAIL, `nome_imagem_descarte_1` TEXT, `nome_imagem_descarte_2` TEXT, `nome_imagem_descarte_3` TEXT, `path_imagem_1` TEXT, `path_imagem_2` TEXT, `path_imagem_3` TEXT, `is_syncing_image_1` INTEGER, `is_syncing_image_2` INTEGER, `is_syncing_image_3` INTEGER, `created_at` INTEGER, `tire_serial_number` TEXT)";
    }

    /**
     * Twelve SET placeholders are followed by a thirteenth for the WHERE clause, so
     * bindToUpdateStatement binds codigo twice.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MotivoDescarteImagem` SET `codigo`=?,`nome_imagem_descarte_1`=?,`nome_imagem_descarte_2`=?,`nome_imagem_descarte_3`=?,`path_imagem_1`=?,`path_imagem_2`=?,`path_imagem_3`=?,`is_syncing_image_1`=?,`is_syncing_image_2`=?,`is_syncing_image_3`=?,`created_at`=?,`tire_serial_number`=? WHERE `codigo`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MotivoDescarteImagem` WHERE `codigo`=?";
    }

    /**
     * The saver chooses between the two insert queries depending on whether the model already
     * carries a codigo, and writes any new id back through updateAutoIncrement.
     */
    @Override
    public final ModelSaver<MotivoDescarteImagemDb> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Keys are the backticked column names. The flags and the date go through their converters
     * only when non-null, so a null model field becomes a NULL column instead of reaching the
     * converter.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, MotivoDescarteImagemDb model) {
        values.put("`nome_imagem_descarte_1`", model.getNomeImagemDescarte1());
        values.put("`nome_imagem_descarte_2`", model.getNomeImagemDescarte2());
        values.put("`nome_imagem_descarte_3`", model.getNomeImagemDescarte3());
        values.put("`path_imagem_1`", model.getPathImagem1());
        values.put("`path_imagem_2`", model.getPathImagem2());
        values.put("`path_imagem_3`", model.getPathImagem3());
        values.put("`is_syncing_image_1`", model.isSyncingImage1() != null ? booleanConverter.getDBValue(model.isSyncingImage1()) : null);
        values.put("`is_syncing_image_2`", model.isSyncingImage2() != null ? booleanConverter.getDBValue(model.isSyncingImage2()) : null);
        values.put("`is_syncing_image_3`", model.isSyncingImage3() != null ? booleanConverter.getDBValue(model.isSyncingImage3()) : null);
        values.put("`created_at`", model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null);
        values.put("`tire_serial_number`", model.getTireSerialNumber());
    }

    /**
     * Adds codigo on top of the insert values, giving the full twelve-column set.
     */
    @Override
    public final void bindToContentValues(ContentValues values, MotivoDescarteImagemDb model) {
        values.put("`codigo`", model.getCodigo());
        bindToInsertValues(values, model);
    }

    /**
     * Positions are offset by start. With start 0 they fill the eleven placeholders of the insert
     * query; with start 1 they fill positions 2 to 12 of the compiled query. For example,
     * created_at goes to 10 + 1 = 11.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MotivoDescarteImagemDb model, int start) {
        statement.bindStringOrNull(1 + start, model.getNomeImagemDescarte1());
        statement.bindStringOrNull(2 + start, model.getNomeImagemDescarte2());
        statement.bindStringOrNull(3 + start, model.getNomeImagemDescarte3());
        statement.bindStringOrNull(4 + start, model.getPathImagem1());
        statement.bindStringOrNull(5 + start, model.getPathImagem2());
        statement.bindStringOrNull(6 + start, model.getPathImagem3());
        statement.bindNumberOrNull(7 + start, model.isSyncingImage1() != null ? booleanConverter.getDBValue(model.isSyncingImage1()) : null);
        statement.bindNumberOrNull(8 + start, model.isSyncingImage2() != null ? booleanConverter.getDBValue(model.isSyncingImage2()) : null);
        statement.bindNumberOrNull(9 + start, model.isSyncingImage3() != null ? booleanConverter.getDBValue(model.isSyncingImage3()) : null);
        statement.bindNumberOrNull(10 + start, model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null);
        statement.bindStringOrNull(11 + start, model.getTireSerialNumber());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MotivoDescarteImagemDb model) {
        // codigo takes position 1, which is why bindToInsertStatement is called with start 1.
        statement.bindLong(1, model.getCodigo());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MotivoDescarteImagemDb model) {
        // Position 1 writes codigo back into the SET list; the other columns follow at 2 to 12 in
        // the update query's order.
        statement.bindLong(1, model.getCodigo());
        statement.bindStringOrNull(2, model.getNomeImagemDescarte1());
        statement.bindStringOrNull(3, model.getNomeImagemDescarte2());
        statement.bindStringOrNull(4, model.getNomeImagemDescarte3());
        statement.bindStringOrNull(5, model.getPathImagem1());
        statement.bindStringOrNull(6, model.getPathImagem2());
        statement.bindStringOrNull(7, model.getPathImagem3());
        statement.bindNumberOrNull(8, model.isSyncingImage1() != null ? booleanConverter.getDBValue(model.isSyncingImage1()) : null);
        statement.bindNumberOrNull(9, model.isSyncingImage2() != null ? booleanConverter.getDBValue(model.isSyncingImage2()) : null);
        statement.bindNumberOrNull(10, model.isSyncingImage3() != null ? booleanConverter.getDBValue(model.isSyncingImage3()) : null);
        statement.bindNumberOrNull(11, model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null);
        statement.bindStringOrNull(12, model.getTireSerialNumber());
        // Position 13 is the WHERE codigo=? of the update query. Both codigo bindings use the same
        // value, so the row keeps its key.
        statement.bindLong(13, model.getCodigo());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MotivoDescarteImagemDb model) {
        statement.bindLong(1, model.getCodigo());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MotivoDescarteImagemDb model) {
        // The OrDefault getters fall back to the cursor's default when the column is absent from
        // the projection or holds NULL, so partial result sets still load.
        model.setCodigo(cursor.getLongOrDefault("codigo"));
        model.setNomeImagemDescarte1(cursor.getStringOrDefault("nome_imagem_descarte_1"));
        model.setNomeImagemDescarte2(cursor.getStringOrDefault("nome_imagem_descarte_2"));
        model.setNomeImagemDescarte3(cursor.getStringOrDefault("nome_imagem_descarte_3"));
        model.setPathImagem1(cursor.getStringOrDefault("path_imagem_1"));
        model.setPathImagem2(cursor.getStringOrDefault("path_imagem_2"));
        model.setPathImagem3(cursor.getStringOrDefault("path_imagem_3"));
        // Converted columns are read by hand. A missing column (index -1) or an SQL NULL hands
        // null to the converter instead of reading an int, so the model gets whatever the
        // converter yields for null.
        int index_isSyncingImage1 = cursor.getColumnIndex("is_syncing_image_1");
        if (index_isSyncingImage1 != -1 && !cursor.isNull(index_isSyncingImage1)) {
            model.setSyncingImage1(booleanConverter.getModelValue(cursor.getInt(index_isSyncingImage1)));
        } else {
            model.setSyncingImage1(booleanConverter.getModelValue(null));
        }
        int index_isSyncingImage2 = cursor.getColumnIndex("is_syncing_image_2");
        if (index_isSyncingImage2 != -1 && !cursor.isNull(index_isSyncingImage2)) {
            model.setSyncingImage2(booleanConverter.getModelValue(cursor.getInt(index_isSyncingImage2)));
        } else {
            model.setSyncingImage2(booleanConverter.getModelValue(null));
        }
        int index_isSyncingImage3 = cursor.getColumnIndex("is_syncing_image_3");
        if (index_isSyncingImage3 != -1 && !cursor.isNull(index_isSyncingImage3)) {
            model.setSyncingImage3(booleanConverter.getModelValue(cursor.getInt(index_isSyncingImage3)));
        } else {
            model.setSyncingImage3(booleanConverter.getModelValue(null));
        }
        // created_at is read as a long and turned into a Date by the date converter, with the same
        // missing-or-NULL fallback as the flags.
        int index_createdAt = cursor.getColumnIndex("created_at");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            model.setCreatedAt(dateConverter.getModelValue(cursor.getLong(index_createdAt)));
        } else {
            model.setCreatedAt(dateConverter.getModelValue(null));
        }
        model.setTireSerialNumber(cursor.getStringOrDefault("tire_serial_number"));
    }

    @Override
    public final boolean exists(MotivoDescarteImagemDb model, DatabaseWrapper wrapper) {
        // A codigo of 0 or less counts as unsaved and returns false without touching the database.
        // Otherwise a count query on the primary key decides.
        return model.getCodigo() > 0 && SQLite.selectCountOf()
                .from(MotivoDescarteImagemDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MotivoDescarteImagemDb model) {
        // The clause holds only codigo equality, which is the key exists counts against.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(codigo.eq(model.getCodigo()));
        return clause;
    }
}
