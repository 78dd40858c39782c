/*
 * Connects the decay module to the generic post-processing project. It creates a DecayData for
 * each loaded case, all sharing the IniFile given at construction, and builds the results pane and
 * input dialog that show and edit that data. When a results pane is built, the data is wired to it
 * as spore listener, update listener and dataset target, so later data changes reach the pane
 * without further calls.
 */
package de.syvalio.decay;

import de.syvalio.decay.gui.DecayResultsPane;
import de.syvalio.decay.gui.DecaySporeDialog;
import de.syvalio.decay.types.ObjectFactory;
import de.syvalio.post.PostProject;
import de.syvalio.post.gui.InputDialog;
import de.syvalio.post.gui.ResultsPane;
import de.syvalio.post.util.IniFile;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.DefaultCaseType;
import de.syvalio.types.wufi1d.LayerType;
import de.syvalio.types.wufi1d.MaterialType;
import de.syvalio.types.wufi1d.ScalarType;

import java.awt.Color;
import java.net.URL;

import javax.swing.ImageIcon;

public class WUFIDecayProject extends PostProject<WUFIDecayData> {

    static {
        //noinspection rawtypes
        OBJECTFACTORY = new ObjectFactory();
    }

    /**
     * Shared by every DecayData this project creates.
     */
    private final IniFile ini;

    public WUFIDecayProject(IniFile ini) {
        super();
        this.ini = ini;
    }

    @Override
    protected WUFIDecayData createData(DefaultCaseType<ScalarType,
                                               MaterialType<ScalarType>,
                                               LayerType<ScalarType,
                                                         MaterialType<ScalarType>>,
                                               ComponentType<ScalarType,
                                                             MaterialType<ScalarType>,
                                                             LayerType<ScalarType,
                                                                       MaterialType<ScalarType>>>> casetype) {
        return new DecayData(ini, casetype);
    }

    @Override
    protected ImageIcon getIcon() {
        // Resolved relative to this class's package; returns null instead of failing when the
        // image is not on the classpath.
        ImageIcon icon = null;
        URL url = getClass().getResource("gui/res/icon_16.png");
        if (url != null) {
            icon = new ImageIcon(url);
        }
        return icon;
    }

    @Override
    protected ResultsPane createResultsPane(WUFIDecayData data, String title, long appId, Color color) {
        DecayResultsPane resultsPane;
        // Only DecayData is accepted; any other WUFIDecayData implementation ends in an
        // IllegalStateException.
        if (data instanceof DecayData decayData) {
            resultsPane = new DecayResultsPane(decayData.getCaseType(),
                                               appId,
                                               color);
            decayData.addSporeDataListener(resultsPane);
            decayData.addUpdateListener(resultsPane);
            // The data then holds the same absolute dataset object that the pane displays.
            decayData.setDataset(resultsPane.getDatasetAbsolute());
        } else {
            throw new IllegalStateException("data must be a DecayData");
        }
        return resultsPane;
    }

    @Override
    protected InputDialog createInputDialog(WUFIDecayData data) {
        InputDialog dialog;
        // Without data, a plain InputDialog is returned instead of the spore dialog.
        if (data != null) {
            dialog = new DecaySporeDialog(data);
        } else {
            dialog = new InputDialog();
        }
        return dialog;
    }
}
