package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for models that hold values keyed by column or language code and return the localized one.
 */
public abstract class LocalizedModel<DataType> implements Serializable
{
    // Values keyed by column or language code.
    public Map<String, String> values = new HashMap<String, String>();

    /* Returns the value stored for the given key.
     * A missing "ocategory" or "ouid" gives null, any other missing key containing "1" or "2"
     * gives an empty string, and every other missing key falls back to the "en" value.
     */
    public String getLocalized(String category)
    {
        // A key that maps to null counts as missing and takes the same fallback path as an absent
        // key.
        String m;

        if(values.get(category)==null)
        {
            if(category.equals("ocategory") || category.equals("ouid")){return null;}
            else if(category.contains("1") || category.contains("2"))
            {
                m = "";
            }
            else
            {
                // If "en" is also absent, the result is null.
                m = values.get("en");
            }
        }
        else
        {
            m = values.get(category);
        }

        return m;
    }

    /**
     * Adding the same key again replaces the earlier value.
     */
    public void putValue(String key, String value)
    {
        values.put(key, value);
    }

    public void setValue(String key, String value)
    {
        values.put(key, value);
    }

    public abstract void populate(List<DataType> categories);
    public abstract DataType parseItem(final JsonReader reader, final double modelWeight) throws IOException;
    public abstract double getWeight();
}
