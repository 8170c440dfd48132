/*
 * Stores relatos in two places: a DBFlow table of RelatoDb rows that wait for their data and
 * photos to reach the server, and an older RELATO table that is read with raw SQLite so its rows
 * can be moved over. Each queued row carries two flags, sync_dados and sync_fotos. A row is
 * returned for syncing while either flag is false, the mark methods set the flags one at a time,
 * and a row is deleted only once both are true. Server operations build a Retrofit call from
 * RelatoRest, check the connection, run the call synchronously and pass the reply through
 * handleResponse. Alternatives are cached by unit and sector so choice lists work offline.
 */
package br.com.fenlalin.prolog.seguranca.relato.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.URLUtil;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.util.Base64Utils;
import br.com.fenlalin.prolog.commons.util.IoUtils;
import br.com.fenlalin.prolog.seguranca.relato.model.Pdv;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import static br.com.fenlalin.prolog.commons.util.FormatUtils.stringToTimestampBd;
import static br.com.fenlalin.prolog.commons.util.Preconditions.checkNotNull;
import static br.com.fenlalin.prolog.seguranca.relato.data.RelatoDataConverter.toAlternativaEntity;
import static br.com.fenlalin.prolog.seguranca.relato.data.RelatoDataConverter.toRelato;
import static br.com.fenlalin.prolog.seguranca.relato.data.RelatoDataConverter.toRelatoDb;
import static br.com.fenlalin.prolog.seguranca.relato.model.Relato.getImagesDirectory;

/**
 * Implementação da interface {@link RelatoRepositorio} que usa DBFlow para o armazenamento dos
 * relatos.
 */
public final class RelatoRepositorioImpl extends BaseRepositorio implements RelatoRepositorio {

    /**
     * Log tag for the debug messages written when relatos are deleted.
     */
    private static final String TAG = "RelatoRepositorioImpl";
    /**
     * Shared instance, created lazily by the first getInstance call and reused after that.
     */
    private static RelatoRepositorioImpl sInstance;

    /**
     * Private so that instances come only from getInstance.
     */
    private RelatoRepositorioImpl() {
    }

    /**
     * Returns the same instance on every call after the first.
     */
    public static RelatoRepositorioImpl getInstance() {
        if (sInstance == null) {
            sInstance = new RelatoRepositorioImpl();
        }

        return sInstance;
    }

    /**
     * Rejects a null relato before converting it, so toRelatoDb never receives null; with no
     * wrapper the row is saved through DBFlow's default database access.
     */
    @Override
    public void salvarRelato(@NonNull Relato relato) {
        checkNotNull(relato, "relato cannot be null!");
        insertRelato(null, toRelatoDb(relato));
    }

    /**
     * Works like the other overload, but a non-null wrapper makes the save run on that connection,
     * so the insert joins a transaction the caller already holds.
     */
    @Override
    public void salvarRelato(@Nullable DatabaseWrapper databaseWrapper, @NonNull Relato relato) {
        checkNotNull(relato, "relato cannot be null!");
        insertRelato(databaseWrapper, toRelatoDb(relato));
    }

    /**
     * Loads the stored row by codigo, changes only the data flag and writes the row back; the
     * result is DBFlow's update outcome, true when the row was updated.
     */
    @Override
    public boolean marcarDadosRelatoComoSincronizados(Long codRelato, boolean enviouDadosRelato) {
        checkNotNull(codRelato, "idRelato não pode ser null!");
        final RelatoDb relatoDb = getRelatoDb(codRelato);
        relatoDb.setSyncDados(enviouDadosRelato);
        return relatoDb.update();
    }

    /**
     * Like the data variant, but it changes only sync_fotos, so photos and data can be marked at
     * different moments of a sync.
     */
    @Override
    public boolean marcarFotosRelatoComoSincronizados(Long codRelato, boolean enviouFotosRelato) {
        checkNotNull(codRelato, "idRelato não pode ser null!");
        final RelatoDb relatoDb = getRelatoDb(codRelato);
        relatoDb.setSyncFotos(enviouFotosRelato);
        return relatoDb.update();
    }

