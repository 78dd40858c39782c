package de.syvalio.bio.wufi1d;

import de.syvalio.post.wufi1d.UpdateListener;

import java.io.PrintStream;
import java.nio.DoubleBuffer;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One-dimensional moisture calculation over the grid of a {@link CoreData}. Vapour diffuses between
 * neighbouring nodes, each node stores water by the storage function of its material, and every
 * time step is solved implicitly (backward Euler), iterating until the humidity field settles.
 * The outer nodes take the humidity of the air on their side. Heat transport is not calculated:
 * every node takes the mean of the two air temperatures of the step.
 * <p>
 * A run goes on a thread of its own. The listeners hear its start, every step and its end, and are
 * asked for the boundary conditions of each step; a time step of 0 ends the run.
 */
public class BioCore {

    private static final double TOLERANCE = 1e-6;
    private static final int MAX_ITERATIONS = 50;
    private static final int BOUNDARY_SLOTS = 16;

    private final PrintStream log;
    private final CoreData data;
    private final Collection<UpdateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile double te0 = 20.0;
    private volatile double phi0 = 0.5;
    private Thread worker;
    private AtomicBoolean cancelled = new AtomicBoolean();

    public BioCore(PrintStream log, CoreData data) {
        this.log = log;
        this.data = data;
    }

    /**
     * The temperature [°C] and relative humidity [-] that every node starts the next run with.
     */
    public void setInitialConditions(double te0, double phi0) {
        this.te0 = te0;
        this.phi0 = phi0;
    }

