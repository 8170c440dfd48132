/*
 * Holds one tire's discard data within a movement: the tire, the chosen discard reason, and up to
 * three photos, each kept as a local file and as a bucket URL. The static factories build one
 * entry per Movimentacao, and createFile names new photo files inside the app-private images
 * folder. addFoto, removeFoto and removeAllFotos keep the photo slots, the files on disk and the
 * URL fields in step, deleting a slot's old file before it is replaced or cleared.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.aws.PrologBucket;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.commons.util.RandomUtils;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe que contém as informações sobre o descarte de um pneu, presente em uma Movimentacao.
 */
public class MovimentacaoDescarte {

    /**
     * Name passed to Context.getDir, so every file from createFile lands in the same private
     * directory.
     */
    private static final String FOLDER_IMAGES_NAME = "movimentacao_fotos_descarte";

    public Pneu pneu;

    /* Motivo que o usuário selecionou na tela para poder descartar o Pneu. */
    public MotivoDescarte motivoDescarte;
    /**
     * Three photo slots, indices 0 to 2, created by the first addFoto; until then it is null,
     * which every reader treats as no photos.
     */
    private S3Foto fotosDescarte[];
    /* Urls para serem salvas, uma para cada foto possível de ser selecionada durante o processo de movimentação
     * e não somente os Files. */
    public String urlImagemDescarte1;
    public String urlImagemDescarte2;
    public String urlImagemDescarte3;

    /** Cria uma lista de {@link MovimentacaoDescarte} a partir de uma lista de {@link Movimentacao}. */
    public static List<MovimentacaoDescarte> createFrom(@NonNull final List<Movimentacao> movimentacoes) {
        // Keeps input order and size, one entry per movement; an empty list gives an empty list.
        final List<MovimentacaoDescarte> movimentacoesDescarte = new ArrayList<>(movimentacoes.size());

        for (int i = 0; i < movimentacoes.size(); i++) {
            final Movimentacao movimentacao = movimentacoes.get(i);
            final MovimentacaoDescarte movimentacaoDescarte = createFrom(movimentacao);
            movimentacoesDescarte.add(movimentacaoDescarte);
        }

        return movimentacoesDescarte;
    }

    /** Cria uma {@link MovimentacaoDescarte} a partir de uma {@link Movimentacao}. */
    public static MovimentacaoDescarte createFrom(@NonNull final Movimentacao movimentacao) {
        final MovimentacaoDescarte movimentacaoDescarte = new MovimentacaoDescarte();
        // Only the tire is copied; the reason, photos and URLs start empty.
        movimentacaoDescarte.setPneu(movimentacao.pneu);
        return movimentacaoDescarte;
    }

    /**
     * The name is the current time in milliseconds, 16 random alphanumerics and the slot index,
     * joined by underscores, e.g. <millis>_<16 chars>_2.jpeg; the random part keeps apart two
     * files made in the same millisecond.
     */
    public static File createFile(Context context, final int fileIndex) {
        final StringBuilder fileName = new StringBuilder();
        fileName.append(System.currentTimeMillis())
                .append("_")
                .append(RandomUtils.randomAlphanumeric(16))
                .append("_")
                .append(fileIndex)
                .append(".jpeg");
        final File file = getImagesDirectory(context);
        return new File(file, fileName.toString());
    }

    public static File getImagesDirectory(final Context context) {
        // Context.getDir creates the directory if needed and keeps it private to the app.
        return context.getDir(
                FOLDER_IMAGES_NAME, Context.MODE_PRIVATE);
    }

    public MotivoDescarte getMotivoDescarte() {
        return motivoDescarte;
    }

    public void setMotivoDescarte(final MotivoDescarte motivoDescarte) {
        this.motivoDescarte = motivoDescarte;
    }

    public String getNomeMotivoDescarte() {
        // A reason must be set first; with motivoDescarte null this throws a NullPointerException.
        return motivoDescarte.getMotivo();
    }

    public Pneu getPneu() {
        return pneu;
    }

