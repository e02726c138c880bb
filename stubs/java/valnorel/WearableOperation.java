package valnorel;

/**
 * Stand-in for the Play Services wearable API call base, renamed into this package: a call run
 * against the {@link WearableClient}.
 */
public abstract class WearableOperation extends ResultBase<Result> {
    public WearableOperation() {
        super();
    }
}
