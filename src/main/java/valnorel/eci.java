/*
 * Function that reads a value from the data layer by the NAME argument and converts it; when the
 * data layer returns null, it gives back the DEFAULT_VALUE argument, or the null value if that is
 * absent too. It is non-deterministic because its result depends on the data layer's current
 * contents.
 */
package valnorel;

import java.util.Map;

class eci extends AbstractFunction
{

    /**
     * NAME is the only argument name passed to the superclass.
     */
    public eci(dvl datalayer)
    {
        super(ID, new String[] {
            NAME
        });
        dataLayer = datalayer;
    }

    @Override
    public final boolean isDeterministic()
    {
        return false;
    }

    @Override
    public final EvalValue evaluate(Map<String, EvalValue> map)
    {
        EvalValue annotation;
        Object obj = dataLayer.get(ValueUtils.asString(map.get(NAME)));
        if(obj == null)
        {
            annotation = map.get(DEFAULT_VALUE);
            if(annotation == null)
                annotation = ValueUtils.nullValue();
        } else
        {
            annotation = ValueUtils.objectToValue(obj);
        }
        return annotation;
    }

    private static final String ID = FunctionNames.CUSTOM_VAR.toString();
    private static final String NAME = ArgNames.NAME.toString();
    private static final String DEFAULT_VALUE = ArgNames.DEFAULT_VALUE.toString();
    private final dvl dataLayer;

}
