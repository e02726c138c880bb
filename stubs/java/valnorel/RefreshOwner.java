// Stand-in for the owner of the tag manager's refresh tasks (renamed into this package): the
// context, and the worker that RefreshTask builds on its first run and hands each event to.
package valnorel;

import android.content.Context;

class RefreshOwner {
  final Context mContext;
  ResultListener worker;

  RefreshOwner(final Context context) {
    mContext = context;
  }
}
