/*
 * Buffer whose get wraps each row index in a new GameRequestRow over dataHolder.
 */
package valnorel;

public final class GameRequestRowBuffer extends DataBuffer {

	@Override
	public final Object get(int row) {
		return new GameRequestRow(dataHolder, row);
	}

	protected GameRequestRowBuffer() {
		super(null);
	}
}
