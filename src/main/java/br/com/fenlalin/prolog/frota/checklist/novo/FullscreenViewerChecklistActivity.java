/*
 * Shows checklist images full screen on top of the generic viewer and adds a delete action to its
 * menu. createIntent stores the medias, source, title and start position under fixed "extra::fs_"
 * keys. It also stores a flag saying whether the images belong to questions or to alternatives,
 * and that flag only picks the warning text in the confirmation dialog. Confirming removes the
 * current item from the carousel and queues its URL in ChecklistRealizacaoInstance for later
 * deletion. When no photos remain, the screen closes.
 */
package br.com.fenlalin.prolog.frota.checklist.novo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.MessageBox;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.PendingFileDelete;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;

import java.util.ArrayList;

public final class FullscreenViewerChecklistActivity extends FullscreenViewerActivity {
    private static final String EXTRA_IMAGENS_DE_PERGUNTAS = "extra::imagens_de_perguntas";

    @NonNull
    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final ArrayList<FullscreenViewerMedia> medias,
                                      final int mediasSource,
                                      @Nullable final String title,
                                      final int initialPosition,
                                      final boolean imagensDePerguntas) {
        final Intent intent = new Intent(context, FullscreenViewerChecklistActivity.class);
        intent.putExtra("extra::fs_medias", medias);
        intent.putExtra("extra::fs_medias_source", mediasSource);
        intent.putExtra("extra::fs_title", title);
        intent.putExtra("extra::fs_position", initialPosition);
        intent.putExtra(EXTRA_IMAGENS_DE_PERGUNTAS, imagensDePerguntas);
        return intent;
    }

    @Override
    protected boolean canShowHideToolbar() {
        // Returns false so the base viewer's toolbar show/hide behaviour stays off on this screen.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Supplies the menu holding the delete action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_imagens_checklist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_deletar_imagem) {
            final Bundle extras = getIntent().getExtras();
            // With no extras the click is still consumed by returning true, but no dialog appears.
            if (extras == null) return true;
            // getBoolean yields false when the key is absent, which selects the alternative
            // warning.
            final boolean imagensPerguntas = extras.getBoolean(EXTRA_IMAGENS_DE_PERGUNTAS);

            // Only the confirm button gets a listener, and it runs onClickExcluirImagemAtual;
            // cancel passes null and does nothing beyond closing.
            MessageBox.show(
                    this,
                    getString(R.string.text_checklist_imagens_remover_imagem),
                    imagensPerguntas ? getString(R.string.text_checklist_imagens_aviso_removida_pergunta)
                            : getString(R.string.text_checklist_imagens_aviso_removida_alternativa),
                    getString(R.string.text_checklist_imagens_remover_imagem_cancelar),
                    null,
                    getString(R.string.text_checklist_imagens_remover_imagem_confirmar),
                    (di) -> onClickExcluirImagemAtual());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onClickExcluirImagemAtual() {
        // When there is no current item, nothing is deleted or queued.
        final FullscreenViewerMedia currentImage = getCurrentItemOrNull();
        if (currentImage == null) return;

        // The image file is not removed here; the item leaves the carousel and its URL is queued
        // so the file can be deleted later.
        deleteCurrentItem();
        // NOTA: Adicionamos o path do arquivo para a fila de pendências de remoção.
        toast(R.string.text_checklist_imagens_removida);

        // Uses the reference taken before deleteCurrentItem, so the queued URL is that of the
        // removed image, not of the one now shown.
        ChecklistRealizacaoInstance.addPendingDeleteImage(new PendingFileDelete(currentImage.getUrl()));

        // Checked after the deletion, so removing the last photo closes the viewer instead of
        // leaving it empty.
        if (getTotalFotos() == 0) {
            // Se não houver mais fotos, fechamos o carrossel.
            finish();
        }
    }
}
