/*
 * Custom FrameLayout that shows either an add-signature layout or an image preview with an edit
 * control, and forwards taps to a SignatureListener. setImageSignature switches between the two
 * states and remembers the bitmap, which the edit tap passes back to the listener. Both taps are
 * ignored while no listener is set.
 */
package br.com.fenlalin.prolog.commons.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.databinding.PreviewSignatureViewBinding;

public class PreviewSignatureView extends FrameLayout {

    @Nullable
    private PreviewSignatureViewBinding binding;

    @Nullable
    private PreviewSignatureView.SignatureListener listener;

    @Nullable
    private Bitmap currentSignature;

    public PreviewSignatureView(@NonNull final Context context) {
        super(context);
        init(context);
    }

    public PreviewSignatureView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the binding attached to this view and wires both buttons. In the layout editor the
     * preview image gets a placeholder drawable.
     */
    private void init(@NonNull final Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = PreviewSignatureViewBinding.inflate(inflater, this, true);
        binding.btnAddSignature.setOnClickListener(view -> onClickToAddSignature());
        binding.btnEditSignature.setOnClickListener(view -> onClickToEditSignature());

        if (isInEditMode()) {
            binding.imgSignature.setImageResource(R.drawable.img_indisponivel_truck);
        }
    }

    public void setSignatureListener(@Nullable final PreviewSignatureView.SignatureListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing before init has created the binding. A non-null bitmap hides the add layout and
     * shows the edit layout with the image; null reverses this and clears the image.
     */
    public void setImageSignature(@Nullable final Bitmap bitmap) {
        if (binding != null) {
            this.currentSignature = bitmap;
            if (bitmap != null) {
                binding.layoutAddSignature.setVisibility(View.GONE);

                binding.layoutEditSignature.setVisibility(View.VISIBLE);
                binding.imgSignature.setImageBitmap(bitmap);
            } else {
                binding.layoutEditSignature.setVisibility(View.GONE);

                binding.layoutAddSignature.setVisibility(View.VISIBLE);
                binding.imgSignature.setImageDrawable(null);
            }
        }
    }

    private void onClickToAddSignature() {
        if (listener != null) {
            listener.onClickToAddSignature();
        }
    }

    /**
     * The edit tap is dropped while no signature is stored, so the listener never receives a null
     * bitmap.
     */
    private void onClickToEditSignature() {
        if (listener != null && currentSignature != null) {
            listener.onClickToEditSignature(currentSignature);
        }
    }

    public interface SignatureListener {
        void onClickToAddSignature();

        void onClickToEditSignature(@NonNull final Bitmap currentSignatureBitmap);
    }
}
