package valnorel;

/**
 * Stand-in for the Play Services table of Drive user metadata fields (renamed into this package):
 * the names of the users who last changed and who shared a resource.
 */
public final class daf {
    public static final MetadataField<String> aLB = new StringMetadataField("lastModifyingUserName", 4300000);
    public static final MetadataField<String> aLC = new StringMetadataField("sharingUserName", 4300000);

    private daf() {
    }
}
