package org.zkoss.chart.model;

import java.util.Collection;

/**
 * The box plot model that defines the methods that a dataset must implement in
 * order to interact with the box plot chart.
 */
public interface BoxPlotModel extends ChartsModel {
    /* ------------------------------- Query Methods ------------------------------- */
    /**
     * Returns the key represents the series on the given index.
     *
     * @param index that identifies the series in this model.
     * @return the key represents the series on the given index.
     */
    public Comparable<?> getSeries(int index);

    /**
     * Returns the keys represent the series.
     *
     * @return the keys represent the series.
     */
    public Collection<Comparable<?>> getSeries();

    /**
     * Returns the count of data in the given series.
     *
     * @param series that identifies the data in this model.
     * @return the count of data in the given series.
     */
    public int getDataCount(Comparable<?> series);

    /**
     * Returns the name of category in each data of box plot.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     */
    public String getName(Comparable<?> series, int index);

    /**
     * Returns the x value of this model for the specified series and data item.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     * @return the x value of this model for the specified series and data item.
     */
    public Number getX(Comparable<?> series, int index);

    /**
     * Returns the low data in the specified series and index.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     * @return the low data in the specified series and index.
     */
    public Number getLow(Comparable<?> series, int index);

    /**
     * Returns the low data(q1) of series and data item.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     * @return the low data(q1) of series and data item.
     */
    public Number getQ1(Comparable<?> series, int index);

    /**
     * Returns the median of the specified series and data item.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     * @return the median of the specified series and data item.
     */
    public Number getMedian(Comparable<?> series, int index);

    /**
     * Returns the high data(q3) of specified series and data item.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     * @return the high data(q3) of specified series and data item.
     */
    public Number getQ3(Comparable<?> series, int index);

    /**
     * Returns the high data of specified series and data item.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     * @return the high data of specified series and data item.
     */
    public Number getHigh(Comparable<?> series, int index);

    /* ----------------------------- Update Methods ----------------------------- */

    /**
     * Sets the value(low, q1, median, q3, high) at specified series and data item.
     *
     * @param series the key represents the series in this model.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     * @param index  that identifies the data in specific series.
     */
    public void setValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high, int index);

    /**
     * Sets the value(x, low, q1, median, q3, high) at specified series and data item.
     *
     * @param series the key represents the series in this model.
     * @param x      the x value of the series and data item.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     * @param index  that identifies the data in specific series.
     */
    public void setValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high,
                         int index);

    /**
     * Sets the value(name, low, q1, median, q3, high) at specified series and data item.
     *
     * @param series the key represents the series in this model.
     * @param name   the description of the series and data item.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     * @param index  that identifies the data in specific series.
     */
    public void setValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3,
                         Number high, int index);

    /**
     * Adds a set of value at the end of given series.
     *
     * @param series the key represents the series in this model.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     */
    public void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high);

    /**
     * Adds a set of value(x, low, q1, median, q3, high) at the end of given series.
     *
     * @param series the key represents the series in this model.
     * @param x      the x value of the series and data item.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     */
    public void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high);

    /**
     * Adds a set of value(name, low, q1, median, q3, high) at the end of given series.
     *
     * @param series the key represents the series in this model.
     * @param name   the description of the series and data item.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     */
    public void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3,
                         Number high);

    /**
     * Adds a set of value in the series at the specific index.
     *
     * @param series the key represents the series in this model.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     * @param index  that identifies the data in specific series.
     */
    public void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high, int index);

    /**
     * Adds a set of value(x, low, q1, median, q3, high) in the series at the specific index.
     *
     * @param series the key represents the series in this model.
     * @param x      the x value of the series and data item.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     * @param index  that identifies the data in specific series.
     */
    public void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high,
                         int index);

    /**
     * Adds a set of value(name, low, q1, median, q3, high) in the series at the specific index.
     *
     * @param series the key represents the series in this model.
     * @param name   the description of the series and data item.
     * @param low    the low (the minimum) data of the series and data item.
     * @param q1     the low data of the series and data item.
     * @param median the median of the series and data item.
     * @param q3     the high data of the series and data item.
     * @param high   the high (the maximum) data of the series and data item.
     * @param index  that identifies the data in specific series.
     */
    public void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3,
                         Number high, int index);

    /**
     * Removes the series from the model.
     *
     * @param series that identifies the series in this model.
     */
    public void removeSeries(Comparable<?> series);

    /**
     * Removes the data of the series at the specified index from the model.
     *
     * @param series that identifies the series in this model.
     * @param index  that identifies the data in specific series.
     */
    public void removeValue(Comparable<?> series, int index);

    /**
     * Removes all values.
     */
    public void clear();
}
