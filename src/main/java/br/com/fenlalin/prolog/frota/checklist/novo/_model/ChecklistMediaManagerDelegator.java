/*
 * Contract with the same image operations as ChecklistMediaManager, so an owner can expose them by
 * delegation. Unlike the manager's addImage, which takes a MediaChecklistItem, addImage here takes
 * a raw File.
 */
package br.com.fenlalin.prolog.frota.checklist.novo._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface ChecklistMediaManagerDelegator {
    boolean removeImage(@NonNull final String imagePath, final boolean deleteFile);

    void deleteAllImages();

    boolean hasImages();

    @NonNull
    List<MediaChecklistItem> getMedias();

    int getTotalMedias();

    @Nullable
    File getImageOrNull(final int pos);

    void addImage(@NonNull final File extraOutputFile);

    int getMaxImagesAllowed();

    boolean canAddMoreImages();

    @NonNull
    ArrayList<String> getImagesPaths();
}
