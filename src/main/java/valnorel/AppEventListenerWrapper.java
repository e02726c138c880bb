/*
 * Holds an AppEventSink as the delegate of a binder app-event listener stub, set once in the
 * constructor.
 */
package valnorel;

public final class AppEventListenerWrapper extends AppEventListenerStub
{

    private final AppEventSink delegate;

    public AppEventListenerWrapper(AppEventSink appeventsink)
    {
        delegate = appeventsink;
    }

    @Override
    public final void onAppEvent(String s, String s1)
    {
        AppEventSink sink = delegate;
    }
}
