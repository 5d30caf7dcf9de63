package org.zkoss.chart.util;

import java.util.Map;

/**
 * Helpers for maps of options.
 */
public class MapsHelper {
	/**
	 * Parses a string such as <code>a: 'x'; b: y</code> into the given map, in
	 * order. Entries are split on the delimiter, each entry into key and value on
	 * its first separator; the quote around a value is stripped, and a separator or
	 * delimiter inside quotes belongs to the value. Keys and values are trimmed and
	 * empty entries skipped; an entry with no separator gets an empty value.
	 *
	 * @param map       the map to fill.
	 * @param src       the string to parse.
	 * @param separator between a key and its value, such as ':'.
	 * @param delimiter between entries, such as ';'.
	 * @param quote     the quote around a value, such as '\''.
	 * @return the given map.
	 */
	public static Map<String, String> parse(Map<String, String> map, String src, char separator, char delimiter,
			char quote) {
		StringBuilder text = new StringBuilder();
		String key = null;
		boolean quoted = false;
		// Running to len inclusive adds a delimiter at the end, so the last entry is flushed.
		for (int i = 0, len = src.length(); i <= len; i++) {
			char c = i < len ? src.charAt(i) : delimiter;
			// A quote is never appended, so it is stripped wherever it stands, keys included.
			if (i < len && c == quote) {
				quoted = !quoted;
			} else if (c == delimiter && (!quoted || i == len)) {
				String rest = text.toString().trim();
				// An entry with no separator gets an empty value, while an empty key (":x") drops
				// the entry.
				if (key == null && !rest.isEmpty())
					map.put(rest, "");
				else if (key != null && !key.isEmpty())
					map.put(key, rest);
				text.setLength(0);
				key = null;
			} else if (c == separator && !quoted && key == null) {
				key = text.toString().trim();
				text.setLength(0);
			} else {
				text.append(c);
			}
		}
		return map;
	}
}
