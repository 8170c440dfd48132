package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/**
 * The holder DBFlow's annotation processor generates for this app (it was missing from the
 * tree). FlowManager loads it by name. It registers the type converters the generated *_Table
 * classes look up with getTypeConverterForClass (Date and Boolean), then the app's one database,
 * {@link br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase}, whose generated definition
 * adds every table adapter and migration. Converters come first because the table adapters read
 * them in their constructors.
 */
@SuppressWarnings("ALL")
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  /**
   * Needs a public no-argument constructor, because FlowManager creates this class by name.
   */
  public GeneratedDatabaseHolder() {
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(Date.class, new DateConverter());
    putDatabase(new ProLogDbFlowDatabaseProLogDbFlowDatabase_Database(this));
  }
}
