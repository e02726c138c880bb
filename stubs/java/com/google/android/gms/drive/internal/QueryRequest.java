package com.google.android.gms.drive.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.drive.query.Query;

import valnorel.QueryRequestCreator;

/**
 * Stand-in for Play Services' QueryRequest: the values that QueryRequestCreator writes and reads.
 */
public class QueryRequest implements SafeParcelable {
    public static final QueryRequestCreator CREATOR = new QueryRequestCreator();

    public final int WJ;
    public final Query acj;

    public QueryRequest(int WJ, Query acj) {
        this.WJ = WJ;
        this.acj = acj;
    }

    public QueryRequest(Query acj) {
        this(1, acj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        QueryRequestCreator.write(this, out, flags);
    }
}
