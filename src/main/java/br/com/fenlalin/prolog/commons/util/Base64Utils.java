/*
 * Converts between text, raw bytes, files and Base64 strings using android.util.Base64 with
 * DEFAULT flags, which line-wraps the encoded output and ends it with a newline. Text is always
 * encoded and decoded as UTF-8. The file-based methods log I/O failures and return null instead of
 * throwing.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class Base64Utils {

    private static final String TAG = Base64Utils.class.getSimpleName();
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * "hi" becomes the bytes 0x68 0x69 and encodes to "aGk=" plus the trailing newline.
     */
    public static String toBase64(String plainText) {
        return Base64.encodeToString(plainText.getBytes(UTF_8), Base64.DEFAULT);
    }

    public static String toString(final String base64) {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return new String(data, UTF_8);
    }

    public static byte[] toBytes(final String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    /**
     * Reads the whole file into memory through IoUtils.toBytes before encoding; a missing file
     * returns null.
     */
    public static String toBase64(final File imageFile) {
        try {
            FileInputStream is = new FileInputStream(imageFile);
            return Base64.encodeToString(IoUtils.toBytes(is), Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException ao criar a InputStream", e);
        }
        return null;
    }

    /**
     * Transforma uma String em base64 em um arquivo na pasta Pictures privada do app.
     */
    public static File toFile(Context context, final String base64, final String fileName) {
        // Decoding happens before any file is touched, so invalid Base64 fails with an exception
        // that the catch below does not handle. FileOutputStream then truncates any existing file
        // of the same name in the location returned by SdCardUtils.getPrivateFile.
        final byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        final File imgFile = SdCardUtils.getPrivateFile(context, fileName, Environment.DIRECTORY_PICTURES);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imgFile);
            out.write(decodedString);
            return imgFile;
        } catch (IOException ex) {
            Log.e(TAG, "IOException ao criar file a partir de string base64", ex);
        } finally {
            // Runs on both the success and failure paths. A failure to close is only logged, so a
            // successful write still returns imgFile.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                Log.e(TAG, "IOException ao criar file a partir de string base64", ex);
            }
        }

        return null;
    }
}
