/*
 * Shows checklist images full screen and adds a delete action to the inherited viewer.
 * createIntent packs the image paths, source, title, start position and a flag telling whether the
 * images belong to questions or to alternatives. onOptionsItemSelected reads that flag back to
 * choose the warning in a confirmation dialog. Confirming removes the current image from the
 * viewer and records its path as a pending deletion on ChecklistRealizacaoInstance, leaving the
 * file on disk. The screen closes once no image remains.
 */
package br.com.fenlalin.prolog.frota.checklist.novo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.MessageBox;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenImageActivity;
import br.com.fenlalin.prolog.commons.util.PendingFileDelete;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;

import java.util.ArrayList;

public final class FullscreenImageChecklistActivity extends FullscreenImageActivity {
    /**
     * Extra key written by createIntent and read back in onOptionsItemSelected; both sides must
     * use this same constant.
     */
    protected static final String EXTRA_IMAGENS_DE_PERGUNTAS = "extra::imagens_de_perguntas";

    public static Intent createIntent(final Context context,
                                      final ArrayList<String> paths,
                                      final int source,
                                      final String title,
                                      final int startPosition,
                                      final boolean imagensDePerguntas) {
        Intent intent = new Intent(context, FullscreenImageChecklistActivity.class);
        // These keys are plain string literals, so each one must match, character for character,
        // the key used wherever it is read back.
        intent.putExtra("extra::fs_images_paths", paths);
        intent.putExtra("extra::fs_image_source", source);
        intent.putExtra("extra::fs_title", title);
        intent.putExtra("extra::fs_position", startPosition);
        intent.putExtra(EXTRA_IMAGENS_DE_PERGUNTAS, imagensDePerguntas);

        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_imagens_checklist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_deletar_imagem) {
            final Bundle extras = getIntent().getExtras();
            // With no extras there is no flag to pick a warning from, so the event is consumed and
            // no dialog is shown.
            if (extras == null) {
                return true;
            }
            // Bundle.getBoolean returns false for a missing key, so an absent flag shows the
            // alternative warning rather than the question warning.
            final boolean imagensDePerguntas = extras.getBoolean(EXTRA_IMAGENS_DE_PERGUNTAS);

            // Nothing is removed when the menu item is tapped; removal runs only from the confirm
            // button's callback.
            MessageBox.show(
                    this,
                    getString(R.string.text_checklist_imagens_remover_imagem),
                    imagensDePerguntas
                            ? getString(R.string.text_checklist_imagens_aviso_removida_pergunta)
                            : getString(R.string.text_checklist_imagens_aviso_removida_alternativa),
                    getString(R.string.text_checklist_imagens_remover_imagem_cancelar),
                    null,
                    getString(R.string.text_checklist_imagens_remover_imagem_confirmar),
                    di -> onClickExcluirImagemAtual()
            );
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void onClickExcluirImagemAtual() {
        // A null path means there is no current image, so the method does nothing rather than
        // record a null pending delete.
        final String imagemPath = getCurrentPathOrNull();
        if (imagemPath == null) {
            return;
        }

        // The item is removed before the count is checked below; for example, deleting the last of
        // one image drops the count to 0 and closes the screen.
        deleteCurrentItem();
        toast(R.string.text_checklist_imagens_removida);
        // O arquivo não é deletado aqui: fica registrado como exclusão pendente.
        ChecklistRealizacaoInstance.addPendingDeleteImage(new PendingFileDelete(imagemPath));

        // Sem imagens restantes, fecha a tela
        if (getTotalFotos() == 0) {
            finish();
        }
    }

    @Override
    protected boolean canShowHideToolbar() {
        // Returns false, so this viewer does not toggle its toolbar, where the delete action is
        // shown.
        return false;
    }
}
