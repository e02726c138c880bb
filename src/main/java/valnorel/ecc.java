package valnorel;

import java.util.Map;

/**
 * Returns the version given at construction, or the default value when it is null.
 */
class ecc extends dwo
{
    private final String version;
    private static final String ID = cju.CONTAINER_VERSION.toString();

    @Override
    public final boolean Bx()
    {
        return true;
    }

    public ecc(String s)
    {
        super(ID);
        version = s;
    }

    @Override
    public final cpi w(Map<String, cpi> map)
    {
        cpi annotation;
        if(version == null)
            annotation = eaz.CP();
        else
            annotation = eaz.Y(version);
        return annotation;
    }
}
