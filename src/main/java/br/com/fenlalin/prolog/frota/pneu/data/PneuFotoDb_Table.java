/*
 * Maps PneuFotoDb objects to rows of the SQLite table `PneuFotoCadastro` through DBFlow's
 * ModelAdapter contract, so the library can create the table, save, update, delete and load photo
 * records. The static Property fields name each column for query building, and getProperty turns a
 * column-name string back into one of them. Each bind method fills ContentValues or a prepared
 * statement in the exact placeholder order of its matching SQL string, and loadFromCursor reads
 * the same columns back. Boolean and Date fields pass through converters taken from the
 * DatabaseHolder in the constructor, so every bind and load relies on that construction having
 * run.
 */
package br.com.fenlalin.prolog.frota.pneu.data;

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

public final class PneuFotoDb_Table extends ModelAdapter<PneuFotoDb> {

    public static final Property<Long> codigo = new Property<>(PneuFotoDb.class, "codigo");

    public static final Property<Long> cod_pneu = new Property(PneuFotoDb.class, "cod_pneu");

    public static final Property<Long> cod_unidade = new Property(PneuFotoDb.class, "cod_unidade");

    public static final Property<Long> cod_empresa = new Property(PneuFotoDb.class, "cod_empresa");

    public static final Property<Long> cpf_responsavel_cadastro = new Property(PneuFotoDb.class, "cpf_responsavel_cadastro");

    public static final Property<String> nome_foto = new Property(PneuFotoDb.class, "nome_foto");

    public static final Property<String> path_foto = new Property(PneuFotoDb.class, "path_foto");

    public static final Property<String> url_foto = new Property(PneuFotoDb.class, "url_foto");

