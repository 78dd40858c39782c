package de.syvalio.post.wufi1d;

import java.nio.DoubleBuffer;

/**
 * Hears a calculation of the core: its start, its steps and its end. Every listener is also asked
 * for the boundary conditions of each step.
 */
public interface UpdateListener {

    void calcStarted();

    /**
     * @param aborted true when the run was stopped before its end
     */
    void calcFinished(boolean aborted);

    /**
     * Once before the first step; a listener may rewrite the initial fields.
     *
     * @param startTemperature the initial temperature [°C]
     * @param phi              the relative humidity of each node [-]
     * @param w                the water content of each node [kg/m³]
     */
    void stepInitiated(double startTemperature, DoubleBuffer phi, DoubleBuffer w);

    /**
     * Fills the boundary conditions of the next step. Slots: 0 time step [s] (0 ends the run),
     * 1 temperature [°C], 2 relative humidity [-] and 3 transfer coefficient on the west side,
     * 8, 9 and 10 the same on the east side. A listener that has none leaves the buffer as it is.
     */
    void getBoundaryConditions(DoubleBuffer conditions);

    /**
     * After each step.
     *
     * @param time          the time since the start [s]
     * @param te            the temperature of each node [°C]
     * @param phi           the relative humidity of each node [-]
     * @param w             the water content of each node [kg/m³]
     * @param iterations    the iterations the step took
     * @param maxError      the largest change of the last iteration
     * @param tolerance     the change below which a step has converged
     * @param maxIterations the iterations a step may take
     */
    void stepPerformed(double time, DoubleBuffer te, DoubleBuffer phi, DoubleBuffer w, int iterations, double maxError,
                       double tolerance, int maxIterations);
}
