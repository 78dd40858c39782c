/*
 * Runs a real DecayData calculation into a visible DecayResultsPane and checks its charts. The
 * checks cover the water-content series, the total risk and its signal lamp under two signal
 * models, the range slider, and the tooltips for the selection and the whole period. Copying to
 * the clipboard and exporting through the file chooser must give the same tab-separated text.
 */
package de.syvalio.decay.gui;

import static de.syvalio.decay.gui.Components.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.decay.DecayData;
import de.syvalio.decay.DecayDataTest;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.data.SignalLight;
import de.syvalio.post.data.SignalLight.Lamp;
import de.syvalio.post.data.SignalModel;
import de.syvalio.post.gui.model.ResultsXYDataset;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DecayResultsPaneTest {

    /**
     * 8760 + 1752 hourly rows, more than one year of data.
     */
    private static final int HOURS = 10512;

    /** Whether the lit lamp shows in the right-hand part of the chart, where the total light is. */
    private static boolean rightLightShows(ChartPanel chart, Lamp lamp) {
        // Red, yellow and green are drawn one above another, 25 pixels apart. The colour is taken
        // from the lit lamp at x 16 and y 15, 40 or 65.
        int lampIndex = List.of(Lamp.RED, Lamp.YELLOW, Lamp.GREEN).indexOf(lamp);
        int lit = ((BufferedImage) new SignalLight().draw(lamp)).getRGB(16, 15 + 25 * lampIndex);
        // The chart is painted into an image, and only its rightmost 60 columns are searched for
        // that exact colour.
        BufferedImage image = new BufferedImage(chart.getWidth(), chart.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        chart.paint(g);
        g.dispose();
        for (int x = image.getWidth() - 60; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) == lit) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The tooltip that the chart shows with the mouse resting at x, y. */
    private static String toolTipAt(ChartPanel chart, int x, int y) {
        MouseEvent moved = new MouseEvent(chart, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false);
        chart.dispatchEvent(moved);
        return chart.getToolTipText(moved);
    }

    @Test
    void paneShowsARealCalculationRatesItAndExportsIt(@TempDir Path dir) throws Exception {
        DecayData data = new DecayData(null, new DecayCaseType());
        DecayCaseType caseType = data.getCaseType();
        caseType.setSignalModel(SignalModel.DECAY_LOAD_BEARING);
        // The pane hears both the spore reports and the steps, and the data writes the absolute
        // index into the pane's dataset.
        DecayResultsPane pane = new DecayResultsPane(caseType, 0, Color.ORANGE);
        data.addSporeDataListener(pane);
        data.addUpdateListener(pane);
        data.setDataset(pane.getDatasetAbsolute());
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            frame.add(pane);
            // A visible 900 × 700 frame gives the charts a size to paint in and to place tooltips
            // in.
            frame.setSize(900, 700);
            frame.setVisible(true);
        });
        try {
            DecayDataTest.calculate(data, DecayDataTest.climate(HOURS, i -> new double[]{25, 0.955}));
            // Flushes the Swing queue, so the listener updates from the run are in the datasets.
            SwingUtilities.invokeAndWait(() -> { });

            AtomicReference<String> copied = new AtomicReference<>();
            SwingUtilities.invokeAndWait(() -> {
                List<ChartPanel> charts = find(pane, ChartPanel.class);
                ResultsXYDataset waterContent = (ResultsXYDataset) charts.getFirst().getChart().getXYPlot().getDataset();
                assertEquals(HOURS, waterContent.data.get(0).size());
                assertEquals(HOURS, waterContent.data.get(1).size());
                assertTrue(waterContent.data.get(1).getLast() > waterContent.data.get(1).getFirst());
                List<Double> risk = pane.getDatasetAbsolute().data.getFirst();
                assertEquals(HOURS, risk.size());
                double total = risk.getLast();
                // The total lies between 50 and 200, which the pane shows yellow under the
                // load-bearing model and green under the other one.
                assertTrue(total > 50 && total < 200, "yellow for load-bearing, green otherwise: " + total);

                // 10512 − 1 − 8760 = 1751: a start at 1751 makes 8760 rows end at 10511, the last
                // index.
                assertEquals(HOURS - 1 - 8760, find(pane, JSlider.class).getFirst().getMaximum());

                assertTrue(rightLightShows(charts.getFirst(), Lamp.YELLOW));
                assertFalse(rightLightShows(charts.getFirst(), Lamp.GREEN));
                // Only the signal model changes, with no new calculation, and the same total now
                // lights green.
                caseType.setSignalModel(SignalModel.DECAY_NON_LOAD_BEARING);
                assertTrue(rightLightShows(charts.getFirst(), Lamp.GREEN));

                ChartPanel chart = charts.getFirst();
                // Ten pixels below the top of the data area, once near the left edge and once near
                // the right edge of the panel.
                int y = (int) chart.getScreenDataArea().getY() + 10;
                String selection = toolTipAt(chart, chart.getInsets().left + 10, y);
                assertTrue(selection.contains(Translator.translate("assessment.for.selection")));
                String entire = toolTipAt(chart, chart.getWidth() - chart.getInsets().right - 10, y);
                assertTrue(entire.contains(Translator.translate("assessment.for.entire")));
                // The tooltip for the whole period shows the total with at most one decimal, as in
                // ': 123.4 '.
                assertTrue(entire.contains(": " + new DecimalFormat("0.#").format(total) + " "), entire);

                ((JMenuItem) charts.getFirst().getPopupMenu().getComponent(1)).doClick();
                // The popup's second item has just copied the table to the system clipboard, which
                // is read back as text.
                try {
                    copied.set((String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            String[] lines = copied.get().split("\\R");
            // A header line plus one line per hour; the header has four tab-separated columns.
            assertEquals(1 + HOURS, lines.length);
            assertEquals(4, lines[0].split("\t").length);

            Path exported = dir.resolve("export.txt");
            List<ChartPanel> charts = find(pane, ChartPanel.class);
            // invokeLater, not invokeAndWait, because the chooser dialog would hold the Swing call
            // until it is closed.
            SwingUtilities.invokeLater(() -> ((JMenuItem) charts.getFirst().getPopupMenu().getComponent(0)).doClick());
            JFileChooser chooser = null;
            // Polls the windows every 100 ms, up to 100 times, for a showing one that contains a
            // JFileChooser.
            for (int i = 0; i < 100 && chooser == null; i++) {
                Thread.sleep(100);
                for (Window window : Window.getWindows()) {
                    if (window.isShowing() && !find(window, JFileChooser.class).isEmpty()) {
                        chooser = find(window, JFileChooser.class).getFirst();
                    }
                }
            }
            // An effectively final copy for the lambda below.
            JFileChooser fileChooser = chooser;
            SwingUtilities.invokeAndWait(() -> {
                fileChooser.setSelectedFile(exported.toFile());
                fileChooser.approveSelection();
            });
            // Lets the export started by the approval finish before the file is read.
            SwingUtilities.invokeAndWait(() -> { });
            // The export and the clipboard copy must give the same text.
            assertEquals(copied.get(), Files.readString(exported));
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
