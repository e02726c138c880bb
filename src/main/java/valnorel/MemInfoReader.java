/*
 * Reads /proc/meminfo into a fixed 1024-byte buffer and extracts MemTotal, MemFree and Cached as
 * byte counts. getMemTotal returns zero until refresh has run.
 */
package valnorel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MemInfoReader {
	private long memTotal;
	private long memFree;
	private long memCached;
	byte[] readBuffer = new byte[1024];

	/**
	 * True only when every character of what matches the bytes starting at i, and the key ends
	 * before the last byte of data.
	 */
	private static boolean matchesAt(byte[] data, int i, String what) {
		boolean matches = false;
		int itemLen = what.length();
		if (i + itemLen < data.length) {
			for (int j = 0; j < itemLen; j++) {
				if (data[i + j] != what.charAt(j)) {
					break;
				}
				if (j + 1 == itemLen) {
					matches = true;
				}
			}
		}
		return matches;
	}

	/**
	 * Skips to the first digit on the line and converts that digit run from kB to bytes, so 2048
	 * gives 2048 * 1024 = 2097152; a line with no digits gives 0.
	 */
	private static long parseKbValue(byte[] data, int i) {
		long parsedValue = 0L;
		while (i < data.length && data[i] != '\n') {
			if (data[i] >= '0' && data[i] <= '9') {
				int posAfterNumber = i + 1;
				while (posAfterNumber < data.length && data[posAfterNumber] >= '0' && data[posAfterNumber] <= '9') {
					posAfterNumber++;
				}
				String numberStr = new String(data, 0, i, posAfterNumber - i);
				parsedValue = ((long) (Integer.parseInt(numberStr))) * 1024L;
				break;
			}
			i++;
		}

		return parsedValue;
	}

	public final void refresh() {
		try {
			// Zeroed first, so a failed read leaves 0 for every field not found.
			memTotal = 0L;
			memFree = 0L;
			memCached = 0L;

			FileInputStream is;
			is = new FileInputStream("/proc/meminfo");
			int len = is.read(readBuffer);
			is.close();

			int readBufferLength = readBuffer.length;
			final int NUM_MEMINFO_FIELDS = 3;

			int pos = 0;
			int numFound = 0;
			// Stops after three fields. The inner while leaves pos on a newline, and the loop's
			// pos++ steps to the next line start.
			for (; pos < len && numFound < NUM_MEMINFO_FIELDS; pos++) {
				switch (readBuffer[pos]) {
				case 'M':
					if (matchesAt(readBuffer, pos, "MemTotal")) {
						pos += 8;
						memTotal = parseKbValue(readBuffer, pos);
						numFound++;
					} else if (matchesAt(readBuffer, pos, "MemFree")) {
						pos += 7;
						memFree = parseKbValue(readBuffer, pos);
						numFound++;
					}
					break;
				case 'C':
					if (matchesAt(readBuffer, pos, "Cached")) {
						pos += 6;
						memCached = parseKbValue(readBuffer, pos);
						numFound++;
					}
					break;
				}

				// Advance to next line.
				while (pos < readBufferLength && readBuffer[pos] != '\n') {
					pos++;
				}
			}
		} catch (FileNotFoundException ignored) {
		} catch (IOException ignored) {
		}
	}

	public final long getMemTotal() {
		return memTotal;
	}
}
