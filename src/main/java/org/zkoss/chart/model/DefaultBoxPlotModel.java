/*
 * Stores box plot data as lists of five-value tuples (low, q1, median, q3, high), each optionally
 * carrying a name or an x value, held per series in a HashMap, while a separate list keeps the
 * series keys in the order they were first added so they can be addressed by position. Every
 * public update goes through the private addValue0 or removeValue0 and then calls the inherited
 * fireEvent with the event kind, the series, its position in that list and the data index.
 * setValue is a removal followed by an insert at the same index. Queries on an unknown series
 * return null or zero.
 */
package org.zkoss.chart.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default box plot model.
 */
public class DefaultBoxPlotModel extends AbstractChartsModel implements BoxPlotModel {
    private static final long serialVersionUID = -2981703469210922704L;
    /**
     * base on series key to store corresponding [low, q1, median, q3, high] of model.
     */
    protected Map<Comparable<?>, List<BoxplotTuple>> _seriesMap;
    /**
     * store series keys in order.
     */
    protected List<Comparable<?>> _seriesList;

    /**
     * Creates the map storing the data of each series and the ordered list of
     * series keys.
     */
    public DefaultBoxPlotModel() {
        // A HashMap keeps no key order, so _seriesList alone decides series positions; both
        // collections must be updated together.
        _seriesMap = new HashMap<>();
        _seriesList = new ArrayList<>();
    }

    /* ------------------------------- Query Methods ------------------------------- */

    @Override
    public Comparable<?> getSeries(int index) {
        // The position is the order in which each series first received data; an index outside
        // 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
        return _seriesList.get(index);
    }

    @Override
    public Collection<Comparable<?>> getSeries() {
        // Returns the internal list itself, so changes a caller makes through it are not mirrored
        // in _seriesMap and fire no event.
        return _seriesList;
    }

