/*
 * Contract for writing one named value to a JsonWriter once canConvert accepts its class.
 */
package com.dordelia.mobile.interoperate;

import com.google.gson.stream.JsonWriter;

public interface Converter
{
    static final String VALUE_NULL = "[null]"; 
    
    boolean canConvert(Class<?> type);

    void marshal(Object obj, JsonWriter writer, String name);
}
