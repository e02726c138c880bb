package valnorel;

/**
 * Single-method contract for passing a string onward.
 */
public interface MessageSender
{

    public abstract void send(String s);
}
