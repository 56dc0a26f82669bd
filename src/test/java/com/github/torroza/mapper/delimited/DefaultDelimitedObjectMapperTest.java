/*
 * Exercises DefaultDelimitedObjectMapper end to end with three models. Full uses every field
 * annotation, with records written in ';', the delimiter the test expects when DelimitedRecord
 * names none. Piped sets '|'. Unmarked has no DelimitedRecord. The tests check type conversion and
 * rounding, literal splitting that keeps an empty last value, and the exceptions for non-numeric
 * text, short records and a missing record annotation.
 */
package com.github.torroza.mapper.delimited;

import com.github.torroza.mapper.delimited.annotation.DelimitedField;
import com.github.torroza.mapper.delimited.annotation.DelimitedRecord;
import com.github.torroza.mapper.delimited.annotation.extra.BigDecimalDelimitedField;
import com.github.torroza.mapper.delimited.annotation.extra.BigIntegerDelimitedField;
import com.github.torroza.mapper.delimited.annotation.extra.DateDelimitedField;
import com.github.torroza.mapper.delimited.annotation.extra.DoubleDelimitedField;
import com.github.torroza.mapper.delimited.annotation.extra.FloatDelimitedField;
import com.github.torroza.mapper.delimited.annotation.extra.IntegerDelimitedField;
import com.github.torroza.mapper.delimited.annotation.extra.StringDelimitedField;
import com.github.torroza.mapper.delimited.model.DelimetedModel;
import com.github.torroza.mapper.delimited.transform.extra.BooleanTransform;
import com.github.torroza.mapper.delimited.transform.extra.LongTransform;
import org.junit.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

public class DefaultDelimitedObjectMapperTest {

    @DelimitedRecord
    public static class Full implements DelimetedModel {
        @StringDelimitedField(index = 0)
        private String name;
        @IntegerDelimitedField(index = 1)
        private Integer count;
        /**
         * With scale 1, the test expects "1.25" to come out as 1.3 and "4" as 4.0, so the scale
         * also pads whole numbers.
         */
        @BigDecimalDelimitedField(index = 2, scale = 1)
        private BigDecimal price;
        @BigIntegerDelimitedField(index = 3)
        private BigInteger big;
        /**
         * Default scale 2 with ROUND_HALF_UP: "2.675" is expected as 2.68, and "0.5" stays 0.5.
         */
        @DoubleDelimitedField(index = 4)
        private Double ratio;
        /**
         * Same defaults as Double: "2.345" is expected as 2.35f.
         */
        @FloatDelimitedField(index = 5)
        private Float weight;
        /**
         * "31.01.2020" under dd.MM.yyyy is 31 January 2020.
         */
        @DateDelimitedField(index = 6, dateFormat = "dd.MM.yyyy")
        private Date day;
        /**
         * A plain DelimitedField names its transform directly. LongTransform is needed because
         * 9000000000 exceeds the Integer range.
         */
        @DelimitedField(index = 7, transform = LongTransform.class)
        private Long id;
        /**
         * "TRUE" maps to true and "no" to false.
         */
        @DelimitedField(index = 8, transform = BooleanTransform.class)
        private Boolean active;
    }

    @DelimitedRecord(delimiter = "|")
    public static class Piped implements DelimetedModel {
        @StringDelimitedField(index = 0)
        private String first;
        @IntegerDelimitedField(index = 1)
        private Integer number;
        @StringDelimitedField(index = 2)
        private String last;
    }

    /**
     * Lacks DelimitedRecord, so mapping it must fail at the annotation lookup.
     */
    public static class Unmarked implements DelimetedModel {
    }

    @Test
    public void mapsEveryFieldAnnotation() throws Exception {
        // Two records of nine values each, one value per annotated index from 0 to 8.
        final List<Full> models = new DefaultDelimitedObjectMapper<String, Full>(Full.class, Full::new).map(Arrays.asList(
                "pen;7;1.25;12345678901234567890;2.675;2.345;31.01.2020;9000000000;TRUE",
                "ink;-3;4;1;0.5;1;01.02.2021;-1;no"));
        assertEquals(2, models.size());
        final Full pen = models.get(0);
        assertEquals("pen", pen.name);
        assertEquals(Integer.valueOf(7), pen.count);
        assertEquals(new BigDecimal("1.3"), pen.price);
        assertEquals(new BigInteger("12345678901234567890"), pen.big);
        assertEquals(Double.valueOf(2.68), pen.ratio);
        assertEquals(Float.valueOf(2.35f), pen.weight);
        // The expected date is parsed with another pattern in the same default time zone, so both
        // sides are the same instant.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-31"), pen.day);
        assertEquals(Long.valueOf(9000000000L), pen.id);
        assertEquals(true, pen.active);
        final Full ink = models.get(1);
        assertEquals("ink", ink.name);
        assertEquals(Integer.valueOf(-3), ink.count);
        assertEquals(new BigDecimal("4.0"), ink.price);
        assertEquals(BigInteger.ONE, ink.big);
        assertEquals(Double.valueOf(0.5), ink.ratio);
        assertEquals(Float.valueOf(1f), ink.weight);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2021-02-01"), ink.day);
        assertEquals(Long.valueOf(-1), ink.id);
        assertEquals(false, ink.active);
    }

    @Test
    public void splitsOnLiteralDelimiterKeepingEmptyLastValue() throws Exception {
        // The "." in "a.b" is not split on because the delimiter is quoted, and the trailing '|'
        // yields an empty third value.
        final Piped piped = new DefaultDelimitedObjectMapper<String, Piped>(Piped.class, Piped::new)
                .map(Collections.singletonList("a.b|12|")).get(0);
        assertEquals("a.b", piped.first);
        assertEquals(Integer.valueOf(12), piped.number);
        // The empty third value becomes null, not "".
        assertNull(piped.last);
    }

    @Test
    public void refusesBadRecordsAndUnmarkedModels() {
        final DefaultDelimitedObjectMapper<String, Piped> mapper = new DefaultDelimitedObjectMapper<>(Piped.class, Piped::new);
        // "x" at index 1 cannot be parsed by the Integer field.
        assertThrows(NumberFormatException.class, () -> mapper.map(Collections.singletonList("a|x|b")));
        // Only two values exist, so reading index 2 is out of bounds.
        assertThrows(IndexOutOfBoundsException.class, () -> mapper.map(Collections.singletonList("a|1")));
        // Unmarked has no DelimitedRecord, so map fails on requireNonNull before splitting
        // anything.
        assertThrows(NullPointerException.class, () -> new DefaultDelimitedObjectMapper<String, Unmarked>(
                Unmarked.class, Unmarked::new).map(Collections.singletonList("a")));
    }
}
