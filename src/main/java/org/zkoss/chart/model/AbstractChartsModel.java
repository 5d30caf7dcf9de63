package org.zkoss.chart.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the chart models: it keeps the listeners and tells them of each
 * change.
 */
public abstract class AbstractChartsModel implements ChartsModel, Serializable, Cloneable {
    private static final long serialVersionUID = 4170305542960226582L;
    /**
     * Not final, since clone has to replace it.
     */
    private List<ChartsDataListener> _listeners = new ArrayList<>();

    @Override
    public void addChartsDataListener(ChartsDataListener l) {
        _listeners.add(l);
    }

    @Override
    public void removeChartsDataListener(ChartsDataListener l) {
        _listeners.remove(l);
    }

    /**
     * Makes one event of the change and hands it to every registered listener.
     *
     * @param type        {@link ChartsDataEvent#CHANGED}, {@link ChartsDataEvent#ADDED} or
     *                    {@link ChartsDataEvent#REMOVED}.
     * @param series      the series concerned, or null.
     * @param category    the category concerned, or null.
     * @param seriesIndex the index of the series, or -1.
     * @param dataIndex   the index of the data in its series, or -1.
     * @param data        the values concerned, or null.
     */
    protected void fireEvent(int type, Comparable<?> series, Comparable<?> category, int seriesIndex, int dataIndex,
                             Number[] data) {
        // All listeners share one event, and the data array goes in uncopied.
        final ChartsDataEvent event = new ChartsDataEvent(this, type, series, category, seriesIndex, dataIndex, data);
        // A listener that adds or removes listeners during onChange makes this loop throw
        // ConcurrentModificationException.
        for (ChartsDataListener l : _listeners)
            l.onChange(event);
    }

    /**
     * Returns a copy that starts with no listeners.
     */
    @Override
    public Object clone() {
        try {
            final AbstractChartsModel clone = (AbstractChartsModel) super.clone();
            // super.clone is shallow and would share the list. A new one keeps the original's
            // listeners from hearing of the copy's changes.
            clone._listeners = new ArrayList<>();
            return clone;
        } catch (CloneNotSupportedException e) {
            // Not reached, since this class is Cloneable.
            throw new InternalError(e.toString());
        }
    }
}
