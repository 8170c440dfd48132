/*
 * Binds a layout whose root is a LinearLayout holding a LottieAnimationView and two TextViews,
 * giving a typed, final reference to each. Both inflate overloads and a direct call on an existing
 * view end in bind. bind looks the three children up by id and builds the instance through the
 * private constructor. The references never change afterwards, so they stay tied to the one view
 * tree that was bound.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.airbnb.lottie.LottieAnimationView;

public final class PartialFormularioContatoMensagemEnviadaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewEmojiWink;

  @NonNull
  public final TextView txtObgContato;

  @NonNull
  public final TextView txtSair;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private PartialFormularioContatoMensagemEnviadaBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieViewEmojiWink, @NonNull TextView txtObgContato,
      @NonNull TextView txtSair) {
    this.rootView = rootView;
    this.lottieViewEmojiWink = lottieViewEmojiWink;
    this.txtObgContato = txtObgContato;
    this.txtSair = txtSair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFormularioContatoMensagemEnviadaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFormularioContatoMensagemEnviadaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // parent without adding the root to it. When attachToParent is true, parent must be non-null,
    // because addView below is called on it.
    View root = inflater.inflate(R.layout.partial_formulario_contato_mensagem_enviada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFormularioContatoMensagemEnviadaBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lottieView_emojiWink;
      LottieAnimationView lottieViewEmojiWink = ViewBindings.findChildViewById(rootView, R.id.lottieView_emojiWink);
      if (lottieViewEmojiWink == null) {
        break missingId;
      }

      id = R.id.txt_obgContato;
      TextView txtObgContato = ViewBindings.findChildViewById(rootView, R.id.txt_obgContato);
      if (txtObgContato == null) {
        break missingId;
      }

      id = R.id.txt_sair;
      TextView txtSair = ViewBindings.findChildViewById(rootView, R.id.txt_sair);
      if (txtSair == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException even
      // after all three children were found.
      return new PartialFormularioContatoMensagemEnviadaBinding((LinearLayout) rootView,
          lottieViewEmojiWink, txtObgContato, txtSair);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full resource
    // name for the message; for example, if only txt_sair is absent, the first two lookups pass
    // and the message names txt_sair.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
