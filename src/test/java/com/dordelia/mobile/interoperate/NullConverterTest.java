/*
 * Checks that NullConverter accepts only a null class and writes a real JSON null, discarding the
 * object it is given.
 */
package com.dordelia.mobile.interoperate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class NullConverterTest
{
    @Test
    public void acceptsOnlyNullClassAndWritesRealNull() throws IOException
    {
        NullConverter converter = new NullConverter();
        assertTrue(converter.canConvert(null));
        assertFalse(converter.canConvert(Object.class));

        assertEquals("{\"v\":null}", BasicConverterTest.marshal(converter, "ignored"));
    }
}
