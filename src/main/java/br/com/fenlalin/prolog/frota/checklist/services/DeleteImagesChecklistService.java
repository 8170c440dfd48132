/*
 * Deletes checklist question images from the checklist images directory, given a list of file
 * names passed in the start intent under EXTRA_FILE_NAMES_TO_DELETE. onHandleIntent resolves each
 * name against the directory path from ChecklistHelper and deletes that file. An intent without
 * that extra does nothing beyond the start log.
 */
package br.com.fenlalin.prolog.frota.checklist.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;

import java.io.File;
import java.util.ArrayList;

public class DeleteImagesChecklistService extends IntentService {

    public static final String EXTRA_FILE_NAMES_TO_DELETE = "extra_file_names_to_delete";

    private static final String TAG = DeleteImagesChecklistService.class.getSimpleName();

    public DeleteImagesChecklistService(String name) {
        super(name);
    }

    public DeleteImagesChecklistService() {
        super("DeleteImagesChecklistService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ProLogger.d(TAG, "DeleteImagesChecklistService iniciado");
        final Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey(EXTRA_FILE_NAMES_TO_DELETE)) {
            try {
                listFilesInFolder();
                final ArrayList<String> fileNamesToDelete = bundle.getStringArrayList(EXTRA_FILE_NAMES_TO_DELETE);
                final String imagesPath = ChecklistHelper.getImagensPerguntasRealizacaoChecklistDirectoryPath(this);
                // A failed delete throws, so the loop stops at the first file that can't be
                // removed and the names after it are not tried; the catch only logs. A null list
                // from the bundle also ends up in the catch, as a NullPointerException.
                for (String fileName : fileNamesToDelete) {
                    final File file = new File(imagesPath, fileName);
                    if (file.delete()) {
                        ProLogger.d(TAG, "Arquivo deletado com sucesso");
                    } else {
                        throw new Exception("Arquivo não deletado com sucesso");
                    }
                }
                listFilesInFolder();
            } catch (Exception e) {
                ProLogger.e(TAG, "Erro ao deletar arquivo", e);
                listFilesInFolder();
            }
        }
    }

    private void listFilesInFolder() {
    }
}
