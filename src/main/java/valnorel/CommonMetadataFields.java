/*
 * Exposes shared field constants under readable names, each typed by the interface it is used
 * through. The static block only copies references, so every name here is the same object found
 * elsewhere: title and QueryableMetadataFields.queryTitle are both czn.aLq, and
 * MetadataFieldRegistry registers these same instances.
 */
package valnorel;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;

import java.util.Date;

public class CommonMetadataFields
{

    public CommonMetadataFields()
    {
    }

    public static final SimpleMetadataField<String> title;
    public static final SimpleMetadataField<String> mimeType;
    public static final SimpleMetadataField<Boolean> trashed;
    public static final CollectionMetadataField<DriveId> driveId;
    public static final SortableMetadataField<Date> createdDate;
    public static final SimpleMetadataField<Boolean> starred;
    public static final SortableMetadataField<Date> modifiedDate;
    public static final SortableMetadataField<Date> lastViewedDate;
    public static final SimpleMetadataField<Boolean> explicitlyTrashed;
    public static final SimpleMetadataField<AppVisibleCustomProperties> appVisibleCustomProperties;

    /**
     * Runs once, when the class is first used, and assigns each final constant exactly once.
     */
    static 
    {
        title = czn.aLq;
        mimeType = czn.aLj;
        trashed = czn.aLr;
        driveId = czn.aLm;
        createdDate = czy.aLz;
        starred = czn.aLo;
        modifiedDate = czy.aLx;
        lastViewedDate = czy.aLw;
        explicitlyTrashed = czn.aLe;
        appVisibleCustomProperties = czn.aKU;
    }
}
