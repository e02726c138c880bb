/*
 * Row of a DataHolder at the given index, also typed as GameRequestListener2.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

public final class GameRequestRow extends DataBufferRow implements
		GameRequestListener2 {

	public GameRequestRow(DataHolder holder, int row) {
		super(holder, row);
	}
}
