package org.zkoss.chart;

import org.json.simple.JSONAware;

/**
 * A shadow option: {@link #NONE} is written out as false, any other as true.
 */
public class Shadow implements JSONAware {
	/** No shadow. */
	public static final Shadow NONE = new Shadow();

	@Override
	public String toJSONString() {
		// Identity, not equality: only the NONE instance writes false, and every other Shadow
		// writes true.
		return this == NONE ? "false" : "true";
	}
}
