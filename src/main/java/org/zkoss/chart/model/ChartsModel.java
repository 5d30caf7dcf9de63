package org.zkoss.chart.model;

/**
 * The interface common to chart models: it registers the listeners that are
 * told of each change of the model's data.
 */
public interface ChartsModel {
    /**
     * Adds a listener that is told of each change of this model.
     *
     * @param l the listener to add.
     */
    public void addChartsDataListener(ChartsDataListener l);

    /**
     * Removes a listener added by {@link #addChartsDataListener}.
     *
     * @param l the listener to remove.
     */
    public void removeChartsDataListener(ChartsDataListener l);
}
