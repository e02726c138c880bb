/*
 * Root of a providers XML document; inline means each provider element appears directly under the
 * root, with no wrapper.
 */
package valnorel;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "providers", strict = false)
public class ProviderList
{
    @ElementList(inline = true)
    private List<Provider> providers;

    public final List<Provider> getProviders()
    {
        return providers;
    }
}
