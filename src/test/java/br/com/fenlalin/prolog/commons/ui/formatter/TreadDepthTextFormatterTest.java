/*
 * Tests formatToTreadDepthPattern on typed tread depths: three bare digits get a dot after the
 * second, a comma becomes a dot, a later dot replaces an earlier one, and null input gives null.
 */
package br.com.fenlalin.prolog.commons.ui.formatter;

import static br.com.fenlalin.prolog.commons.ui.formatter.TreadDepthTextFormatterKt.formatToTreadDepthPattern;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The tread depth typed in tire forms is stored in the gauge's pattern (one decimal place, dot separator). */
public class TreadDepthTextFormatterTest {

    @Test
    public void threeDigitsWithoutSeparatorGetADotAfterTheSecond() {
        assertEquals("12.5", formatToTreadDepthPattern("125"));
    }

    @Test
    public void commaBecomesDotAndIsNotTakenForADigit() {
        assertEquals("1.5", formatToTreadDepthPattern("1,5"));
        assertEquals("10.5", formatToTreadDepthPattern("10,5"));
    }

    @Test
    public void secondDotRemovesTheFirst() {
        // In "1.2.5" the first dot is dropped and the second kept, so the digits 1 and 2 join
        // before the separator.
        assertEquals("12.5", formatToTreadDepthPattern("1.2.5"));
    }

    @Test
    public void nullStaysNull() {
        assertNull(formatToTreadDepthPattern(null));
    }
}
