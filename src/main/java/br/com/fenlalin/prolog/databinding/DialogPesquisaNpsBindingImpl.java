/*
 * Wires the NPS survey dialog to its PesquisaNpsViewModel. The constructor maps the inflated tree
 * into a 20-slot array, hands the views to the parent class and requests a full rebind;
 * setViewModel marks the model dirty and requests another. executeBindings copies the titles,
 * legends and description from the available survey, and the e-mail, phone and descriptive answer
 * from the completed survey, then sets visibility. Three inverse listeners push each edit in the
 * e-mail, phone and answer fields back into the completed survey. mDirtyFlags, guarded by
 * synchronizing on this, decides which of these steps a pass runs.
 */
package br.com.fenlalin.prolog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class DialogPesquisaNpsBindingImpl extends DialogPesquisaNpsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views found by resource id to their slot in the bindings array. This covers slots 10 to
   * 19; slots 0 to 9 are not listed here and are the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_cabecalho, 10);
    sViewsWithIds.put(R.id.img_close, 11);
    sViewsWithIds.put(R.id.segmentedButton_notas, 12);
    sViewsWithIds.put(R.id.txtInputLayout_respostaDescritiva, 13);
    sViewsWithIds.put(R.id.view_separator, 14);
    sViewsWithIds.put(R.id.txt_cancelar, 15);
    sViewsWithIds.put(R.id.txt_confirmar, 16);
    sViewsWithIds.put(R.id.textView_informacoesDeContato, 17);
    sViewsWithIds.put(R.id.txtInputLayout_email, 18);
    sViewsWithIds.put(R.id.txtInputLayout_telefone, 19);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * 20 is the size of the bindings array: slot 0 is the root ScrollView and slots 1 to 19 are the
   * other views, as cast in the private constructor.
   */
  public DialogPesquisaNpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the view type the parent constructor expects. The local field count of 0
   * means no observable fields are tracked, which is why onFieldChange has nothing to react to.
   */
  private DialogPesquisaNpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (android.view.View) bindings[14]
        );
    // Clears the tags of the views in slots 0 to 9 once they are captured; the views found by id
    // are not touched.
    this.edtEmail.setTag(null);
    this.edtRespostaDescritiva.setTag(null);
    this.edtTelefone.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewDescricaoPesquisa.setTag(null);
    this.textViewLegendaAlta.setTag(null);
    this.textViewLegendaBaixa.setTag(null);
    this.textViewTituloPerguntaDescritica.setTag(null);
    this.textViewTituloPerguntaEscala.setTag(null);
    this.textViewTituloPesquisa.setTag(null);
    // Tags the root with this binding so the static bind factories can return it for the same
    // view.
    setRootTag(root);
    // Schedules the first executeBindings with flag 0x2, which both fills the values and installs
    // the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x2 alone satisfies both the value block (mask 0x3) and the
      // watcher block (mask 0x2), so a pending 0x1 is already covered.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones, so this reports true from construction until the first
      // executeBindings clears it.
      if (mDirtyFlags != 0x0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 132 is the id this binding uses for its view model, the same id setViewModel announces; any
    // other id leaves the binding untouched and returns false.
    if (132 == variableId) {
      setViewModel((br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel ViewModel) {
    // Stored before the flag is raised so the rebind that the flag triggers reads the new model.
    // Flag 0x1 refreshes values but not watchers, which remain in place from the first pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces property 132 to observers, then requests the rebind that will run executeBindings.
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never forces a rebind; values written
    // back by the inverse listeners therefore do not refresh other views.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setViewModel that lands during this pass raises fresh
      // flags and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every step of this pass works on the same model, even if
    // setViewModel replaces it meanwhile.
    br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel viewModel = mViewModel;
    java.lang.String viewModelTituloPerguntaEscala = null;
    java.lang.String viewModelLegendaEscalaAlta = null;
    java.lang.String viewModelLegendaEscalaBaixa = null;
    java.lang.String viewModelTituloPerguntaDescritiva = null;
    boolean viewModelTemLegendaEscalaAlta = false;
    boolean viewModelTemLegendaEscalaBaixa = false;
    boolean viewModelTemPerguntaDescritiva = false;
    java.lang.String viewModelTituloPesquisa = null;
    java.lang.String viewModelEmailContato = null;
    java.lang.String viewModelRespostaPerguntaDescritiva = null;
    int viewModelTemPerguntaDescritivaViewVISIBLEViewGONE = 0;
    br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada viewModelPesquisaNpsRealizada = null;
    br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel viewModelPesquisaNpsDisponivel = null;
    java.lang.String viewModelTelefoneContato = null;
    java.lang.String viewModelBreveDescricaoPesquisa = null;

    // Values are recomputed when the model changed (0x1) or everything was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both surveys stay null, so every text below is set to null and every
        // boolean stays false; for example, with no model the descriptive question and its answer
        // field end up GONE.
        if (viewModel != null) {
          // read viewModel.pesquisaNpsDisponivel
          viewModelPesquisaNpsDisponivel = viewModel.getPesquisaNpsDisponivel();
          // read viewModel.pesquisaNpsRealizada
          viewModelPesquisaNpsRealizada = viewModel.getPesquisaNpsRealizada();
        }


        // Without an available survey, the titles, legends and description stay null and the three
        // tem flags stay false.
        if (viewModelPesquisaNpsDisponivel != null) {
          // read viewModel.pesquisaNpsDisponivel.tituloPerguntaEscala
          viewModelTituloPerguntaEscala = viewModelPesquisaNpsDisponivel.getTituloPerguntaEscala();
          // read viewModel.pesquisaNpsDisponivel.legendaEscalaBaixa
          viewModelLegendaEscalaBaixa = viewModelPesquisaNpsDisponivel.getLegendaEscalaBaixa();
          // read viewModel.pesquisaNpsDisponivel.legendaEscalaAlta
          viewModelLegendaEscalaAlta = viewModelPesquisaNpsDisponivel.getLegendaEscalaAlta();
          // read viewModel.pesquisaNpsDisponivel.breveDescricaoPesquisa
          viewModelBreveDescricaoPesquisa = viewModelPesquisaNpsDisponivel.getBreveDescricaoPesquisa();
          // read viewModel.pesquisaNpsDisponivel.temLegendaEscalaBaixa
          viewModelTemLegendaEscalaBaixa = viewModelPesquisaNpsDisponivel.isTemLegendaEscalaBaixa();
          // read viewModel.pesquisaNpsDisponivel.tituloPesquisa
          viewModelTituloPesquisa = viewModelPesquisaNpsDisponivel.getTituloPesquisa();
          // read viewModel.pesquisaNpsDisponivel.tituloPerguntaDescritiva
          viewModelTituloPerguntaDescritiva = viewModelPesquisaNpsDisponivel.getTituloPerguntaDescritiva();
          // read viewModel.pesquisaNpsDisponivel.temLegendaEscalaAlta
          viewModelTemLegendaEscalaAlta = viewModelPesquisaNpsDisponivel.isTemLegendaEscalaAlta();
          // read viewModel.pesquisaNpsDisponivel.temPerguntaDescritiva
          viewModelTemPerguntaDescritiva = viewModelPesquisaNpsDisponivel.isTemPerguntaDescritiva();
        }

        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelTemPerguntaDescritiva) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // read (viewModel.pesquisaNpsDisponivel.temPerguntaDescritiva) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
        viewModelTemPerguntaDescritivaViewVISIBLEViewGONE = ((viewModelTemPerguntaDescritiva) ? (0) : (View.GONE));


        // The contact fields and the answer come from the completed survey, an object separate
        // from the available one; if it is null, the three edit fields are cleared.
        if (viewModelPesquisaNpsRealizada != null) {
          // read viewModel.pesquisaNpsRealizada.respostaPerguntaDescritiva
          viewModelRespostaPerguntaDescritiva = viewModelPesquisaNpsRealizada.getRespostaPerguntaDescritiva();
          // read viewModel.pesquisaNpsRealizada.telefoneContato
          viewModelTelefoneContato = viewModelPesquisaNpsRealizada.getTelefoneContato();
          // read viewModel.pesquisaNpsRealizada.emailContato
          viewModelEmailContato = viewModelPesquisaNpsRealizada.getEmailContato();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // TextViewBindingAdapter.setText returns early when the new text equals the current one, so
      // a rebind while the user types does not reset the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewModelEmailContato);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRespostaDescritiva, viewModelRespostaPerguntaDescritiva);
      // The answer field and its title share one value: 0, which is View.VISIBLE, when
      // temPerguntaDescritiva is true, otherwise View.GONE, so both appear or vanish together.
      this.edtRespostaDescritiva.setVisibility(viewModelTemPerguntaDescritivaViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTelefone, viewModelTelefoneContato);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescricaoPesquisa, viewModelBreveDescricaoPesquisa);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLegendaAlta, viewModelLegendaEscalaAlta);
      // Legend visibility goes through the app's DataBindingUtils helper with the raw boolean,
      // while the descriptive pair calls setVisibility directly.
      br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.textViewLegendaAlta, viewModelTemLegendaEscalaAlta);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLegendaBaixa, viewModelLegendaEscalaBaixa);
      br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.textViewLegendaBaixa, viewModelTemLegendaEscalaBaixa);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTituloPerguntaDescritica, viewModelTituloPerguntaDescritiva);
      this.textViewTituloPerguntaDescritica.setVisibility(viewModelTemPerguntaDescritivaViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTituloPerguntaEscala, viewModelTituloPerguntaEscala);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTituloPesquisa, viewModelTituloPesquisa);
    }
    // Only the full-invalidation flag reaches this block, so watchers are installed on each
    // invalidateAll and not on each model change.
    if ((dirtyFlags & 0x2L) != 0) {

      // The last argument is the inverse listener, run whenever the field's text changes; the
      // three callback slots before it are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRespostaDescritiva, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRespostaDescritivaandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTelefone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTelefoneandroidTextAttrChanged);
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the e-mail field's text into the completed survey. When the model or its completed
    // survey is null, the text is read and discarded.
    @Override
    public void onChange() {
      // Inverse of viewModel.pesquisaNpsRealizada.emailContato
      //         is viewModel.getPesquisaNpsRealizada().setEmailContato((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
      // localize variables for thread safety
      // viewModel.pesquisaNpsRealizada
      br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada viewModelPesquisaNpsRealizada = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.pesquisaNpsRealizada != null
      boolean viewModelPesquisaNpsRealizadaJavaLangObjectNull = false;
      // viewModel
      br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPesquisaNpsRealizada = viewModel.getPesquisaNpsRealizada();

        viewModelPesquisaNpsRealizadaJavaLangObjectNull = (viewModelPesquisaNpsRealizada) != (null);
        if (viewModelPesquisaNpsRealizadaJavaLangObjectNull) {




          viewModelPesquisaNpsRealizada.setEmailContato(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back as the e-mail listener, for the descriptive answer field through
   * setRespostaPerguntaDescritiva.
   */
  private InverseBindingListener edtRespostaDescritivaandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.pesquisaNpsRealizada.respostaPerguntaDescritiva
      //         is viewModel.getPesquisaNpsRealizada().setRespostaPerguntaDescritiva((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRespostaDescritiva);
      // localize variables for thread safety
      // viewModel.pesquisaNpsRealizada
      br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada viewModelPesquisaNpsRealizada = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel viewModel = mViewModel;
      // viewModel.pesquisaNpsRealizada != null
      boolean viewModelPesquisaNpsRealizadaJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPesquisaNpsRealizada = viewModel.getPesquisaNpsRealizada();

        viewModelPesquisaNpsRealizadaJavaLangObjectNull = (viewModelPesquisaNpsRealizada) != (null);
        if (viewModelPesquisaNpsRealizadaJavaLangObjectNull) {




          viewModelPesquisaNpsRealizada.setRespostaPerguntaDescritiva(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same write-back again, for the phone field through setTelefoneContato.
   */
  private InverseBindingListener edtTelefoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.pesquisaNpsRealizada.telefoneContato
      //         is viewModel.getPesquisaNpsRealizada().setTelefoneContato((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTelefone);
      // localize variables for thread safety
      // viewModel.pesquisaNpsRealizada
      br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada viewModelPesquisaNpsRealizada = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.pesquisaNpsRealizada != null
      boolean viewModelPesquisaNpsRealizadaJavaLangObjectNull = false;
      // viewModel
      br.com.fenlalin.prolog.pesquisanps.PesquisaNpsViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPesquisaNpsRealizada = viewModel.getPesquisaNpsRealizada();

        viewModelPesquisaNpsRealizadaJavaLangObjectNull = (viewModelPesquisaNpsRealizada) != (null);
        if (viewModelPesquisaNpsRealizadaJavaLangObjectNull) {




          viewModelPesquisaNpsRealizada.setTelefoneContato(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.pesquisaNpsDisponivel.temPerguntaDescritiva ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): viewModel.pesquisaNpsDisponivel.temPerguntaDescritiva ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
