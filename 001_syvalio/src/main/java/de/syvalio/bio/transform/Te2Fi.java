package de.syvalio.bio.transform;

/**
 * An isopleth: the relative humidity [-] that limits growth at a temperature [°C],
 * phi(te) = (c + a * (te - b)²) / 100. The value is not capped.
 */
public class Te2Fi {

    private volatile Double[] coefficients;

    /**
     * @param coefficients a, b and c
     */
    public Te2Fi(Double[] coefficients) {
        setCoefficients(coefficients);
    }

    public void setCoefficients(Double[] coefficients) {
        this.coefficients = coefficients.clone();
    }

    public double val(double te) {
        Double[] abc = coefficients;
        double d = te - abc[1];
        return (abc[2] + abc[0] * d * d) / 100.0;
    }
}
