package valnorel;

/**
 * Stand-in for Play Services' implementation of the Drive internal API, the instance DriveApi
 * holds.
 */
public class DriveInternalApiImpl implements DriveInternalApi {
}
