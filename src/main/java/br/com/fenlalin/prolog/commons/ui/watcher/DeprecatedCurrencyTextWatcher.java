/*
 * Formats a field as a default-locale currency amount with two decimals, reading every digit typed
 * as cents. beforeTextChanged blocks insertions once the digit count reaches mMaxNumbers by
 * restoring the previous text and setting mIgnoreEvent, which makes the next afterTextChanged
 * return without formatting. Otherwise afterTextChanged formats the digits into mCurrentText and
 * writes that text, and getValue parses mCurrentText back.
 */
package br.com.fenlalin.prolog.commons.ui.watcher;

import android.text.Editable;
import android.widget.EditText;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import java.text.NumberFormat;

@Deprecated()
public class DeprecatedCurrencyTextWatcher extends ProLogTextWatcher {
    private final static String TAG = "DeprecatedCurrencyTextWatcher";

    private String mCurrentText;
    /**
     * A value of zero or less turns off the digit limit.
     */
    private int mMaxNumbers;
    private boolean mIgnoreEvent;

    public DeprecatedCurrencyTextWatcher(EditText editText, int maxNumbers) {
        super(editText);
        mMaxNumbers = maxNumbers;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        try {
            EditText editText = getEditText();
            if (editText != null) {
                boolean imCommingToDelete = false;
                // More characters replaced than inserted means a deletion, which the limit always
                // lets through.
                if (count > after) {
                    imCommingToDelete = true;
                }
                if (mMaxNumbers > 0 && !imCommingToDelete) {
                    // s is the text before the change, so reaching the limit already means this
                    // insertion would go past it.
                    if (StringUtils.getOnlyNumbers(s.toString()).length() >= mMaxNumbers) {
                        editText.removeTextChangedListener(this);
                        // mCurrentText is still null before the first format, so the text as it
                        // was before this change is restored instead.
                        String previousText = mCurrentText != null ? mCurrentText : s.toString();
                        editText.setText(previousText);
                        editText.setSelection(previousText.length());
                        editText.addTextChangedListener(this);
                        mIgnoreEvent = true;
                    }
                }
            }
        } catch (Exception e) {
            // Ignora
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mIgnoreEvent) {
            mIgnoreEvent = false;
            return;
        }

        try {
            EditText editText = getEditText();
            // Text equal to the last formatted output is not formatted again.
            if (editText != null && !s.toString().equals(mCurrentText)) {
                editText.removeTextChangedListener(this);
                double numDepoisDaVirgula = 0;
                try {
                    // When parsing fails, for example when no digits are left, the amount stays 0,
                    // so the field shows a formatted zero.
                    numDepoisDaVirgula = Double.parseDouble(StringUtils.getOnlyNumbers(s.toString()));
                } catch (Exception e) {
                    ProLogger.e(TAG, "Erro ao fazer o parse da string: " + s.toString());
                    CrashReportUtils.logNonFatalException(e);
                }
                NumberFormat formatoPreco = NumberFormat.getCurrencyInstance();
                formatoPreco.setMaximumFractionDigits(2);
                formatoPreco.setMinimumFractionDigits(2);
                // Digits are cents: "1234" gives 1234 / 100 = 12.34, formatted with exactly two
                // decimals.
                mCurrentText = formatoPreco.format(numDepoisDaVirgula / 100d);
                editText.setText(mCurrentText);
                editText.setSelection(mCurrentText.length());
                editText.addTextChangedListener(this);
            }
        } catch (Exception e) {
            // Ignora
        }
    }

    public void setMaxNumbers(int maxNumbers) {
        mMaxNumbers = maxNumbers;
    }

    /**
     * Reparses the stored text rather than the field, so the result matches the last formatted
     * output; 0 is returned when parsing fails.
     */
    public double getValue() {
        double numDepoisDaVirgula = 0;
        try {
            numDepoisDaVirgula = Double.parseDouble(StringUtils.getOnlyNumbers(mCurrentText));
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao fazer o parse da string: " + mCurrentText);
            CrashReportUtils.logNonFatalException(e);
            return 0;
        }
        return numDepoisDaVirgula / 100d;
    }
}
