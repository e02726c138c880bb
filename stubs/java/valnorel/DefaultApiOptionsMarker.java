package valnorel;

/**
 * Stand-in for the Play Services "no options" value of an API (Api.ApiOptions.NoOptions), renamed
 * into this package.
 */
public final class DefaultApiOptionsMarker implements ApiOptionsMarker {
    public DefaultApiOptionsMarker() {
    }
}