    /**
     * The converter is fetched at query time from the adapter instance that FlowManager has
     * registered, because it lives in an instance field set by the constructor. The
     * Integer/Boolean type pair means the flag is stored as a number and read back as a Boolean.
     */
    public static final TypeConvertedProperty<Integer, Boolean> is_syncing = new TypeConvertedProperty(PneuFotoDb.class, "is_syncing",
            true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((PneuFotoDb_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
    });

    /**
     * Same lookup pattern as is_syncing, with the Date held in the column as a Long.
     */
    public static final TypeConvertedProperty<Long, Date> created_at = new TypeConvertedProperty(PneuFotoDb.class, "created_at",
            true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((PneuFotoDb_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
    });

    public static final Property<String> serial_number = new Property(PneuFotoDb.class, "serial_number");

    /**
     * The order here matches the column order of the creation query and the compiled insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codigo, cod_pneu, cod_unidade, cod_empresa, cpf_responsavel_cadastro, nome_foto, path_foto, url_foto, is_syncing, created_at, serial_number};

    /**
     * Both casts in the constructor throw ClassCastException at construction if the holder
     * registers a different converter class for Date or Boolean.
     */
    private final DateConverter global_typeConverterDateConverter;

    private final BooleanConverter global_typeConverterBooleanConverter;

    public PneuFotoDb_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
        global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final Class<PneuFotoDb> getModelClass() {
        return PneuFotoDb.class;
    }

    @Override
    public final PneuFotoDb newInstance() {
        return new PneuFotoDb();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "url_foto" and "`url_foto`" both match
        // the quoted cases below. Any other name, including a column of another table, throws
        // IllegalArgumentException instead of returning null.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`url_foto`":
                return url_foto;
            case "`cod_empresa`":
                return cod_empresa;
            case "`created_at`":
                return created_at;
            case "`nome_foto`":
                return nome_foto;
            case "`serial_number`":
                return serial_number;
            case "`path_foto`":
                return path_foto;
            case "`is_syncing`":
                return is_syncing;
            case "`codigo`":
                return codigo;
            case "`cpf_responsavel_cadastro`":
                return cpf_responsavel_cadastro;
            case "`cod_pneu`":
                return cod_pneu;
            case "`cod_unidade`":
                return cod_unidade;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the key generated by an insert and stores it as a long; number must not be null or
     * longValue throws.
     */
    @Override
    public final void updateAutoIncrement(PneuFotoDb pneuFotoDb, Number number) {
        pneuFotoDb.setCodigo(number.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(PneuFotoDb pneuFotoDb) {
        return pneuFotoDb.getCodigo();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "codigo";
    }

    /**
     * This saver works with the two insert queries below: one leaves codigo out so SQLite assigns
     * it, and the compiled one writes an explicit codigo.
     */
    @Override
    public final ModelSaver<PneuFotoDb> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    /**
     * Eleven placeholders, codigo first; bindToStatement fills them by binding codigo at 1 and
     * then calling bindToInsertStatement with start 1.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PneuFotoCadastro`(`codigo`,`cod_pneu`,`cod_unidade`,`cod_empresa`,`cpf_responsavel_cadastro`,`nome_foto`,`path_foto`,`url_foto`,`is_syncing`,`created_at`,`serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The key and the four code columns are NOT NULL ON CONFLICT FAIL, so saving a model with
        // a null cod_pneu, cod_unidade, cod_empresa or cpf_responsavel_cadastro fails the
        // statement. The remaining columns accept null.
        return "CREATE TABLE IF NOT EXISTS `PneuFotoCadastro`(`codigo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ON CONFLICT FAIL, `cod_pneu` INTEGER NOT NULL ON CONFLICT FAIL, `cod_unidade` INTEGER NOT NULL ON CONFLICT FAIL, `cod_empresa` INTEGER NOT NULL ON CONFLICT FAIL, `cpf_responsavel_cadastro` INTEGER NOT NULL ON CONFLICT FAIL, `nome_foto` TEXT, `path_foto` TEXT, `url_foto` TEXT, `is_syncing` INTEGER, `created_at` INTEGER, `serial_number` TEXT)";
    }

    /**
     * Leaves codigo out so SQLite's AUTOINCREMENT supplies it. Keys are backtick-quoted to match
     * the quoted column names used in the queries.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, PneuFotoDb pneuFotoDb) {
        contentValues.put("`cod_pneu`", pneuFotoDb.getCodPneu());
        contentValues.put("`cod_unidade`", pneuFotoDb.getCodUnidade());
        contentValues.put("`cod_empresa`", pneuFotoDb.getCodEmpresa());
        contentValues.put("`cpf_responsavel_cadastro`", pneuFotoDb.getCpfResponsavelCadastro());
        contentValues.put("`nome_foto`", pneuFotoDb.getNomeFoto());
        contentValues.put("`path_foto`", pneuFotoDb.getPathFoto());
        contentValues.put("`url_foto`", pneuFotoDb.getUrlFoto());
        // The converter is called only for a non-null flag; a null flag is stored as SQL NULL, not
        // converted. created_at on the next line follows the same rule.
        contentValues.put("`is_syncing`", pneuFotoDb.isSyncing() != null ? this.global_typeConverterBooleanConverter.getDBValue(pneuFotoDb.isSyncing()) : null);
        contentValues.put("`created_at`", pneuFotoDb.getCreatedAt() != null ? this.global_typeConverterDateConverter.getDBValue(pneuFotoDb.getCreatedAt()) : null);
        contentValues.put("`serial_number`", pneuFotoDb.getSerialNumber());
    }

    /**
     * Adds codigo and then delegates, giving all eleven columns for writes that must carry the
     * existing key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, PneuFotoDb pneuFotoDb) {
        contentValues.put("`codigo`", pneuFotoDb.getCodigo());
        bindToInsertValues(contentValues, pneuFotoDb);
    }

    /**
     * start shifts every placeholder index. With start 0 the ten values fill placeholders 1 to 10
     * of getInsertStatementQuery; with start 1, as from bindToStatement, they fill 2 to 11 of the
     * compiled query, after codigo at 1.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PneuFotoDb pneuFotoDb, int start) {
        databaseStatement.bindNumberOrNull(start + 1, pneuFotoDb.getCodPneu());
        databaseStatement.bindNumberOrNull(start + 2, pneuFotoDb.getCodUnidade());
        databaseStatement.bindNumberOrNull(start + 3, pneuFotoDb.getCodEmpresa());
        databaseStatement.bindNumberOrNull(start + 4, pneuFotoDb.getCpfResponsavelCadastro());
        databaseStatement.bindStringOrNull(start + 5, pneuFotoDb.getNomeFoto());
        databaseStatement.bindStringOrNull(start + 6, pneuFotoDb.getPathFoto());
        databaseStatement.bindStringOrNull(start + 7, pneuFotoDb.getUrlFoto());
        databaseStatement.bindNumberOrNull(start + 8, pneuFotoDb.isSyncing() != null ? this.global_typeConverterBooleanConverter.getDBValue(pneuFotoDb.isSyncing()) : null);
        databaseStatement.bindNumberOrNull(start + 9, pneuFotoDb.getCreatedAt() != null ? this.global_typeConverterDateConverter.getDBValue(pneuFotoDb.getCreatedAt()) : null);
        databaseStatement.bindStringOrNull(start + 10, pneuFotoDb.getSerialNumber());
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, PneuFotoDb pneuFotoDb) {
        databaseStatement.bindNumberOrNull(1, pneuFotoDb.getCodigo());
        bindToInsertStatement(databaseStatement, pneuFotoDb, 1);
    }

    /**
     * Matches getUpdateStatementQuery: placeholders 1 to 11 are the SET list and 12 is the WHERE
     * key. codigo is bound twice, so an update writes the key back unchanged and targets the row
     * with that key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PneuFotoDb pneuFotoDb) {
        databaseStatement.bindNumberOrNull(1, pneuFotoDb.getCodigo());
        databaseStatement.bindNumberOrNull(2, pneuFotoDb.getCodPneu());
        databaseStatement.bindNumberOrNull(3, pneuFotoDb.getCodUnidade());
        databaseStatement.bindNumberOrNull(4, pneuFotoDb.getCodEmpresa());
        databaseStatement.bindNumberOrNull(5, pneuFotoDb.getCpfResponsavelCadastro());
        databaseStatement.bindStringOrNull(6, pneuFotoDb.getNomeFoto());
        databaseStatement.bindStringOrNull(7, pneuFotoDb.getPathFoto());
        databaseStatement.bindStringOrNull(8, pneuFotoDb.getUrlFoto());
        databaseStatement.bindNumberOrNull(9, pneuFotoDb.isSyncing() != null ? this.global_typeConverterBooleanConverter.getDBValue(pneuFotoDb.isSyncing()) : null);
        databaseStatement.bindNumberOrNull(10, pneuFotoDb.getCreatedAt() != null ? this.global_typeConverterDateConverter.getDBValue(pneuFotoDb.getCreatedAt()) : null);
        databaseStatement.bindStringOrNull(11, pneuFotoDb.getSerialNumber());
        databaseStatement.bindNumberOrNull(12, pneuFotoDb.getCodigo());
    }

    /**
     * Binds only the key for the single placeholder of getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PneuFotoDb pneuFotoDb) {
        databaseStatement.bindNumberOrNull(1, pneuFotoDb.getCodigo());
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `PneuFotoCadastro` SET `codigo`=?,`cod_pneu`=?,`cod_unidade`=?,`cod_empresa`=?,`cpf_responsavel_cadastro`=?,`nome_foto`=?,`path_foto`=?,`url_foto`=?,`is_syncing`=?,`created_at`=?,`serial_number`=? WHERE `codigo`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PneuFotoCadastro`(`cod_pneu`,`cod_unidade`,`cod_empresa`,`cpf_responsavel_cadastro`,`nome_foto`,`path_foto`,`url_foto`,`is_syncing`,`created_at`,`serial_number`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PneuFotoCadastro` WHERE `codigo`=?";
    }

    @Override
    public final String getTableName() {
        return "`PneuFotoCadastro`";
    }

    /**
     * Columns are read by name, so a cursor with a partial projection leaves the missing fields
     * null, matching the null defaults below.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, PneuFotoDb pneuFotoDb) {
        pneuFotoDb.setCodigo(flowCursor.getLongOrDefault("codigo", (Long) null));
        pneuFotoDb.setCodPneu(flowCursor.getLongOrDefault("cod_pneu", (Long) null));
        pneuFotoDb.setCodUnidade(flowCursor.getLongOrDefault("cod_unidade", (Long) null));
        pneuFotoDb.setCodEmpresa(flowCursor.getLongOrDefault("cod_empresa", (Long) null));
        pneuFotoDb.setCpfResponsavelCadastro(flowCursor.getLongOrDefault("cpf_responsavel_cadastro", (Long) null));
        pneuFotoDb.setNomeFoto(flowCursor.getStringOrDefault("nome_foto"));
        pneuFotoDb.setPathFoto(flowCursor.getStringOrDefault("path_foto"));
        pneuFotoDb.setUrlFoto(flowCursor.getStringOrDefault("url_foto"));
        // getColumnIndex returns -1 when the projection lacks the column. Then, as for a SQL NULL,
        // the converter receives null instead of a value read from the cursor.
        int columnIndex = flowCursor.getColumnIndex("is_syncing");
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            pneuFotoDb.setSyncing(this.global_typeConverterBooleanConverter.getModelValue(null));
        } else {
            pneuFotoDb.setSyncing(this.global_typeConverterBooleanConverter.getModelValue(Integer.valueOf(flowCursor.getInt(columnIndex))));
        }
        int columnIndex2 = flowCursor.getColumnIndex("created_at");
        if (columnIndex2 == -1 || flowCursor.isNull(columnIndex2)) {
            pneuFotoDb.setCreatedAt(this.global_typeConverterDateConverter.getModelValue(null));
        } else {
            pneuFotoDb.setCreatedAt(this.global_typeConverterDateConverter.getModelValue(Long.valueOf(flowCursor.getLong(columnIndex2))));
        }
        pneuFotoDb.setSerialNumber(flowCursor.getStringOrDefault("serial_number"));
    }

    /**
     * The guard returns false without a query only when codigo is non-null and at most 0, for
     * example 0 or -3. A null codigo and any positive codigo fall through to a count query on the
     * primary key clause.
     */
    @Override
    public final boolean exists(PneuFotoDb pneuFotoDb, DatabaseWrapper databaseWrapper) {
        if ((pneuFotoDb.getCodigo() == null || pneuFotoDb.getCodigo() <= 0) && pneuFotoDb.getCodigo() != null) {
            return false;
        }
        return SQLite.selectCountOf().from(PneuFotoDb.class).where(getPrimaryConditionClause(pneuFotoDb)).hasData(databaseWrapper);
    }

    /**
     * The primary key is codigo alone, so exists and the DBFlow operations that use this clause
     * match rows on that column only.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(PneuFotoDb pneuFotoDb) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(codigo.eq(pneuFotoDb.getCodigo()));
        return clause;
    }
}
