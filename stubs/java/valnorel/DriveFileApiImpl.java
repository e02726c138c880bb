package valnorel;

/**
 * Stand-in for Play Services' implementation of the Drive file API, the instance DriveApi holds.
 */
public class DriveFileApiImpl implements DriveListener {
}
