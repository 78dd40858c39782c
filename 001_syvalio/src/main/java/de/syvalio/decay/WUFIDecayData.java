/*
 * Data contract for a decay case: post-processing and core case data with a decay-specific case
 * type, spore listener registration, a value lookup by sensitivity and time, and a results dataset
 * hand-over.
 */
package de.syvalio.decay;

import de.syvalio.bio.wufi1d.CoreData;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.post.PostData;
import de.syvalio.post.gui.model.ResultsXYDataset;

public interface WUFIDecayData extends PostData, CoreData {
    @Override
    DecayCaseType getCaseType();

    void addSporeDataListener(DecaySporeDataListener listener);

    void removeSporeDataListener(DecaySporeDataListener listener);

    void removeSporeDataListeners();

    double getIsoData(final Sensitivity sens, final double t);

    void setDataset(ResultsXYDataset dataset);

    ResultsXYDataset getAbsolute();
}
