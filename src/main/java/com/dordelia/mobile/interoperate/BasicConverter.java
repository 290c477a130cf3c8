/*
 * Writes plain scalar values (numbers, booleans, characters, strings and currencies) as named JSON
 * entries through a Gson JsonWriter. canConvert decides whether a class qualifies, and marshal
 * then writes the name followed by the value's text.
 */
package com.dordelia.mobile.interoperate;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Currency;

public class BasicConverter implements Converter
{
    @Override
    public boolean canConvert(Class<?> clz)
    {
        boolean result = false;
        // Matching uses equals on the exact class, so subclasses of BigDecimal or BigInteger are
        // rejected; primitive and boxed forms are both listed.
        if (clz.equals(BigDecimal.class)
                || clz.equals(BigInteger.class)
                || clz.equals(boolean.class)
                || clz.equals(Boolean.class)
                || clz.equals(byte.class)
                || clz.equals(Byte.class)
                || clz.equals(char.class)
                || clz.equals(Character.class)
                || clz.equals(Currency.class)
                || clz.equals(double.class)
                || clz.equals(Double.class)
                || clz.equals(float.class)
                || clz.equals(Float.class)
                || clz.equals(int.class)
                || clz.equals(Integer.class)
                || clz.equals(long.class)
                || clz.equals(Long.class)
                || clz.equals(short.class)
                || clz.equals(Short.class)
                || clz.equals(String.class)
            )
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
            // Every value, numbers included, is written as its toString text in a JSON string,
            // e.g. Integer 42 becomes "42"; a null object writes VALUE_NULL as text.
            writer.name(name).value(obj != null ? obj.toString() : VALUE_NULL);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