    public void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }

    public void removeUpdateListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    public void removeUpdateListeners() {
        listeners.clear();
    }

    /**
     * Aborts a running calculation and starts a new one. The new run waits until the aborted one
     * has told its end.
     */
    public synchronized void execute() {
        cancelled.set(true);
        AtomicBoolean runCancelled = new AtomicBoolean();
        cancelled = runCancelled;
        Thread previous = worker;
        worker = new Thread(() -> {
            if (previous != null) {
                try {
                    previous.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            run(runCancelled);
        }, "BioCore");
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Aborts a running calculation; it ends with {@code calcFinished(true)}.
     */
    public synchronized void delete() {
        cancelled.set(true);
    }

    private void run(AtomicBoolean runCancelled) {
        if (runCancelled.get()) {
            return;
        }
        listeners.forEach(UpdateListener::calcStarted);
        boolean completed = false;
        try {
            completed = calculate(runCancelled);
        } catch (RuntimeException e) {
            e.printStackTrace(log);
        } finally {
            for (UpdateListener listener : listeners) {
                listener.calcFinished(!completed);
            }
        }
    }

    /**
     * @return true when the run reached its end, false when it was aborted
     */
    private boolean calculate(AtomicBoolean runCancelled) {
        final double[] x = data.getX();
        final int n = x.length;
        final DoubleBuffer te = DoubleBuffer.allocate(n);
        final DoubleBuffer phi = DoubleBuffer.allocate(n);
        final DoubleBuffer w = DoubleBuffer.allocate(n);
        final DoubleBuffer bc = DoubleBuffer.allocate(BOUNDARY_SLOTS);
        final DoubleBuffer wk = DoubleBuffer.allocate(1);
        final DoubleBuffer dwk = DoubleBuffer.allocate(1);
        final double[] volume = new double[n];
        for (int i = 0; i < n; i++) {
            double left = i == 0 ? x[0] : (x[i - 1] + x[i]) / 2;
            double right = i == n - 1 ? x[n - 1] : (x[i] + x[i + 1]) / 2;
            volume[i] = right - left;
            te.put(i, te0);
            phi.put(i, phi0);
        }
        updateWaterContent(phi, w, wk, dwk);
        for (UpdateListener listener : listeners) {
            listener.stepInitiated(te0, phi, w);
        }
        updateWaterContent(phi, w, wk, dwk);

        final double[] wOld = new double[n];
        final double[] previous = new double[n];
        final double[] conductance = new double[n - 1];
        final double[] lower = new double[n];
        final double[] diagonal = new double[n];
        final double[] upper = new double[n];
        final double[] rhs = new double[n];
        double time = 0;
        while (!runCancelled.get()) {
            bc.put(0, 0.0);
            for (UpdateListener listener : listeners) {
                listener.getBoundaryConditions(bc);
            }
            final double dt = bc.get(0);
            if (dt <= 0) {
                return true;
            }
            time += dt;

            final double temperature = (bc.get(1) + bc.get(8)) / 2;
            for (int i = 0; i < n; i++) {
                te.put(i, temperature);
            }
            int iterations = 0;
            double maxError = 0;
            if (data.getCalcFi()) {
                final double ps = saturationPressure(temperature);
                final double delta = 2.0e-7 * Math.pow(temperature + 273.15, 0.81) / data.getPress();
                for (int i = 0; i < n; i++) {
                    wOld[i] = w.get(i);
                }
                phi.put(0, clamp(bc.get(2)));
                phi.put(n - 1, clamp(bc.get(9)));
                do {
                    for (int i = 0; i < n; i++) {
                        previous[i] = phi.get(i);
                    }
                    for (int i = 0; i < n - 1; i++) {
                        double mu = (mu(i, previous[i]) + mu(i + 1, previous[i + 1])) / 2;
                        conductance[i] = delta / mu / (x[i + 1] - x[i]) * ps;
                    }
                    for (int i = 1; i < n - 1; i++) {
                        soriso(material(i), previous[i], wk, dwk);
                        double capacity = volume[i] / dt;
                        lower[i] = -conductance[i - 1];
                        upper[i] = -conductance[i];
                        diagonal[i] = capacity * dwk.get(0) + conductance[i - 1] + conductance[i];
                        rhs[i] = capacity * (wOld[i] - wk.get(0) + dwk.get(0) * previous[i]);
                    }
                    rhs[1] -= lower[1] * previous[0];
                    rhs[n - 2] -= upper[n - 2] * previous[n - 1];
                    solveTridiagonal(lower, diagonal, upper, rhs, 1, n - 2);
                    maxError = 0;
                    for (int i = 1; i < n - 1; i++) {
                        double value = clamp(rhs[i]);
                        maxError = Math.max(maxError, Math.abs(value - previous[i]));
                        phi.put(i, value);
                    }
                    iterations++;
                } while (maxError > TOLERANCE && iterations < MAX_ITERATIONS);
                updateWaterContent(phi, w, wk, dwk);
            }
            for (UpdateListener listener : listeners) {
                listener.stepPerformed(time, te, phi, w, iterations, maxError, TOLERANCE, MAX_ITERATIONS);
            }
        }
        return false;
    }

    private int material(int node) {
        return data.getKs()[node];
    }

    private void updateWaterContent(DoubleBuffer phi, DoubleBuffer w, DoubleBuffer wk, DoubleBuffer dwk) {
        for (int i = 0; i < phi.capacity(); i++) {
            soriso(material(i), phi.get(i), wk, dwk);
            w.put(i, wk.get(0));
        }
    }

    /**
     * Solves the tridiagonal system of the rows first..last in place; the solution is left in rhs.
     */
    private static void solveTridiagonal(double[] lower, double[] diagonal, double[] upper, double[] rhs, int first, int last) {
        for (int i = first + 1; i <= last; i++) {
            double m = lower[i] / diagonal[i - 1];
            diagonal[i] -= m * upper[i - 1];
            rhs[i] -= m * rhs[i - 1];
        }
        rhs[last] /= diagonal[last];
        for (int i = last - 1; i >= first; i--) {
            rhs[i] = (rhs[i] - upper[i] * rhs[i + 1]) / diagonal[i];
        }
    }

    /**
     * The storage function of material k (1-based): puts the water content [kg/m³] at the relative
     * humidity phi into {@code w.get(0)} and its derivative by phi into {@code dw.get(0)}. The table
     * is interpolated linearly and keeps its end values past its ends; an empty table gives 0 and 0.
     */
    public void soriso(int k, double phi, DoubleBuffer w, DoubleBuffer dw) {
        double[][] table = data.getMstg(k - 1);
        double[] xs = table == null ? new double[0] : table[0];
        if (xs.length == 0) {
            w.put(0, 0.0);
            dw.put(0, 0.0);
        } else if (phi < xs[0] || phi > xs[xs.length - 1] || xs.length == 1) {
            w.put(0, table[1][phi < xs[0] ? 0 : xs.length - 1]);
            dw.put(0, 0.0);
        } else {
            int j = segment(xs, phi);
            double slope = (table[1][j + 1] - table[1][j]) / (xs[j + 1] - xs[j]);
            w.put(0, table[1][j] + (phi - xs[j]) * slope);
            dw.put(0, slope);
        }
    }

    /**
     * The diffusion resistance factor of the material of a node at a relative humidity; it is
     * interpolated linearly and kept at the end values past the table; an empty table gives 1.
     */
    private double mu(int node, double phi) {
        double[][] table = data.getMu(material(node) - 1);
        double[] xs = table == null ? new double[0] : table[0];
        if (xs.length == 0) {
            return 1.0;
        }
        if (phi <= xs[0]) {
            return table[1][0];
        }
        if (phi >= xs[xs.length - 1]) {
            return table[1][xs.length - 1];
        }
        int j = segment(xs, phi);
        return table[1][j] + (phi - xs[j]) * (table[1][j + 1] - table[1][j]) / (xs[j + 1] - xs[j]);
    }

    /**
     * @return the index of the segment of the table that holds x, the first or last one outside
     */
    private static int segment(double[] xs, double x) {
        int j = 0;
        while (j < xs.length - 2 && x > xs[j + 1]) {
            j++;
        }
        return j;
    }

    /**
     * The saturation vapour pressure [Pa] over water (from 0 °C) or ice.
     */
    static double saturationPressure(double te) {
        return te >= 0 ? 611 * Math.exp(17.08 * te / (234.18 + te)) : 611 * Math.exp(22.44 * te / (272.44 + te));
    }

    private static double clamp(double phi) {
        return Math.clamp(phi, 0.0, 1.0);
    }
}
