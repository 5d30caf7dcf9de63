package org.zkoss.chart;

/**
 * Marks a key of the options that an {@link Optionable} holds.
 */
public interface PlotAttribute {
}
