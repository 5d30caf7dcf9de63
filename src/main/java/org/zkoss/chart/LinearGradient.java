package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A linear gradient from (x1, y1) to (x2, y2), with its colour stops.
 */
public class LinearGradient extends Gradient {
	public LinearGradient(Number x1, Number y1, Number x2, Number y2) {
		super("linearGradient", position(x1, y1, x2, y2));
	}

	/**
	 * Static because it runs before the super call. The insertion order writes x1, y1, x2, y2 in
	 * that order.
	 */
	private static Map<String, Number> position(Number x1, Number y1, Number x2, Number y2) {
		Map<String, Number> position = new LinkedHashMap<>();
		position.put("x1", x1);
		position.put("y1", y1);
		position.put("x2", x2);
		position.put("y2", y2);
		return position;
	}
}
