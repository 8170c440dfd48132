/*
 * Base for the movement screens that lets an attached fragment take over back and up navigation,
 * closing the screen with a slide otherwise. It also closes itself with RESULT_OK when the
 * activity started with REQUEST_CODE_NEXT_ACTIVITY returns RESULT_OK, passing the success on to
 * whoever started this one.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;

public abstract class MovimentacaoActivity extends BaseActivity {

    @Nullable
    private OnBackPressedListener mOnBackPressedListener;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each attaching fragment that implements the listener replaces the previous one, so the
        // last one attached handles back presses.
        if (fragment instanceof OnBackPressedListener)
            mOnBackPressedListener = (OnBackPressedListener) fragment;
    }

    @Override
    protected void onDestroy() {
        // Dropped so the fragment is not kept referenced past the activity's destruction.
        mOnBackPressedListener = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mOnBackPressedListener != null)
            mOnBackPressedListener.onBackPressed(this);
        else {
            finish();
            AnimationUtils.closeScreenWithSlide(this);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (mOnBackPressedListener != null)
            mOnBackPressedListener.onBackPressed(this);
        else {
            finish();
            AnimationUtils.closeScreenWithSlide(this);
        }
        // Returns true in both branches, marking the up action as handled.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retorno da sincronização de fotos de descarte.
        if (resultCode == Activity.RESULT_OK && requestCode == MovimentacaoFlowController.REQUEST_CODE_NEXT_ACTIVITY) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
