// Stand-in for the SearchDialog library by mirrajabi (ir.mirrajabi.searchdialog; not served by the
// registry): text helpers of the search dialog. highlightLCS colours, in the text, the characters
// of its longest common subsequence with the search text (compared ignoring case).
package ir.mirrajabi.searchdialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class StringsHelper {
    private StringsHelper() {
    }

    public static SpannableString highlightLCS(String text, String searchText, int color) {
        final SpannableString result = new SpannableString(text == null ? "" : text);
        if (text == null || text.isEmpty() || searchText == null || searchText.isEmpty()) {
            return result;
        }
        final boolean[] marked = lcsPositions(text, searchText);
        int i = 0;
        while (i < marked.length) {
            if (!marked[i]) {
                i++;
                continue;
            }
            int end = i;
            while (end < marked.length && marked[end]) {
                end++;
            }
            result.setSpan(new ForegroundColorSpan(color), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = end;
        }
        return result;
    }

    private static boolean sameLetter(char x, char y) {
        return Character.toLowerCase(x) == Character.toLowerCase(y);
    }

    /** Length of the longest common subsequence of a and b (ignoring case). */
    static int lcsLength(String a, String b) {
        return lcsTable(a, b)[0][0];
    }

    /** table[i][j] = LCS length of a.substring(i) and b.substring(j). */
    private static int[][] lcsTable(String a, String b) {
        final int[][] table = new int[a.length() + 1][b.length() + 1];
        for (int i = a.length() - 1; i >= 0; i--) {
            for (int j = b.length() - 1; j >= 0; j--) {
                table[i][j] = sameLetter(a.charAt(i), b.charAt(j))
                        ? table[i + 1][j + 1] + 1
                        : Math.max(table[i + 1][j], table[i][j + 1]);
            }
        }
        return table;
    }

    /** Which characters of a belong to one longest common subsequence with b. */
    private static boolean[] lcsPositions(String a, String b) {
        final int[][] table = lcsTable(a, b);
        final boolean[] marked = new boolean[a.length()];
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            if (sameLetter(a.charAt(i), b.charAt(j))) {
                marked[i] = true;
                i++;
                j++;
            } else if (table[i + 1][j] >= table[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return marked;
    }
}
