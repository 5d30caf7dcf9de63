/*
 * Checks the box plot model through a listener that records every event the model fires. It covers
 * adds, inserts at a position, sets in place, removals and clearing, reads of an unknown series,
 * and a clone kept apart. Events are compared as type:seriesIndex:dataIndex strings, so one
 * assertion checks the kind and place of a whole run of changes.
 */
package org.zkoss.chart.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * JUnit makes a new instance for each test method, so each test starts with an empty model and an
 * empty event list.
 */
class DefaultBoxPlotModelTest {
    private final List<ChartsDataEvent> events = new ArrayList<>();
    private final DefaultBoxPlotModel model = new DefaultBoxPlotModel();
    /**
     * Kept in a field because each evaluation of a method reference yields a new object, and the
     * removal call needs this same instance.
     */
    private final ChartsDataListener listener = events::add;

    DefaultBoxPlotModelTest() {
        model.addChartsDataListener(listener);
    }

    /** Type, series index and data index of each event received. */
    private List<String> received() {
        List<String> list = new ArrayList<>();
        for (ChartsDataEvent e : events)
            list.add(e.getType() + ":" + e.getSeriesIndex() + ":" + e.getDataIndex());
        return list;
    }

    /**
     * Boxes an int as Number, so the calls that use it pass Number values followed by an int
     * position.
     */
    private static Number n(int value) {
        return value;
    }

    @Test
    void keepsValuesAndTellsTheListenerOfEachChange() {
        model.addValue("a", 1, 2, 3, 4, 5);
        model.addValue("b", 10.0, 1.0, 2.0, 3.0, 4.0, 5.0);
        model.addValue("a", "Jan", 6, 7, 8, 9, 10);
        model.addValue("a", n(0), n(1), n(2), n(3), n(4), 0);
        model.setValue("a", "Feb", 11, 12, 13, 14, 15, 2);
        model.removeValue("a", 1);

        assertEquals(Arrays.asList("a", "b"), model.getSeries());
        assertEquals("b", model.getSeries(1));
        assertEquals(2, model.getDataCount("a"));
        assertEquals(0, model.getLow("a", 0));
        assertEquals(4, model.getHigh("a", 0));
        assertEquals("Feb", model.getName("a", 1));
        assertEquals(12, model.getQ1("a", 1));
        assertEquals(13, model.getMedian("a", 1));
        assertEquals(14, model.getQ3("a", 1));
        assertEquals(10.0, model.getX("b", 0));

        model.removeSeries("a");
        assertEquals(Arrays.asList("b"), model.getSeries());
        model.clear();
        assertEquals(0, model.getSeries().size());

        // In order: four adds (b is series 1, Jan goes to index 1, and the Number form inserts at
        // 0), then the set at 2, the removal at 1, the removal of series a with data index -1, and
        // the clear with both indexes -1.
        assertEquals(Arrays.asList("1:0:0", "1:1:0", "1:0:1", "1:0:0", "0:0:2", "2:0:1", "2:0:-1", "2:-1:-1"),
                received());
        assertTrue(events.get(0).getModel() == model);
        assertEquals("a", events.get(0).getSeries());
        assertArrayEquals(new Number[]{1, 2, 3, 4, 5}, events.get(0).getData());
        // Event 5 removes index 1, which after the insert at 0 held the values 1 to 5, so a
        // removal carries the values taken out.
        assertArrayEquals(new Number[]{1, 2, 3, 4, 5}, events.get(5).getData());

        model.removeChartsDataListener(listener);
        model.addValue("c", 1, 2, 3, 4, 5);
        // Still 8, because the removed listener receives nothing more.
        assertEquals(8, events.size());
    }

    @Test
    void insertsAtAnIndexAndSetsInPlace() {
        model.addValue("a", 1, 1, 1, 1, 1);
        model.addValue("a", 2, 2, 2, 2, 2);
        model.addValue("a", n(9), n(9), n(9), n(9), n(9), 1);
        // The Number form put 9 at index 1, which shifted the second entry to index 2.
        assertEquals(Arrays.asList(1, 9, 2), Arrays.asList(model.getLow("a", 0), model.getLow("a", 1),
                model.getLow("a", 2)));

        model.setValue("a", 8, 8, 8, 8, 8, 1);
        assertEquals(3, model.getDataCount("a"));
        assertEquals(8, model.getLow("a", 1));
        assertEquals(2, model.getLow("a", 2));
        // The set fires CHANGED at its index and leaves the count at 3.
        assertEquals(Arrays.asList("1:0:0", "1:0:1", "1:0:1", "0:0:1"), received());

        // an x form stores no name, a name form no x
        model.setValue("a", 5.0, 1, 2, 3, 4, 5, 0);
        model.setValue("a", "n", 1, 2, 3, 4, 5, 2);
        assertEquals(5.0, model.getX("a", 0));
        assertNull(model.getName("a", 0));
        assertEquals("n", model.getName("a", 2));
        assertNull(model.getX("a", 2));

        // Index 9 is past the three entries, so the insert throws.
        assertThrows(IndexOutOfBoundsException.class, () -> model.addValue("a", n(1), n(1), n(1), n(1), n(1), 9));
    }

    @Test
    void anUnknownSeriesReadsAsEmpty() {
        assertEquals(0, model.getDataCount("x"));
        assertNull(model.getX("x", 0));
        assertNull(model.getHigh("x", 0));
        model.removeValue("x", 0);
        // Removing from an unknown series still fires REMOVED, with series index -1, data index 0
        // and null data.
        assertEquals(Arrays.asList("2:-1:0"), received());
        assertNull(events.get(0).getData());
    }

    @Test
    void aCloneStaysApart() {
        model.addValue("a", 1, 2, 3, 4, 5);
        // The clone starts with no listener and its own data, so only the add before it is
        // recorded and the original keeps one entry.
        DefaultBoxPlotModel copy = (DefaultBoxPlotModel) model.clone();
        copy.addValue("a", 6, 7, 8, 9, 10);
        copy.addValue("b", 1, 2, 3, 4, 5);
        copy.removeValue("a", 0);

        assertEquals(1, model.getDataCount("a"));
        assertEquals(1, model.getLow("a", 0));
        assertEquals(Arrays.asList("a"), model.getSeries());
        assertEquals(6, copy.getLow("a", 0));
        assertEquals(Arrays.asList("1:0:0"), received());
    }
}
