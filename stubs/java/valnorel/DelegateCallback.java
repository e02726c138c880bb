package valnorel;

/**
 * Stand-in for the Play Services OnDelegateCreatedListener, renamed into this package: told when
 * a {@link LazyFrameCreator} has its delegate.
 */
public interface DelegateCallback<T extends LifecycleDelegate> {
    void onDelegateCreated(T delegate);
}
