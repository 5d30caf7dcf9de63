package org.zkoss.chart.model;

/**
 * The event a {@link ChartsModel} hands to its listeners for each change.
 */
public class ChartsDataEvent {
    /** A value was set. */
    public static final int CHANGED = 0;
    /** A value was added. */
    public static final int ADDED = 1;
    /** A value or a series was removed, or the model cleared. */
    public static final int REMOVED = 2;

    private final ChartsModel _model;
    private final int _type;
    private final Comparable<?> _series;
    private final Comparable<?> _category;
    private final int _seriesIndex;
    private final int _dataIndex;
    /**
     * Kept as given, not copied, so a change to the array shows to every listener of this event.
     */
    private final Number[] _data;

    /**
     * No argument is checked: the type need not be one of the three constants, and any may be
     * null.
     */
    public ChartsDataEvent(ChartsModel model, int type, Comparable<?> series, Comparable<?> category,
                           int seriesIndex, int dataIndex, Number[] data) {
        _model = model;
        _type = type;
        _series = series;
        _category = category;
        _seriesIndex = seriesIndex;
        _dataIndex = dataIndex;
        _data = data;
    }

    public ChartsModel getModel() {
        return _model;
    }

    /**
     * Returns {@link #CHANGED}, {@link #ADDED} or {@link #REMOVED}.
     */
    public int getType() {
        return _type;
    }

    public Comparable<?> getSeries() {
        return _series;
    }

    public Comparable<?> getCategory() {
        return _category;
    }

    /**
     * Returns the index of the series, or -1 where none is concerned.
     */
    public int getSeriesIndex() {
        return _seriesIndex;
    }

    /**
     * Returns the index of the data in its series, or -1 where none is concerned.
     */
    public int getDataIndex() {
        // Removing a whole series gives -1 here. Clearing gives -1 both here and for the series
        // index.
        return _dataIndex;
    }

    /**
     * Returns the values concerned, or null where there are none.
     */
    public Number[] getData() {
        return _data;
    }
}
