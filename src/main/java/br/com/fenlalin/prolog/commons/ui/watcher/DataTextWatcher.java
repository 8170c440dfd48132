package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.StringUtils;

/**
 * Masks typed digits as dd/MM/yyyy, adding each slash only once the previous part is complete.
 */
public class DataTextWatcher extends ProLogTextWatcher {

    private static final String TAG = "DataTextWatcher";

    /**
     * True only between setText() below and the callback it triggers, so the rewrite is not masked
     * again.
     */
    private boolean mUpdating;

    public DataTextWatcher(final EditText editText) {
        super(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Make sure we ignore calls made as a result of this code.
        if (mUpdating) {
            mUpdating = false;
            return;
        }

        // Get the current input value without the /
        final String newValue = padNumber(StringUtils.getOnlyNumbers(editable.toString()), 8);

        // Re mask
        final String day = newValue.substring(0, 2);
        // Safe to cut at fixed offsets because padNumber made the string at least 8 chars; digits
        // past the eighth are dropped.
        final String mon = newValue.substring(2, 4);
        final String year = newValue.substring(4, 8);

        // Strips the padding spaces, so a part that is not yet typed comes out empty. Example:
        // "1203" pads to "1203    ", giving day "12", month "03", year "".
        String clearDay = StringUtils.getOnlyNumbers(day);
        String clearMonth = StringUtils.getOnlyNumbers(mon);
        String clearYear = StringUtils.getOnlyNumbers(year);

        final StringBuffer maskedValue = new StringBuffer();
        maskedValue.append(clearDay);
        // The slash appears only once the day has two digits and at least one month digit, so "12"
        // stays "12" rather than "12/".
        if(clearDay.length() == 2 && clearMonth.length() > 0) {
            maskedValue.append("/");
            maskedValue.append(clearMonth);

            if(clearMonth.length() == 2 && clearYear.length() > 0) {
                maskedValue.append("/");
                maskedValue.append(clearYear);
            }
        }
        // Set the flag to true so this code will be ignored
        // as a result of calling setText() below.
        mUpdating = true;
        // The caret is moved to the end after every rewrite, so an edit in the middle of the field
        // moves the cursor to the end.
        final String maskedValueString = maskedValue.toString();
        try {
            EditText editText = getEditText();
            if(editText != null) {
                editText.setText(maskedValueString);
                editText.setSelection(maskedValueString.length());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Preenche com espaços em branco à direita
     *
     * @param str a string de origem
     * @param length o tamanho que a string terá
     * @return a string preenchida com espaços à direita
     */
    private String padNumber(final String str, final int length){
        // Pads with spaces on the right up to length; a longer input is returned unchanged, never
        // cut.
        ProLogger.d(TAG, String.format("String: %s - int: %d", str, length));
        StringBuilder sb = new StringBuilder(str);
        // When str is already at or over length the loop runs zero times.
        for(int i=0; i < length - str.length(); i++){
            sb.append(" ");
        }
        return sb.toString();
    }

}
