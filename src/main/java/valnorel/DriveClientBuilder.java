/*
 * Client builder typed for DriveOptions; it keeps the inherited fixed priority.
 */
package valnorel;

final class DriveClientBuilder extends AbstractClientBuilder<DriveOptions> {
}
