/*
 * Reads and writes files and streams as strings, bytes and compressed bitmaps, and logs failures
 * through ProLogger. The string writers pass through writeBytes(OutputStream), and readString
 * passes through toString and then toBytes. Those lower methods close every stream they receive
 * with closeQuietly, so callers hand over ownership of any stream they pass in. Most methods catch
 * IOException and report failure by returning null or nothing; only the writeBitmap overloads and
 * toString declare it.
 */
package br.com.fenlalin.prolog.commons.util;

import android.graphics.Bitmap;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

    private static final String TAG = "IoUtils";

    /**
     * Format used by the two-argument writeBitmap overload.
     */
    private static final Bitmap.CompressFormat DEFAULT_COMPRESSION = Bitmap.CompressFormat.JPEG;

    public static void writeBitmap(File file, Bitmap temp) throws IOException {
        writeBitmap(file, temp, DEFAULT_COMPRESSION);
    }
    /**
     * The target file must already exist, otherwise a FileNotFoundException is logged and
     * rethrown. Existing content is overwritten (append is false) and the bitmap is compressed at
     * quality 100. In that failure case out is still null when the finally block runs, and
     * closeQuietly ignores null.
     */
    public static void writeBitmap(File file, Bitmap temp, Bitmap.CompressFormat compress)
            throws IOException {
        FileOutputStream out = null;
        try {
            if (file.exists()) {
                out = new FileOutputStream(file, false);
            } else {
                throw new FileNotFoundException();
            }
            temp.compress(compress, 100, out);
        } catch (IOException e){
            ProLogger.e(TAG, "Erro ao salvar bitmap em arquivo", e);
            throw e;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * The stream is closed after writing, so the caller cannot write to it again.
     */
    public static void writeString(final OutputStream out, final String content) {
        writeBytes(out, content.getBytes());
    }

    /**
     * A FileNotFoundException, for example from a missing parent directory, is only logged. Any
     * existing content of the file is replaced.
     */
    public static void writeString(final File file, final String content) {
        try {
            writeBytes(new FileOutputStream(file), content.getBytes());
        } catch (FileNotFoundException e) {
            ProLogger.e(TAG, "FileNotFoundException ao escrever bytes", e);
        }
    }

    /**
     * Returns null when the file is null, does not exist or cannot be read. Otherwise the bytes
     * are decoded as UTF-8.
     */
    public static String readString(final File file) {
        String readString = null;
        try {
            if (file != null && file.exists()) {
                readString = toString(new FileInputStream(file), "UTF-8");
            }
        } catch (FileNotFoundException e) { // Não deve acontecer, pois o arquivo é checado
        } catch (IOException e) {
            ProLogger.e(TAG, "IOException ao ler string para arquivo", e);
        }
        return readString;
    }

    public static String toString(final InputStream is, final String charsetName)
            throws IOException {
        final byte[] bryte = toBytes(is);
        // A null from toBytes, meaning the read failed, is passed on as null instead of being
        // thrown.
        return bryte != null ? new String(bryte, charsetName) : null;
    }

    /**
     * Reads to the end of the stream in 1024-byte chunks and always closes the given stream. A
     * read failure is logged and the method returns null.
     */
    public static byte[] toBytes(final InputStream is) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {

            byte[] buffer = new byte[1024];
            int read;
            while ((read = is.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }
            // The finally block still runs after this return and closes both streams.
            return os.toByteArray();
        } catch (IOException e) {
            // Quem chamar deve tratar o retorno null
            ProLogger.e(TAG, "IOException ao criar byte array a partir de InputStream", e);
        } finally {
            closeQuietly(os);
            closeQuietly(is);
        }
        return null;
    }

    public static void writeBytes(final File file, final byte[] data) {
        try {
            writeBytes(new FileOutputStream(file), data);
        } catch (IOException e) {
            ProLogger.e(TAG, "IOException ao escrever bytes", e);
        }
    }

    /**
     * Flushes before closing, and the stream is closed even when the write fails.
     */
    public static void writeBytes(OutputStream out, final byte[] data) {
        try {
            out.write(data);
            out.flush();
        } catch (IOException e) {
            ProLogger.e(TAG, "IOException ao escrever bytes", e);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Accepts null so it can be called on a stream that was never opened. A failure while closing
     * is logged, not thrown.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final IOException e) {
                ProLogger.e(TAG, "Erro ao fechar Closeable", e);
            }
        }
    }
}
