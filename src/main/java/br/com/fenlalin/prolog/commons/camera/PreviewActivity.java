/*
 * Shows an image file full screen and reports the user's choice back to the caller as an activity
 * result. Callers build the launch intent with createIntentPhoto and read the returned intent with
 * the static getMediaFilePath and isResult helpers, which share this class's private extra keys.
 * The left button cancels and the middle button asks for a retake; both delete the file. The right
 * button confirms, keeps the file and sends its path back. Every button returns RESULT_OK, and the
 * chosen action travels in RESPONSE_CODE_ARG.
 */
package br.com.fenlalin.prolog.commons.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;

import java.io.File;

public class PreviewActivity extends AppCompatActivity implements PreviewView.PreviewListener {

    private static final String TAG = PreviewActivity.class.getSimpleName();
    // Argumentos das Intents de abertura e de resposta.
    private static final String RESPONSE_CODE_ARG = "response_code_arg";
    /**
     * These keys serve both the launch intent and the result intent; EXTRA_FILE_PATH carries the
     * path in both directions.
     */
    private static final String EXTRA_MEDIA_ACTION = "extra::media_action";
    private static final String EXTRA_FILE_PATH = "extra::file_path";

    // Valores possíveis para EXTRA_MEDIA_ACTION.
    private static final int MEDIA_IMAGE = 1;

    // Resultados possíveis.
    public static final int ACTION_CONFIRM = 900;
    /**
     * Stored under RESPONSE_CODE_ARG; the isResult helpers read it with -1 as the default, so an
     * intent without that extra matches none of these codes.
     */
    public static final int ACTION_RETAKE = 901;
    public static final int ACTION_CANCEL = 902;

    private PreviewView mPreview;
    /**
     * Read from the launch extras; stays null when either extra key is missing.
     */
    private String mPreviewFilePath;

    /**
     * Cria a Intent necessária para abrir a PreviewActivity com o preview de uma imagem.
     */
    public static Intent createIntentPhoto(
            @NonNull final Context context,
            @NonNull final String filePath) {
        return new Intent(context, PreviewActivity.class)
                .putExtra(EXTRA_MEDIA_ACTION, MEDIA_IMAGE)
                .putExtra(EXTRA_FILE_PATH, filePath);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is attached before the view becomes the content, so every button tap
        // reaches this activity's callbacks.
        mPreview = new PreviewView(this);
        mPreview.setBackgroundColor(Colors.getColor(R.color.preview_view_button_not_pressed));
        mPreview.setPreviewListener(this);
        setContentView(mPreview);

        // The image is shown only when both extras are present and the action is 1; otherwise the
        // view stays empty but its buttons still work.
        final Bundle extras = getIntent().getExtras();
        if (extras != null
                && extras.containsKey(EXTRA_MEDIA_ACTION)
                && extras.containsKey(EXTRA_FILE_PATH)) {
            final int mediaAction = extras.getInt(EXTRA_MEDIA_ACTION);
            mPreviewFilePath = extras.getString(EXTRA_FILE_PATH);
            if (mediaAction == 1 && mPreviewFilePath != null) {
                mPreview.showImagePreview(mPreviewFilePath);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // No result is set here, so the caller gets the platform default RESULT_CANCELED with no
        // data, while the file is still deleted.
        super.onBackPressed();
        deleteMediaFile();
    }

    @Override
    public void onLeftButtonClicked(@NonNull final PreviewView previewView) {
        final Intent resultIntent = new Intent();
        // The file is removed before the result goes back, so a cancelled capture leaves nothing
        // on disk.
        deleteMediaFile();
        resultIntent.putExtra(RESPONSE_CODE_ARG, ACTION_CANCEL);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onMiddleButtonClicked(@NonNull final PreviewView previewView) {
        final Intent resultIntent = new Intent();
        // Retake also discards the file, so the caller must capture into a new file.
        deleteMediaFile();
        resultIntent.putExtra(RESPONSE_CODE_ARG, ACTION_RETAKE);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onRightButtonClicked(@NonNull final PreviewView previewView) {
        final Intent resultIntent = new Intent();
        // Only the confirm result carries the path; for cancel and retake getMediaFilePath returns
        // null.
        resultIntent.putExtra(RESPONSE_CODE_ARG, ACTION_CONFIRM)
                .putExtra(EXTRA_FILE_PATH, mPreviewFilePath);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private boolean deleteMediaFile() {
        // File.delete returns false when nothing was deleted; no caller here checks the value.
        return new File(mPreviewFilePath).delete();
    }

    @Nullable
    public static String getMediaFilePath(@NonNull final Intent previewActivityResult) {
        return previewActivityResult.getStringExtra(EXTRA_FILE_PATH);
    }

    public static boolean isResultConfirm(@NonNull final Intent previewActivityResult) {
        return ACTION_CONFIRM == previewActivityResult.getIntExtra(RESPONSE_CODE_ARG, -1);
    }

    public static boolean isResultRetake(@NonNull final Intent previewActivityResult) {
        return ACTION_RETAKE == previewActivityResult.getIntExtra(RESPONSE_CODE_ARG, -1);
    }

    public static boolean isResultCancel(@NonNull final Intent previewActivityResult) {
        return ACTION_CANCEL == previewActivityResult.getIntExtra(RESPONSE_CODE_ARG, -1);
    }
}
