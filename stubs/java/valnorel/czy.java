package valnorel;

/**
 * Stand-in for the Play Services table of Drive date metadata fields (renamed into this package);
 * each date is kept as epoch milliseconds under its name.
 */
public final class czy {
    public static final czn.DateField aLv = new czn.DateField("created", 4100000);
    public static final czn.DateField aLw = new czn.DateField("lastOpenedTime", 4300000);
    public static final czn.DateField aLx = new czn.DateField("modified", 4100000);
    public static final czn.DateField aLy = new czn.DateField("modifiedByMe", 4100000);
    public static final czn.DateField aLz = new czn.DateField("sharedWithMe", 4100000);

    private czy() {
    }
}
