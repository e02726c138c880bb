/*
 * XML-bound provider record for the Simple framework. Name and the rates, signup and logo URLs are
 * required, so a provider missing any of them fails to deserialize, while url_get_qr_id may be
 * absent and unknown elements are ignored.
 */
package valnorel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "provider", strict = false)
public class Provider implements Comparable
{
    @Element(name = "provider_name", required = true)
    private String name;

    @Element(name = "url_rates", required = true)
    private String ratesUrl;

    @Element(name = "url_signup", required = true)
    private String signupUrl;

    @Element(name = "url_logo", required = true)
    private String logoUrl;

    @Element(name = "url_get_qr_id", required = false)
    private String qrIdUrl;

    /**
     * Compares names ignoring case, so "acme" and "Acme" tie and "beta" sorts after "Alpha".
     */
    public int compareTo(Object o)
    {
        Provider other = (Provider)o;
        return name.compareToIgnoreCase(other.name);
    }

    /**
     * Null when the provider element has no url_get_qr_id.
     */
    public final String getQrIdUrl()
    {
        return qrIdUrl;
    }

    public final String getName()
    {
        return name;
    }

    public final String getRatesUrl()
    {
        return ratesUrl;
    }

    public final String getSignupUrl()
    {
        return signupUrl;
    }

    public final String getLogoUrl()
    {
        return logoUrl;
    }
}
