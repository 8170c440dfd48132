/*
 * Binds fragment_calendario, whose FrameLayout root holds a CompactCalendarView, an
 * InfiniteMonthSelectorView, an EmptyRecyclerView, a ProgressBar, an ErrorView, an empty-result
 * TextView and a LinearLayout. Both inflate overloads pass the inflated root to bind, which finds
 * each child by id, casts it to its field type and sets no state on any of them. If any of the
 * seven ids is absent, bind throws and names it; no partly filled binding is returned.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.InfiniteMonthSelectorView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * getRoot returns the FrameLayout that bind casts from the given root view.
 */
public final class FragmentCalendarioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final ErrorView errorView;

  /**
   * layoutContent is bound as its own LinearLayout, separate from the root, so it can be reached
   * directly.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final InfiniteMonthSelectorView monthSelectorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as the custom EmptyRecyclerView rather than a plain RecyclerView, so callers get that
   * subclass's methods without a cast.
   */
  @NonNull
  public final EmptyRecyclerView revEventos;

  @NonNull
  public final TextView txtNenhumResultado;

  private FragmentCalendarioBinding(@NonNull FrameLayout rootView,
      @NonNull CompactCalendarView calendarView, @NonNull ErrorView errorView,
      @NonNull LinearLayout layoutContent, @NonNull InfiniteMonthSelectorView monthSelectorView,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView revEventos,
      @NonNull TextView txtNenhumResultado) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.monthSelectorView = monthSelectorView;
    this.progress = progress;
    this.revEventos = revEventos;
    this.txtNenhumResultado = txtNenhumResultado;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the branch below does it, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_calendario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still naming the view
    // that was missing.
    missingId: {
      // The CompactCalendarView comes from an external library, but the lookup treats it like any
      // other child view found by id.
      id = R.id.calendarView;
      CompactCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.monthSelectorView;
      InfiniteMonthSelectorView monthSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rev_eventos;
      EmptyRecyclerView revEventos = ViewBindings.findChildViewById(rootView, id);
      if (revEventos == null) {
        break missingId;
      }

      id = R.id.txt_nenhumResultado;
      TextView txtNenhumResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumResultado == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a FrameLayout or the cast
      // throws a ClassCastException.
      return new FragmentCalendarioBinding((FrameLayout) rootView, calendarView, errorView,
          layoutContent, monthSelectorView, progress, revEventos, txtNenhumResultado);
    }
    // Resolves the failed id to its resource name for the message; an unknown id makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
