/*
 * Callback with one method, onResult, which receives a ConnectionState2.
 */
package valnorel;

public interface ResultCallback4
{

    public abstract void onResult( ConnectionState2 connectionstate );
}
