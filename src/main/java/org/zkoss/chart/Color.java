package org.zkoss.chart;

import org.json.simple.JSONAware;
import org.json.simple.JSONValue;

/**
 * A colour option: a colour string, or a linear or radial gradient.
 */
public class Color implements JSONAware {
	private final Object _value;

	public Color(String color) {
		_value = color;
	}

	public Color(LinearGradient color) {
		_value = color;
	}

	public Color(RadialGradient color) {
		_value = color;
	}

	@Override
	public String toJSONString() {
		// A string is written quoted and escaped, and a gradient through its own toJSONString.
		return JSONValue.toJSONString(_value);
	}
}
