/*
 * Opens the local SQLite file through one shared helper and builds or upgrades its schema from the
 * SQL that each SQLProvider supplies. A new file gets every provider's create statement, and an
 * older file gets every provider's upgrade transactions, provider by provider in list order. A
 * static helper closes a helper, a database and a cursor together.
 */
package br.com.fenlalin.prolog.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Classe Helper para criacao e manutencao do banco SQLite local.
 */
public class Database extends SQLiteOpenHelper {

    //nome do banco
    private static final String NOME_BANCO = "oprojeto.sqlite";

    //versão do banco de dados, sempre que o banco é atualizado, deve ser criado um novo script de update para não perder
    //as informações que já estão no banco
    private static final int VERSAO_BANCO = 3;
    /**
     * Set by getInstance on the first call and returned by every later one.
     */
    private static Database sInstance;
    /**
     * Built with the helper; the list order is the order in which tables are created and upgraded.
     */
    private final List<SQLProvider> mProviders = SQLProvidersFactory.createProviders();

    public static Database getInstance(@NonNull final Context context) {
        if (sInstance == null) {
            synchronized (Database.class) {
                if (sInstance == null) {
                    sInstance = new Database(context);
                }
            }
        }
        return sInstance;
    }

    private Database(Context context) {
        // When the file is opened, its stored schema version is compared with VERSAO_BANCO to
        // choose between onCreate and onUpgrade.
        super(context, NOME_BANCO, null, VERSAO_BANCO);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (int i = 0; i < mProviders.size(); i++) {
            db.execSQL(mProviders.get(i).provideCreateTable());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int i = 0; i < mProviders.size(); i++) {
            executeTransactions(db, mProviders.get(i).provideUpgradeStatements(oldVersion, newVersion));
        }
    }

    private void executeTransactions(@NonNull final SQLiteDatabase db,
                                     @Nullable final List<Transaction> transactions) {
        // A null list means the provider has nothing to run for this version range.
        if(transactions == null) {
            return;
        }

        for (int i = 0; i < transactions.size(); i++) {
            final Transaction transaction = transactions.get(i);
            // A batch group is committed only if every statement runs: an exception skips
            // setTransactionSuccessful, so endTransaction does not commit, and the exception still
            // leaves onUpgrade. Non-batch statements run one at a time, so those before a failing
            // one stay applied.
            if (transaction.isBatch()) {
                db.beginTransaction();
                try {
                    executeStatements(db, transaction.getStatements());
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } else {
                executeStatements(db, transaction.getStatements());
            }
        }
    }

    private void executeStatements(@NonNull final SQLiteDatabase db, @NonNull final String[] statements) throws SQLException {
        for (int i = 0; i < statements.length; i++) {
            db.execSQL(statements[i]);
        }
    }

    public static void close(Database db, SQLiteDatabase dtb, Cursor c) {
        if (db != null) {
            db.close();
        }
        if (dtb != null) {
            dtb.close();
        }
        if (c != null) {
            c.close();
        }
    }
}
