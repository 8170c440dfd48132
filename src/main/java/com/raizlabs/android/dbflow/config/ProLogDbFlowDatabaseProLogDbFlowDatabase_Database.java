/*
 * Registers the table adapters and schema migrations for a DBFlow database named "ProLog" at
 * schema version 17, and reports its fixed settings. The constructor needs a DatabaseHolder: it
 * builds each table adapter against this definition, adds it to the holder, and files each
 * migration under the schema version it belongs to. The overrides then tell DBFlow which database
 * class this definition backs, its name and version, and that foreign keys, backups and
 * consistency checks are off.
 */
package com.raizlabs.android.dbflow.config;

import br.com.fenlalin.prolog.commons.aws.AmazonCredentialsDb_Table;
import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase;
import br.com.fenlalin.prolog.database.models.AutenticacaoDb;
import br.com.fenlalin.prolog.database.models.AutenticacaoDb_Table;
import br.com.fenlalin.prolog.frota.pneu.data.PneuFotoDb_Table;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagemDb_Table;
import br.com.fenlalin.prolog.gente.intervalo.data.CargoIntervaloDb_Table;
import br.com.fenlalin.prolog.gente.intervalo.data.local.CargoTiposIntervaloDb_Table;
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloDb_Table;
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloMarcacaoDb;
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloMarcacaoDb_Table;
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloUnidadeDb_Table;
import br.com.fenlalin.prolog.gente.intervalo.data.local.MarcacaoTokenUnidadeDb_Table;
import br.com.fenlalin.prolog.gente.intervalo.data.local.TipoIntervaloDb_Table;
import br.com.fenlalin.prolog.seguranca.relato.data.AlternativaRelatoDb;
import br.com.fenlalin.prolog.seguranca.relato.data.AlternativaRelatoDb_Table;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoDb_Table;

/**
 * This is generated code. Please do not modify. Look in {@link br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase}
 * for the adapter definition of this DB.
 * <p>
 * In this class, it maps out the actual schema definition based on the tables defined in the database. This is what
 * helps {@link ProLogDbFlowDatabase} work.
 */
@SuppressWarnings("ALL")
public final class ProLogDbFlowDatabaseProLogDbFlowDatabase_Database extends DatabaseDefinition {
  /**
   * Registration happens in the constructor, so every adapter and migration exists before DBFlow
   * opens or upgrades the database file; each adapter gets this definition as its owner.
   */
  public ProLogDbFlowDatabaseProLogDbFlowDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new AlternativaRelatoDb_Table(this), holder);
    addModelAdapter(new AmazonCredentialsDb_Table(this), holder);
    addModelAdapter(new AutenticacaoDb_Table(this), holder);
    addModelAdapter(new CargoIntervaloDb_Table(this), holder);
    addModelAdapter(new CargoTiposIntervaloDb_Table(this), holder);
    addModelAdapter(new ColaboradorIntervaloDb_Table(holder, this), holder);
    addModelAdapter(new IntervaloMarcacaoDb_Table(holder, this), holder);
    addModelAdapter(new IntervaloUnidadeDb_Table(this), holder);
    addModelAdapter(new MarcacaoTokenUnidadeDb_Table(this), holder);
    addModelAdapter(new MotivoDescarteImagemDb_Table(holder, this), holder);
    addModelAdapter(new PneuFotoDb_Table(holder, this), holder);
    addModelAdapter(new RelatoDb_Table(this), holder);
    addModelAdapter(new TipoIntervaloDb_Table(this), holder);
    // Each migration is keyed by the schema version it brings the database to; DBFlow runs those
    // keyed above the stored version, up to 17. For example, a file at version 12 gets the
    // migrations filed under 13 through 17, while versions with no entry, such as 10 or 12, add no
    // step.
    addMigration(17, new ProLogDbFlowDatabase.DropWrongAndAddRightColumnMotivoDescarte());
    addMigration(16, new ProLogDbFlowDatabase.AddInfoIsSyncingPneuFoto());
    addMigration(15, new ProLogDbFlowDatabase.AddInfoTipoJornadaTipoIntervalo());
    addMigration(14, new ProLogDbFlowDatabase.AddInfosDeviceMarcacaoIntervalo(IntervaloMarcacaoDb.class));
    // Two migrations share version 13, so both run when an older database is upgraded past 12.
    addMigration(13, new ProLogDbFlowDatabase.InvalidaVersaoDadosUnidade());
    addMigration(13, new ProLogDbFlowDatabase.AddVinculoMarcacaoIntervalo(IntervaloMarcacaoDb.class));
    addMigration(11, new ProLogDbFlowDatabase.OldTableRelatoMigration());
    addMigration(9, new ProLogDbFlowDatabase.AddLatitudeLongitudeOnMarcacaoIntervalo(IntervaloMarcacaoDb.class));
    addMigration(8, new ProLogDbFlowDatabase.AddCodCargoOnColaboradorIntervalo());
    addMigration(5, new ProLogDbFlowDatabase.DropPneusTableMigration());
    addMigration(4, new ProLogDbFlowDatabase.AddNumeroTentativasDelete(AutenticacaoDb.class));
    addMigration(3, new ProLogDbFlowDatabase.AddTipoToAlternativaRelatoDb(AlternativaRelatoDb.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return ProLogDbFlowDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Because this returns false, DBFlow does not turn on SQLite foreign key enforcement, so
    // references between these tables are not checked by the database.
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // Raising this number is what causes the migrations keyed at the new versions to run; it
    // matches 17, the highest key used in the constructor.
    return 17;
  }

  @Override
  public final String getDatabaseName() {
    return "ProLog";
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }
}
