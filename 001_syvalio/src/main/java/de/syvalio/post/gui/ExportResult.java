package de.syvalio.post.gui;

import de.syvalio.post.gui.model.ResultsXYDataset;
import de.syvalio.unit.UnitDescriptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of columns of an export: optionally the time [h], then each own series of a dataset,
 * copied when the block is made.
 */
public class ExportResult {

    private final List<String> headers = new ArrayList<>();
    private final List<List<? extends Number>> columns = new ArrayList<>();

    public ExportResult(ResultsXYDataset dataset, boolean withTimeColumn) {
        if (withTimeColumn) {
            headers.add(UnitDescriptions.full(UnitDescriptions.HOUR));
            columns.add(new ArrayList<>(dataset.time));
        }
        for (int i = 0; i < dataset.data.size(); i++) {
            headers.add(dataset.getSeriesKey(i) + ": " + dataset.getUnit());
            columns.add(new ArrayList<>(dataset.data.get(i)));
        }
    }

    List<String> headers() {
        return headers;
    }

    List<List<? extends Number>> columns() {
        return columns;
    }
}
