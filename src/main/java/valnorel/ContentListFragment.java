/*
 * A list fragment that builds its own view tree in code: a hidden progress container with a large
 * spinner, and a list container holding an empty-text view and a ListView. onViewCreated calls
 * ensureList, which finds those views by id, caches them in fields, attaches the click listener
 * and posts ListFocusRunner through mHandler. setListShown swaps which container is visible.
 * onDestroyView cancels the pending focus task and clears the cached views, so the next view
 * creation binds afresh.
 */
package valnorel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ContentListFragment extends Fragment {
    /**
     * Package-private so ListFocusRunner can read listView through its fragment reference.
     */
    View emptyView;
    TextView emptyTextView;
    View listContainer;
    View progressContainer;
    ListAdapter adapter;
    ListView listView;
    boolean listShown;
    CharSequence emptyMessage;
    /**
     * Created with the fragment, so posted tasks run on the looper of the thread that constructed
     * it.
     */
    private final Handler mHandler = new Handler();
    /**
     * Created once per fragment and kept across view re-creations; ensureList only attaches them
     * to each new view.
     */
    private final AdapterView.OnItemClickListener onItemClickListener = new ListItemClickListener(this);
    private final Runnable focusRunnable = new ListFocusRunner(this);

    public ContentListFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        LinearLayout linearlayout;
        Context context;
        FrameLayout layout;
        FrameLayout framelayout;
        TextView textview;
        ListView listview;
        context = getActivity();
        layout = new FrameLayout(context);
        // 16711682: progress container, 16711683: list container, 16711681: empty text
        linearlayout = new LinearLayout(context);
        // ensureList finds the three containers by these same ids, so the two places must stay in
        // step.
        linearlayout.setId(16711682);
        linearlayout.setOrientation(1);
        // Starts gone; ensureList shows it through setListShown when no adapter is set.
        linearlayout.setVisibility(View.GONE);
        linearlayout.setGravity(17);
        android.widget.FrameLayout.LayoutParams layoutparams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        linearlayout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge), layoutparams);
        layout.addView(linearlayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
        framelayout = new FrameLayout(context);
        framelayout.setId(16711683);
        textview = new TextView(getActivity());
        textview.setId(16711681);
        textview.setGravity(17);
        framelayout.addView(textview, new android.widget.FrameLayout.LayoutParams(-1, -1));
        listview = new ListView(getActivity());
        // The id that ensureList's error text calls android.R.id.list; ensureList requires the
        // view with this id to be a ListView.
        listview.setId(0x102000a);
        listview.setDrawSelectorOnTop(false);
        framelayout.addView(listview, new android.widget.FrameLayout.LayoutParams(-1, -1));
        layout.addView(framelayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
        layout.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ensureList();
    }

    @Override
    public final void onDestroyView() {
        // Cancelling the posted focus task first keeps ListFocusRunner from running after listView
        // is nulled below, where its dereference would fail.
        mHandler.removeCallbacks(focusRunnable);
        // Clearing listView makes the next ensureList rebind instead of returning early on a stale
        // view.
        listView = null;
        listShown = false;
        listContainer = null;
        progressContainer = null;
        emptyView = null;
        emptyTextView = null;
        super.onDestroyView();
    }

    public static void onListItemClick() {
    }

    /**
     * flag is the target state (true shows the list, false the progress) and flag1 chooses whether
     * to animate. Nothing changes when the state already matches listShown. It throws when no
     * progress container was found, as when the content is a bare ListView.
     */
    private void setListShown(boolean flag, boolean flag1) {
        ensureList();
        if (progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (listShown != flag) {
            listShown = flag;
            if (flag) {
                if (flag1) {
                    // With animation, the two containers get a pair of system animations in
                    // opposite roles. Without it, any animation still running is cleared before
                    // the visibility swap.
                    progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 0x10a0001));
                    listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 0x10a0000));
                } else {
                    progressContainer.clearAnimation();
                    listContainer.clearAnimation();
                }
                progressContainer.setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
            } else {
                if (flag1) {
                    progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 0x10a0000));
                    listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), 0x10a0001));
                } else {
                    progressContainer.clearAnimation();
                    listContainer.clearAnimation();
                }
                progressContainer.setVisibility(View.VISIBLE);
                listContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns at once once listView is set, so setListShown can call it every time. It throws if
     * called before the view exists.
     */
    private void ensureList() {
        if (listView != null) {
            return;
        }
        View view;
        view = getView();
        if (view == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        // A bare ListView root is used as it is, with no progress or empty views; this is the case
        // in which setListShown throws.
        if (view instanceof ListView) {
            listView = (ListView) view;
        } else {
            // The empty text starts hidden; once set as the list's empty view, the ListView
            // toggles its visibility.
            emptyTextView = (TextView) view.findViewById(16711681);
            if (emptyTextView == null) {
                emptyView = view.findViewById(0x1020004);
            } else {
                emptyTextView.setVisibility(View.GONE);
            }
            progressContainer = view.findViewById(16711682);
            listContainer = view.findViewById(16711683);
            View view1 = view.findViewById(0x102000a);
            if (!(view1 instanceof ListView)) {
                if (view1 == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                }
                throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
            }
            listView = (ListView) view1;
            // A separate empty view takes precedence. The text view is used only when emptyMessage
            // was set before this call.
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            } else if (emptyMessage != null) {
                emptyTextView.setText(emptyMessage);
                listView.setEmptyView(emptyTextView);
            }
        }
        // listShown is set to true first so the no-adapter branch below flips the state. With no
        // adapter, setListShown(false, false) sees true != false, sets it to false, shows the
        // progress container and hides the list container without animation.
        listShown = true;
        listView.setOnItemClickListener(onItemClickListener);
        if (adapter != null) {
            ListAdapter listadapter = adapter;
            adapter = null;
            boolean hadAdapter = adapter != null;
            adapter = listadapter;
            if (listView != null) {
                listView.setAdapter(listadapter);
                if (!listShown && !hadAdapter) {
                    setListShown(true, getView().getWindowToken() != null);
                }
            }
        } else if (progressContainer != null) {
            setListShown(false, false);
        }
        // Queued on mHandler, so focus is offered only after this call and the current message
        // have finished.
        mHandler.post(focusRunnable);
    }

}
