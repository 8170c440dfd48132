package br.com.fenlalin.prolog.commons.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Classe utilitária com alguns métodos para manipular imagens.
 */
public class ImageUtils {

    private static final String TAG = ImageUtils.class.getSimpleName();

    public static final int DEFAULT_QUALITY = 50;

    /**
     * Comprime um arquivo de imagem, a compactação não é alta, mas já melhora muito em comparação
     * aos 3 mega de uma foto tirada com uma câmera atual do celular.
     *
     * @param image   imagem a ser comprimida.
     * @param quality porcentagem da qualidade (Ex: 50, 75, ...)
     */
    public static File compressImageFile(File image, int quality) {
        if (quality < 0 || quality > 100) {
            // Quality outside 0-100 falls back to DEFAULT_QUALITY instead of failing.
            quality = DEFAULT_QUALITY;
        }

        FileOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Has no effect while inJustDecodeBounds is true; only the bounds are read.
            options.inSampleSize = 6; // Valor fixo.
            inputStream = new FileInputStream(image);

            // Antes de fazer o decode do arquivo pegamos as informações sobre a rota da imagem pois
            // ao fazer o decode apagamos as informações de EXIF.
            final String orientString = new ExifInterface(image.getAbsolutePath())
                    .getAttribute(ExifInterface.TAG_ORIENTATION);

            // Only fills outWidth and outHeight; no pixels are allocated.
            BitmapFactory.decodeStream(inputStream, null, options);

            // The stream was used up by the bounds pass, so a new stream is opened for the real
            // decode.
            inputStream.close();

            // Antes de descomprimir verificamos para qual tamanho devemos descoprimir a imagem, a ideia é
            // dividir as dimensões pela metade enquanto ambas continuarem maiores ou iguais a 75.
            final int MIN_LENGTH = 75;
            int scale = 1;
            // Doubles the sample size while both halved sides stay at least 75. Example: 4000x3000
            // stops at scale 32, giving about 125x93.
            while (options.outWidth / scale / 2 >= MIN_LENGTH
                    && options.outHeight / scale / 2 >= MIN_LENGTH) {
                scale *= 2;
            }

            // decodificamos em bitmap
            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = scale;
            inputStream = new FileInputStream(image);
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
            //Agora a imagem descomprimida está na variável "bitmap"
            inputStream.close();
            if (bitmap == null) {
                return null;
            }

            // The compressed JPEG overwrites the original file; no copy is made.
            final File compressedFile = image;
            compressedFile.createNewFile();

            // Comprime o bitmap e escreve o resultado em outputStream
            outputStream = new FileOutputStream(compressedFile);
            // A failed decode leaves bitmap null, and that case returns before the
            // original file is opened for writing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            // Escreve informações novamente para setar a rota da imagem
            if (orientString != null) {
                // Rewriting the file removes the EXIF data, so the saved orientation is written
                // back here.
                ExifInterface exif = new ExifInterface(compressedFile.getAbsolutePath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientString);
                exif.saveAttributes();
            }

            return compressedFile;
        } catch (final IOException io) {
            ProLogger.e(TAG, "IOException ao tentar comprimir o arquivo", io);
        } finally {
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(inputStream);
        }

        return null;
    }

    public static Bitmap getResizedImage(@NonNull final File imagem, int desiredWidth, int desiredHeight) {
        int largura = 0;
        int altura = 0;
        int scale = 0;
        try {
            ProLogger.d(TAG, "Desired Width: " + desiredWidth + "\nDesired Height: " + desiredHeight);

            // Definindo que não queremos o bitmap, apenas as informações dele
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            final String path = imagem.getAbsolutePath();
            BitmapFactory.decodeFile(path, options);

            // Pegando informações sobre a foto
            largura = options.outWidth;
            altura = options.outHeight;

            ProLogger.d(TAG, "Largura foto: " + largura + "\nAltura foto: " + altura);

            // Calculando escala defaults de todas as imagens geradas
            if (desiredWidth == 0 || desiredHeight == 0) {
                // With no target size given, the default is half the original size, which makes
                // the scale 2.
                desiredWidth = largura / 2;
                desiredHeight = altura / 2;
                if (desiredWidth == 0 || desiredHeight == 0) {
                    desiredWidth = 720;
                    desiredHeight = 480;
                    ProLogger.e(TAG, "Setting width/height to default: 720x480.");
                }
            }

            // Calculando escala para carregar o Bitmap sem consumir muita memória.
            scale = Math.min(
                    largura / desiredWidth,
                    altura / desiredHeight);

            ProLogger.d(TAG, "inSampleSize: " + scale);

            options.inJustDecodeBounds = false; // voltando a dizer que queremos o bitmap
            options.inSampleSize = scale; // setando a escala previamente setada
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops transparency.
            options.inPreferredConfig = Bitmap.Config.RGB_565; // diminuindo a taxa de pixels para
            // reduzir o uso da memória
            final Bitmap newImage = BitmapFactory.decodeFile(path, options);

            // Logando o tamanho do bmp em bytes
            ProLogger.d(TAG, "Bitmap Size: " + sizeOf(newImage));

            // A imagem pode estar rotacionada, caso seja necessário rotacionamos
            // o bmp para a orientação normal.
            return rotate(newImage, path);
        } catch (Exception e) {
            final String message = String.format(Locale.getDefault(),
                    "Error to resize image." +
                            "scale: %d;" +
                            "desiredWidth: %d;" +
                            "desiredHeight: %d;" +
                            "imageWidth: %d;" +
                            "imageHeight: %d;",
                    scale,
                    desiredWidth,
                    desiredHeight,
                    largura,
                    altura);
            ProLogger.e(TAG, message, e);
            // Failures are reported as non-fatal and null is returned.
            CrashReportUtils.logNonFatalException(TAG, message, e);
        }

        return null;
    }

    private static Bitmap rotate(final Bitmap bmp, final String originalImagePath) {
        try {
            ExifInterface exif = new ExifInterface(originalImagePath);
            final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            ProLogger.d(TAG, "Orientation: " + orientation);

            Bitmap rotatedBitmap = bmp;
            // Mirrored and transposed EXIF orientations fall through to default and are left as
            // they are.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotate(bmp, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotate(bmp, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotate(bmp, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = bmp;
            }
            return rotatedBitmap;
        } catch (IOException e) {
            ProLogger.e(TAG, "IOException ao tentar corrigir rotação do bitmap", e);
        }
        // If EXIF cannot be read, the unrotated bitmap is returned.
        return bmp;
    }

    private static Bitmap rotate(final Bitmap source, final float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Creates a new bitmap; the source is not recycled.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Retorna o tamanho do bmp em bytes.
     */
    private static int sizeOf(Bitmap data) {
        return data.getByteCount();
    }
}
