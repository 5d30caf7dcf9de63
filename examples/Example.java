/*
 * Runs a box plot model through adds, an insert at a position, a set, a removal and a clear, with
 * the listener printing one line per change and the loop printing each entry left before the
 * clear. It then builds data label options with a vertical gradient and a style, tries an align
 * value they refuse, and prints the options as JSON.
 */
import java.util.Arrays;

import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.model.DefaultBoxPlotModel;
import org.zkoss.chart.plotOptions.DataLabels;

/** Fills a box plot model while a listener prints each event, then writes out data labels. */
public class Example {
    public static void main(String[] args) {
        DefaultBoxPlotModel model = new DefaultBoxPlotModel();
        model.addChartsDataListener(e -> System.out.println("event type=" + e.getType() + " series=" + e.getSeries()
                + " seriesIndex=" + e.getSeriesIndex() + " dataIndex=" + e.getDataIndex()
                + " data=" + Arrays.toString(e.getData())));
        model.addValue("Tokyo", 760, 801, 848, 895, 965);
        model.addValue("Tokyo", "Feb", 733, 853, 939, 980, 1080);
        // Six values: the first, 1.0, is the x; the rest run from low to high.
        model.addValue("Berlin", 1.0, 714.0, 762.0, 817.0, 870.0, 918.0);
        Number low = 700, q1 = 750, median = 800, q3 = 850, high = 900;
        // The trailing 0 is a position: Tokyo becomes 700…, 760…, Feb. The set below then changes
        // the first entry's median to 810, and removing index 2 drops Feb.
        model.addValue("Tokyo", low, q1, median, q3, high, 0);
        model.setValue("Tokyo", low, q1, 810, q3, high, 0);
        model.removeValue("Tokyo", 2);
        for (Comparable<?> series : model.getSeries())
            for (int i = 0; i < model.getDataCount(series); i++)
                System.out.println(series + "[" + i + "] name=" + model.getName(series, i) + " x="
                        + model.getX(series, i) + " low=" + model.getLow(series, i) + " q1=" + model.getQ1(series, i)
                        + " median=" + model.getMedian(series, i) + " q3=" + model.getQ3(series, i)
                        + " high=" + model.getHigh(series, i));
        model.clear();

        DataLabels labels = new DataLabels();
        labels.setEnabled(true);
        labels.setColor("#333");
        // From (0, 0) to (0, 1), so the stops run top to bottom.
        LinearGradient gradient = new LinearGradient(0, 0, 0, 1);
        gradient.addStop(0, "#fff");
        gradient.addStop(1, "#ddd");
        labels.setBackgroundColor(gradient);
        labels.setShadow(true);
        labels.setStyle("fontSize: '13px'; fontFamily: 'Verdana, sans-serif'");
        labels.setPadding(2); // the default: left out
        try {
            // The tests show that align refuses middle, so the refusal is printed and the run goes
            // on to print the JSON.
            labels.setAlign("middle");
        } catch (IllegalArgumentException e) {
            System.out.println("refused: " + e.getMessage());
        }
        System.out.println(labels.toJSONString());
    }
}
