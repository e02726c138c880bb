/*
 * Gives shared field constants query-facing names; each is a reference to an existing constant, so
 * queryTitle is the same object as CommonMetadataFields.title, and queryModifiedDate and
 * queryLastViewedDate match modifiedDate and lastViewedDate.
 */
package valnorel;

import java.util.Date;

public class QueryableMetadataFields
{

    public QueryableMetadataFields()
    {
    }

    public static final QueryableMetadataField<String> queryTitle;
    public static final QueryableMetadataField<Date> queryLastAccessedDate;
    public static final QueryableMetadataField<Date> queryModifiedDate;
    public static final QueryableMetadataField<Date> queryCreatedDate;
    public static final QueryableMetadataField<Date> queryLastViewedDate;
    public static final QueryableMetadataField<Date> queryDateCreatedOrNull;
    public static final QueryableMetadataField<Long> queryLong;

    static 
    {
        queryTitle = czn.aLq;
        queryLastAccessedDate = czy.aLv;
        queryModifiedDate = czy.aLx;
        queryCreatedDate = czy.aLy;
        queryLastViewedDate = czy.aLw;
        queryDateCreatedOrNull = czy.aLz;
        queryLong = czn.aLn;
    }
}
