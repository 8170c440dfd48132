package br.com.fenlalin.prolog.commons.camera;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.aws.PrologBucket;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.commons.util.RandomUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe utilitária para criar arquivos para tirar fotos e para criar objetos que representam tais fotos
 * que serão adicionados a servidores de armazenamento S3 da amazon.
 */
public final class S3FotosCreator {

    /**
     * Keeps one S3Foto per integer index. Removed slots stay as keys holding null instead of being
     * deleted.
     */
    private static final String TAG = S3FotosCreator.class.getSimpleName();
    @NonNull
    private final File mDirectory;
    @NonNull
    private final PrologBucket mBucket;
    @NonNull
    private final SparseArray<S3Foto> mFotos;

    public S3FotosCreator(@NonNull File directoryToSaveFotos, @NonNull PrologBucket bucket) {
        mDirectory = directoryToSaveFotos;
        mBucket = bucket;
        mFotos = new SparseArray<>();
    }

    @NonNull
    public File getDirectory() {
        return mDirectory;
    }

    /**
     * Cria um arquivo vinculado a um índice e com um nome randômico.
     *
     * @param fileIndex o índice para o arquivo.
     * @return novo arquivo para a foto.
     */
    @NonNull
    public File createFile(int fileIndex) {
        final String randomString = RandomUtils.randomAlphanumeric(16);
        // Index 3, for example, gives "<millis>_<16 random chars>_3.jpeg". The timestamp and
        // random part keep names unique, and the suffix records the slot.
        final String fileName = System.currentTimeMillis() + "_" + randomString + "_" + fileIndex + ".jpeg";
        return new File(mDirectory, fileName);
    }

    /**
     * Adiciona uma foto tirada pela câmera num índice da coleção de objetos do tipo S3Foto.
     *
     * @param file      o arquivo da foto que foi tirado.
     * @param fileIndex o índice que a foto deve ser adicionada.
     */
    public void addFoto(@NonNull File file, int fileIndex) {
        // Replacing a photo at an index first deletes the old file, so no orphaned file stays on
        // disk.
        deleteFileAtIndex(fileIndex);
        // The URL comes from the file name alone, so the name chosen in createFile is also the
        // object name in the bucket.
        final String fotoUrl = createFotoUrl(file.getName());
        internalSetAtIndex(fileIndex, S3Foto.create(file, file.getName(), fotoUrl));
    }

    @Nullable
    public File getFileForIndex(int fileIndex) {
        final S3Foto foto = internalGetFotoAtIndex(fileIndex);
        if (foto == null) {
            return null;
        }
        return mFotos.get(fileIndex).getFile();
    }

    public boolean thereIsFile() {
        // Null values must be skipped because removed slots keep their key with a null value.
        for (int fileIndex = 0; fileIndex < mFotos.size(); fileIndex++) {
            if (mFotos.valueAt(fileIndex) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Remove uma foto do índice informado. Ela também remove o arquivo e a foto deixa de ser
     * representada pelo objeto S3Foto.
     *
     * @param fileIndex o índice que o arquivo deve ser removido.
     */
    public void removeFoto(int fileIndex) {
        deleteFileAtIndex(fileIndex);
        internalSetAtIndex(fileIndex, null);
    }

    /**
     * Remove todas as fotos que estão atualmente adicionadas à coleção.
     */
    public void removeAllFotos() {
        // Setting null keeps the key, so the array's size and key order do not change while this
        // loop walks it.
        for (int fileIndex = 0; fileIndex < mFotos.size(); fileIndex++) {
            final int key = mFotos.keyAt(fileIndex);
            deleteFileAtIndex(key);
            internalSetAtIndex(key, null);
        }
    }

    /**
     * Cria uma List com as fotos adicionadas atualmente.
     *
     * @return uma lista com todas as fotos adicionadas à coleção.
     */
    @NonNull
    public List<S3Foto> getFotosAsList() {
        final List<S3Foto> fotos = new ArrayList<>();
        for (int fileIndex = 0; fileIndex < mFotos.size(); fileIndex++) {
            final S3Foto foto = mFotos.valueAt(fileIndex);
            if (foto != null) {
                fotos.add(foto);
            }
        }
        return fotos;
    }

    /**
     * Retorna a coleção atual.
     * @return a coleção atual.
     */
    @NonNull
    public SparseArray<S3Foto> getFotosAsSparseArray() {
        // The live internal collection is returned, so changes made through it alter this
        // creator's state.
        return mFotos;
    }

    private void deleteFileAtIndex(int fileIndex) {
        if (internalGetFotoAtIndex(fileIndex) != null) {
            // Failure to delete is only logged. The entry is still replaced or cleared by the
            // caller.
            if (Files.deleteQuietly(mFotos.get(fileIndex).getFile())) {
                ProLogger.d(TAG, "Arquivo deletado com sucesso: " +
                        mFotos.get(fileIndex).getFile().getName());
            } else {
                ProLogger.d(TAG, "Erro ao deletar arquivo: " +
                        mFotos.get(fileIndex).getFile().getName());
            }
        }
    }

    @NonNull
    private String createFotoUrl(@NonNull final String fileName) {
        return mBucket.createUrlForBucket(fileName);
    }

    @Nullable
    private S3Foto getFotoForIndex(int fileIndex) {
        return mFotos.get(fileIndex);
    }

    @Nullable
    private S3Foto internalGetFotoAtIndex(int fileIndex) {
        return mFotos.get(fileIndex);
    }

    private void internalSetAtIndex(int fileIndex, S3Foto foto) {
        mFotos.put(fileIndex, foto);
    }
}
