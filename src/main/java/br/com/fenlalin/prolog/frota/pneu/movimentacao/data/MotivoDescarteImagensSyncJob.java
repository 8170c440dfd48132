/*
 * Background job that sends every stored discard image row, trying each of its three slots. When
 * no rows remain and the summary screen flag is off, it deletes the local images directory.
 * runJobImmediately replaces any scheduled request for the tag with one that starts now and
 * retries with a linear 30-minute backoff. Any exception in onRunJob is logged and turns into a
 * reschedule.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.data;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo.ResumoMovimentacaoActivity;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class MotivoDescarteImagensSyncJob extends Job {

    public static final String TAG = "motivo_descarte_imagens_sync_job";

    private static final long BACKOFF_MS = TimeUnit.MINUTES.toMillis(30);

    @Override
    protected Result onRunJob(Params params) {
        try {
            final MovimentacaoRepositorio movimentacaoRepositorio = Injection.provideMovimentacaoRepositorio();
            List<MotivoDescarteImagemDb> imagens = movimentacaoRepositorio.getMotivoDescarteImagens();

            for (MotivoDescarteImagemDb imagem : imagens) {
                // Slots are numbered 1 to 3 here, matching the _1, _2 and _3 columns.
                for (int index = 1; index < 4; index++) {
                    MotivoDescarteImagensSender.INSTANCE.syncImage(
                            getContext(), imagem, index, movimentacaoRepositorio, () -> Unit.INSTANCE, e -> {
                                throw new IllegalArgumentException("reeschedule job");
                            });
                }
            }

            // The rows are read again after the loop. The directory is kept while
            // ResumoMovimentacaoActivity.sIsActive is true.
            if (movimentacaoRepositorio.getMotivoDescarteImagens().isEmpty() && !ResumoMovimentacaoActivity.sIsActive) {
                Files.deleteQuietly(MovimentacaoDescarte.getImagesDirectory(getContext()));
            }
            return Result.SUCCESS;
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao executar Job", e);
            return Result.RESCHEDULE;
        }
    }

    public static void runJobImmediately() {
        if (!JobManager.instance().getAllJobRequestsForTag(MotivoDescarteImagensSyncJob.TAG).isEmpty()) {
            //Já tem um job agendado
            //Cancelamos esse job, para criar um novo, com o o BACKOFF em milisegundos setado
            //dessa forma, estamos executando o job imeditamente agora
            JobManager.instance().cancelAllForTag(MotivoDescarteImagensSyncJob.TAG);
        }

        ProLogger.d(TAG, "runJobImmediately: executando Job");
        // Executando agora
        new JobRequest.Builder(MotivoDescarteImagensSyncJob.TAG)
                .startNow()
                .setBackoffCriteria(BACKOFF_MS, JobRequest.BackoffPolicy.LINEAR)
                .build()
                .schedule();
    }

}
