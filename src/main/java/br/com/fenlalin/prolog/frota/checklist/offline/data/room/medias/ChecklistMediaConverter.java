/*
 * Turns the media items collected for a checklist into database rows, one row per item, all tied
 * to the given checklist UUID and vehicle plate. The private constructor throws, so the class is
 * used only through its static method.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias;

import br.com.fenlalin.prolog.frota.checklist.novo._model.MediaChecklistItem;
import br.com.fenlalin.prolog.frota.checklist.novo._model.MediaChecklistType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ChecklistMediaConverter {

    private ChecklistMediaConverter() {
        throw new IllegalStateException("Class ChecklistMediaConverter cannot be instantiated!");
    }

    public static List<ChecklistMediaDb> convertToMediasDb(final String uuidChecklistProlog,
                                                           final String placaVeiculo,
                                                           final List<MediaChecklistItem> mediasItemChecklist) {
        final List<ChecklistMediaDb> imagensDb = new ArrayList<>();
        // Walks the list by index, so rows keep the input order; an empty list gives an empty
        // result.
        for (int i = 0; i < mediasItemChecklist.size(); i++) {
            final MediaChecklistItem media = mediasItemChecklist.get(i);
            // A fresh Date per item goes into both date parameters, so a row's two dates are
            // equal.
            final Date data = new Date();
            imagensDb.add(new ChecklistMediaDb(media.getUuidMedia(),
                    uuidChecklistProlog,
                    data,
                    data,
                    null,
                    media.getCodPerguntaVinculada(),
                    media.getCodAlternativaVinculada(),
                    MediaChecklistType.fromAttachmentFileType(media.mediaType()),
                    media.getMediaFilePath(),
                    placaVeiculo,
                    false));
        }
        return imagensDb;
    }
}
