package br.com.fenlalin.prolog.frota.pneu.coletamanual;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Essa customização de um {@link android.widget.EditText} foi criada para que o cursor do campo
 * sempre comece do final (direita), esse campo é utilizado para digitação de um nº apenas, portanto
 * deve ser iniciado do final (direita) e não da esquerda (meio). Por exemplo, para digitar o nº 10
 * o usuário não deve colocar o cursor entre o 1 e 0, ele deve sempre deletar o 0 e inserir, dessa
 * forma ele sempre estará lidando com o nº mais a direita.
 * <p>
 * Essa customização se faz necessária pois o {@link androidx.appcompat.widget.AppCompatEditText}
 * não possui campo booleano para dizer se o valor está selecionado ao focar o campo.
 */
@SuppressLint("AppCompatCustomView")
public final class ColetaManualSulcoPressaoEditText extends AppCompatEditText {

    public ColetaManualSulcoPressaoEditText(final Context context) {
        super(context);
    }

    public ColetaManualSulcoPressaoEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ColetaManualSulcoPressaoEditText(final Context context,
                                            final AttributeSet attrs,
                                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every selection request, including the one made on focus, is forced to the end of the text.
     * The cursor therefore never lands in the middle of the number: calling setSelection(0) on the
     * text "10" still places the cursor after the 0. The start argument is deliberately ignored.
     * Nothing happens when the text is null.
     */
    @Override
    public void setSelection(final int start) {
        final Editable text = getText();
        if (text != null) {
            Selection.setSelection(text, text.length());
        }
    }
}
