/*
 * Predicate that is true when the first string contains the second, case-sensitively; an empty
 * second string always matches.
 */
package valnorel;

import java.util.Map;

class ecd extends eat
{

    private static final String ID = FunctionNames.CONTAINS.toString();

    public ecd()
    {
        super(ID);
    }

    @Override
    protected final boolean a(String s, String s1, Map<String, EvalValue> map)
    {
        return s.contains(s1);
    }
}
