/*
 * Runs whole DecayData calculations on made-up hourly climates. It checks the final absolute decay
 * index, the lag of the middle node's water content behind the air, how an ini file changes the
 * model, and that concurrent climate and sensitivity changes do not hang. DecayResultsPaneTest
 * also uses the public helpers climate, calculate and StepRecorder. Listeners are registered
 * first, then setClimateData starts the run, and calculate blocks on a latch until a calcFinished
 * that was not aborted.
 */
package de.syvalio.decay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.bio.wufi1d.BioCore;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.post.PostData;
import de.syvalio.post.util.IniFile;
import de.syvalio.post.wufi1d.UpdateListener;
import de.syvalio.types.wufi1d.ClimateDataType;

import java.nio.DoubleBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.IntFunction;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DecayDataTest {

    /** Hourly climate rows from hour 1; row i gets te and rh from the function. */
    public static List<ClimateDataType> climate(int hours, IntFunction<double[]> teRh) {
        List<ClimateDataType> rows = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            double[] values = teRh.apply(i);
            // Hours are numbered from 1, so row i carries hour i + 1.
            rows.add(new ClimateDataType(i + 1, values[0], values[1]));
        }
        return rows;
    }

    /** Runs the calculation of the data on the climate and waits until it has finished. */
    public static void calculate(DecayData data, List<ClimateDataType> rows, UpdateListener... more) throws InterruptedException {
        CountDownLatch finished = new CountDownLatch(1);
        for (UpdateListener listener : more) {
            data.addUpdateListener(listener);
        }
        data.addUpdateListener(new StepRecorder() {
            @Override
            public void calcFinished(boolean aborted) {
                // An aborted run does not release the latch; only a run that reached its end does,
                // otherwise the wait times out.
                if (!aborted) {
                    finished.countDown();
                }
            }
        });
        // Setting the climate is what starts the run, so the listeners must already be registered
        // to see calcStarted and every step.
        data.setClimateData(rows);
        // Waits at most 60 seconds; a run that has not finished by then fails the test.
        assertTrue(finished.await(60, TimeUnit.SECONDS));
    }

    /** Keeps the water content of the middle node after each step. */
    public static class StepRecorder implements UpdateListener {
        final List<Double> middleWaterContent = new ArrayList<>();

        @Override
        public void calcStarted() {
        }

        @Override
        public void calcFinished(boolean aborted) {
        }

        @Override
        public void stepInitiated(double startTemperature, DoubleBuffer phi, DoubleBuffer w) {
        }

        @Override
        public void getBoundaryConditions(DoubleBuffer conditions) {
        }

        @Override
        public void stepPerformed(double time, DoubleBuffer te, DoubleBuffer phi, DoubleBuffer w, int iterations,
                                  double maxError, double tolerance, int maxIterations) {
            // capacity / 2 picks the middle node, for example node 5 of 11, or node 5 of 10.
            middleWaterContent.add(w.get(w.capacity() / 2));
        }
    }

    /** Keeps what the data reports as critical water content to its listeners. */
    private static List<Double> recordCriticalWaterContent(DecayData data) {
        List<Double> critical = new ArrayList<>();
        data.addSporeDataListener(new DecaySporeDataListener() {
            @Override
            public void criticalWaterContentChanged(PostData sender, int layers, List<Double> weightedWCrit) {
                // The list is cleared first, so it holds only the last report.
                critical.clear();
                critical.addAll(weightedWCrit);
            }

            @Override
            public void growthChanged(PostData sender, int numberOfSpores, List<Double> growth, List<Double> germTime) {
            }

            @Override
            public void waterContentChanged(PostData sender, int layers, List<Double> weightedWC) {
            }
        });
        return critical;
    }

    private static double end(List<Double> index) {
        return index.getLast();
    }

    @Test
    void decayRiskOfAWarmWetClimateRisesAndMaterialScalesIt() throws InterruptedException {
        DecayData wet = new DecayData(null, new DecayCaseType());
        // Two years of 8760 hourly rows at 28 and 0.99.
        calculate(wet, climate(2 * 8760, i -> new double[]{28, 0.99}));
        List<Double> index = wet.getAbsoluteDecayIndex();
        assertEquals(2 * 8760, index.size());
        double softwood = end(index);
        assertTrue(softwood > 0);
        // The value after the first year is below the end value, so the risk is still growing in
        // the second year.
        assertTrue(index.get(8760) < softwood);

        wet.getCaseType().materialProperty().setValue(Material.SAMPLE_C);
        // The material is changed without a new calculation, and this scales the final index by
        // exactly 3, within a relative 1e-6.
        assertEquals(3 * softwood, end(wet.getAbsoluteDecayIndex()), 1e-6 * softwood);

        DecayData dry = new DecayData(null, new DecayCaseType());
        calculate(dry, climate(2 * 8760, i -> new double[]{20, 0.6}));
        // A climate at 20 and 0.6 builds up no risk at all.
        assertEquals(0.0, end(dry.getAbsoluteDecayIndex()));
    }

    @Test
    void sporeWaterContentLagsTheAir() throws InterruptedException {
        DecayData data = new DecayData(null, new DecayCaseType());
        StepRecorder recorder = new StepRecorder();
        // The climate is 48 hours at 0.6 and then 48 hours at 0.99. The recorder is added
        // alongside the latch listener.
        calculate(data, climate(96, i -> new double[]{20, i < 48 ? 0.6 : 0.99}), recorder);

        List<Double> w = recorder.middleWaterContent;
        DoubleBuffer wAt099 = DoubleBuffer.allocate(1);
        // This is the water content that storage function 2 gives for 0.99, the level a node in
        // balance with the new air would reach.
        new BioCore(System.out, data).soriso(2, 0.99, wAt099, DoubleBuffer.allocate(1));
        // From step 49, just after the jump, the middle node's water content rises at every step
        // up to step 59.
        for (int i = 49; i < 60; i++) {
            assertTrue(w.get(i) > w.get(i - 1), "rises at step " + i);
        }
        // After 48 wet hours it is still below that level, so the node lags the air.
        assertTrue(w.getLast() < wAt099.get(0));
    }

    @Test
    void iniFileChangesTheModel(@TempDir Path dir) throws Exception {
        Path path = dir.resolve("mould.ini");
        // The ini changes ISOPK_2 and gives a DELTAW_2 table whose dfi1 cannot be read as a
        // number.
        Files.writeString(path, """
                [ISOPK_2]
                c=95.0
                [DELTAW_2]
                count=1
                dfi1=abc
                ds1=1
                """);
        List<ClimateDataType> rows = climate(2000, i -> new double[]{28, 0.99});
        DecayData builtIn = new DecayData(null, new DecayCaseType());
        DecayData fromIni = new DecayData(new IniFile(path.toString()), new DecayCaseType());
        List<Double> builtInCritical = recordCriticalWaterContent(builtIn);
        List<Double> iniCritical = recordCriticalWaterContent(fromIni);
        calculate(builtIn, rows);
        calculate(fromIni, rows);
        // Waits for events already queued on the Swing thread, so reports posted there are in the
        // lists before they are read.
        SwingUtilities.invokeAndWait(() -> { });

        // The expected 0.9532 is 0.95 from the ini plus 0.0008 × 4. The second part matches the
        // term 0.080 × (30 − 28)² percent from the coefficients used in TransformTest.
        assertEquals(0.95 + 0.0008 * 4, fromIni.getIsoData(fromIni.getCaseType().sensitivityProperty().getValue(), 28), 1e-9);
        assertEquals(2000, iniCritical.size());
        // The higher isopleth raises the critical water content from the first step on.
        assertTrue(iniCritical.getFirst() > builtInCritical.getFirst());
        // the unparsable DELTAW_2 keeps the built-in growth table, so the risk still rises
        assertTrue(end(fromIni.getAbsoluteDecayIndex()) > 0);
    }

    @Test
    void iniTableWithAMissingValueKeepsTheBuiltInTable(@TempDir Path dir) throws Exception {
        Path path = dir.resolve("mould.ini");
        Files.writeString(path, "[DELTAW_2]\ncount=2\ndfi1=0.1\nds1=0.2\n");
        List<ClimateDataType> rows = climate(2000, i -> new double[]{28, 0.99});
        DecayData builtIn = new DecayData(null, new DecayCaseType());
        DecayData fromIni = new DecayData(new IniFile(path.toString()), new DecayCaseType());
        calculate(builtIn, rows);
        calculate(fromIni, rows);

        assertTrue(end(builtIn.getAbsoluteDecayIndex()) > 0);
        // The incomplete table is ignored as a whole, so both runs give the same index, value for
        // value.
        assertEquals(builtIn.getAbsoluteDecayIndex(), fromIni.getAbsoluteDecayIndex());
    }

    @Test
    void climateSetWhileTheSensitivityChangesDoesNotDeadlock() throws InterruptedException {
        DecayData data = new DecayData(null, new DecayCaseType());
        List<ClimateDataType> rows = climate(200, i -> new double[]{20, 0.8});
        // Two threads race setClimateData against sensitivity changes, 2000 times each.
        Thread climate = new Thread(() -> {
            for (int i = 0; i < 2000; i++) {
                data.setClimateData(rows);
            }
        });
        Thread sensitivity = new Thread(() -> {
            for (int i = 0; i < 2000; i++) {
                data.getCaseType().sensitivityProperty().setValue(i % 2 == 0 ? Sensitivity.VERY_RESISTANT : Sensitivity.SOFT_WOOD);
            }
        });
        // Daemon threads, so a thread that hangs does not keep the JVM alive after the test.
        climate.setDaemon(true);
        sensitivity.setDaemon(true);
        climate.start();
        sensitivity.start();
        climate.join(60_000);
        sensitivity.join(60_000);
        // A thread still alive after its 60-second join counts as a deadlock.
        assertFalse(climate.isAlive() || sensitivity.isAlive());
    }
}