    @Override
    public int getDataCount(Comparable<?> series) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        // An unknown series counts as zero items rather than failing.
        return boxplotTuples != null ? boxplotTuples.size() : 0;
    }

    @Override
    public Number getX(Comparable<?> series, int index) {
        // This and the getters below return null when the series is unknown; for a known series,
        // an index outside 0..size-1 throws from List.get.
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getX();
        }
        return null;
    }

    @Override
	public String getName(Comparable<?> series, int index) {
		List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
		if (boxplotTuples != null) {
			// Only the name constructor of BoxplotTuple sets a name, so items added with an x
			// value or with numbers alone return null here.
			return boxplotTuples.get(index).getName();
		}
		return null;
	}

    @Override
    public Number getLow(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getLow();
        }
        return null;
    }

    @Override
    public Number getQ1(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getQ1();
        }
        return null;
    }

    @Override
    public Number getMedian(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getMedian();
        }
        return null;
    }

    @Override
    public Number getQ3(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getQ3();
        }
        return null;
    }

    @Override
    public Number getHigh(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getHigh();
        }
        return null;
    }

    /* ----------------------------- Update Methods ----------------------------- */

    @Override
    public void setValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high, int index) {
        // Replaces by removing and then inserting at the same index, so every other item keeps its
        // position; for a known series the index must name an existing item or remove throws. For
        // an unknown series nothing is removed and addValue0 creates the series, where only index
        // 0 succeeds.
        removeValue0(series, index);

        // Passing null for both name and x makes addValue0 build a tuple from the five numbers
        // alone.
        int cIndex = addValue0(series, null, null, low, q1, median, q3, high, index);
        // fire event
        fireEvent(ChartsDataEvent.CHANGED, series, null, _seriesList.indexOf(series), cIndex,
                new Number[]{low, q1, median, q3, high});
    }

    @Override
    public void setValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high,
                         int index) {
        removeValue0(series, index);

        // This overload sends x, cast to Comparable, as the event's category and a six-entry array
        // that starts with x; the name and plain overloads send null and five entries.
        int cIndex = addValue0(series, null, x, low, q1, median, q3, high, index);
        // fire event
        fireEvent(ChartsDataEvent.CHANGED, series, (Comparable<?>) x, _seriesList.indexOf(series), cIndex,
                new Number[]{x, low, q1, median, q3, high});
    }

    @Override
    public void setValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high,
                         int index) {
        removeValue0(series, index);

        int cIndex = addValue0(series, name, null, low, q1, median, q3, high, index);
        // fire event
        fireEvent(ChartsDataEvent.CHANGED, series, null, _seriesList.indexOf(series), cIndex,
                new Number[]{low, q1, median, q3, high});
    }

    /**
     * Creates the series if needed, inserts one tuple and returns the index it ended up at, which
     * the callers pass on in their events. A negative index appends; an index from 0 to the
     * current size inserts and shifts later items one place up.
     */
    private int addValue0(Comparable<?> series, String name, Number x, Number low, Number q1, Number median, Number q3,
                          Number high, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        // A new series is appended to _seriesList, so its position equals the number of series
        // that existed before it.
        if (boxplotTuples == null) {
            boxplotTuples = new ArrayList<>();
            _seriesMap.put(series, boxplotTuples);
            // append series key to list
            _seriesList.add(series);
        }

        int i = index;
        if (index >= 0) { // caller specifies the data index to add
            // A non-null name takes priority over x, so a tuple never holds both; with both null
            // neither is stored.
            if (name != null)
                boxplotTuples.add(index, new BoxplotTuple(name, low, q1, median, q3, high));
            else if (x != null)
                boxplotTuples.add(index, new BoxplotTuple(x, low, q1, median, q3, high));
            else
                boxplotTuples.add(index, new BoxplotTuple(low, q1, median, q3, high));
        } else { // no data index specified
            // The size read before appending is the new item's index: with 3 items present, i is 3
            // and the tuple lands at position 3.
            i = boxplotTuples.size();
            if (name != null)
                boxplotTuples.add(new BoxplotTuple(name, low, q1, median, q3, high));
            else if (x != null)
                boxplotTuples.add(new BoxplotTuple(x, low, q1, median, q3, high));
            else
                boxplotTuples.add(new BoxplotTuple(low, q1, median, q3, high));
        }
        return i;
    }

    @Override
    public void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high) {
        // Passing -1 routes to the append branch of addValue0.
        addValue(series, low, q1, median, q3, high, -1);
    }

    @Override
    public void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high) {
        addValue(series, x, low, q1, median, q3, high, -1);
    }

    @Override
    public void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, 
    		Number high) {
    	addValue(series, name, low, q1, median, q3, high, -1);
	}

    @Override
    public void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high, int index) {
        // The series position is looked up after addValue0, so a series created by this call
        // already has its new position in the event.
        int cIndex = addValue0(series, null, null, low, q1, median, q3, high, index);
        // fire event
        fireEvent(ChartsDataEvent.ADDED, series, null, _seriesList.indexOf(series), cIndex,
                new Number[]{low, q1, median, q3, high});
    }

    @Override
    public void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high,
                         int index) {
        int cIndex = addValue0(series, null, x, low, q1, median, q3, high, index);
        // fire event
        fireEvent(ChartsDataEvent.ADDED, series, (Comparable<?>) x, _seriesList.indexOf(series), cIndex,
                new Number[]{x, low, q1, median, q3, high});
    }

    @Override
    public void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high,
                         int index) {
        int cIndex = addValue0(series, name, null, low, q1, median, q3, high, index);
        // fire event
        fireEvent(ChartsDataEvent.ADDED, series, null, _seriesList.indexOf(series), cIndex,
                new Number[]{low, q1, median, q3, high});
    }

    @Override
    public void removeSeries(Comparable<?> series) {
        _seriesMap.remove(series);
        // The position is read before the key is removed so the event carries where the series
        // was; an unknown series gives -1 and the event still fires.
        int index = _seriesList.indexOf(series);
        _seriesList.remove(series);
        // fire event
        fireEvent(ChartsDataEvent.REMOVED, series, null, index, -1, null);
    }

    @Override
    public void removeValue(Comparable<?> series, int index) {
        // An int index selects List.remove(int), which returns the removed tuple; a series left
        // empty stays registered in both collections.
        BoxplotTuple boxplotTuple = removeValue0(series, index);

        // The event carries the removed tuple's x (null if it was built without one) and its five
        // numbers, which exclude name and x.
        if (boxplotTuple != null) { // a value was removed
            // fire event
            fireEvent(ChartsDataEvent.REMOVED, series, (Comparable<?>) boxplotTuple.getX(),
                    _seriesList.indexOf(series), index, boxplotTuple.toNumbers());
        } else {
            // fire event
            fireEvent(ChartsDataEvent.REMOVED, series, null, _seriesList.indexOf(series), index, null);
        }
    }

    private BoxplotTuple removeValue0(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        // An unknown series changes nothing and yields null, which removeValue reports as a
        // removal with no data.
        if (boxplotTuples == null) {
            return null;
        }

        return boxplotTuples.remove(index);
    }

    @Override
    public void clear() {
        // Both collections are emptied and a single REMOVED event with no series and -1 for both
        // indices is sent.
        _seriesMap.clear();
        _seriesList.clear();
        // fire event
        fireEvent(ChartsDataEvent.REMOVED, null, null, -1, -1, null);
    }

    /**
     * Holds one box's values; fields are set only by the constructors and read through getters,
     * and each constructor sets at most one of name and x.
     */
    protected static class BoxplotTuple implements Serializable {
        private static final long serialVersionUID = -6426733466307214311L;
        private String _name;
        private Number _x;
        private Number _low;
        private Number _q1;
        private Number _median;
        private Number _q3;
        private Number _high;

        protected BoxplotTuple(Number low, Number q1, Number median, Number q3, Number high) {
        	_low = low;
        	_q1 = q1;
            _median = median;
            _q3 = q3;
            _high = high;
        }

        protected BoxplotTuple(Number x, Number low, Number q1, Number median, Number q3, Number high) {
            _x = x;
            _low = low;
            _q1 = q1;
            _median = median;
            _q3 = q3;
            _high = high;
        }

        protected BoxplotTuple(String name, Number low, Number q1, Number median, Number q3, Number high) {
            _name = name;
            _low = low;
            _q1 = q1;
            _median = median;
            _q3 = q3;
            _high = high;
        }

        public String getName() {
        	return _name;
        }

        public Number getX() {
            return _x;
        }

        public Number getLow() {
        	return _low;
        }

        public Number getQ1() {
            return _q1;
        }

        public Number getMedian() {
            return _median;
        }

        public Number getQ3() {
            return _q3;
        }

        public Number getHigh() {
            return _high;
        }

        /**
         * The order low, q1, median, q3, high matches the arrays the model passes to its events;
         * name and x are left out.
         */
        public Number[] toNumbers() {
            return new Number[]{getLow(), getQ1(), getMedian(), getQ3(), getHigh()};
        }
    }

    @Override
    public Object clone() {
        final DefaultBoxPlotModel clone = (DefaultBoxPlotModel) super.clone();
        // The map, the list and each series' tuple list are copied, so a change to one model
        // leaves the other as it was; the tuples themselves never change and are shared.
        if (this._seriesMap != null) {
            clone._seriesMap = new HashMap<>();
            for (Map.Entry<Comparable<?>, List<BoxplotTuple>> entry : this._seriesMap.entrySet())
                clone._seriesMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        if (this._seriesList != null)
            clone._seriesList = new ArrayList<>(this._seriesList);

        return clone;
    }
}
