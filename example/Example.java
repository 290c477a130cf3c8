/*
 * Builds a JSON object by hand with a Gson JsonWriter: a command field, then a nested params
 * object whose values go through a ConvertLookup holding only a BasicConverter, plus one field
 * written directly by a NullConverter, and prints the text.
 */
import com.dordelia.mobile.interoperate.BasicConverter;
import com.dordelia.mobile.interoperate.ConvertLookup;
import com.dordelia.mobile.interoperate.NullConverter;
import com.dordelia.mobile.interoperate.SchemaName;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Currency;

/**
 * Writes one small message with the library and prints its JSON.
 */
public class Example
{
    public static void main(String[] args) throws IOException
    {
        ConvertLookup lookup = new ConvertLookup();
        // With this single converter, a value whose class it refuses produces no field at all
        // rather than an error.
        lookup.registerConverter(new BasicConverter(), 1);

        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        lookup.convert("login", writer, SchemaName.ELEMENT_NAME_COMMAND);
        writer.name(SchemaName.ELEMENT_NAME_PARAMS).beginObject();
        lookup.convert(42, writer, SchemaName.ELEMENT_NAME_ID);
        lookup.convert(Currency.getInstance("EUR"), writer, "currency");
        // Bypasses the lookup, which writes nothing for a null value, so that a real JSON null
        // appears under this name.
        new NullConverter().marshal(null, writer, SchemaName.ATTRIBUTE_NAME_REF);
        writer.endObject();
        // Each endObject must match a beginObject before close, because close throws on an
        // incomplete document.
        writer.endObject();
        writer.close();

        System.out.println(out);
    }
}
