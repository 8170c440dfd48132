/*
 * Captures one photo through the device's camera app into a file chosen by the caller. onCreate
 * reads the target path from the starting intent and, unless a capture was already started, calls
 * startCapture, which gives the camera app a FileProvider content URI for that file.
 * onActivityResult accepts only its own request code and checks that the file was really written.
 * It then sets the result, logs the KPI and posts the bus event before finishing. mCaptureStarted
 * is kept in the saved state, so a recreated screen waits for the pending result instead of
 * opening the camera again.
 */
package br.com.fenlalin.prolog.commons.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogFileProvider;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;

import java.io.File;

/**
 * Tira uma foto com a câmera do aparelho e a grava no arquivo recebido. Ao terminar, devolve
 * RESULT_OK com o caminho do arquivo ({@link #getMediaFilePath(Intent)}) e anuncia a foto no
 * ProLogBus ({@link CameraActivityEvents.OnTookPictureEvent}); se o usuário desistir, devolve
 * RESULT_CANCELED.
 */
public final class CameraActivity extends BaseActivity {

    private static final String EXTRA_FILE_PATH = "extra::camera_file_path";
    private static final String EXTRA_MEDIA_FILE_PATH = "extra::camera_media_file_path";
    private static final String STATE_CAPTURE_STARTED = "state::capture_started";
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    private File mFile;
    private boolean mCaptureStarted;

    @NonNull
    public static Intent createIntentForFile(@NonNull final Context context, @NonNull final File file) {
        final Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, file.getAbsolutePath());
        return intent;
    }

    /**
     * @return o caminho do arquivo da foto tirada, lido do resultado desta tela.
     */
    @Nullable
    public static String getMediaFilePath(@Nullable final Intent data) {
        return data != null ? data.getStringExtra(EXTRA_MEDIA_FILE_PATH) : null;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // Without a path there is no file to write to, so the screen cancels before mFile is ever
        // used.
        if (filePath == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        mFile = new File(filePath);
        // Null state means first creation, so the camera opens. After recreation with the camera
        // already open, the flag is true and the screen only waits for onActivityResult.
        mCaptureStarted = savedInstanceState != null && savedInstanceState.getBoolean(STATE_CAPTURE_STARTED);
        if (!mCaptureStarted) {
            startCapture();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_CAPTURE_STARTED, mCaptureStarted);
    }

    private void startCapture() {
        // The mkdirs result is not checked; if the file ends up missing or empty, onActivityResult
        // reports RESULT_CANCELED.
        final File parent = mFile.getParentFile();
        if (parent != null && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        // A content URI from the FileProvider lets the other app write the file; getUriForFile
        // throws IllegalArgumentException if the file is outside the provider's configured paths.
        final Uri outputUri = FileProvider.getUriForFile(this, ProLogFileProvider.getFileProviderAuthority(), mFile);
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The camera app can only write to the content URI if it holds these grants.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(captureIntent, REQUEST_IMAGE_CAPTURE);
            // The flag is set only once the launch succeeded, so a failed launch never marks the
            // capture as started.
            mCaptureStarted = true;
        } catch (final ActivityNotFoundException e) {
            toast(R.string.text_camera_indisponivel);
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE_CAPTURE) {
            return;
        }
        // RESULT_OK alone is not enough: a missing or zero-length file is reported as cancelled.
        if (resultCode == Activity.RESULT_OK && mFile.exists() && mFile.length() > 0) {
            // The KPI always records FlashMode.AUTO here.
            KpiUtils.logFotoCapturada(FlashMode.AUTO);
            final Intent result = new Intent();
            result.putExtra(EXTRA_MEDIA_FILE_PATH, mFile.getAbsolutePath());
            setResult(Activity.RESULT_OK, result);
            ProLogBus.sendEvent(new CameraActivityEvents.OnTookPictureEvent(mFile));
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
