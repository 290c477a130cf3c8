/*
 * Keeps converters with priorities and hands each object to the highest-priority converter that
 * accepts the object's runtime class. Registration keeps the list sorted, so convert can stop at
 * the first match.
 */
package com.dordelia.mobile.interoperate;

import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;
import java.util.Collections;

public class ConvertLookup
{

    // sub class using for sort

    static class PriorityItem implements Comparable<PriorityItem>
    {
        Converter converter;

        int priority;

        public PriorityItem(Converter converter, int priority)
        {
            this.converter = converter;
            this.priority = priority;
        }

        /**
         * Positive when the other item ranks higher, so sorting puts larger priorities first, e.g.
         * 5 then 10 become 10, 5.
         */
        @Override
        public int compareTo(PriorityItem another)
        {
            // reverse
            return another.priority - this.priority;
        }
    }

    // properties

    private ArrayList<PriorityItem> converters;

    // constructor

    public ConvertLookup()
    {
        converters = new ArrayList<ConvertLookup.PriorityItem>();
    }

    // public methods

    public void registerConverter(Converter converter, int priority)
    {
        converters.add(new PriorityItem(converter, priority));
        // Re-sorting after each add keeps the descending order; Collections.sort is stable, so
        // equal priorities stay in registration order.
        Collections.sort(converters);
    }

    public void convert(Object obj, JsonWriter writer, String name)
    {
        for (PriorityItem item : converters)
        {
            Converter converter = item.converter;
            // A null obj or an unaccepted class writes nothing.
            if (obj != null && converter.canConvert(obj.getClass()))
            {
                converter.marshal(obj, writer, name);
                break;
            }
        }
    }
}
