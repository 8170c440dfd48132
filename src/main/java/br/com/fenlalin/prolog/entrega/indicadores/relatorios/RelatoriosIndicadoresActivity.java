/*
 * Screen that hosts the indicator report tabs. navigate opens it with a slide-in transition, and
 * onCreate sets the layout and toolbar with an up arrow, then adds
 * RelatoriosIndicadoresTabFragment. Both up navigation and back close it with a slide animation.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;

public class RelatoriosIndicadoresActivity extends BaseActivity {

   public static void navigate(Activity previousActivity) {
      final Intent intentToOpen = new Intent(previousActivity, RelatoriosIndicadoresActivity.class);
      previousActivity.startActivity(intentToOpen);
      previousActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_relatorios_indicadores);
      setUpToolbar();
      showHomeAsUpEnable();
      // After recreation the fragment manager restores the existing fragment, so adding another
      // here would stack a second copy.
      if (savedInstanceState == null) {
         addFragment(new RelatoriosIndicadoresTabFragment(), R.id.fragContainer);
      }
   }

   @Override
   public boolean onSupportNavigateUp() {
      // Up finishes the activity directly and returns true to mark the event handled.
      finish();
      AnimationUtils.closeScreenWithSlide(this);
      return true;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      AnimationUtils.closeScreenWithSlide(this);
   }
}
