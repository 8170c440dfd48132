package br.com.fenlalin.probeutils.log;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Classe para leitura/escrita do <i>log</i> recebido/enviado ao/pelo "arduino" em um arquivo
 * de texto armazenado na memória interna do celular.
 */
public final class ProbeLogUtils {

    private static final String TAG = "ProbeLogUtils";

    private ProbeLogUtils() {
    }

    /**
     * Método para ler uma String de um arquivo texto.
     *
     * @param logFile o {@link File} pra ser lido.
     * @return a String lida.
     */
    @NonNull
    public static String readString(@NonNull final File logFile) {
        // On a missing or unreadable file the error is only logged and an empty or partial text is
        // returned, never an exception.
        BufferedReader br = null;
        StringBuilder sb = null;

        try {
            br = new BufferedReader(new FileReader(logFile));
            String line;
            sb = new StringBuilder();

            while ((line = br.readLine()) != null) {
                // Each line gets the platform separator appended, including the last, so a read
                // followed by a write grows the content with a trailing separator.
                sb.append(line).append(System.getProperty("line.separator"));
            }
        } catch (final FileNotFoundException e) {
            Log.e(TAG, "Arquivo não encontrado", e);
        } catch (final IOException e) {
            Log.e(TAG, "IOException", e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (final IOException e) {
                    Log.e(TAG, "Erro ao fechar BufferedReader", e);
                }
            }
        }

        return sb != null ? sb.toString() : "";
    }

    /**
     * Método para escrever uma String em um arquivo texto.
     *
     * @param logFile o {@link File} onde será escrito.
     * @param message a String a ser escrita.
     */
    public static void writeString(@NonNull final File logFile, @NonNull final String message) {
        BufferedWriter bw = null;

        try {
            // FileWriter truncates the existing file; on failure the error is only logged and the
            // file may be left empty or partly written.
            bw = new BufferedWriter(new FileWriter(logFile));
            bw.write(message);
        } catch (final IOException e) {
            Log.e(TAG, "IOException", e);
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (final IOException e) {
                    Log.e(TAG, "Erro ao fechar BufferedWriter", e);
                }
            }
        }
    }
}
