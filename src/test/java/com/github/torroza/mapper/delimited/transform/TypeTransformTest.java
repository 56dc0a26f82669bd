/*
 * Checks the transforms directly. Parameters are passed as strings: scale, then rounding mode for
 * the numeric ones, and a pattern for dates. The cases cover rounding, null for empty or null
 * text, NumberFormatException for non-numeric text, boolean parsing and date parsing by pattern.
 */
package com.github.torroza.mapper.delimited.transform;

import com.github.torroza.mapper.delimited.transform.extra.BigDecimalTransform;
import com.github.torroza.mapper.delimited.transform.extra.BigIntegerTransform;
import com.github.torroza.mapper.delimited.transform.extra.BooleanTransform;
import com.github.torroza.mapper.delimited.transform.extra.DateTransform;
import com.github.torroza.mapper.delimited.transform.extra.DoubleTransform;
import com.github.torroza.mapper.delimited.transform.extra.FloatTransform;
import com.github.torroza.mapper.delimited.transform.extra.IntegerTransform;
import com.github.torroza.mapper.delimited.transform.extra.LongTransform;
import com.github.torroza.mapper.delimited.transform.extra.StringTransform;
import org.junit.Test;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

public class TypeTransformTest {

    /**
     * Shared instances, reused across tests without reset.
     */
    private static final List<TypeTransform> NUMERIC = Arrays.asList(new IntegerTransform(),
            new LongTransform(), new BigIntegerTransform(), new BigDecimalTransform(),
            new DoubleTransform(), new FloatTransform());

    @Test
    public void roundsByScaleAndMode() throws Exception {
        // "2" is the scale and "4" is BigDecimal.ROUND_HALF_UP, so 1.235 rounds up at the third
        // decimal to 1.24.
        assertEquals(new BigDecimal("1.24"), new BigDecimalTransform().transform("1.235", "2", "4"));
        // Half up to two places: 2.675 gives 2.68.
        assertEquals(2.68, new DoubleTransform().transform("2.675", "2", "4"));
        // Scale "0" rounds 2.5 half up to the whole number 3.0f.
        assertEquals(3.0f, new FloatTransform().transform("2.5", "0", "4"));
    }

    @Test
    public void emptyOrNullTextGivesNull() throws Exception {
        for (TypeTransform transform : NUMERIC) {
            assertNull(transform.transform(""));
            assertNull(transform.transform(null));
        }
        assertNull(new StringTransform().transform(""));
        assertNull(new BooleanTransform().transform(""));
        // Empty text returns null before the pattern is used.
        assertNull(new DateTransform().transform("", "yyyy-MM-dd"));
    }

    @Test
    public void nonNumericTextThrows() {
        for (TypeTransform transform : NUMERIC) {
            assertThrows(NumberFormatException.class, () -> transform.transform("abc"));
        }
        // A decimal point is rejected even when the fraction is zero.
        assertThrows(NumberFormatException.class, () -> new IntegerTransform().transform("1.0"));
    }

    @Test
    public void booleanIsTrueOnlyForTrue() throws Exception {
        // "TRUE" in capitals still gives true, while "yes" gives false.
        assertEquals(true, new BooleanTransform().transform("TRUE"));
        assertEquals(false, new BooleanTransform().transform("yes"));
    }

    @Test
    public void dateParsesByPattern() throws Exception {
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-31"),
                new DateTransform().transform("31.01.2020", "dd.MM.yyyy"));
        // Text in another layout than the pattern throws ParseException, not null.
        assertThrows(ParseException.class, () -> new DateTransform().transform("2020-01-31", "dd.MM.yyyy"));
    }
}
