/*
 * Static registry for the Drive client. It holds one ClientKey shared by two ApiDescriptors: one
 * built with DriveClientBuilder for DriveOptions and one built with DriveOptionsClientBuilder for
 * NoOptions. It also holds four NamedKey scope constants and one instance each of the internal,
 * file and root API implementations.
 */
package valnorel;

public final class DriveApi {
    public static final ClientKey<DriveClient> CLIENT_KEY = new ClientKey();
    public static final ApiDescriptor<DriveOptions> API = new ApiDescriptor(new DriveClientBuilder(), CLIENT_KEY);
    public static final ApiDescriptor<NoOptions> API_OPTIONS = new ApiDescriptor(new DriveOptionsClientBuilder(), CLIENT_KEY);
    public static final NamedKey SCOPE_FILE = new NamedKey("https://www.googleapis.com/auth/drive.file");
    public static final NamedKey SCOPE_APPDATA = new NamedKey("https://www.googleapis.com/auth/drive.appdata");
    public static final NamedKey SCOPE_DRIVE = new NamedKey("https://www.googleapis.com/auth/drive");
    public static final NamedKey SCOPE_APPS = new NamedKey("https://www.googleapis.com/auth/drive.apps");
    public static final DriveInternalApi INTERNAL_API = new DriveInternalApiImpl();
    public static final DriveListener FILE_API = new DriveFileApiImpl();
    public static final DriveServiceApi ROOT_API = new DriveRootApiImpl();

    /**
     * Private so the registry is never instantiated; callers only read the static fields.
     */
    private DriveApi() {
    }
}
