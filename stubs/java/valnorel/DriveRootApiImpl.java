package valnorel;

/**
 * Stand-in for Play Services' implementation of the Drive root API, the instance DriveApi holds.
 */
public class DriveRootApiImpl implements DriveServiceApi {
}
