/*
 * Writes a named JSON null for values whose class is given as null.
 */
package com.dordelia.mobile.interoperate;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullConverter implements Converter
{
    @Override
    public boolean canConvert(Class<?> clz)
    {
        boolean result = false;
        // Only a null class qualifies; every real class is rejected.
        if(clz == null)
        {
            result = true;
        }
        return result;
    }

    @Override
    public void marshal(Object obj, JsonWriter writer, String name)
    {
        try
        {
            writer.name(name).nullValue();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