    public void setPneu(final Pneu pneu) {
        this.pneu = pneu;
    }

    public String getUrlImagemDescarte1() {
        return urlImagemDescarte1;
    }

    public String getUrlImagemDescarte2() {
        return urlImagemDescarte2;
    }

    public String getUrlImagemDescarte3() {
        return urlImagemDescarte3;
    }

    /**
     * True as soon as any slot holds a photo; false when none was ever added or all were removed.
     */
    public boolean thereIsFile() {
        if (fotosDescarte != null) {
            for (int i = 0; i < fotosDescarte.length; i++) {
                if (fotosDescarte[i] != null)
                    return true;
            }
        }
        return false;
    }

    /**
     * Adiciona uma foto no índice especificado, substituindo a foto que já estiver nele.
     */
    public void addFoto(@NonNull final File file, final int index) {
        if (fotosDescarte == null) {
            // The array has three slots, so index must be 0 to 2 or the assignment below throws.
            fotosDescarte = new S3Foto[3];
        }

        // Deletes the file previously stored at this index, so a replaced photo does not stay in
        // the images directory.
        deleteFileAtIndex(index);

        // The URL is built from the file name alone, so it follows the name given by createFile.
        final String urlImagem = createFotoUrl(file.getName());
        fotosDescarte[index] = S3Foto.create(file, file.getName(), urlImagem);

        setUrl(index, urlImagem);
    }

    /**
     * Remove a foto do índice especificado.
     */
    public void removeFoto(final int index) {
        // Nothing to remove before the first addFoto.
        if (fotosDescarte == null) {
            return;
        }

        deleteFileAtIndex(index);

        fotosDescarte[index] = null;

        // Clearing the URL keeps the URL fields in step with the emptied slot.
        setUrl(index, null);
    }

    /**
     * Returns null both when no photo was ever added and when this slot is empty.
     */
    public File getFileForIndex(final int index) {
        if (fotosDescarte != null) {
            S3Foto oldImage = fotosDescarte[index];

            return oldImage != null ? oldImage.getFile() : null;
        }

        return null;
    }

    public String getFilePathForIndex(final int index) {
        if (fotosDescarte != null) {
            S3Foto oldImage = fotosDescarte[index];

            return oldImage != null ? oldImage.getFile().getAbsolutePath() : null;
        }

        return null;
    }

    public String getFileNameForIndex(final int index) {
        if (fotosDescarte != null) {
            S3Foto oldImage = fotosDescarte[index];

            return oldImage != null ? oldImage.getNomeFoto() : null;
        }

        return null;
    }

    /**
     * Deletes every stored file and clears all slots and URL fields; the array itself stays
     * allocated.
     */
    public void removeAllFotos() {
        if (fotosDescarte != null) {
            for (int i = 0; i < fotosDescarte.length; i++) {
                deleteFileAtIndex(i);
                fotosDescarte[i] = null;
                setUrl(i, null);
            }
        }
    }

    private void deleteFileAtIndex(int index) {
        if (fotosDescarte != null && fotosDescarte[index] != null) {
            // A failed delete is only logged, never thrown, so callers go on clearing the slot
            // either way.
            if (Files.deleteQuietly(fotosDescarte[index].getFile())) {
                ProLogger.d("MOVIMENTACAO", "Arquivo deletado com sucesso: " + fotosDescarte[index].getFile().getName());
            } else {
                ProLogger.d("MOVIMENTACAO", "Erro ao deletar arquivo: " + fotosDescarte[index].getFile().getName());
            }
        }
    }

    private String createFotoUrl(final String fileName) {
        return PrologBucket.TIRE_RELOCATION_DISPOSAL.createUrlForBucket(fileName);
    }

    private void setUrl(final int index, final String urlImagem) {
        if (index == 1) {
            urlImagemDescarte1 = urlImagem;
        } else if (index == 2) {
            urlImagemDescarte2 = urlImagem;
        } else {
            urlImagemDescarte3 = urlImagem;
        }
    }
}
