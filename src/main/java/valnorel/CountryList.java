/*
 * Root of a countries XML document; inline means each country element sits directly under the
 * root, with no wrapper element.
 */
package valnorel;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "countries", strict = false)
public class CountryList
{
    @ElementList(inline = true)
    private List<Country> countries;

    public final List<Country> getCountries()
    {
        return countries;
    }
}
