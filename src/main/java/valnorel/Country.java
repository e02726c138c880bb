/*
 * XML-bound country record for the Simple framework. The iso2 element must be present,
 * display_name may be absent, and unknown elements are skipped because strict is false.
 */
package valnorel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "country", strict = false)
public class Country implements Comparable
{
    @Element(name = "iso2", required = true)
    private String iso2Code;

    @Element(name = "display_name", required = false)
    private String displayName;

    /**
     * Orders by display name, case-sensitive by character code, so "Zambia" sorts before "angola".
     */
    public int compareTo(Object o)
    {
        Country other = (Country)o;
        return displayName.compareTo(other.displayName);
    }

    public final String getDisplayName()
    {
        return displayName;
    }

    public final String getIso2Code()
    {
        return iso2Code;
    }

    public final void setIso2Code(String iso2_code)
    {
        iso2Code = iso2_code;
    }

    public final void setDisplayName(String display_name)
    {
        displayName = display_name;
    }
}
