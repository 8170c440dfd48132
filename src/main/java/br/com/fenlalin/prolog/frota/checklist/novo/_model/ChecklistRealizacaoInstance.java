/*
 * Keeps one process-wide checklist in progress, and a set of image files whose deletion is
 * deferred until it is applied. setup installs a checklist and empties the pending set. The static
 * methods all work on that single instance. deleteNotUsedImages and deleteAllImages walk each
 * pergunta and its NOK alternativas and call their deleteAllImages. addPendingDeleteImage records
 * files to remove later. removePendingDeleteImagesFromPergunta strips those paths from a
 * pergunta's model, and applyPendingDeleteImages deletes the files on disk and empties the set.
 */
package br.com.fenlalin.prolog.frota.checklist.novo._model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.commons.util.PendingFileDelete;

import com.annimon.stream.Stream;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Responsável por gerenciar o objeto de checklist que esta sendo realizado pelo usuário.
 */
public final class ChecklistRealizacaoInstance {

    // Objeto singleton.
    private static final ChecklistRealizacaoInstance INSTANCE = new ChecklistRealizacaoInstance();

    /**
     * Null until setup is called; every reader below checks for null first, except getChecklist,
     * which returns it as is.
     */
    private ChecklistRealizacaoAndroid checklist;

    // Imagens pendentes de exclusão do dispositivo.
    private final Set<PendingFileDelete> pendingFileDeletes = new HashSet<>();

    /**
     * The pending set is emptied before the new checklist is stored, so deletions recorded for an
     * earlier checklist are dropped without any file being removed.
     */
    public static void setup(@NonNull final ChecklistRealizacaoAndroid checklistRealizacao) {
        INSTANCE.pendingFileDeletes.clear();
        INSTANCE.checklist = checklistRealizacao;
    }

    public static ChecklistRealizacaoAndroid getChecklist() {
        return INSTANCE.checklist;
    }

    /**
     * Returns the result of copy() rather than the stored pergunta, or null when no checklist is
     * set; pos goes unchecked to getPergunta.
     */
    public static PerguntaChecklistAndroid getCopiaPergunta(int pos) {
        return INSTANCE.checklist != null
                ? INSTANCE.checklist.getPergunta(pos).copy()
                : null;
    }

    /**
     * Perguntas answered OK are skipped entirely. For any other pergunta, its own images are
     * deleted, and so are those of each NOK alternativa that is not selected. Example: a NOK
     * pergunta with alternativas A selected and B unselected loses its images and B's, while A's
     * are kept.
     */
    public static void deleteNotUsedImages() {
        if (INSTANCE.checklist != null) {
            PerguntaChecklistAndroid pergunta;
            List<PerguntaChecklistAndroid> perguntas = INSTANCE.checklist.getPerguntas();
            for (int i = 0; i < perguntas.size(); i++) {
                pergunta = perguntas.get(i);
                if (!pergunta.isRespondeuOk()) {
                    pergunta.deleteAllImages();
                    AlternativaNokChecklistAndroid alternativa;
                    for (int j = 0; j < pergunta.getAlternativasNok().size(); j++) {
                        alternativa = pergunta.getAlternativasNok().get(j);
                        if (!alternativa.isAlternativaSelecionada()) {
                            alternativa.deleteAllImages();
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike deleteNotUsedImages, this ignores the answer and the selection and deletes images
     * from every pergunta and every NOK alternativa.
     */
    public static void deleteAllImages() {
        if (INSTANCE.checklist != null) {
            final List<PerguntaChecklistAndroid> perguntas = INSTANCE.checklist.getPerguntas();
            for (int i = 0; i < perguntas.size(); i++) {
                final PerguntaChecklistAndroid pergunta = perguntas.get(i);
                pergunta.deleteAllImages();

                for (int j = 0; j < pergunta.getAlternativasNok().size(); j++) {
                    pergunta.getAlternativasNok().get(j).deleteAllImages();
                }
            }
        }
    }

    public static void clearPendingDeleteImages() {
        INSTANCE.pendingFileDeletes.clear();
    }

    public static boolean hasPendingDeleteImages() {
        return !INSTANCE.pendingFileDeletes.isEmpty();
    }

    public static void addPendingDeleteImage(@NonNull PendingFileDelete pendingFileDelete) {
        INSTANCE.pendingFileDeletes.add(pendingFileDelete);
    }

    /**
     * Each entry is removed through the iterator right after its delete call, which avoids a
     * ConcurrentModificationException and leaves the set empty once the loop ends.
     */
    public static void applyPendingDeleteImages() {
        Iterator<PendingFileDelete> iterator = INSTANCE.pendingFileDeletes.iterator();
        while (iterator.hasNext()) {
            final PendingFileDelete pendingFileDelete = iterator.next();
            final File file = new File(pendingFileDelete.getFilePath());
            Files.deleteQuietly(file);
            iterator.remove();
        }
    }

    /**
     * Remove da pergunta, ou da primeira de suas alternativas que a contiver, cada imagem que está
     * pendente de exclusão.
     */
    public static void removePendingDeleteImagesFromPergunta(@NonNull PerguntaChecklistAndroid pergunta) {
        // Nothing pending, so the pergunta model is left untouched.
        if(INSTANCE.pendingFileDeletes.isEmpty()) {
            return;
        }

        Stream.of(INSTANCE.pendingFileDeletes).forEach(pendingFileDelete -> {
            // The pergunta itself is tried first. Only when it reports no removal are its
            // alternativas tried in list order, stopping at the first one that reports removing
            // the path.
            if(!pergunta.removeImage(pendingFileDelete.getFilePath(), false)) {
                List<AlternativaNokChecklistAndroid> alternativas = pergunta.getAlternativasNok();
                for (int i = 0; i < alternativas.size(); i++) {
                    if(alternativas.get(i).removeImage(pendingFileDelete.getFilePath(), false)) {
                        break;
                    }
                }
            }
        });
    }
}
