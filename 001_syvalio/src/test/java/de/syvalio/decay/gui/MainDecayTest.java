/*
 * Drives the main decay window end to end: it opens a simulation document, saves and reopens a
 * project, creates a case, imports a binary result file and removes cases. Every Swing call goes
 * through onEdt. The test thread meanwhile polls with risk until a case's calculation has filled
 * its results. closeWindow removes all cases and disposes the window after each test. DecayConfig
 * is a shared singleton, so the test that changes its default material resets it in finally.
 */
package de.syvalio.decay.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.WUFIDecayData;
import de.syvalio.decay.data.Material;
import de.syvalio.post.gui.model.ResultsXYDataset;
import de.syvalio.post.wufi1d.ResultReader;
import de.syvalio.post.wufi1d.ResultReaderTest;
import de.syvalio.types.wufi1d.ClimateDataType;

import java.io.File;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.ValueAxis;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainDecayTest {

    /**
     * Window of the running test, set by newMain; it stays null if the test never opened one, and
     * then closeWindow skips it.
     */
    private MainDecay main;

    /**
     * Runs a call on the event thread and hands its value back to the test thread. Captured locals
     * must be effectively final, so one-element arrays carry the result and any exception out of
     * the lambda. An exception is rethrown unwrapped, while an Error such as a failed assertion is
     * not caught and reaches the caller wrapped by invokeAndWait.
     */
    private static <T> T onEdt(Callable<T> call) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        // The cast is unchecked; the caller's target type decides T.
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    private static File example() throws URISyntaxException {
        // The example document is loaded from the test classpath; if it is missing, getResource
        // gives null and toURI throws NullPointerException.
        return new File(MainDecayTest.class.getResource("/example-simulation.xml").toURI());
    }

    private MainDecay newMain() throws Exception {
        main = onEdt(() -> new MainDecay(null));
        return main;
    }

    /**
     * Runs after every test, failed ones included, and does its work on the event thread.
     */
    @AfterEach
    void closeWindow() throws Exception {
        if (main != null) {
            SwingUtilities.invokeAndWait(() -> {
                main.getProject().removeAllCases();
                main.dispose();
            });
        }
    }

    /** The risk series of a case as its results pane shows it, once its calculation has ended. */
    private List<Double> risk(WUFIDecayData data, int rows) throws Exception {
        // Polls at most 300 times, 100 ms apart (about 30 s). Each poll copies the first series on
        // the event thread and returns the copy once its length equals rows; otherwise the test
        // fails and the message names the case.
        for (int i = 0; i < 300; i++) {
            List<Double> risk = onEdt(() -> List.copyOf(data.getAbsolute().data.getFirst()));
            if (risk.size() == rows) {
                return risk;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no results for " + data.getCaseType().getName());
    }

    @Test
    void simulationDocumentOpensAsCalculatedCasesThatSeeEachOther() throws Exception {
        newMain();
        // open returns true on success. The example holds two cases of 720 climate rows each.
        assertTrue(onEdt(() -> main.open(example())));
        List<WUFIDecayData> cases = main.getProject().getData();
        assertEquals(List.of("Beam end (wet)", "Sill (dry)"), cases.stream().map(d -> d.getCaseType().getName()).toList());
        assertEquals(720, cases.getFirst().getClimateData().size());
        // The wet beam end ends with a positive risk, while the dry sill stays at exactly zero.
        assertTrue(risk(cases.getFirst(), 720).getLast() > 0);
        assertEquals(0.0, risk(cases.get(1), 720).getLast());
        ResultsXYDataset beamRisk = cases.getFirst().getAbsolute();
        // Each case's dataset also carries the other cases' series: series 1 of the beam's dataset
        // has a key beginning with the sill's name, and its first 10 characters are exactly "Sill
        // (dry)".
        assertEquals("Sill (dry)", beamRisk.getSeriesKey(1).toString().substring(0, 10));
        // Opening a simulation document counts as a change to the project.
        assertTrue(onEdt(main::hasProjectChanged));

        // A third case adds a series to every case's dataset, making 3; removing it brings the
        // beam's dataset back to 2.
        WUFIDecayData third = onEdt(main::newCase);
        for (WUFIDecayData data : main.getProject().getData()) {
            assertEquals(3, data.getAbsolute().getSeriesCount());
        }
        onEdt(() -> {
            main.getProject().removeCase(third);
            return null;
        });
        assertEquals(2, beamRisk.getSeriesCount());
    }

    @Test
    void savedProjectReopensToEqualCasesWithTheSameResults(@TempDir Path dir) throws Exception {
        newMain();
        onEdt(() -> main.open(example()));
        List<WUFIDecayData> cases = main.getProject().getData();
        double softwood = risk(cases.getFirst(), 720).getLast();
        risk(cases.get(1), 720);
        onEdt(() -> {
            cases.getFirst().getCaseType().materialProperty().setValue(Material.SAMPLE_C);
            cases.get(1).getCaseType().setName("Sill");
            return null;
        });
        List<Double> risk = risk(cases.getFirst(), 720);
        // SAMPLE_C carries the decay factor 3.0, so the beam's final risk must be three times the
        // softwood value, within 1e-9.
        assertEquals(3 * softwood, risk.getLast(), 1e-9);
        File file = dir.resolve("wall.wdecay").toFile();
        // Saving clears the changed flag and puts the file first in the recent projects.
        assertTrue(onEdt(() -> main.save(file)));
        assertFalse(onEdt(main::hasProjectChanged));
        assertEquals(file.getAbsolutePath(), DecayConfig.getInstance().getRecentProjects().iterator().next());

        // Reopening replaces the project's cases. The case types compare equal to those saved, and
        // the recalculated risk equals the series from before saving.
        onEdt(() -> main.open(file));
        List<WUFIDecayData> reopened = main.getProject().getData();
        assertEquals(cases.stream().map(WUFIDecayData::getCaseType).toList(), reopened.stream().map(WUFIDecayData::getCaseType).toList());
        assertEquals(risk, risk(reopened.getFirst(), 720));
        assertTrue(onEdt(() -> main.getTitle().endsWith("wall.wdecay")));
    }

    @Test
    void newCaseTakesTheDefaultsImportsResultsAndMovesToItsStartDate(@TempDir Path dir) throws Exception {
        newMain();
        // The default material is set in the shared config before the case is created, and finally
        // restores the defaults for later tests.
        DecayConfig.getInstance().setMaterial(Material.SAMPLE_A);
        try {
            WUFIDecayData data = onEdt(main::newCase);
            assertEquals(Material.SAMPLE_A.id(), data.getCaseType().getMaterial());
            assertEquals("Case 1", data.getCaseType().getName());

            // Builds a result file with two blocks, each holding te and rh for two elements. With
            // the last argument 2, the imported rows take the second element's values: the second
            // row gets time 2, te 23 and rh 0.65.
            File file = ResultReaderTest.writeResultFile(dir, ResultReaderTest.ID, 3,
                                                         new float[]{20, 0.5f, 21, 0.55f}, new float[]{22, 0.6f, 23, 0.65f});
            onEdt(() -> {
                main.importResults(data, file, new ResultReader(file), 2);
                return null;
            });
            List<ClimateDataType> rows = data.getClimateData();
            assertEquals(2, rows.size());
            assertEquals(2.0, rows.get(1).getTime());
            assertEquals(23.0, rows.get(1).getTe());
            // RH was written as the float 0.65f, so it is compared as a float; widened to double,
            // it is not equal to 0.65.
            assertEquals(0.65f, (float) rows.get(1).getRh());
            assertEquals(file.getAbsolutePath(), data.getCaseType().getDataFile());
            assertTrue(data.hasProjectChanged());
            risk(data, 2);

            ChartPanel chart = onEdt(() -> Components.find(main.getProject().getResultsPanel(), ChartPanel.class).getFirst());
            ValueAxis axis = onEdt(() -> {
                // Setting the start date moves the chart's domain axis. The expected lower bound
                // is in epoch milliseconds and may differ by 3,600,000 ms, one hour.
                data.getCaseType().setStartDate("2024-10-01 00:00");
                return chart.getChart().getXYPlot().getDomainAxis();
            });
            assertEquals(1727740800000.0, onEdt(() -> axis.getRange().getLowerBound()), 3_600_000);

            onEdt(() -> {
                // Removing the only case leaves the project empty.
                main.getProject().removeCase(data);
                return null;
            });
            assertTrue(main.getProject().getData().isEmpty());
        } finally {
            DecayConfig.getInstance().resetToDefaults();
        }
    }
}
