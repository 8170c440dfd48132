/*
 * Maps IntervaloMarcacaoDb objects to and from the SQLite table `IntervaloMarcacao` for DBFlow.
 * Column properties are declared as static fields and used to build typed queries. Each write path
 * (ContentValues, prebuilt insert, full insert, update, delete) copies model fields into
 * positional placeholders, and the position numbers must match the column order in the SQL strings
 * at the end of the class. Reads go through loadFromCursor, and the two Date fields pass through
 * one DateConverter taken from the database holder at construction. The row key `codigo` is stored
 * in the model's codMarcacaoLocal field and is assigned by SQLite on insert.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * Adapter DBFlow looks up by model class, so the date property getters below depend on this class
 * being the registered adapter for IntervaloMarcacaoDb.
 */
public final class IntervaloMarcacaoDb_Table extends ModelAdapter<IntervaloMarcacaoDb> {
  /**
   * Primary Key
   */
  public static final Property<Long> codigo = new Property<>(IntervaloMarcacaoDb.class, "codigo");

  /**
   * Column names here can differ from the model's field names: `codigo` is codMarcacaoLocal,
   * `tipoMarcacao` is tipoMarcacaoIntervalo and `dataHoraMarcacao` is dataHoraMaracao, so look at
   * the bind methods before renaming either side.
   */
  public static final Property<Long> codTipoIntervalo = new Property<>(IntervaloMarcacaoDb.class, "codTipoIntervalo");

  public static final Property<Long> codUnidade = new Property<>(IntervaloMarcacaoDb.class, "codUnidade");

  public static final Property<Long> cpfColaborador = new Property<>(IntervaloMarcacaoDb.class, "cpfColaborador");

  /**
   * Stored as an INTEGER column but queried as a Date, so comparisons in queries go through the
   * same converter used when binding rows.
   */
  public static final TypeConvertedProperty<Long, Date> dataNascimentoColaborador = new TypeConvertedProperty<>(IntervaloMarcacaoDb.class, "dataNascimentoColaborador", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      // Resolves the converter lazily through FlowManager's adapter instance rather than a static
      // reference, because dateConverter is an instance field set only in the constructor.
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((IntervaloMarcacaoDb_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
      }
    });

  public static final TypeConvertedProperty<Long, Date> dataHoraMarcacao = new TypeConvertedProperty<>(IntervaloMarcacaoDb.class, "dataHoraMarcacao", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((IntervaloMarcacaoDb_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
      }
    });

  public static final Property<String> fonteDataHora = new Property<>(IntervaloMarcacaoDb.class, "fonteDataHora");

  public static final Property<String> tipoMarcacao = new Property<>(IntervaloMarcacaoDb.class, "tipoMarcacao");

  public static final Property<String> justificativaEstouro = new Property<>(IntervaloMarcacaoDb.class, "justificativaEstouro");

  public static final Property<String> justificativaTempoRecomendado = new Property<>(IntervaloMarcacaoDb.class, "justificativaTempoRecomendado");

  public static final Property<String> latitude = new Property<>(IntervaloMarcacaoDb.class, "latitude");

  public static final Property<String> longitude = new Property<>(IntervaloMarcacaoDb.class, "longitude");

  public static final Property<Long> codMarcacaoServidor = new Property<>(IntervaloMarcacaoDb.class, "codMarcacaoServidor");

  public static final Property<Long> codMarcacaoVinculoLocal = new Property<>(IntervaloMarcacaoDb.class, "codMarcacaoVinculoLocal");

  public static final Property<Long> codMarcacaoVinculoServidor = new Property<>(IntervaloMarcacaoDb.class, "codMarcacaoVinculoServidor");

  public static final Property<Integer> versaoAppMomentoMarcacao = new Property<>(IntervaloMarcacaoDb.class, "versaoAppMomentoMarcacao");

  public static final Property<String> deviceId = new Property<>(IntervaloMarcacaoDb.class, "deviceId");

  public static final Property<String> deviceImei = new Property<>(IntervaloMarcacaoDb.class, "deviceImei");

  public static final Property<Integer> androidApiVersion = new Property<>(IntervaloMarcacaoDb.class, "androidApiVersion");

