/*
 * Models an incident report with its status, location, dates, collaborators, chosen alternative,
 * texts and three photo URL fields. It also manages up to three local photo files in a transient
 * slot array. createFile names a new file in the app's private pictures directory. addFoto then
 * stores it in a slot, replacing and deleting any earlier file there. It also sets the matching
 * URL field from the file name. removeFoto and removeAllFotos delete files and empty slots.
 */
package br.com.fenlalin.prolog.seguranca.relato.model;

import android.content.Context;
import android.os.Environment;

import br.com.fenlalin.prolog.commons.aws.PrologBucket;
import br.com.fenlalin.prolog.commons.camera.S3Foto;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.commons.util.RandomUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class Relato {

    /**
     * Source-only annotation grouping the status strings; the constants are plain Strings and
     * nothing here checks that status holds one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String PENDENTE = "PENDENTE%";
        String PENDENTE_CLASSIFICACAO = "PENDENTE_CLASSIFICACAO";
        String PENDENTE_FECHAMENTO = "PENDENTE_FECHAMENTO";
        String FECHADO = "FECHADO";
        String INVALIDO = "INVALIDO";
    }

    public Long codigo;

    public String status;

    public Pdv pdv;

    public String latitude;

    public String longitude;

    public String urlFoto1;

    public String urlFoto2;

    public String urlFoto3;

    public Date dataLocal;

    public Date dataFechamento;

    public Date dataClassificacao;

    public Date dataDatabase;

    public Colaborador colaboradorRelato;

    public Colaborador colaboradorClassificacao;

    public Colaborador colaboradorFechamento;

    public double distanciaColaborador;

    public Alternativa alternativa;

    public String descricao;

    public String feedbackFechamento;

    // Referente sempre as fotos do relato.
    public transient S3Foto[] fotosRelato;

    public Relato() {}

    /**
     * Equality rests only on codigo, so two reports with the same code are equal whatever their
     * other fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof Relato)) {
            return false;
        }
        if (o == this) {
            return true;
        }
        Relato relato = (Relato) o;
        return this.codigo.equals(relato.codigo);
    }

    /**
     * Context.getDir returns an app-private directory under this name, creating it when missing.
     */
    public static File getImagesDirectory(final Context context) {
        return context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE);
    }

    /**
     * Only builds the File path; nothing is written to disk. Example: index 2 gives
     * "<currentTimeMillis>_<16 random alphanumerics>_2.jpeg", and the time plus random part keeps
     * names from colliding.
     */
    public static File createFile(final Context context, final int index) {
        final String randomString = RandomUtils.randomAlphanumeric(16);
        final String fileName = System.currentTimeMillis() + "_" + randomString + "_" + index + ".jpeg";
        final File imagesDirectory = getImagesDirectory(context);
        return new File(imagesDirectory, fileName);
    }

    /**
     * The slot array is created lazily with three entries, so index must be 0 to 2.
     */
    public void addFoto(final File file, final int index) {
        if (fotosRelato == null) {
            fotosRelato = new S3Foto[3];
        }
        // Deletes the previous file in this slot first, so replacing a photo leaves no orphan on
        // disk.
        deleteFileAtIndex(index);
        // The URL is derived from the file name, so the slot and its URL field stay in step.
        final String urlFoto = createFotoUrl(file.getName());
        fotosRelato[index] = S3Foto.create(file, file.getName(), urlFoto);
        setUrl(index, urlFoto);
    }

    /**
     * Returns null both when no photo was ever added and when this slot is empty.
     */
    public File getFileForIndex(final int fileIndex) {
        if (fotosRelato != null && fotosRelato[fileIndex] != null) {
            return fotosRelato[fileIndex].getFile();
        } else {
            return null;
        }
    }

    /**
     * True as soon as any one slot holds a photo; false when the array was never created.
     */
    public boolean thereIsFile() {
        if (fotosRelato != null) {
            for (int i = 0; i < fotosRelato.length; i++) {
                if (fotosRelato[i] != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when no photo was ever added; otherwise deletes the file, empties the slot and
     * clears the matching URL field.
     */
    public void removeFoto(final int index) {
        if (fotosRelato == null) return;
        deleteFileAtIndex(index);
        fotosRelato[index] = null;
        setUrl(index, null);
    }

    /**
     * Deletes every slot's file and empties the slots; the urlFoto fields keep their values.
     */
    public void removeAllFotos() {
        if (fotosRelato != null) {
            for (int i = 0; i < fotosRelato.length; i++) {
                deleteFileAtIndex(i);
                fotosRelato[i] = null;
            }
        }
    }

    /**
     * A failed delete is only logged; the slot itself is not cleared here.
     */
    private void deleteFileAtIndex(final int index) {
        if (fotosRelato != null) {
            if (fotosRelato[index] != null) {
                if (Files.deleteQuietly(fotosRelato[index].getFile())) {
                    ProLogger.d("RELATO", "Arquivo deletado com sucesso: " + fotosRelato[index].getFile().getName());
                } else {
                    ProLogger.d("RELATO", "Erro ao deletar arquivo: " + fotosRelato[index].getFile().getName());
                }
            }
        }
    }

    private String createFotoUrl(final String fileName) {
        return PrologBucket.INCIDENT_REPORT.createUrlForBucket(fileName);
    }

    /**
     * Index 0 maps to urlFoto1, 1 to urlFoto2, and any other value falls through to urlFoto3.
     */
    private void setUrl(final int index, final String url) {
        if (index == 0) {
            urlFoto1 = url;
        } else if (index == 1) {
            urlFoto2 = url;
        } else {
            urlFoto3 = url;
        }
    }

    private S3Foto getFotoForIndex(final int index) {
        return fotosRelato != null ? fotosRelato[index] : null;
    }
}
