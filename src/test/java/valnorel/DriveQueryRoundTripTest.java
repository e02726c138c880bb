/*
 * Builds a Query by hand from a comparison filter held in a FilterHolder and wrapped in a logical
 * filter, together with a page token and a sort order. It writes the query to a Parcel with
 * QueryCreator and reads it back with a new QueryCreator instance. It runs under the plain
 * Application so none of the app's own startup takes part.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SortOrder;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.FieldWithSortOrder;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.Operator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The bundled Drive client sends a query through a Parcel with its own creators: a title filter
 * inside an "and" of filters, a page token and a sort order come back as they were written.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriveQueryRoundTripTest {

    @Test
    public void queryWithTitleFilterReadsBackTheSame() {
        MetadataBundle values = MetadataBundle.ow();
        values.a(czn.aLq, "Call notes");
        ComparisonFilter<String> titleIs = new ComparisonFilter<>(1, new Operator(1, "="), values);
        // Only the comparison slot of the holder is filled; the other slots are null, and one of
        // them is checked below to stay null after reading.
        FilterHolder holder = new FilterHolder(1, titleIs, null, null, null, null, null, null);
        LogicalFilter and = new LogicalFilter(1, new Operator(1, "and"), new ArrayList<>(Collections.singletonList(holder)));
        SortOrder order = new SortOrder(1, new ArrayList<>(Collections.singletonList(new FieldWithSortOrder(1, "modified", false))));
        Query query = new Query(1, and, "page-2", order);

        // Parcel.obtain takes a parcel from Android's pool; recycle gives it back once the query
        // is read.
        Parcel parcel = Parcel.obtain();
        QueryCreator.writeToParcel(query, parcel, 0);
        // Rewinds to the start; without it createFromParcel would begin reading after the written
        // data.
        parcel.setDataPosition(0);
        // A separate creator instance reads, so the parcel's bytes are the only link between
        // writing and reading.
        Query read = (Query) new QueryCreator().createFromParcel(parcel);
        parcel.recycle();

        // The checks walk the read object field by field; each expected value is one passed to a
        // constructor above, so a field written and read in different orders shows up as a
        // mismatch.
        assertEquals(1, read.WJ);
        assertEquals("page-2", read.adg);
        assertEquals("and", read.adf.adB.gx);
        assertEquals(1, read.adf.adO.size());
        FilterHolder readHolder = read.adf.adO.get(0);
        assertNull(readHolder.adH);
        assertEquals("=", readHolder.adF.adB.gx);
        assertEquals("Call notes", readHolder.adF.adC.a(czn.aLq));
        assertEquals("modified", read.adh.adt.get(0).acV);
        assertFalse(read.adh.adt.get(0).adE);
    }
}
