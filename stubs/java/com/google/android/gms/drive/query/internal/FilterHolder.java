package com.google.android.gms.drive.query.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import valnorel.FilterHolderCreator;

/**
 * Stand-in for Play Services' FilterHolder: the values that FilterHolderCreator writes and reads.
 */
public class FilterHolder implements SafeParcelable {
    public static final FilterHolderCreator CREATOR = new FilterHolderCreator();

    public final int WJ;
    public final ComparisonFilter adF;
    public final FieldOnlyFilter adG;
    public final LogicalFilter adH;
    public final NotFilter adI;
    public final InFilter adJ;
    public final MatchAllFilter adK;
    public final HasFilter adL;

    public FilterHolder(int WJ, ComparisonFilter adF, FieldOnlyFilter adG, LogicalFilter adH, NotFilter adI, InFilter adJ, MatchAllFilter adK, HasFilter adL) {
        this.WJ = WJ;
        this.adF = adF;
        this.adG = adG;
        this.adH = adH;
        this.adI = adI;
        this.adJ = adJ;
        this.adK = adK;
        this.adL = adL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        FilterHolderCreator.write(this, out, flags);
    }
}
