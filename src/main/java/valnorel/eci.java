package valnorel;

import java.util.Map;

/**
 * Reads the named variable from the data layer. If it is absent, the DEFAULT_VALUE argument is
 * returned, and failing that the default value.
 */
class eci extends dwo
{

    public eci(dvl datalayer)
    {
        super(ID, new String[] {
            NAME
        });
        dataLayer = datalayer;
    }

    @Override
    public final boolean Bx()
    {
        // The result depends on data-layer contents, so it may change between calls.
        return false;
    }

    @Override
    public final cpi w(Map<String, cpi> map)
    {
        cpi annotation;
        Object obj = dataLayer.get(eaz.d(map.get(NAME)));
        if(obj == null)
        {
            annotation = map.get(DEFAULT_VALUE);
            if(annotation == null)
                annotation = eaz.CP();
        } else
        {
            annotation = eaz.Y(obj);
        }
        return annotation;
    }

    private static final String ID = cju.CUSTOM_VAR.toString();
    private static final String NAME = cli.NAME.toString();
    private static final String DEFAULT_VALUE = cli.DEFAULT_VALUE.toString();
    private final dvl dataLayer;

}