  public static final Property<Long> deviceUptimeMarcacaoMillis = new Property<>(IntervaloMarcacaoDb.class, "deviceUptimeMarcacaoMillis");

  public static final Property<String> marcaDevice = new Property<>(IntervaloMarcacaoDb.class, "marcaDevice");

  public static final Property<String> modeloDevice = new Property<>(IntervaloMarcacaoDb.class, "modeloDevice");

  /**
   * Stored as INTEGER 1 or 0; the model field is a primitive boolean, so it is never null when
   * written.
   */
  public static final Property<Boolean> sincronizado = new Property<>(IntervaloMarcacaoDb.class, "sincronizado");

  /**
   * Order is codigo followed by the 22 columns in the same order as the placeholders of
   * getCompiledStatementQuery, 23 properties in all.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{codigo, codTipoIntervalo, codUnidade, cpfColaborador, dataNascimentoColaborador, dataHoraMarcacao, fonteDataHora, tipoMarcacao, justificativaEstouro, justificativaTempoRecomendado, latitude, longitude, codMarcacaoServidor, codMarcacaoVinculoLocal, codMarcacaoVinculoServidor, versaoAppMomentoMarcacao, deviceId, deviceImei, androidApiVersion, deviceUptimeMarcacaoMillis, marcaDevice, modeloDevice, sincronizado};

  /**
   * Shared by binding, cursor loading and the two TypeConvertedProperty getters, so all Date
   * values use one conversion.
   */
  private final DateConverter dateConverter;

