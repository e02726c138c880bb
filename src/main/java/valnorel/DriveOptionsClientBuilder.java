/*
 * Client builder typed for NoOptions; it keeps the inherited fixed priority.
 */
package valnorel;

final class DriveOptionsClientBuilder extends AbstractClientBuilder<NoOptions> {
}
