/*
 * Tests how ConvertLookup chooses among the converters that accept a value's class: the highest
 * priority wins, and ties go to the earlier registration. A null value or an unaccepted class
 * writes no field. The convert helper wraps the single field v in an object.
 */
package com.dordelia.mobile.interoperate;

import static org.junit.Assert.assertEquals;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;

public class ConvertLookupTest
{
    // accepts Integer only and writes its tag, so the test can tell which converter ran
    static class TagConverter extends BasicConverter
    {
        @Override
        public boolean canConvert(Class<?> clz)
        {
            return clz.equals(Integer.class);
        }

        @Override
        public void marshal(Object obj, JsonWriter writer, String name)
        {
            // Reuses BasicConverter's output format, so a winning TagConverter shows up as "tag".
            super.marshal("tag", writer, name);
        }
    }

    private static String convert(ConvertLookup lookup, Object obj) throws IOException
    {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        lookup.convert(obj, writer, "v");
        writer.endObject();
        return out.toString();
    }

    @Test
    public void highestPriorityAcceptingConverterWinsWhateverTheOrder() throws IOException
    {
        ConvertLookup lookup = new ConvertLookup();
        lookup.registerConverter(new BasicConverter(), 1);
        lookup.registerConverter(new NullConverter(), 9);
        lookup.registerConverter(new TagConverter(), 5);

        // For 7, TagConverter at 5 and BasicConverter at 1 both accept it. NullConverter at 9
        // accepts only a null class, so "tag" wins despite being registered last.
        assertEquals("{\"v\":\"tag\"}", convert(lookup, 7));
        // Only BasicConverter accepts Boolean, so the result is "true".
        assertEquals("{\"v\":\"true\"}", convert(lookup, true));
    }

    @Test
    public void equalPrioritiesKeepRegistrationOrder() throws IOException
    {
        ConvertLookup lookup = new ConvertLookup();
        lookup.registerConverter(new BasicConverter(), 2);
        lookup.registerConverter(new TagConverter(), 2);

        // Both accept Integer at priority 2, and BasicConverter was registered first, so "7" is
        // written rather than "tag".
        assertEquals("{\"v\":\"7\"}", convert(lookup, 7));
    }

    @Test
    public void nullValueAndUnacceptedClassWriteNothing() throws IOException
    {
        ConvertLookup lookup = new ConvertLookup();
        lookup.registerConverter(new BasicConverter(), 1);
        lookup.registerConverter(new NullConverter(), 2);

        // NullConverter is registered, yet a null value still writes nothing, so it is not used
        // for null here.
        assertEquals("{}", convert(lookup, null));
        assertEquals("{}", convert(lookup, new Object()));
    }
}
