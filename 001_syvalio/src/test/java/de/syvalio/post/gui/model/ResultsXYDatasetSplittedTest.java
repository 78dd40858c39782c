package de.syvalio.post.gui.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ResultsXYDatasetSplittedTest {

    /** The window as the results pane sets it from the slider: a year from hour i1. */
    private static void window(ResultsXYDatasetSplitted ds, int i1) {
        ds.setStartIndex(i1);
        ds.setEndIndex(i1 + 8760);
    }

    @Test
    void theWindowIsClampedToTheDataAndItsItemsRiseFromItsStart() {
        ResultsXYDatasetSplitted ds = new ResultsXYDatasetSplitted(1, "-", 0, new Color[] { Color.red },
                new String[] { "Case 1" });
        window(ds, 0);
        assertEquals(-1, ds.getStartIndex());
        assertEquals(-1, ds.getEndIndex());
        assertEquals(0, ds.getItemCount(0));

        // a year and a half of hourly values; the index grows with the square of the years
        for (int h = 0; h <= 13140; h++) {
            ds.time.add(h);
            ds.data.get(0).add(Math.pow(h / 8760d, 2));
        }

        window(ds, 0);
        assertEquals(8760, ds.getEndIndex());
        assertEquals(8761, ds.getItemCount(0));
        assertEquals(1.0, ds.getYValue(0, ds.getEndIndex() - ds.getStartIndex()), 1e-12);

        window(ds, 6000);
        assertEquals(6000, ds.getStartIndex());
        assertEquals(13140, ds.getEndIndex());
        assertEquals(6000, ds.getXValue(0, 0));
        assertEquals(0, ds.getYValue(0, 0));
        assertEquals((13140d * 13140 - 6000d * 6000) / (8760d * 8760), ds.getYValue(0, 7140), 1e-12);

        window(ds, 20000);
        assertEquals(13140, ds.getStartIndex());
        assertEquals(13140, ds.getEndIndex());
        assertEquals(1, ds.getItemCount(0));
    }
}
