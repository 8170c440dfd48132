package br.com.fenlalin.prolog.commons.camera;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Classe responsável por representar uma foto que foi tirada pela câmera, ela contém o arquivo de
 * tal foto, o nome do arquivo e a URL para a foto no S3.
 */
public class S3Foto {

    /**
     * Immutable after construction. The file, its name and its S3 URL always travel together.
     */
    @NonNull
    private final File file;
    @NonNull
    private final String nomeFoto;
    @NonNull
    private final String urlFoto;

    public static S3Foto create(@NonNull File file,
                                @NonNull String nomeFoto,
                                @NonNull String urlFoto) {
        return new S3Foto(file, nomeFoto, urlFoto);
    }

    /**
     * Protected so subclasses can extend it. Other code goes through create.
     */
    protected S3Foto(@NonNull File file,
                     @NonNull String nomeFoto,
                     @NonNull String urlFoto) {
        this.file = file;
        this.nomeFoto = nomeFoto;
        this.urlFoto = urlFoto;
    }

    @NonNull
    public File getFile() {
        return file;
    }

    @NonNull
    public String getNomeFoto() {
        return nomeFoto;
    }

    @NonNull
    public String getUrlFoto() {
        return urlFoto;
    }
}
