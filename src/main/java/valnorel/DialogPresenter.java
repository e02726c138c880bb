package valnorel;

/**
 * Shows the settings screens' dialogs over an activity.
 */
public interface DialogPresenter {
}
