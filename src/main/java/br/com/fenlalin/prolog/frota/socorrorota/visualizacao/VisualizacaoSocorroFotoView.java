/*
 * Shows up to three rescue-opening photos as a row of 60dp rounded thumbnails loaded with Picasso;
 * tapping one opens the fullscreen viewer on the whole list, starting at the tapped photo. The
 * constructor adds each non-null URL in order, so the URL list and the child views stay aligned.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public final class VisualizacaoSocorroFotoView extends LinearLayout implements View.OnClickListener {
    /**
     * Kept in the same order as the child views; onClick relies on that to use indexOfChild as the
     * starting position.
     */
    private final ArrayList<String> mUrlsFotos = new ArrayList<>();

    public VisualizacaoSocorroFotoView(final Context context,
                                       final String urlFoto1Abertura,
                                       final String urlFoto2Abertura,
                                       final String urlFoto3Abertura) {
        super(context);
        init(context, urlFoto1Abertura, urlFoto2Abertura, urlFoto3Abertura);
    }

    @Override
    public void onClick(final View view) {
        final Context context = getContext();
        // indexOfChild gives the position in mUrlsFotos because each non-null URL adds exactly one
        // entry and one child: for URLs (a, null, c) the list is [a, c] and tapping the second
        // thumbnail opens c.
        context.startActivity(FullscreenViewerActivity.createIntent(
                context,
                FullscreenViewerMedia.fromUrls(mUrlsFotos),
                2,
                context.getString(R.string.text_socorro_visualizacao_title_visualizacao_fotos_fullscreen),
                indexOfChild(view)));
    }

    private void init(final Context context,
                      final String urlFoto1Abertura,
                      final String urlFoto2Abertura,
                      final String urlFoto3Abertura) {
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addFoto(context, urlFoto1Abertura);
        addFoto(context, urlFoto2Abertura);
        addFoto(context, urlFoto3Abertura);
    }

    private void addFoto(final Context context, final String urlFotoAbertura) {
        // Missing photos are skipped without leaving a gap, an entry or a child.
        if (urlFotoAbertura == null) {
            return;
        }

        mUrlsFotos.add(urlFotoAbertura);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) AndroidUtils.dpToPx(context, 60),
                (int) AndroidUtils.dpToPx(context, 60));
        // Every thumbnail after the first gets a 10dp left margin, spacing the row.
        if (getChildCount() > 0) {
            layoutParams.leftMargin = (int) AndroidUtils.dpToPx(context, 10);
        }

        final RoundedImageView imageView = new RoundedImageView(context);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(5);
        imageView.setOnClickListener(this);
        addView(imageView);

        // Loading is posted to the view's message queue so it starts after the view has been
        // added; fit() needs the view's measured size.
        imageView.post(() -> {
            Picasso.get()
                    .load(urlFotoAbertura)
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(imageView);
        });
    }
}