    /**
     * Matches rows where either flag is false, so a relato whose data was sent but whose photos
     * were not (dados true, fotos false) is still returned; each row is converted with toRelato,
     * and no match gives an empty list.
     */
    @Override
    public List<Relato> getRelatosParaSincronizar() {
        final List<RelatoDb> relatosDb = SQLite.select()
                .from(RelatoDb.class)
                .where(RelatoDb_Table.sync_dados.eq(false))
                .or(RelatoDb_Table.sync_fotos.eq(false))
                .queryList();

        final List<Relato> relatos = new ArrayList<>();
        for (RelatoDb relatoDb : relatosDb) {
            relatos.add(toRelato(relatoDb));
        }
        return relatos;
    }

    /**
     * Returns true only when a row with this codigo exists and its sync_fotos is false;
     * querySingle yields null when nothing matches, so an unknown codigo also gives false.
     */
    @Override
    public boolean temFotosParaSincronizar(Long codRelato) {
        final RelatoDb relatoDb = SQLite.select()
                .from(RelatoDb.class)
                .where(RelatoDb_Table.codigo.eq(codRelato))
                .and(RelatoDb_Table.sync_fotos.eq(false))
                .querySingle();
        return relatoDb != null;
    }

    /**
     * Deletes the fully synced rows one at a time and counts only the deletes that DBFlow reports
     * as done; for example, three synced rows where one delete returns false give 2.
     */
    @Override
    public int deletaTodosRelatosJaSincronizados() {
        int relatosDeletados = 0;
        final List<RelatoDb> relatosSincronizados = getRelatosDbSincronizados();
        for (RelatoDb relatoDb : relatosSincronizados) {
            if (relatoDb.delete()) {
                relatosDeletados++;
            }
        }

        ProLogger.d(TAG, "Deletou " + relatosDeletados + " relato(s)");
        return relatosDeletados;
    }

    /**
     * Saves one AlternativaRelatoDb per alternative, each stamped with the colaborador's unit and
     * sector codes; getAlternativasRelatoBancoLocal later filters on those two codes, and an empty
     * list saves nothing.
     */
    @Override
    public void insertAlternativasRelato(List<Alternativa> alternativas, Colaborador colaborador) {
        for (Alternativa a : alternativas) {
            final AlternativaRelatoDb alternativaRelatoDb = new AlternativaRelatoDb();
            alternativaRelatoDb.setAlternativa(a.alternativa);
            alternativaRelatoDb.setCodigo(a.codigo);
            alternativaRelatoDb.setCodUnidade(colaborador.unidade.codigo);
            alternativaRelatoDb.setCodSetor(colaborador.setor.codigo);
            alternativaRelatoDb.setTipo(a.tipo);
            alternativaRelatoDb.save();
        }
    }

    /**
     * Both codes are required because together they form the filter; the results come back sorted
     * ascending by the alternative text and are turned back into Alternativa objects by
     * toAlternativaEntity.
     */
    @Override
    public List<Alternativa> getAlternativasRelatoBancoLocal(Long codUnidade, Long codSetor) {
        checkNotNull(codUnidade, "codUnidade não pode ser null");
        checkNotNull(codSetor, "codSetor não pode ser null");

        final List<AlternativaRelatoDb> alternativasRelatosDb = SQLite.select()
                .from(AlternativaRelatoDb.class)
                .where(AlternativaRelatoDb_Table.codUnidade.eq(codUnidade))
                .and(AlternativaRelatoDb_Table.codSetor.eq(codSetor))
                .orderBy(OrderBy.fromProperty(AlternativaRelatoDb_Table.alternativa).ascending())
                .queryList();
        return toAlternativaEntity(alternativasRelatosDb);
    }

