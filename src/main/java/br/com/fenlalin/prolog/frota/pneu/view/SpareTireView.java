/*
 * A TireView for a spare tire that sets its own size from the tire_width and tire_height
 * dimensions, with a right margin of tires_space_between, as LinearLayout parameters.
 */
package br.com.fenlalin.prolog.frota.pneu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import br.com.fenlalin.prolog.R;

/**
 * Componente que representa um pneu estepe.
 */
public final class SpareTireView extends TireView {

    public SpareTireView(Context context, int tirePosition, int tireIndex) {
        super(context, tirePosition, tireIndex);
        init(context);
    }

    public SpareTireView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(final Context context) {
        // Dimension values are converted to whole pixels here, so the layout parameters below take
        // them directly.
        final int spaceBetweenPx = context.getResources().getDimensionPixelSize(R.dimen.tires_space_between);
        final int tireWidth = context.getResources().getDimensionPixelSize(R.dimen.tire_width);
        final int tireHeight = context.getResources().getDimensionPixelSize(R.dimen.tire_height);

        // Add space between the tires
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(tireWidth, tireHeight);
        // Only the right side gets a margin, so a gap falls after each spare tire and none before
        // the first.
        layoutParams.setMargins(0, 0, spaceBetweenPx, 0);
        setLayoutParams(layoutParams);
    }
}
