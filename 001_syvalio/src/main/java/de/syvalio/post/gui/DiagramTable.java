package de.syvalio.post.gui;

import de.syvalio.gui.translation.Translator;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.DefaultXYDataset;
import org.jfree.data.xy.XYDataset;

/**
 * A function of two rows (row 0 x, row 1 y) shown on two pages: a chart and a table. The table
 * edits the function in place unless it is read-only.
 */
public class DiagramTable extends JTabbedPane {

    private static final long serialVersionUID = 1L;

    private final ChartPanel chartPanel;
    private final JScrollPane tablePane;
    private final FunctionModel model = new FunctionModel();
    private XYDataset dataset;
    private double[][] data;
    private String xLabel;
    private String yLabel;
    private boolean readOnly;

    /**
     * @param ranges {{xmin, xmax}, {ymin, ymax}}; a range whose maximum is not above its minimum
     *        fits the data
     */
    public DiagramTable(String title, String xLabel, String yLabel, double[][] data, double[][] ranges) {
        chartPanel = ChartUtil.createChart(title, xLabel, yLabel, null, new DefaultXYDataset(), null, null, true);
        setData(title, xLabel, yLabel, data, ranges);
        tablePane = new JScrollPane(new JTable(model));
        addTab(Translator.translate("diagram"), chartPanel);
        addTab(Translator.translate("table"), tablePane);
    }

    /**
     * Shows a dataset in the chart in place of the function; null shows the function again.
     */
    public void setDataset(XYDataset dataset) {
        this.dataset = dataset;
        updateChart();
    }

    /**
     * Shows another function.
     *
     * @param title the chart title; null or empty for none
     * @see #DiagramTable(String, String, String, double[][], double[][])
     */
    public void setData(String title, String xLabel, String yLabel, double[][] data, double[][] ranges) {
        this.data = data;
        this.xLabel = xLabel;
        this.yLabel = yLabel;
        chartPanel.getChart().setTitle(title == null || title.isEmpty() ? null : title);
        final XYPlot plot = chartPanel.getChart().getXYPlot();
        plot.getDomainAxis().setLabel(xLabel);
        plot.getRangeAxis().setLabel(yLabel);
        setRange(plot.getDomainAxis(), ranges[0]);
        setRange(plot.getRangeAxis(), ranges[1]);
        model.fireTableStructureChanged();
        updateChart();
    }

    public void setTableVisible(boolean visible) {
        if (!visible) {
            remove(tablePane);
        } else if (indexOfComponent(tablePane) < 0) {
            addTab(Translator.translate("table"), tablePane);
        }
    }

    public void setActivePageIndex(int index) {
        setSelectedIndex(index);
    }

    public void setTableReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    private static void setRange(ValueAxis axis, double[] range) {
        if (range[1] > range[0]) {
            axis.setRange(range[0], range[1]);
        } else {
            axis.setAutoRange(true);
        }
    }

    private void updateChart() {
        XYDataset shown = dataset;
        if (shown == null) {
            final DefaultXYDataset function = new DefaultXYDataset();
            function.addSeries(yLabel, data);
            shown = function;
        }
        chartPanel.getChart().getXYPlot().setDataset(shown);
    }

    /**
     * The function's points as rows: x in column 0, y in column 1.
     */
    private class FunctionModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        @Override
        public int getRowCount() {
            return data[0].length;
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column) {
            return column == 0 ? xLabel : yLabel;
        }

        @Override
        public Class<?> getColumnClass(int column) {
            return Double.class;
        }

        @Override
        public Object getValueAt(int row, int column) {
            return data[column][row];
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return !readOnly;
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            data[column][row] = (Double) value;
            fireTableCellUpdated(row, column);
            updateChart();
        }
    }
}
