/*
 * Turns every cause code from CauseCodes.buildCauseCodes into a ContentValues row with "code" and
 * "cause" columns, ready to insert into the message table.
 */
package valnorel;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the q931_message table: each call-clearing cause code with its message, from
 * CauseCodes.
 */
public class MessageValues {

	public static List<ContentValues> getValuesList() {
		List<ContentValues> valuesList = new ArrayList<ContentValues>();

		// One row per cause code, in the order buildCauseCodes returns them.
		for (CauseCode causeCode : CauseCodes.buildCauseCodes()) {
			ContentValues values = new ContentValues();
			values.put("code", causeCode.getCode());
			values.put("cause", causeCode.getMessage());
			valuesList.add(values);
		}

		return valuesList;
	}
}