    /**
     * Sends a new relato to the server. The connection check runs before the call is built, and
     * execute() blocks the calling thread until the reply arrives. A result from handleResponse
     * that is not ok raises a plain Exception with no message, so RelatoSyncEngine never reaches
     * its step that marks the data as synced.
     */
    @Override
    public void insertServer(@NonNull Context context, @NonNull Relato relato) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(relato, "relato não pode ser null");
        ensureNetworkConnection(context);
        // The type parameter is the app's own Response wrapper, written out in full because
        // retrofit2.Response is also imported here.
        final Response<br.com.fenlalin.prolog.commons.network.Response> response =
                getRestService(RelatoRest.class).insert(relato).execute();
        if (!handleResponse(response).isOk()) {
            throw new Exception();
        }
    }

    /**
     * Same steps as insertServer, but the relato goes by PUT to the classificar path.
     */
    @Override
    public void classificar(@NonNull Context context, @NonNull Relato relato) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(relato, "relato não pode ser null");
        ensureNetworkConnection(context);
        final Response<br.com.fenlalin.prolog.commons.network.Response> response =
                getRestService(RelatoRest.class).classificar(relato).execute();
        if (!handleResponse(response).isOk()) {
            throw new Exception();
        }
    }

    /**
     * Same steps as insertServer, with a PUT to the fechar path.
     */
    @Override
    public void fechar(@NonNull Context context, @NonNull Relato relato) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(relato, "relato não pode ser null");
        ensureNetworkConnection(context);
        final Response<br.com.fenlalin.prolog.commons.network.Response> response =
                getRestService(RelatoRest.class).fechar(relato).execute();
        if (!handleResponse(response).isOk()) {
            throw new Exception();
        }
    }

    /**
     * Fetches one page of the colaborador's relatos with the given status. limit and offset select
     * the page, while latitude, longitude and isOrderByDate are passed unchanged as query
     * parameters. The returned list is whatever handleResponse yields for the reply.
     */
    @Override
    public List<Relato> getByColaborador(@NonNull Context context,
                                         @NonNull String status,
                                         @NonNull Long cpfColaborador,
                                         int limit,
                                         long offset,
                                         double latitude,
                                         double longitude,
                                         boolean isOrderByDate) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(status, "status não pode ser null");
        checkNotNull(cpfColaborador, "cpf não pode ser null");
        ensureNetworkConnection(context);
        final Call<List<Relato>> call = getRestService(RelatoRest.class)
                .getByColaborador(status,
                        cpfColaborador,
                        limit,
                        offset,
                        latitude,
                        longitude,
                        isOrderByDate);
        final Response<List<Relato>> response = call.execute();
        return handleResponse(response);
    }

    /**
     * Same checks, paging and parameters as getByColaborador, sent to the path that excludes the
     * given cpf.
     */
    @Override
    public List<Relato> getAllExcetoColaborador(@NonNull Context context,
                                                @NonNull String status,
                                                @NonNull Long cpfColaborador,
                                                int limit,
                                                long offset,
                                                double latitude,
                                                double longitude,
                                                boolean isOrderByDate) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(status, "status não pode ser null");
        checkNotNull(cpfColaborador, "cpf não pode ser null");
        ensureNetworkConnection(context);
        final Call<List<Relato>> call = getRestService(RelatoRest.class)
                .getAllExcetoColaborador(status,
                        cpfColaborador,
                        limit,
                        offset,
                        latitude,
                        longitude,
                        isOrderByDate);
        final Response<List<Relato>> response = call.execute();
        return handleResponse(response);
    }

    /**
     * Same checks and parameters as getByColaborador, sent to the classificados path.
     */
    @Override
    public List<Relato> getClassificadosByColaborador(@NonNull Context context,
                                                      @NonNull String status,
                                                      @NonNull Long cpfColaborador,
                                                      int limit,
                                                      long offset,
                                                      double latitude,
                                                      double longitude,
                                                      boolean isOrderByDate) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(status, "status não pode ser null");
        checkNotNull(cpfColaborador, "cpf não pode ser null");
        ensureNetworkConnection(context);
        final Call<List<Relato>> call = getRestService(RelatoRest.class)
                .getClassificadosByColaborador(status,
                        cpfColaborador,
                        limit,
                        offset,
                        latitude,
                        longitude,
                        isOrderByDate);
        final Response<List<Relato>> response = call.execute();
        return handleResponse(response);
    }

    /**
     * Same checks and parameters as getByColaborador, sent to the fechados path.
     */
    @Override
    public List<Relato> getFechadosByColaborador(@NonNull Context context,
                                                 @NonNull String status,
                                                 @NonNull Long cpfColaborador,
                                                 int limit,
                                                 long offset,
                                                 double latitude,
                                                 double longitude,
                                                 boolean isOrderByDate) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(status, "status não pode ser null");
        checkNotNull(cpfColaborador, "cpf não pode ser null");
        ensureNetworkConnection(context);
        final Call<List<Relato>> call = getRestService(RelatoRest.class)
                .getFechadosByColaborador(status,
                        cpfColaborador,
                        limit,
                        offset,
                        latitude,
                        longitude,
                        isOrderByDate);
        final Response<List<Relato>> response = call.execute();
        return handleResponse(response);
    }

    /**
     * Pages through the relatos of one unit and status; unlike the colaborador queries, it sends
     * no location or ordering parameters.
     */
    @Override
    public List<Relato> getAll(@NonNull Context context, @NonNull Long codUnidade,
                               @NonNull String status, int limit, long offset) throws Exception {
        checkNotNull(context, "context não pode ser null");
        checkNotNull(codUnidade, "codUnidade não pode ser null");
        checkNotNull(status, "status não pode ser null");
        ensureNetworkConnection(context);
        final Call<List<Relato>> call = getRestService(RelatoRest.class)
                .getAll(codUnidade, status, limit, offset);
        final Response<List<Relato>> response = call.execute();
        return handleResponse(response);
    }

    /**
     * Lê os relatos salvos na tabela antiga RELATO do banco local.
     */
    @Override
    public List<Relato> getRelatosAntigos(@NonNull Context context) {
        checkNotNull(context, "context não pode ser nullo!");

        // Reads the old table through the database handle from Injection, outside DBFlow.
        final SQLiteDatabase db = Injection.provideDatabase(context).getReadableDatabase();
        Cursor c = null;
        try {
            // The return value is computed before the finally block runs, so the cursor is closed
            // both after a normal read and when createRelatos throws, for example on a missing
            // column.
            c = db.rawQuery("SELECT * FROM RELATO", null);
            return createRelatos(context, c);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    @Override
    public void deletaRelatoAntigo(@NonNull Context context, @NonNull Relato r) {
        checkNotNull(context, "context não pode ser nullo!");
        checkNotNull(r, "relato não pode ser nullo!");

        final SQLiteDatabase db = Injection.provideDatabase(context).getWritableDatabase();
        String codigoString = String.valueOf(r.codigo);
        String[] whereArgs = new String[]{codigoString};
        // Deletes the old row whose _ID equals the relato's codigo, passed as a bound argument; a
        // codigo with no matching row deletes nothing.
        db.delete("RELATO", "_ID = ?", whereArgs);
        ProLogger.d(TAG, "Deletou " + codigoString + " relato(s)");
    }

    /**
     * Converte um {@link Cursor} para uma lista de {@link Relato}.
     *
     * @param context O Context.
     * @param c       O cursor.
     * @return A lista de relatos.
     */
    private List<Relato> createRelatos(@NonNull Context context, @NonNull Cursor c) {
        final List<Relato> relatos = new ArrayList<>();
        // moveToFirst returns false for an empty cursor, which gives an empty list; otherwise the
        // do-while reads the first row before it advances.
        if (c.moveToFirst()) {
            do {
                relatos.add(readRelato(context, c));
            } while (c.moveToNext());
        }
        return relatos;
    }

    /**
     * Converte um {@link Cursor} para um {@link Relato}.
     *
     * @param context O Context.
     * @param c       O cursor.
     * @return O relato.
     */
    private Relato readRelato(@NonNull Context context, @NonNull Cursor c) {
        final Relato r = new Relato();
        // Each getColumnIndexOrThrow call throws IllegalArgumentException when the old table lacks
        // that column, which ends the whole read.
        r.codigo = c.getLong(c.getColumnIndexOrThrow("_ID"));
        r.colaboradorRelato = new Colaborador(c.getLong(c.getColumnIndexOrThrow("CPF_COLABORADOR")));
        final Alternativa alternativa = new Alternativa();
        alternativa.codigo = c.getLong(c.getColumnIndexOrThrow("COD_ALTERNATIVA_SELECIONADA"));
        alternativa.tipo = c.getInt(c.getColumnIndexOrThrow("TIPO_ALTERNATIVA"));
        r.alternativa = alternativa;
        r.descricao = c.getString(c.getColumnIndexOrThrow("RESPOSTA_OUTROS"));
        // The stored local date-time text is parsed with stringToTimestampBd.
        r.dataLocal = stringToTimestampBd(c.getString(c.getColumnIndexOrThrow("DATA_HORA_LOCAL")));
        r.latitude = c.getString(c.getColumnIndexOrThrow("LATITUDE"));
        r.longitude = c.getString(c.getColumnIndexOrThrow("LONGITUDE"));
        r.urlFoto1 = c.getString(c.getColumnIndexOrThrow("URL_FOTO_1"));
        r.urlFoto2 = c.getString(c.getColumnIndexOrThrow("URL_FOTO_2"));
        r.urlFoto3 = c.getString(c.getColumnIndexOrThrow("URL_FOTO_3"));
        final String pdvString = c.getString(c.getColumnIndexOrThrow("CODIGO_PDV"));
        // A row without a PDV code leaves pdv at whatever value a new Relato starts with.
        if (pdvString != null) {
            final Pdv pdv = new Pdv();
            pdv.codigo = pdvString;
            r.pdv = pdv;
        }
        // Must run after the photo URLs are set, because createFotosRelato takes its file names
        // from them and skips any slot whose URL is null.
        createFotosRelato(context, c, r);
        return r;
    }

    /**
     * Cria a representação do arquivo no disco das fotos do relato.
     *
     * @param context O Context.
     * @param c       The cursor.
     * @param r       The relato.
     */
    private void createFotosRelato(@NonNull Context context, @NonNull Cursor c, @NonNull Relato r) {
        // Slot 0 holds photo 1 and slot 2 holds photo 3. A slot stays null unless both the base64
        // content and its URL are present, and the array always has three entries.
        final S3Foto[] fotosRelato = new S3Foto[3];
        String base64Foto1 = c.getString(c.getColumnIndexOrThrow("BASE64_FOTO_1"));
        if (base64Foto1 != null && r.urlFoto1 != null) {
            // With no content disposition or MIME type, guessFileName takes the name from the last
            // path segment of the URL, so a URL ending in /foto1.jpg gives foto1.jpg in the images
            // directory.
            final String fileName = URLUtil.guessFileName(r.urlFoto1, null, null);
            final File file = new File(getImagesDirectory(context), fileName);
            IoUtils.writeBytes(file, Base64Utils.toBytes(base64Foto1));
            // The S3Foto links the local file to its name and URL; RelatoSyncEngine later uploads
            // the file under that name.
            fotosRelato[0] = S3Foto.create(file, fileName, r.urlFoto1);
        }

        // Same steps for the second photo.
        String base64Foto2 = c.getString(c.getColumnIndexOrThrow("BASE64_FOTO_2"));
        if (base64Foto2 != null && r.urlFoto2 != null) {
            final String fileName = URLUtil.guessFileName(r.urlFoto2, null, null);
            final File file = new File(getImagesDirectory(context), fileName);
            IoUtils.writeBytes(file, Base64Utils.toBytes(base64Foto2));
            fotosRelato[1] = S3Foto.create(file, fileName, r.urlFoto2);
        }

        // Same steps for the third photo.
        String base64Foto3 = c.getString(c.getColumnIndexOrThrow("BASE64_FOTO_3"));
        if (base64Foto3 != null && r.urlFoto3 != null) {
            final String fileName = URLUtil.guessFileName(r.urlFoto3, null, null);
            final File file = new File(getImagesDirectory(context), fileName);
            IoUtils.writeBytes(file, Base64Utils.toBytes(base64Foto3));
            fotosRelato[2] = S3Foto.create(file, fileName, r.urlFoto3);
        }
        // Assigned even when every slot is null, so relatos read from the old table always have a
        // non-null fotosRelato.
        r.fotosRelato = fotosRelato;
    }

    /**
     * Insere o {@link RelatoDb} no banco de dados local.
     *
     * @param db       O {@link DatabaseWrapper}, caso já exista uma transação em curso.
     * @param relatoDb O {@link RelatoDb} a ser inserido.
     */
    private void insertRelato(@Nullable DatabaseWrapper db, @NonNull RelatoDb relatoDb) {
        // Without a wrapper, DBFlow's plain save is used; otherwise the save runs on the caller's
        // wrapper, and so inside the caller's transaction.
        if (db == null) {
            relatoDb.save();
        } else {
            relatoDb.save(db);
        }
    }

    /**
     * Returns the row with this codigo, or null when querySingle finds none.
     */
    private RelatoDb getRelatoDb(Long codRelato) {
        return SQLite.select()
                .from(RelatoDb.class)
                .where(RelatoDb_Table.codigo.eq(codRelato))
                .querySingle();
    }

    /**
     * A row lands here only when neither flag is false, so no row is returned both here and by
     * getRelatosParaSincronizar.
     */
    private List<RelatoDb> getRelatosDbSincronizados() {
        return SQLite.select()
                .from(RelatoDb.class)
                .where(RelatoDb_Table.sync_fotos.eq(true))
                .and(RelatoDb_Table.sync_dados.eq(true))
                .queryList();
    }
}
