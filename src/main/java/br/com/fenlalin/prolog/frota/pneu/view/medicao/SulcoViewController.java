/*
 * Groove-only variant of the groove and pressure panel: it hides and drops the pressure box, and
 * refuses pressure input with a toast pointing to the groove gauge.
 */
package br.com.fenlalin.prolog.frota.pneu.view.medicao;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;

/* default */
final class SulcoViewController extends SulcoPressaoViewController {
    SulcoViewController(@NonNull final Context context) {
        super(context);
        // With the box removed from the list, box selection cycles only through the remaining
        // groove boxes.
        removeBox(BoxMedicaoAfericao.PRESSAO);
        mMeasurement = new Measurement();
        setInvalidMeasurement();
    }

    @Override
    public void setPressure(final double pressao) {
        Toasty.toast(R.string.text_pneu_afericao_utilize_medidor_sulco);
    }
}
