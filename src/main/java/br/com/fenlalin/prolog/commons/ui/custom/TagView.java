/*
 * Draws a coloured label from a Taggable. The constructor inflates the tag layout into this
 * horizontal LinearLayout, and create() resolves the item's colour resource once and applies it to
 * both the triangle child and the text background, so the two read as one shape.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.databinding.TagViewBinding;
import br.com.fenlalin.prolog.entrega.produtividade.individual.model.Taggable;

/**
 * Etiqueta colorida: uma ponta triangular e um texto sobre a mesma cor de fundo.
 */
public class TagView extends LinearLayout {

    @NonNull
    private final TagViewBinding mBinding;

    public TagView(@NonNull final Context context) {
        this(context, null);
    }

    public TagView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mBinding = TagViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Mostra o texto e a cor da tag.
     */
    public void create(@NonNull final Taggable taggable) {
        // The Taggable supplies a resource id, not a colour, so ContextCompat resolves it into the
        // ARGB int that both children need.
        final int color = ContextCompat.getColor(getContext(), taggable.getTagBackgroundColorRes());
        mBinding.triangleView.setColor(color);
        mBinding.txtTag.setBackgroundColor(color);
        mBinding.txtTag.setText(taggable.getTagTextRes());
    }
}
