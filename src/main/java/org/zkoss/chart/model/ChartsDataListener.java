package org.zkoss.chart.model;

/**
 * The listener that is told of each change of a {@link ChartsModel}.
 */
public interface ChartsDataListener {
    /**
     * Called once for each change of the model.
     *
     * @param event what changed.
     */
    public void onChange(ChartsDataEvent event);
}
