package valnorel;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Stand-in for the Play Services DeferredLifecycleHelper, renamed into this package. The delegate
 * is made on demand by {@link #createDelegate}; lifecycle calls made before it exists wait and run
 * once it does. The view is a frame that holds the delegate's view, or the fallback view that a
 * subclass adds (it names that method addButton or showFallbackView) when there is no delegate.
 */
public abstract class LazyFrameCreator<T extends LifecycleDelegate> {
    private static final int STATE_CREATED = 1;
    private static final int STATE_VIEW = 2;
    private static final int STATE_STARTED = 4;
    private static final int STATE_RESUMED = 5;

    private T delegate;
    private Bundle savedState;
    private LinkedList<Step> pending;

    private interface Step {
        int state();

        void run(LifecycleDelegate delegate);
    }

    protected abstract void createDelegate(DelegateCallback<T> callback);

    public T getDelegate() {
        return delegate;
    }

    protected void addButton(FrameLayout frameLayout) {
        showFallbackView(frameLayout);
    }

    /**
     * Does nothing here, so a frame returned before the delegate exists stays blank until the
     * delegate's view replaces it. The Play Services helper's default instead fills that frame
     * with its services-unavailable message.
     */
    protected void showFallbackView(FrameLayout frameLayout) {
    }

    private void runWhenReady(Bundle state, Step step) {
        if (delegate != null) {
            step.run(delegate);
            return;
        }
        if (pending == null)
            pending = new LinkedList<>();
        pending.add(step);
        if (state != null) {
            if (savedState == null)
                savedState = (Bundle) state.clone();
            else
                savedState.putAll(state);
        }
        createDelegate(new DelegateCallback<T>() {
            @Override
            public void onDelegateCreated(T created) {
                delegate = created;
                while (pending != null && !pending.isEmpty())
                    pending.removeFirst().run(delegate);
                pending = null;
                savedState = null;
            }
        });
    }

    private void dropUpTo(int state) {
        while (pending != null && !pending.isEmpty() && pending.getLast().state() >= state)
            pending.removeLast();
    }

    public void onInflate(final Activity activity, final Bundle attributes, final Bundle savedInstanceState) {
        runWhenReady(savedInstanceState, new Step() {
            public int state() { return 0; }
            public void run(LifecycleDelegate d) { d.onInflate(activity, attributes, savedInstanceState); }
        });
    }

    public void onCreate(final Bundle savedInstanceState) {
        runWhenReady(savedInstanceState, new Step() {
            public int state() { return STATE_CREATED; }
            public void run(LifecycleDelegate d) { d.onCreate(savedInstanceState); }
        });
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FrameLayout frame = new FrameLayout(inflater.getContext());
        runWhenReady(savedInstanceState, new Step() {
            public int state() { return STATE_VIEW; }
            public void run(LifecycleDelegate d) {
                frame.removeAllViews();
                frame.addView(d.onCreateView(inflater, container, savedInstanceState));
            }
        });
        if (delegate == null)
            addButton(frame);
        return frame;
    }

    public void onStart() {
        runWhenReady(null, new Step() {
            public int state() { return STATE_STARTED; }
            public void run(LifecycleDelegate d) { d.onStart(); }
        });
    }

    public void onResume() {
        runWhenReady(null, new Step() {
            public int state() { return STATE_RESUMED; }
            public void run(LifecycleDelegate d) { d.onResume(); }
        });
    }

    public void onPause() {
        if (delegate != null)
            delegate.onPause();
        else
            dropUpTo(STATE_RESUMED);
    }

    public void onStop() {
        if (delegate != null)
            delegate.onStop();
        else
            dropUpTo(STATE_STARTED);
    }

    public void onDestroyView() {
        if (delegate != null)
            delegate.onDestroyView();
        else
            dropUpTo(STATE_VIEW);
    }

    public void onDestroy() {
        if (delegate != null)
            delegate.onDestroy();
        else
            dropUpTo(STATE_CREATED);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (delegate != null)
            delegate.onSaveInstanceState(outState);
        else if (savedState != null)
            outState.putAll(savedState);
    }

    public void onLowMemory() {
        if (delegate != null)
            delegate.onLowMemory();
    }
}
