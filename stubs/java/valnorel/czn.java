/*
 * Declares one static metadata field object per Drive resource value, each built from its name
 * and, for most, a version number; the nested classes attach marker interfaces to the base field
 * types, and a few override how a value is read from a DataHolder row or a Bundle or written to a
 * Bundle.
 */
package valnorel;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Stand-in for the Play Services table of Drive file metadata fields (renamed into this package):
 * one field per value a Drive resource has, each under the bundle key and column that its name
 * gives. MetadataFieldRegistry registers them all; CommonMetadataFields and
 * QueryableMetadataFields hand some out under their own types.
 */
public final class czn {
    public static final MetadataField<DriveId> aKS = new DriveIdField();
    public static final MetadataField<String> aKT = new StringMetadataField("alternateLink", 4300000);
    public static final CustomPropertiesField aKU = new CustomPropertiesField();
    public static final MetadataField<String> aKV = new StringMetadataField("description", 4300000);
    public static final MetadataField<String> aKW = new StringMetadataField("embedLink", 4300000);
    public static final MetadataField<String> aKX = new StringMetadataField("fileExtension", 4300000);
    public static final MetadataField<Long> aKY = new LongMetadataField("fileSize");
    public static final MetadataField<Boolean> aKZ = new BooleanMetadataField("hasThumbnail", 4300000);
    public static final MetadataField<String> aLa = new StringMetadataField("indexableText", 4300000);
    public static final MetadataField<Boolean> aLb = new BooleanMetadataField("isAppData", 4300000);
    public static final MetadataField<Boolean> aLc = new BooleanMetadataField("isCopyable", 4300000);
    public static final MetadataField<Boolean> aLd = new BooleanMetadataField("isEditable", 4100000);
    public static final BooleanField aLe = new BooleanField("isExplicitlyTrashed", 4300000);
    public static final MetadataField<Boolean> aLf = new BooleanMetadataField("isPinned", 4100000);
    public static final MetadataField<Boolean> aLg = new BooleanMetadataField("isRestricted", 4300000);
    public static final MetadataField<Boolean> aLh = new BooleanMetadataField("isShared", 4300000);
    public static final MetadataField<Boolean> aLi = new BooleanMetadataField("isTrashable", 4400000);
    public static final StringField aLj = new StringField("mimeType", 4100000);
    public static final MetadataField<String> aLk = new StringMetadataField("originalFilename", 4300000);
    public static final MetadataField<Collection<String>> aLl = new StringListMetadataField("ownerNames");
    public static final ParentsField aLm = new ParentsField();
    public static final LongField aLn = new LongField("quotaBytesUsed");
    public static final BooleanField aLo = new BooleanField("starred", 4100000);
    public static final MetadataField<byte[]> aLp = new BytesField("thumbnail");
    public static final StringField aLq = new StringField("title", 4100000);
    public static final BooleanField aLr = new BooleanField("trashed", 4100000);
    public static final MetadataField<String> aLs = new StringMetadataField("webContentLink", 4300000);
    public static final MetadataField<String> aLt = new StringMetadataField("webViewLink", 4300000);
    public static final MetadataField<String> aLu = new StringMetadataField("uniqueIdentifier", 5000000);

    private czn() {
    }

    static class StringField extends StringMetadataField implements SimpleMetadataField, QueryableMetadataField {
        StringField(String name, int version) {
            super(name, version);
        }
    }

    static class BooleanField extends BooleanMetadataField implements SimpleMetadataField, QueryableMetadataField {
        BooleanField(String name, int version) {
            super(name, version);
        }
    }

    static class LongField extends LongMetadataField implements SimpleMetadataField, QueryableMetadataField {
        LongField(String name) {
            super(name);
        }
    }

    static class DateField extends DateMetadataField implements SortableMetadataField, QueryableMetadataField {
        DateField(String name, int version) {
            super(name, version);
        }
    }

    /** The parents of a resource; a row holds no list of them, so only bundles carry it. */
    static class ParentsField extends ParcelableListMetadataField<DriveId> implements CollectionMetadataField {
        ParentsField() {
            super("parents");
        }
    }

    /** The resource's id: its server resource id and its local row id. */
    static class DriveIdField extends ParcelableMetadataField<DriveId> {
        DriveIdField() {
            super("driveId", Arrays.asList("sqlId", "resourceId"), Collections.singleton("dbInstanceId"), 4100000);
        }

        @Override
        protected Object readValue(DataHolder dataholder, int row, int window) {
            long dbInstanceId = dataholder.nU().getLong("dbInstanceId");
            return new DriveId(1, dataholder.d("resourceId", row, window), dataholder.b("sqlId", row, window), dbInstanceId);
        }
    }

    /** The app's custom properties, held in a row as the bytes of their parcel. */
    static class CustomPropertiesField extends ParcelableMetadataField<AppVisibleCustomProperties> implements SimpleMetadataField {
        CustomPropertiesField() {
            super("customProperties", Collections.singleton("customProperties"), Collections.emptySet(), 5000000);
        }

        @Override
        protected Object readValue(DataHolder dataholder, int row, int window) {
            byte[] bytes = dataholder.g(fieldName, row, window);
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                return AppVisibleCustomProperties.CREATOR.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        }
    }

    /** The thumbnail image's bytes. */
    static class BytesField extends AbstractMetadataField implements BinaryField {
        BytesField(String name) {
            super(name, 4300000);
        }

        @Override
        protected void writeValue(Bundle bundle, Object value) {
            bundle.putByteArray(fieldName, (byte[]) value);
        }

        @Override
        protected Object readValue(DataHolder dataholder, int row, int window) {
            return dataholder.g(fieldName, row, window);
        }

        @Override
        protected Object readValueFromBundle(Bundle bundle) {
            return bundle.getByteArray(fieldName);
        }
    }
}
