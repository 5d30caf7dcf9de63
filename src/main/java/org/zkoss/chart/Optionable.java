package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONAware;
import org.json.simple.JSONObject;

/**
 * The base of the option classes: it holds the options in the order they were
 * set, keyed by attribute, and writes them out as a JSON object keyed by the
 * attribute names.
 */
public abstract class Optionable implements JSONAware {
	/**
	 * A default that no value equals, so that setAttr stores every value, null
	 * included.
	 */
	protected static final Object NOT_NULL_VALUE = new Object();

	/**
	 * The JSON follows the order of setting. Re-setting a key keeps its place, but after a removal
	 * it goes to the end.
	 */
	private final Map<PlotAttribute, Object> _options = new LinkedHashMap<>();

	/**
	 * Returns the stored value of the key, or the given default where the key is
	 * unset.
	 */
	protected AttrValue getAttr(PlotAttribute key, Object defaultValue) {
		// A key stored with null gives null, not the default. Only an absent key falls back.
		return new AttrValue(_options.containsKey(key) ? _options.get(key) : defaultValue);
	}

	/**
	 * Returns the stored value of the key, or null where it is unset.
	 */
	protected Object getAttr(PlotAttribute key) {
		return _options.get(key);
	}

	/**
	 * Stores the value, or removes the key where the value equals the default:
	 * a default is not written out.
	 */
	protected void setAttr(PlotAttribute key, Object value, Object defaultValue) {
		// Equality is null-safe. With NOT_NULL_VALUE as the default no value matches, so every
		// value is stored.
		if (value == null ? defaultValue == null : value.equals(defaultValue))
			_options.remove(key);
		else
			_options.put(key, value);
	}

	/**
	 * Stores the value, or removes the key where the value is null.
	 */
	protected void setAttr(PlotAttribute key, Object value) {
		// With a null default, setting null removes the key rather than writing null.
		setAttr(key, value, null);
	}

	protected boolean containsKey(PlotAttribute key) {
		return _options.containsKey(key);
	}

	@Override
	public String toJSONString() {
		// json-simple writes each key with String.valueOf, so the names come from the attributes'
		// toString.
		return JSONObject.toJSONString(_options);
	}

	/**
	 * A value read from the options, with the casts the getters need.
	 */
	public static class AttrValue {
		private final Object _value;

		AttrValue(Object value) {
			_value = value;
		}

		public String asString() {
			return (String) _value;
		}

		public boolean asBoolean() {
			// Unboxing throws NullPointerException on a null value, and ClassCastException on a
			// value of another type.
			return (Boolean) _value;
		}

		public Number asNumber() {
			return (Number) _value;
		}

		public Object asValue() {
			return _value;
		}
	}
}
