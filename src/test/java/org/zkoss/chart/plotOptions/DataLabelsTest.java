/*
 * Checks the data labels options: their defaults, how the setters store, drop or refuse values,
 * and the exact JSON written, including gradients, a quoted colour string and a style string
 * parsed into a map. The JSON assertions also fix the key order, which follows the order in which
 * the options were set.
 */
package org.zkoss.chart.plotOptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.Shadow;

class DataLabelsTest {
	private final DataLabels labels = new DataLabels();

	@Test
	void setsReadsAndWritesOutOptions() {
		assertEquals("center", labels.getAlign());
		assertEquals(2, labels.getPadding());
		assertFalse(labels.isShadow());
		assertNull(labels.getColor());

		labels.setEnabled(true);
		labels.setAlign("left");
		labels.setColor("#333");
		labels.setShadow(true);
		labels.setPadding(5);
		labels.setFormat("{y}");
		labels.setRotation(-45);

		assertTrue(labels.isEnabled());
		assertEquals("left", labels.getAlign());
		assertTrue(labels.isShadow());
		assertEquals(5, labels.getPadding());
		assertEquals(-45, labels.getRotation());
		// The keys appear in the order the setters ran, and shadow true is written as the boolean
		// true.
		assertEquals("{\"enabled\":true,\"align\":\"left\",\"color\":\"#333\",\"shadow\":true,\"padding\":5,"
				+ "\"rotation\":-45}", labels.toJSONString());
	}

	@Test
	void aDefaultIsLeftOutButYIsAlwaysKept() {
		labels.setPadding(5);
		// Setting padding back to its default of 2 removes the key, as does a null border width,
		// so only the shadow remains, written as false for Shadow.NONE.
		labels.setPadding(2);
		labels.setBorderWidth(3);
		labels.setBorderWidth(null);
		labels.setShadow(Shadow.NONE);
		assertEquals("{\"shadow\":false}", labels.toJSONString());

		assertEquals(-6, labels.getY());
		// Unlike padding, y is kept even at its default of -6, and a null y is written as null
		// instead of being removed.
		labels.setY(-6);
		assertEquals("{\"shadow\":false,\"y\":-6}", labels.toJSONString());
		labels.setY(null);
		assertNull(labels.getY());
		assertEquals("{\"shadow\":false,\"y\":null}", labels.toJSONString());
	}

	@Test
	void refusesAnUnsupportedAlign() {
		// Align accepts left but refuses middle and null. Vertical align refuses left, center and
		// null but accepts middle.
		assertThrows(IllegalArgumentException.class, () -> labels.setAlign("middle"));
		assertThrows(IllegalArgumentException.class, () -> labels.setAlign(null));
		assertThrows(IllegalArgumentException.class, () -> labels.setVerticalAlign("left"));
		assertThrows(IllegalArgumentException.class, () -> labels.setVerticalAlign(null));
		assertThrows(IllegalArgumentException.class, () -> labels.setVerticalAlign("center"));
		labels.setVerticalAlign("middle");
		assertEquals("middle", labels.getVerticalAlign());
		assertEquals("{\"verticalAlign\":\"middle\"}", labels.toJSONString());
	}

	@Test
	void parsesAStyleWithQuotes() {
		Map<String, String> style = labels.getStyle();
		Map<String, String> expected = new LinkedHashMap<>();
		expected.put("color", "contrast");
		expected.put("fontSize", "11px");
		expected.put("fontWeight", "bold");
		expected.put("textShadow", "0 0 6px contrast, 0 0 3px contrast");
		assertEquals(expected, style);
		// Map equality ignores order, so the key lists are compared as well.
		assertEquals(expected.keySet().toString(), style.keySet().toString());

		// Parsed as follows: a gets x; y: z because the quotes keep its semicolon and colon. The
		// empty entry between two semicolons is skipped, b splits on its first colon only and gets
		// c:d, and e has no colon, so it gets an empty value.
		labels.setStyle(" a : 'x; y: z' ;; b:c:d; e ");
		expected.clear();
		expected.put("a", "x; y: z");
		expected.put("b", "c:d");
		expected.put("e", "");
		assertEquals(expected, labels.getStyle());
		assertEquals("{\"style\":{\"a\":\"x; y: z\",\"b\":\"c:d\",\"e\":\"\"}}", labels.toJSONString());
	}

	@Test
	void writesOutAGradientColour() {
		LinearGradient linear = new LinearGradient(0, 0, 0, 1);
		linear.addStop(0, "#fff");
		linear.addStop(1, "#000");
		labels.setBackgroundColor(linear);
		RadialGradient radial = new RadialGradient(0.5, 0.5, 0.5);
		radial.addStop(0, "#fff");
		labels.setBorderColor(radial);
		// The colour string is written as a JSON string, so its own quotes are escaped with
		// backslashes.
		labels.setColor(new Color("\"red\""));

		// Each gradient is written as its kind's position object, followed by a stops array of
		// offset and colour pairs.
		assertEquals("{\"backgroundColor\":{\"linearGradient\":{\"x1\":0,\"y1\":0,\"x2\":0,\"y2\":1},"
				+ "\"stops\":[[0,\"#fff\"],[1,\"#000\"]]},"
				+ "\"borderColor\":{\"radialGradient\":{\"cx\":0.5,\"cy\":0.5,\"r\":0.5},\"stops\":[[0,\"#fff\"]]},"
				+ "\"color\":\"\\\"red\\\"\"}", labels.toJSONString());
	}
}
