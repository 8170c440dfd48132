package br.com.fenlalin.prolog.frota.checklist.novo._model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.DeepCopyable;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the images attached to a checklist item in a LimitedSizeQueue whose capacity comes from
 * remote config.
 */
public final class ChecklistMediaManager implements DeepCopyable<ChecklistMediaManager> {
    @NonNull
    private final LimitedSizeQueue<MediaChecklistItem> filesImagesQueue;
    // Máximo de imagens que podem ser anexadas.
    @Nullable
    private Integer maxImagesAllowed;

    public ChecklistMediaManager() {
        // The limit is read and cached once here, so this queue's capacity does not follow later
        // config changes.
        filesImagesQueue = new LimitedSizeQueue<>(getMaxImagesAllowed());
    }

    @NonNull
    @Override
    @SuppressWarnings("CopyConstructorMissesField")
    public ChecklistMediaManager copy() {
        // maxImagesAllowed is not carried over. The new instance reads the limit again in its
        // constructor.
        final ChecklistMediaManager other = new ChecklistMediaManager();
        other.filesImagesQueue.addAll(filesImagesQueue);
        return other;
    }

    public void addImage(@NonNull final MediaChecklistItem mediaChecklistItem) {
        // No capacity check here. What an add past the limit does is up to LimitedSizeQueue.
        filesImagesQueue.add(mediaChecklistItem);
    }

    /**
     * Remove a imagem pelo {@code imagePath} deste gerenciador de imagens.
     *
     * @param imagePath  o path para a imagem que será removida.
     * @param deleteFile se true o arquivo da imagem será deletado do dispositivo.
     * @return true caso a imagem tenha sido removida, false caso contrário.
     */
    public boolean removeImage(@NonNull final String imagePath, final boolean deleteFile) {
        // Only the first matching path is removed. With no match, the file on disk is left
        // untouched even if deleteFile is true.
        for (int i = 0; i < filesImagesQueue.size(); i++) {
            if (filesImagesQueue.get(i).getMediaFilePath().equals(imagePath)) {
                filesImagesQueue.remove(i);
                if (deleteFile) {
                    Files.deleteQuietly(new File(imagePath));
                }
                return true;
            }
        }
        return false;
    }

    public void deleteAllImages() {
        // Unlike removeImage, this always deletes the files from the device. The queue is emptied
        // only afterwards.
        for (int i = 0; i < filesImagesQueue.size(); i++) {
            Files.deleteQuietly(filesImagesQueue.get(i).getMediaFile());
        }
        filesImagesQueue.clear();
    }

    public boolean hasImages() {
        return !filesImagesQueue.isEmpty();
    }

    public boolean canAddMoreImages() {
        return filesImagesQueue.size() < getMaxImagesAllowed();
    }

    /**
     * Máximo de imagens que podem ser anexadas.
     */
    public int getMaxImagesAllowed() {
        // The first value read is cached for the life of this instance.
        if (maxImagesAllowed != null) {
            return maxImagesAllowed;
        } else {
            maxImagesAllowed = FirebaseConfig.getInstance().getUploadImageCountAllowed();
            return maxImagesAllowed;
        }
    }

    /**
     * Obtém a imagem que está na posição {@code pos} do gerenciador de mídias.
     */
    @Nullable
    public File getImageOrNull(final int pos) {
        // Negative or out-of-range positions give null instead of throwing.
        if (pos < 0) return null;
        return pos < filesImagesQueue.size() ? filesImagesQueue.get(pos).getMediaFile() : null;
    }

    @NonNull
    public ArrayList<String> getImagesPaths() {
        return Stream.of(filesImagesQueue)
                .map(MediaChecklistItem::getMediaFilePath)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Obtém uma cópia da lista de mídias.
     */
    @NonNull
    public List<MediaChecklistItem> getMedias() {
        // A new list, so changing it leaves the queue as it is.
        return new ArrayList<>(filesImagesQueue);
    }

    public int getTotalMedias() {
        return filesImagesQueue.size();
    }
}
