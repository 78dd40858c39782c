package de.syvalio.bio.wufi1d;

import de.syvalio.post.wufi1d.SourceData;

/**
 * The model that the one-dimensional calculation core works on: the grid, what is calculated, the
 * surfaces on the west and east side and the materials. Material numbers k are 0-based here; the
 * grid names them 1-based in {@link #getKs()}.
 */
public interface CoreData {

    /** @return the positions of the grid nodes [m] */
    double[] getX();

    /** @return the radius of a cylindrical component, or a negative value for a plane one [m] */
    double getR0();

    /** @return the material number of each grid node, 1-based */
    int[] getKs();

    int getATSCStage();

    boolean getCalcTe();

    boolean getCalcFi();

    boolean getCalcDw();

    boolean getHiac();

    boolean getConv();

    boolean getHiConv();

    boolean getUseHeatOfEvap();

    boolean getUseHeatOfFusion();

    boolean getUseATSC();

    int getATSCSteps();

    double getAlfaW();

    /** @return the air pressure [Pa] */
    double getPress();

    double getSdW();

    double getRabsW();

    double getRemisW();

    double getRainW();

    boolean getIsOutW();

    boolean getRadInclW();

    boolean getUseT4W();

    double getAlfaE();

    double getSdE();

    double getRabsE();

    double getRemisE();

    double getRainE();

    boolean getIsOutE();

    boolean getRadInclE();

    boolean getUseT4E();

    double getCap(int k);

    /** @return the number of materials */
    int getNks();

    double getRho(int k);

    double getPor(int k);

    boolean getNoFi(int k);

    /** @return the moisture storage function of material k: row 0 relative humidity [-], row 1 water content [kg/m³] */
    double[][] getMstg(int k);

    /** @return the diffusion resistance factor of material k: row 0 relative humidity [-], row 1 mu [-] */
    double[][] getMu(int k);

    double[][] getEnt(int k);

    double[][] getLamW(int k);

    double[][] getLamT(int k);

    double[][] getFKS(int k);

    double[][] getFKR(int k);

    int getNSources();

    SourceData getSource(int i);
}
