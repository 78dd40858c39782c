package de.syvalio.bio.transform;

/**
 * The growth rate per day at a humidity above the isopleth: piecewise linear through (0, 0) and the
 * rows {dphi, rate}, continued past the last row with the last slope; 0 at or below 0.
 */
public class Fi2Growth {

    private volatile double[][] rows;

    public Fi2Growth(double[][] rows) {
        setCoefficients(rows);
    }

    public void setCoefficients(double[][] rows) {
        this.rows = rows.clone();
    }

    public double val(double dphi) {
        double[][] table = rows;
        if (dphi <= 0 || table.length == 0) {
            return 0;
        }
        double x0 = 0;
        double y0 = 0;
        double slope = 0;
        for (double[] row : table) {
            if (row[0] > x0) {
                slope = (row[1] - y0) / (row[0] - x0);
                if (dphi <= row[0]) {
                    return y0 + (dphi - x0) * slope;
                }
            }
            x0 = row[0];
            y0 = row[1];
        }
        return y0 + (dphi - x0) * slope;
    }
}
