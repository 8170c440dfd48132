/*
 * Describes an immutable media file attached to a checklist item, and exposes it through
 * MediaChecklistItemAdapter. Instances come only from ofPergunta or ofAlternativa. Each of these
 * sets exactly one of the two linked codes and leaves the other null, so a caller can tell the
 * owner by which code is non-null. Identity is a random UUID made in the constructor, so two items
 * built for the same file are never equal.
 */
package br.com.fenlalin.prolog.frota.checklist.novo._model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType;
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter;

import java.io.File;
import java.util.UUID;

public final class MediaChecklistItem implements MediaChecklistItemAdapter {

    @NonNull
    private final String uuidMedia;

    @NonNull
    private final File mediaFile;

    @NonNull
    private final AttachmentFileType mediaType;

    /**
     * Non-null only for items built with ofPergunta.
     */
    @Nullable
    private final Long codPerguntaVinculada;

    /**
     * Non-null only for items built with ofAlternativa.
     */
    @Nullable
    private final Long codAlternativaVinculada;

    @NonNull
    public static MediaChecklistItem ofPergunta(@NonNull File mediaFile,
                                                @NonNull AttachmentFileType mediaType,
                                                @NonNull Long codPerguntaVinculada) {
        return new MediaChecklistItem(
                mediaFile,
                mediaType,
                codPerguntaVinculada,
                null);
    }

    @NonNull
    public static MediaChecklistItem ofAlternativa(@NonNull File mediaFile,
                                                   @NonNull AttachmentFileType mediaType,
                                                   @NonNull Long codAlternativaVinculada) {
        return new MediaChecklistItem(
                mediaFile,
                mediaType,
                null,
                codAlternativaVinculada);
    }

    private MediaChecklistItem(@NonNull File mediaFile,
                               @NonNull AttachmentFileType mediaType,
                               @Nullable Long codPerguntaVinculada,
                               @Nullable Long codAlternativaVinculada) {
        // A fresh random UUID per instance; equals and hashCode rely on this value alone.
        this.uuidMedia = UUID.randomUUID().toString();
        this.mediaFile = mediaFile;
        this.mediaType = mediaType;
        this.codPerguntaVinculada = codPerguntaVinculada;
        this.codAlternativaVinculada = codAlternativaVinculada;
    }

    @NonNull
    public String getUuidMedia() {
        return uuidMedia;
    }

    @NonNull
    public File getMediaFile() {
        return mediaFile;
    }

    @NonNull
    public String getMediaFilePath() {
        // Same value as mediaFullPath.
        return mediaFile.getAbsolutePath();
    }

    @Override
    @NonNull
    public AttachmentFileType mediaType() {
        return mediaType;
    }

    @Override
    @NonNull
    public Uri mediaUri() {
        Uri uri;
        try {
            // Any Throwable from Uri.fromFile is turned into Uri.EMPTY, so the method keeps its
            // NonNull contract even on failure.
            uri = Uri.fromFile(mediaFile);
        } catch (Throwable e) {
            uri = Uri.EMPTY;
        }

        return uri;
    }

    @Override
    @NonNull
    public String mediaName() {
        // Delegates to the interface's default implementation, which Kotlin exposes to Java
        // through DefaultImpls.
        return MediaChecklistItemAdapter.DefaultImpls.mediaName(this);
    }

    @Override
    @NonNull
    public String mediaFullPath() {
        return mediaFile.getAbsolutePath();
    }

    @Nullable
    public Long getCodPerguntaVinculada() {
        return codPerguntaVinculada;
    }

    @Nullable
    public Long getCodAlternativaVinculada() {
        return codAlternativaVinculada;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof; since the class is final, this admits only
        // MediaChecklistItem.
        if (o == null || getClass() != o.getClass()) return false;
        MediaChecklistItem that = (MediaChecklistItem) o;
        return uuidMedia.equals(that.uuidMedia);
    }

    @Override
    public int hashCode() {
        return uuidMedia.hashCode();
    }
}
