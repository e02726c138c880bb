/*
 * Gives every DriveCallback hook an empty body, so a subclass overrides only the events it handles
 * and every other event is dropped. Four handlers are final: realtime load, resource-id set,
 * storage stats and sync-more. No subclass can react to those four. StatusResponseHandler, for
 * example, overrides only onFailure and onSuccess.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.internal.OnContentsResponse;
import com.google.android.gms.drive.internal.OnDownloadProgressResponse;
import com.google.android.gms.drive.internal.OnDriveIdResponse;
import com.google.android.gms.drive.internal.OnListEntriesResponse;
import com.google.android.gms.drive.internal.OnListParentsResponse;
import com.google.android.gms.drive.internal.OnLoadRealtimeResponse;
import com.google.android.gms.drive.internal.OnMetadataResponse;
import com.google.android.gms.drive.internal.OnResourceIdSetResponse;
import com.google.android.gms.drive.internal.OnStorageStatsResponse;
import com.google.android.gms.drive.internal.OnSyncMoreResponse;

public class DriveResponseCallback
  extends DriveCallback
{
  @Override
  public void onContents(OnContentsResponse response) {}
  
  @Override
  public void onDownloadProgress(OnDownloadProgressResponse response) {}
  
  @Override
  public void onDriveId(OnDriveIdResponse response) {}
  
  @Override
  public void onListEntries(OnListEntriesResponse response) {}
  
  @Override
  public void onListParents(OnListParentsResponse response) {}
  
  /**
   * Final and empty, so the realtime service passed in is ignored here and in every subclass.
   */
  @Override
  public final void onLoadRealtime(OnLoadRealtimeResponse response, RealtimeService realtimeService) {}
  
  @Override
  public void onMetadata(OnMetadataResponse response) {}
  
  @Override
  public final void onResourceIdSet(OnResourceIdSetResponse response) {}
  
  @Override
  public final void onStorageStats(OnStorageStatsResponse response) {}
  
  @Override
  public final void onSyncMore(OnSyncMoreResponse response) {}
  
  /**
   * Overridable; left as is, the failure Status is discarded.
   */
  @Override
  public void onFailure(Status status) {}
  
  @Override
  public void onSuccess() {}
}
