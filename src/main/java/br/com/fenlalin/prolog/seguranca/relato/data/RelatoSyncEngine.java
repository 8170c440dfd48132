package br.com.fenlalin.prolog.seguranca.relato.data;

import android.content.Context;
import android.support.annotation.NonNull;

import br.com.fenlalin.prolog.commons.aws.AmazonS3Manager;
import br.com.fenlalin.prolog.commons.aws.PrologBucket;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import java.io.File;
import java.util.List;

/**
 * Responsável por realizar a sincronização com a nuvem de todos os relatos registrardos no banco da
 * sqlite.
 */
final class RelatoSyncEngine {

    private static final String TAG = "RelatoSyncEngine";

    /**
     * Envia todos os relatos que estão no banco local para a nuvem.
     */
    void sync(@NonNull final Context context,
              @NonNull final RelatoRepositorio relatoRepositorio) throws Throwable {
        // For each relato the photos are sent and marked first, then the data. Any throw aborts
        // the whole loop and skips the delete. Flags already persisted keep finished steps from
        // being repeated on the next run.
        final List<Relato> relatos = relatoRepositorio.getRelatosParaSincronizar();
        if (!relatos.isEmpty()) {
            for (Relato relato : relatos) {
                // Photos already marked as sent are skipped. A relato whose upload succeeded but
                // whose data send failed only resends its data.
                if (relatoRepositorio.temFotosParaSincronizar(relato.codigo)) {
                    sendFotosRelato(relato);
                    relatoRepositorio.marcarFotosRelatoComoSincronizados(relato.codigo, true);
                    relato.removeAllFotos();

                    ProLogger.d(TAG, "Imagens do relato " + relato.codigo + " sincronizadas");
                }

                sendDadosRelato(context, relatoRepositorio, relato);
                relatoRepositorio.marcarDadosRelatoComoSincronizados(relato.codigo, true);

                ProLogger.d(TAG, "Dados do relato " + relato.codigo + " sincronizados");
                relato.removeAllFotos();
            }

            // Após ter enviado todos os relatos para a nuvem, deletamos os relatos já sincronizados
            // do banco.
            relatoRepositorio.deletaTodosRelatosJaSincronizados();
        } else {
            ProLogger.d(TAG, "Nenhum relato para sicronizar");
        }
    }

    /**
     * Envia os dados do relato para a nuvem.
     *
     * @param context             O Context.
     * @param relatoRepositorio   O repositório de relatos.
     * @param relato              O relato a ser enviado.
     * @throws Exception Lança uma exceção caso o envio dos dados falhe.
     */
    private void sendDadosRelato(@NonNull final Context context,
                                 @NonNull final RelatoRepositorio relatoRepositorio,
                                 @NonNull final Relato relato) throws Exception {
        relatoRepositorio.insertServer(context, relato);
    }

    /**
     * Envia as fotos do relato para a nuvem.
     *
     * @param relato              O relato a ser enviado.
     * @throws Exception Lança uma exceção caso o envio das fotos falhe.
     */
    private void sendFotosRelato(@NonNull final Relato relato) throws Exception {
        // Null slots mark photos that were never captured or had no URL, so they are skipped.
        if (relato.fotosRelato != null) {
            for (S3Foto foto : relato.fotosRelato) {
                if (foto != null) {
                    sendFile(foto.getFile(), foto.getNomeFoto());
                }
            }
        }
    }

    /**
     * Envia a foto para a nuvem.
     *
     * @param file     O arquivo da foto.
     * @param fileName O nome da foto.
     */
    private void sendFile(@NonNull final File file, @NonNull final String fileName) throws Exception {
        // A missing file cannot be recovered by a later run, so it is skipped and the sync goes on.
        if (file.exists()) {
            AmazonS3Manager.getInstance().sendFile(PrologBucket.INCIDENT_REPORT, fileName, file);
            ProLogger.d(TAG, "Arquivo " + file.getName() + " enviado com sucesso!");
        } else {
            ProLogger.d(TAG, "Arquivo " + file.getName() + " não encontrado, envio ignorado");
        }
    }
}
