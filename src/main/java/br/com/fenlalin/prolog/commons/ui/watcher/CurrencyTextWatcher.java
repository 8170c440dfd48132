/*
 * Keeps a BigDecimal amount and the field's currency text in step. afterTextChanged reads the
 * typed digits as minor units into mValue, and updateText formats mValue for mLocale and mCurrency
 * and writes it back. setValue, setLocale and setCurrency also call updateText, so the field shows
 * a change at once. current holds the last text written, so an event carrying that same text is
 * ignored.
 */
package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.util.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyTextWatcher extends ProLogTextWatcher {

    /**
     * The amount shown; its scale is the currency's fraction digits after a parse.
     */
    private BigDecimal mValue;
    /**
     * Last formatted text written to the field; it starts empty.
     */
    private String current;
    private Currency mCurrency;
    private Locale mLocale;

    public CurrencyTextWatcher(EditText editText) {
        super(editText);
        mValue = BigDecimal.ZERO;
        current = "";
        mCurrency = NumberFormat.getCurrencyInstance(Locale.getDefault()).getCurrency();
        mLocale = Locale.getDefault();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is never skipped, so clearing the field reparses to zero and shows a
        // formatted zero.
        if (s.toString().length() > 0 && s.toString().equals(current)) {
            return;
        }
        parseValue(s.toString());
        updateText();
    }

    public BigDecimal getValue() {
        return mValue;
    }

    public void setValue(BigDecimal value) {
        mValue = value;
        updateText();
    }

    public Locale getLocale() {
        return mLocale;
    }

    public void setLocale(Locale locale) {
        this.mLocale = locale;
        updateText();
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public void setCurrency(Currency currency) {
        mCurrency = currency;
        updateText();
    }

    private void parseValue(String text) {
        // retain only the numeric character in the edit text
        String parsable = StringUtils.getOnlyNumbers(text);
        // If there are digits, mValue becomes their value in the currency's minor unit; otherwise zero
        if (parsable.length() > 0) {
            // The digits are read as minor units: with two fraction digits "1234" becomes 12.34 and "" becomes 0.
            int fractionDigits = Math.max(0, mCurrency.getDefaultFractionDigits());
            // divide with only a rounding mode keeps the dividend's scale, so the result has
            // exactly fractionDigits decimals.
            mValue = new BigDecimal(parsable)
                    .setScale(fractionDigits, BigDecimal.ROUND_FLOOR)
                    .divide(BigDecimal.TEN.pow(fractionDigits), BigDecimal.ROUND_FLOOR);
        } else {
            mValue = BigDecimal.ZERO;
        }
    }

    private DecimalFormat getCurrencyFormatter() {
        NumberFormat format = NumberFormat.getCurrencyInstance(mLocale);
        // Only the maximum is set; the locale's currency format supplies the minimum.
        format.setMaximumFractionDigits(mCurrency.getDefaultFractionDigits());
        format.setCurrency(mCurrency);
        return (DecimalFormat) format;
    }

    private void updateText() {
        DecimalFormat format = getCurrencyFormatter();
        // Formatting is done once with the symbol for the field and once without it, to find where
        // the number sits.
        current = format.format(mValue);
        // Strip symbol entirely
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        format.setDecimalFormatSymbols(symbols);
        String noSymbol = format.format(mValue);

        // One space next to the removed symbol is trimmed from each end. For "12,34 €" the
        // stripped form "12,34 " becomes "12,34".
        int start = 0;
        if (Character.isSpaceChar(noSymbol.charAt(0))) {
            start = 1;
        }
        int end = noSymbol.length() - 1;
        if (Character.isSpaceChar(noSymbol.charAt(end))) {
            end--;
        }
        noSymbol = noSymbol.substring(start, end + 1); // don't include symbol position;

        // The cursor goes right after the number inside current. For "$12.34" that is 1 + 5 = 6,
        // the end; for "12,34 €" it is 5, just before the space and the symbol.
        int cursorPos = current.indexOf(noSymbol) + noSymbol.length();

        try {
            EditText editText = getEditText();
            if (editText != null) {
                // The listener is removed around setText so writing the text does not call
                // afterTextChanged again.
                editText.removeTextChangedListener(this);
                editText.setText(current);
                editText.setSelection(Math.min(cursorPos, current.length()));
                editText.addTextChangedListener(this);
            }
        } catch (Exception e) {
        }
    }
}
