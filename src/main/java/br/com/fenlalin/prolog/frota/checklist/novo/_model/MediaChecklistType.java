package br.com.fenlalin.prolog.frota.checklist.novo._model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType;

/**
 * Serve para informar o tipo de mídia usado no checklist.
 */
public enum  MediaChecklistType {
    IMAGE("IMAGE"),
    UNKNOWN("UNKNOWN"); // Para representar tipos desconhecidos

    private final String stringRepresentation;

    MediaChecklistType(String stringRepresentation) {
        this.stringRepresentation = stringRepresentation;
    }

    /**
     * Retorna o enum {@link MediaChecklistType} referente ao String passado como parâmetro.
     *
     * @param string tipo de mídia em formato de string.
     * @return {@link MediaChecklistType} de acordo com o parâmetro string.
     * @throws IllegalArgumentException se o tipo de mídia não for conhecido.
     */
    public static MediaChecklistType fromString(String string) throws IllegalArgumentException {
        if (string != null) {
            for (MediaChecklistType type : MediaChecklistType.values()) {
                // Matching ignores case, so "image" maps to IMAGE. The literal "UNKNOWN" maps to
                // UNKNOWN; any other text, or null, throws instead of falling back.
                if (string.equalsIgnoreCase(type.stringRepresentation)) {
                    return type;
                }
            }
        }
        throw new IllegalArgumentException(String.format("Nenhum enum com valor %s encontrado", string));
    }

    /**
     * Retorna o enum {@link MediaChecklistType} referente ao {@link AttachmentFileType} passado como
     * parâmetro.
     *
     * @param attachmentFileType tipo de anexo do {@link AttachmentFileType}
     * @return {@link MediaChecklistType} de acordo com o parâmetro
     */
    @NonNull
    public static MediaChecklistType fromAttachmentFileType(
            @NonNull AttachmentFileType attachmentFileType) {
        // Every attachment type other than IMAGE becomes UNKNOWN, so this never throws.
        return attachmentFileType == AttachmentFileType.IMAGE ? IMAGE : UNKNOWN;
    }

    @Override
    public String toString() {
        // Returns the string representation, so fromString(type.toString()) gives the same
        // constant back.
        return asString();
    }

    public String asString() {
        return this.stringRepresentation;
    }
}
