package org.zkoss.chart.util;

/**
 * Marks an attribute of the options; it declares no member.
 */
public interface DynamicalAttribute {
}
