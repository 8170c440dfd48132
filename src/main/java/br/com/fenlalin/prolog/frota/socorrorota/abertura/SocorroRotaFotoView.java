package br.com.fenlalin.prolog.frota.socorrorota.abertura;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.databinding.PartialSocorroRotaFotoViewBinding;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Thumbnail of a photo taken for a request for help, with a remove button and a progress shown
 * while the photo uploads. It keeps the photo file and, once the upload ends, the URL the server
 * gave for it; only photos with a URL are sent with the request.
 */
public final class SocorroRotaFotoView extends FrameLayout implements View.OnClickListener {
    @NonNull
    private final PartialSocorroRotaFotoViewBinding mBinding;
    @Nullable
    private SocorroRotaFotoViewListener mListener;
    @Nullable
    private File mFotoFile;
    @Nullable
    private String mUrlFoto;

    public SocorroRotaFotoView(@NonNull final Context context) {
        super(context);
        // Attaching to this view makes the inflated layout its child; the binding holds its views
        // for the whole life of this view.
        mBinding = PartialSocorroRotaFotoViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.imgFoto.setOnClickListener(this);
        mBinding.imgRemoverFoto.setOnClickListener(this);
    }

    public void setSocorroRotaFotoViewListener(@Nullable final SocorroRotaFotoViewListener listener) {
        mListener = listener;
    }

    /**
     * Shows the photo file in the thumbnail; the file is what preview and removal refer to.
     */
    public void showFoto(@NonNull final File fotoFile) {
        // A new file replaces the old one but leaves mUrlFoto as it was.
        mFotoFile = fotoFile;
        // Loads at the dimension size on both sides with center crop, so a non-square photo loses
        // its edges; the placeholder shows until loading ends.
        Picasso.get()
                .load(fotoFile)
                .resizeDimen(R.dimen.socorro_rota_foto_view_size, R.dimen.socorro_rota_foto_view_size)
                .centerCrop()
                .placeholder(R.drawable.ic_image_placeholder)
                .into(mBinding.imgFoto);
    }

    /**
     * Left margin in dp; call it after the view was added to its parent.
     */
    public void setMarginLeft(final float marginLeftDp) {
        // Before the view is added to a parent this is null, or it may not be margin params; then
        // the call does nothing.
        final ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).leftMargin = (int) AndroidUtils.dpToPx(getContext(), marginLeftDp);
            setLayoutParams(params);
        }
    }

    public void showProgress() {
        // The remove button is hidden while uploading, so the photo cannot be removed during the
        // upload.
        mBinding.progressFoto.setVisibility(View.VISIBLE);
        mBinding.imgRemoverFoto.setVisibility(View.GONE);
    }

    public void hideProgress() {
        mBinding.progressFoto.setVisibility(View.GONE);
        // Always shows the remove button again, whatever the upload's outcome.
        mBinding.imgRemoverFoto.setVisibility(View.VISIBLE);
    }

    /**
     * Null until the upload of the photo succeeded.
     */
    @Nullable
    public String getUrlFoto() {
        return mUrlFoto;
    }

    /**
     * Passing null marks the photo as not uploaded, so it will not be sent.
     */
    public void setUrlFoto(@Nullable final String urlFoto) {
        mUrlFoto = urlFoto;
    }

    @Override
    public void onClick(final View v) {
        // Clicks before showFoto, or with no listener set, are ignored, since there is no file to
        // preview or remove.
        if (mListener == null || mFotoFile == null) {
            return;
        }
        if (v.getId() == R.id.img_removerFoto) {
            mListener.onClickRemoverFoto(this, mFotoFile);
        } else if (v.getId() == R.id.img_foto) {
            mListener.onClickFoto(this, mFotoFile);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "SocorroRotaFotoView{foto=" + mFotoFile + ", url=" + mUrlFoto + "}";
    }
}
