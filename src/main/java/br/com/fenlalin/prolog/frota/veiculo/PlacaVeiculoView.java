/*
 * Text view styled as a vehicle plate: a plate background image with centered, bold, black text
 * sized from a dimension resource. Both constructors apply the same styling through init.
 */
package br.com.fenlalin.prolog.frota.veiculo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.fenlalin.prolog.R;

public final class PlacaVeiculoView extends AppCompatTextView {

    public PlacaVeiculoView(Context context) {
        super(context);
        init(context);
    }

    public PlacaVeiculoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(@NonNull final Context context) {
        setBackgroundResource(R.drawable.img_placa_veiculo);
        setGravity(Gravity.CENTER);
        setTypeface(null, Typeface.BOLD);
        setTextColor(Color.BLACK);
        // The size is given in pixels because getDimensionPixelSize already converts the
        // dimension.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.placa_veiculo_font));
        // The sample text appears only in the layout editor preview, never at runtime.
        if (isInEditMode()) {
            setText("MMM1234");
        }
    }
}
