/*
 * Calls convertNumber directly, without Android: 777 octal gives 1FF hex, 15 decimal gives 33 in
 * base 4 (3·4+3), an empty string stays empty, and 0 stays 0.
 */
package com.application.razin.numericsystemsconverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumericSystemsConverterTest
{
    @Test
    public void convertsAsItsCommentsGiveIt()
    {
        NumericSystemsConverter converter = new NumericSystemsConverter();
        assertEquals("1FF", converter.convertNumber("777", 8, 16));
        assertEquals("33", converter.convertNumber("15", 10, 4));
        assertEquals("", converter.convertNumber("", 2, 4));
        assertEquals("0", converter.convertNumber("0", 16, 2));
    }
}
