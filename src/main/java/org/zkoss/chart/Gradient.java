package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONAware;
import org.json.simple.JSONObject;

/**
 * What {@link LinearGradient} and {@link RadialGradient} share: the gradient's
 * position under its kind's name, and its colour stops.
 */
abstract class Gradient implements JSONAware {
	/**
	 * Insertion order puts the kind's position ahead of "stops" in the JSON.
	 */
	private final Map<String, Object> _gradient = new LinkedHashMap<>();
	private final List<List<Object>> _stops = new ArrayList<>();

	Gradient(String kind, Map<String, Number> position) {
		_gradient.put(kind, position);
		// The list is stored by reference, so stops added later still appear in the output.
		_gradient.put("stops", _stops);
	}

	/**
	 * Adds a colour stop at the offset, from 0 to 1.
	 */
	public void addStop(Number offset, String color) {
		// The offset is not checked against 0 to 1, and the stops are written in the order added.
		_stops.add(Arrays.asList(offset, color));
	}

	@Override
	public String toJSONString() {
		return JSONObject.toJSONString(_gradient);
	}
}
