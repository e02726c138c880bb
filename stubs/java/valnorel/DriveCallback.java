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

/**
 * Stand-in for Play Services' Drive service callbacks: one handler for each kind of reply the
 * Drive service sends.
 */
public abstract class DriveCallback {
    public abstract void onContents(OnContentsResponse response);

    public abstract void onDownloadProgress(OnDownloadProgressResponse response);

    public abstract void onDriveId(OnDriveIdResponse response);

    public abstract void onListEntries(OnListEntriesResponse response);

    public abstract void onListParents(OnListParentsResponse response);

    public abstract void onLoadRealtime(OnLoadRealtimeResponse response, RealtimeService realtimeService);

    public abstract void onMetadata(OnMetadataResponse response);

    public abstract void onResourceIdSet(OnResourceIdSetResponse response);

    public abstract void onStorageStats(OnStorageStatsResponse response);

    public abstract void onSyncMore(OnSyncMoreResponse response);

    public abstract void onFailure(Status status);

    public abstract void onSuccess();
}