  public IntervaloMarcacaoDb_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast means the holder must register a DateConverter for Date; another converter type for
    // Date would throw ClassCastException here.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<IntervaloMarcacaoDb> getModelClass() {
    return IntervaloMarcacaoDb.class;
  }

  @Override
  public final IntervaloMarcacaoDb newInstance() {
    return new IntervaloMarcacaoDb();
  }

  @Override
  public final Property getProperty(String name) {
    // Lets callers pass a name with or without backticks, because every case label below is the
    // backticked form; "codigo" and "`codigo`" both reach the first case.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`codigo`": {
        return codigo;
      }
      case "`codTipoIntervalo`": {
        return codTipoIntervalo;
      }
      case "`codUnidade`": {
        return codUnidade;
      }
      case "`cpfColaborador`": {
        return cpfColaborador;
      }
      case "`dataNascimentoColaborador`": {
        return dataNascimentoColaborador;
      }
      case "`dataHoraMarcacao`": {
        return dataHoraMarcacao;
      }
      case "`fonteDataHora`": {
        return fonteDataHora;
      }
      case "`tipoMarcacao`": {
        return tipoMarcacao;
      }
      case "`justificativaEstouro`": {
        return justificativaEstouro;
      }
      case "`justificativaTempoRecomendado`": {
        return justificativaTempoRecomendado;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`codMarcacaoServidor`": {
        return codMarcacaoServidor;
      }
      case "`codMarcacaoVinculoLocal`": {
        return codMarcacaoVinculoLocal;
      }
      case "`codMarcacaoVinculoServidor`": {
        return codMarcacaoVinculoServidor;
      }
      case "`versaoAppMomentoMarcacao`": {
        return versaoAppMomentoMarcacao;
      }
      case "`deviceId`": {
        return deviceId;
      }
      case "`deviceImei`": {
        return deviceImei;
      }
      case "`androidApiVersion`": {
        return androidApiVersion;
      }
      case "`deviceUptimeMarcacaoMillis`": {
        return deviceUptimeMarcacaoMillis;
      }
      case "`marcaDevice`": {
        return marcaDevice;
      }
      case "`modeloDevice`": {
        return modeloDevice;
      }
      case "`sincronizado`": {
        return sincronizado;
      }
      // Names are matched exactly and case-sensitively, so a field name such as "codMarcacaoLocal"
      // or "tipoMarcacaoIntervalo" lands here even though those fields are stored.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(IntervaloMarcacaoDb model, Number id) {
    // Called with the id SQLite assigned after an insert, so the in-memory model then carries the
    // same key as its row.
    model.codMarcacaoLocal = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(IntervaloMarcacaoDb model) {
    return model.codMarcacaoLocal;
  }

  @Override
  public final ModelSaver<IntervaloMarcacaoDb> createSingleModelSaver() {
    // This saver uses getInsertStatementQuery without `codigo` when the id is unset, then writes
    // the new id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      IntervaloMarcacaoDb model) {
    // `codigo` is left out so SQLite assigns it; bindToContentValues adds it when an explicit key
    // is needed.
    values.put("`codTipoIntervalo`", model.codTipoIntervalo);
    values.put("`codUnidade`", model.codUnidade);
    values.put("`cpfColaborador`", model.cpfColaborador);
    // Null dates are passed as null instead of converted; the creation query marks this column NOT
    // NULL ON CONFLICT FAIL, so a model with a null date fails to insert.
    values.put("`dataNascimentoColaborador`", model.dataNascimentoColaborador != null ? dateConverter.getDBValue(model.dataNascimentoColaborador) : null);
    values.put("`dataHoraMarcacao`", model.dataHoraMaracao != null ? dateConverter.getDBValue(model.dataHoraMaracao) : null);
    values.put("`fonteDataHora`", model.fonteDataHora);
    values.put("`tipoMarcacao`", model.tipoMarcacaoIntervalo);
    values.put("`justificativaEstouro`", model.justificativaEstouro);
    values.put("`justificativaTempoRecomendado`", model.justificativaTempoRecomendado);
    values.put("`latitude`", model.latitude);
    values.put("`longitude`", model.longitude);
    values.put("`codMarcacaoServidor`", model.codMarcacaoServidor);
    values.put("`codMarcacaoVinculoLocal`", model.codMarcacaoVinculoLocal);
    values.put("`codMarcacaoVinculoServidor`", model.codMarcacaoVinculoServidor);
    values.put("`versaoAppMomentoMarcacao`", model.versaoAppMomentoMarcacao);
    values.put("`deviceId`", model.deviceId);
    values.put("`deviceImei`", model.deviceImei);
    values.put("`androidApiVersion`", model.androidApiVersion);
    values.put("`deviceUptimeMarcacaoMillis`", model.deviceUptimeMarcacaoMillis);
    values.put("`marcaDevice`", model.marcaDevice);
    values.put("`modeloDevice`", model.modeloDevice);
    // ContentValues gets an int 1 or 0 here, matching the 1L/0L written by the statement binders.
    values.put("`sincronizado`", model.sincronizado ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, IntervaloMarcacaoDb model) {
    // The key goes in first, then the same 22 columns as an insert, giving the full 23-column row.
    values.put("`codigo`", model.codMarcacaoLocal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      IntervaloMarcacaoDb model, int start) {
    // Positions are 1-based and offset by start: with start 0 they fill the 22 placeholders of
    // getInsertStatementQuery, and with start 1 (from bindToStatement) they fill placeholders 2 to
    // 23 of getCompiledStatementQuery.
    statement.bindNumberOrNull(1 + start, model.codTipoIntervalo);
    statement.bindNumberOrNull(2 + start, model.codUnidade);
    statement.bindNumberOrNull(3 + start, model.cpfColaborador);
    statement.bindNumberOrNull(4 + start, model.dataNascimentoColaborador != null ? dateConverter.getDBValue(model.dataNascimentoColaborador) : null);
    statement.bindNumberOrNull(5 + start, model.dataHoraMaracao != null ? dateConverter.getDBValue(model.dataHoraMaracao) : null);
    statement.bindStringOrNull(6 + start, model.fonteDataHora);
    statement.bindStringOrNull(7 + start, model.tipoMarcacaoIntervalo);
    statement.bindStringOrNull(8 + start, model.justificativaEstouro);
    statement.bindStringOrNull(9 + start, model.justificativaTempoRecomendado);
    statement.bindStringOrNull(10 + start, model.latitude);
    statement.bindStringOrNull(11 + start, model.longitude);
    statement.bindNumberOrNull(12 + start, model.codMarcacaoServidor);
    statement.bindNumberOrNull(13 + start, model.codMarcacaoVinculoLocal);
    statement.bindNumberOrNull(14 + start, model.codMarcacaoVinculoServidor);
    statement.bindNumberOrNull(15 + start, model.versaoAppMomentoMarcacao);
    statement.bindStringOrNull(16 + start, model.deviceId);
    statement.bindStringOrNull(17 + start, model.deviceImei);
    statement.bindNumberOrNull(18 + start, model.androidApiVersion);
    statement.bindNumberOrNull(19 + start, model.deviceUptimeMarcacaoMillis);
    statement.bindStringOrNull(20 + start, model.marcaDevice);
    statement.bindStringOrNull(21 + start, model.modeloDevice);
    // Bound with bindLong rather than bindNumberOrNull because the field is a primitive and can't
    // be null.
    statement.bindLong(22 + start, model.sincronizado ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, IntervaloMarcacaoDb model) {
    // Placeholder 1 of the compiled query is `codigo`; a null id binds NULL, which the
    // AUTOINCREMENT key then fills in.
    statement.bindNumberOrNull(1, model.codMarcacaoLocal);
    // Offset 1 shifts every column one place right, for example codTipoIntervalo goes from
    // position 1 to position 2.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      IntervaloMarcacaoDb model) {
    // Positions 1 to 23 follow the SET list of getUpdateStatementQuery, so the key is rewritten
    // with its own value.
    statement.bindNumberOrNull(1, model.codMarcacaoLocal);
    statement.bindNumberOrNull(2, model.codTipoIntervalo);
    statement.bindNumberOrNull(3, model.codUnidade);
    statement.bindNumberOrNull(4, model.cpfColaborador);
    statement.bindNumberOrNull(5, model.dataNascimentoColaborador != null ? dateConverter.getDBValue(model.dataNascimentoColaborador) : null);
    statement.bindNumberOrNull(6, model.dataHoraMaracao != null ? dateConverter.getDBValue(model.dataHoraMaracao) : null);
    statement.bindStringOrNull(7, model.fonteDataHora);
    statement.bindStringOrNull(8, model.tipoMarcacaoIntervalo);
    statement.bindStringOrNull(9, model.justificativaEstouro);
    statement.bindStringOrNull(10, model.justificativaTempoRecomendado);
    statement.bindStringOrNull(11, model.latitude);
    statement.bindStringOrNull(12, model.longitude);
    statement.bindNumberOrNull(13, model.codMarcacaoServidor);
    statement.bindNumberOrNull(14, model.codMarcacaoVinculoLocal);
    statement.bindNumberOrNull(15, model.codMarcacaoVinculoServidor);
    statement.bindNumberOrNull(16, model.versaoAppMomentoMarcacao);
    statement.bindStringOrNull(17, model.deviceId);
    statement.bindStringOrNull(18, model.deviceImei);
    statement.bindNumberOrNull(19, model.androidApiVersion);
    statement.bindNumberOrNull(20, model.deviceUptimeMarcacaoMillis);
    statement.bindStringOrNull(21, model.marcaDevice);
    statement.bindStringOrNull(22, model.modeloDevice);
    statement.bindLong(23, model.sincronizado ? 1L : 0L);
    // The WHERE `codigo`=? placeholder is number 24, after the 23 SET values, and also takes
    // codMarcacaoLocal, so the row is matched by the model's current key.
    statement.bindNumberOrNull(24, model.codMarcacaoLocal);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      IntervaloMarcacaoDb model) {
    // Only parameter of getDeleteStatementQuery; a null key matches no row because `codigo`=NULL
    // is never true in SQLite.
    statement.bindNumberOrNull(1, model.codMarcacaoLocal);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, IntervaloMarcacaoDb model) {
    // Columns are found by name rather than position, so a cursor over any subset of columns still
    // loads; absent or NULL numeric columns become null.
    model.codMarcacaoLocal = cursor.getLongOrDefault("codigo", null);
    model.codTipoIntervalo = cursor.getLongOrDefault("codTipoIntervalo", null);
    model.codUnidade = cursor.getLongOrDefault("codUnidade", null);
    model.cpfColaborador = cursor.getLongOrDefault("cpfColaborador", null);
    // A column index of -1 means the cursor lacks the column; that case and a NULL value both take
    // the else branch.
    int index_dataNascimentoColaborador = cursor.getColumnIndex("dataNascimentoColaborador");
    if (index_dataNascimentoColaborador != -1 && !cursor.isNull(index_dataNascimentoColaborador)) {
      model.dataNascimentoColaborador = dateConverter.getModelValue(cursor.getLong(index_dataNascimentoColaborador));
    } else {
      // The missing case still goes through the converter rather than assigning null directly, so
      // whatever the converter returns for null is what the model gets.
      model.dataNascimentoColaborador = dateConverter.getModelValue(null);
    }
    int index_dataHoraMarcacao = cursor.getColumnIndex("dataHoraMarcacao");
    if (index_dataHoraMarcacao != -1 && !cursor.isNull(index_dataHoraMarcacao)) {
      model.dataHoraMaracao = dateConverter.getModelValue(cursor.getLong(index_dataHoraMarcacao));
    } else {
      model.dataHoraMaracao = dateConverter.getModelValue(null);
    }
    // String columns use the default form, which leaves the field null when the column is absent
    // or NULL.
    model.fonteDataHora = cursor.getStringOrDefault("fonteDataHora");
    model.tipoMarcacaoIntervalo = cursor.getStringOrDefault("tipoMarcacao");
    model.justificativaEstouro = cursor.getStringOrDefault("justificativaEstouro");
    model.justificativaTempoRecomendado = cursor.getStringOrDefault("justificativaTempoRecomendado");
    model.latitude = cursor.getStringOrDefault("latitude");
    model.longitude = cursor.getStringOrDefault("longitude");
    model.codMarcacaoServidor = cursor.getLongOrDefault("codMarcacaoServidor", null);
    model.codMarcacaoVinculoLocal = cursor.getLongOrDefault("codMarcacaoVinculoLocal", null);
    model.codMarcacaoVinculoServidor = cursor.getLongOrDefault("codMarcacaoVinculoServidor", null);
    // Integer columns are boxed, so a missing version stays null instead of becoming 0.
    model.versaoAppMomentoMarcacao = cursor.getIntOrDefault("versaoAppMomentoMarcacao", null);
    model.deviceId = cursor.getStringOrDefault("deviceId");
    model.deviceImei = cursor.getStringOrDefault("deviceImei");
    model.androidApiVersion = cursor.getIntOrDefault("androidApiVersion", null);
    model.deviceUptimeMarcacaoMillis = cursor.getLongOrDefault("deviceUptimeMarcacaoMillis", null);
    model.marcaDevice = cursor.getStringOrDefault("marcaDevice");
    model.modeloDevice = cursor.getStringOrDefault("modeloDevice");
    // Handled by hand because the field is a primitive boolean and can't receive null.
    int index_sincronizado = cursor.getColumnIndex("sincronizado");
    if (index_sincronizado != -1 && !cursor.isNull(index_sincronizado)) {
      model.sincronizado = cursor.getBoolean(index_sincronizado);
    } else {
      // Rows written before this column held a value, or cursors without it, read as not
      // synchronized.
      model.sincronizado = false;
    }
  }

  @Override
  public final boolean exists(IntervaloMarcacaoDb model, DatabaseWrapper wrapper) {
    // A non-null key of zero or below returns false without querying; a positive key or a null key
    // runs a count query on `codigo`. For example, key 5 counts rows with `codigo`=5, and key -1
    // returns false at once.
    return ((model.codMarcacaoLocal != null && model.codMarcacaoLocal > 0) || model.codMarcacaoLocal == null) && SQLite.selectCountOf()
    .from(IntervaloMarcacaoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(IntervaloMarcacaoDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is the only condition, so exists, update and delete all identify a row only by
    // codMarcacaoLocal.
    clause.and(codigo.eq(model.codMarcacaoLocal));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must agree with the column bound at position 1 in bindToStatement and bindToDeleteStatement.
    return "codigo";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Used with bindToStatement: 23 columns, 23 placeholders, with `codigo` included so an
    // existing key can be written explicitly.
    return "INSERT INTO `IntervaloMarcacao`(`codigo`,`codTipoIntervalo`,`codUnidade`,`cpfColaborador`,`dataNascimentoColaborador`,`dataHoraMarcacao`,`fonteDataHora`,`tipoMarcacao`,`justificativaEstouro`,`justificativaTempoRecomendado`,`latitude`,`longitude`,`codMarcacaoServidor`,`codMarcacaoVinculoLocal`,`codMarcacaoVinculoServidor`,`versaoAppMomentoMarcacao`,`deviceId`,`deviceImei`,`androidApiVersion`,`deviceUptimeMarcacaoMillis`,`marcaDevice`,`modeloDevice`,`sincronizado`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The first eight columns fail the statement on NULL, while all later columns accept NULL;
    // dates are INTEGER because the converter stores them as numbers.
    return "CREATE TABLE IF NOT EXISTS `IntervaloMarcacao`(`codigo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ON CONFLICT FAIL, `codTipoIntervalo` INTEGER NOT NULL ON CONFLICT FAIL, `codUnidade` INTEGER NOT NULL ON CONFLICT FAIL, `cpfColaborador` INTEGER NOT NULL ON CONFLICT FAIL, `dataNascimentoColaborador` INTEGER NOT NULL ON CONFLICT FAIL, `dataHoraMarcacao` INTEGER NOT NULL ON CONFLICT FAIL, `fonteDataHora` TEXT NOT NULL ON CONFLICT FAIL, `tipoMarcacao` TEXT NOT NULL ON CONFLICT FAIL, `justificativaEstouro` TEXT, `justificativaTempoRecomendado` TEXT, `latitude` TEXT, `longitude` TEXT, `codMarcacaoServidor` INTEGER, `codMarcacaoVinculoLocal` INTEGER, `codMarcacaoVinculoServidor` INTEGER, `versaoAppMomentoMarcacao` INTEGER, `deviceId` TEXT, `deviceImei` TEXT, `androidApiVersion` INTEGER, `deviceUptimeMarcacaoMillis` INTEGER, `marcaDevice` TEXT, `modeloDevice` TEXT, `sincronizado` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Single parameter bound by bindToDeleteStatement.
    return "DELETE FROM `IntervaloMarcacao` WHERE `codigo`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `codigo` so SQLite generates it; 22 placeholders, bound by bindToInsertStatement
    // with start 0.
    return "INSERT INTO `IntervaloMarcacao`(`codTipoIntervalo`,`codUnidade`,`cpfColaborador`,`dataNascimentoColaborador`,`dataHoraMarcacao`,`fonteDataHora`,`tipoMarcacao`,`justificativaEstouro`,`justificativaTempoRecomendado`,`latitude`,`longitude`,`codMarcacaoServidor`,`codMarcacaoVinculoLocal`,`codMarcacaoVinculoServidor`,`versaoAppMomentoMarcacao`,`deviceId`,`deviceImei`,`androidApiVersion`,`deviceUptimeMarcacaoMillis`,`marcaDevice`,`modeloDevice`,`sincronizado`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`IntervaloMarcacao`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Paired with bindToUpdateStatement, which binds 24 values: 23 in SET and the key again for
    // WHERE.
    return "UPDATE `IntervaloMarcacao` SET `codigo`=?,`codTipoIntervalo`=?,`codUnidade`=?,`cpfColaborador`=?,`dataNascimentoColaborador`=?,`dataHoraMarcacao`=?,`fonteDataHora`=?,`tipoMarcacao`=?,`justificativaEstouro`=?,`justificativaTempoRecomendado`=?,`latitude`=?,`longitude`=?,`codMarcacaoServidor`=?,`codMarcacaoVinculoLocal`=?,`codMarcacaoVinculoServidor`=?,`versaoAppMomentoMarcacao`=?,`deviceId`=?,`deviceImei`=?,`androidApiVersion`=?,`deviceUptimeMarcacaoMillis`=?,`marcaDevice`=?,`modeloDevice`=?,`sincronizado`=? WHERE `codigo`=?";
  }
}
