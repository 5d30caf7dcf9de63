package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A radial gradient around (cx, cy) with the radius r, with its colour stops.
 */
public class RadialGradient extends Gradient {
	public RadialGradient(Number cx, Number cy, Number r) {
		super("radialGradient", position(cx, cy, r));
	}

	/**
	 * Static because it runs before the super call. The insertion order writes cx, cy, r.
	 */
	private static Map<String, Number> position(Number cx, Number cy, Number r) {
		Map<String, Number> position = new LinkedHashMap<>();
		position.put("cx", cx);
		position.put("cy", cy);
		position.put("r", r);
		return position;
	}
}
