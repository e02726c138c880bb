/*
 * Function that returns the version string given at construction, or the null value when none was
 * given; it reports itself deterministic because the version is final and the argument map is
 * ignored.
 */
package valnorel;

import java.util.Map;

class ecc extends AbstractFunction
{
    private final String version;
    private static final String ID = FunctionNames.CONTAINER_VERSION.toString();

    @Override
    public final boolean isDeterministic()
    {
        return true;
    }

    public ecc(String s)
    {
        super(ID);
        version = s;
    }

    @Override
    public final EvalValue evaluate(Map<String, EvalValue> map)
    {
        EvalValue annotation;
        if(version == null)
            annotation = ValueUtils.nullValue();
        else
            annotation = ValueUtils.stringValue(version);
        return annotation;
    }
}
