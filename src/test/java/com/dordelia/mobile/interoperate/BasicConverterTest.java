/*
 * Tests BasicConverter and shows that it writes values as JSON strings and null as a marker
 * string. It accepts only exact classes, throws on a null class, and, like NullConverter, does not
 * let a failed write escape. The static marshal helper is also used by NullConverterTest.
 */
package com.dordelia.mobile.interoperate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Currency;

import org.junit.Test;

public class BasicConverterTest
{
    private final BasicConverter converter = new BasicConverter();

    /**
     * Wraps one field named v in an object and returns the buffer without closing the writer. The
     * object is already ended, so 5 gives {"v":"5"}.
     */
    static String marshal(Converter converter, Object obj) throws IOException
    {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        converter.marshal(obj, writer, "v");
        writer.endObject();
        return out.toString();
    }

    @Test
    public void valuesAreWrittenAsStringsAndNullAsMarker() throws IOException
    {
        assertEquals("{\"v\":\"5\"}", marshal(converter, 5));
        assertEquals("{\"v\":\"false\"}", marshal(converter, false));
        // The marker is a string, unlike NullConverter, which writes a real JSON null.
        assertEquals("{\"v\":\"[null]\"}", marshal(converter, null));
    }

    @Test
    public void acceptsExactListedClassesOnly()
    {
        assertTrue(converter.canConvert(Currency.class));
        assertTrue(converter.canConvert(int.class));
        assertFalse(converter.canConvert(Object.class));
        // An anonymous BigDecimal subclass is its own class and is refused, so acceptance does not
        // extend to subclasses.
        assertFalse(converter.canConvert(new BigDecimal("1") { }.getClass()));
    }

    @Test(expected = NullPointerException.class)
    public void nullClassThrows()
    {
        converter.canConvert(null);
    }

    @Test
    public void writeFailureIsSwallowed() throws IOException
    {
        for (Converter each : new Converter[] { converter, new NullConverter() })
        {
            // a pipe whose reader is closed refuses every write with an IOException
            PipedReader reader = new PipedReader();
            JsonWriter writer = new JsonWriter(new PipedWriter(reader));
            writer.beginObject();
            // The opening brace already went through the pipe. Closing the reader now makes
            // marshal's own write fail, and the test passes only if marshal returns without
            // throwing.
            reader.close();

            each.marshal(5, writer, "v");
        }
    }
}
