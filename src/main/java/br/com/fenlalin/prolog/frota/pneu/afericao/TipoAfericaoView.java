/*
 * Shows a measurement type as an icon over a background plus a label, in one horizontal row; the
 * icon, background and text resources all come from the TipoMedicaoColetadaAfericao passed to
 * showTipoAfericao.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.databinding.PartialTipoAfericaoViewBinding;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;

/**
 * Ícone e nome do tipo de medição (sulco, pressão ou os dois) de uma aferição.
 */
public final class TipoAfericaoView extends LinearLayout {

    @NonNull
    private final PartialTipoAfericaoViewBinding mBinding;

    public TipoAfericaoView(@NonNull final Context context) {
        // When the view is built in code, no XML attributes are passed on.
        this(context, null);
    }

    public TipoAfericaoView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Orientation and gravity are set before the partial layout is inflated into this view as
        // its parent. The binding keeps the child references that showTipoAfericao later updates.
        mBinding = PartialTipoAfericaoViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void showTipoAfericao(@NonNull final TipoMedicaoColetadaAfericao tipoAfericao) {
        mBinding.imgTipoAfericao.setImageResource(tipoAfericao.getIconRes());
        mBinding.imgTipoAfericao.setBackgroundResource(tipoAfericao.getIconBackgroundRes());
        mBinding.txtTipoAfericao.setText(tipoAfericao.getStringRes());
    }
}
