package valnorel;

/**
 * Stand-in for the Play Services ads repeating-task callback, renamed into this package.
 */
public interface TickListener {
    void onTick();
}
