/*
 * Holds the decay module's stored settings as one shared instance, created when the class loads,
 * on top of the inherited property store p and its storeConfig. Each setter writes a string into p
 * and stores the file at once. The initial RH and substrate class setters then notify the
 * registered BioConfigListeners, and the getters parse the strings back with fallbacks. Listeners
 * must be added through addConfigListener, so that they reach both the parent's list and this
 * class's own queue, which the fire methods walk.
 */
package de.syvalio.decay;

import de.syvalio.bio.BioConfigListener;
import de.syvalio.bio.gui.SporeDialog;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.gui.DecaySignalModel;
import de.syvalio.post.Config;
import de.syvalio.post.data.SignalModel;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DecayConfig extends Config {

    /**
     * A lock-free queue, so listeners can be added or removed while a fire method is iterating
     * without a ConcurrentModificationException. It keeps duplicates, so a listener added twice is
     * notified twice.
     */
    private final Collection<BioConfigListener> configListeners = new ConcurrentLinkedQueue<>();

    /**
     * Default initial relative humidity as a fraction, used when the stored value is absent,
     * unparsable or outside 0.0 to 1.0.
     */
    private static final double RH = 0.5;
    private static final double L1 = 50.0;
    private static final double L2 = 200.0;

    private static final Logger logger = LoggerFactory.getLogger(DecayConfig.class);
    
    static {
        // Runs at class initialisation, so the inherited instance is set before any getInstance
        // call, and the cast there holds.
        instance = new DecayConfig();
    }

    private DecayConfig(){}

    public static DecayConfig getInstance() {
        return (DecayConfig) instance;
    }

    @Override
    protected String getConfigSubDir() {
        return "WUFI" + File.separator + "WUFIDecay";
    }

    @Override
    protected String getConfigRoot() {
        return "wufidecay";
    }

    @Override
    protected String getConfigFileName() {
        return "wufidecay.xml";
    }

    @Override
    public String getProjectFileExtension() {
        return ".wdecay";
    }

    @Override
    public String getProjectFileXMLExtension() {
        return ".decay.xml";
    }

    @Override
    public String getProjectLogFileName() {
        return "decay.log";
    }

    // public initial RH
    public void setInitialRH(Number initialRH) {
        // Written with USFormat, the same format the getters parse with. The in-memory property
        // changes even if storing fails, but listeners are told only after storeConfig succeeds.
        p.setProperty("InitialRH", USFormat.format(initialRH));

        try {
            storeConfig();
            fireInitialRHChanged(initialRH);
        } catch (IOException e) {
            logger.atWarn().log("Could not store initialRH {}", initialRH, e);
        }
    }

    private void fireInitialRHChanged(Number initialRH) {
        for (BioConfigListener listener : configListeners) {
            listener.defaultInitialRHChanged(initialRH);
        }
    }

    /**
     * Example: a stored "1.5" parses to 1.5, fails the range check and yields 0.5; an unparsable
     * string also yields 0.5.
     */
    public double getInitialRHValue() {
        String def = LocalFormat.format(RH);
        String initialRH = p.getProperty("InitialRH", def);
        try {
            Number number = USFormat.parse(initialRH);
            if (number.doubleValue() < 0.0 || number.doubleValue() > 1.0) {
                return RH;
            } else {
                return number.doubleValue();
            }
        } catch (ParseException e) {
            return RH;
        }
    }

    /**
     * Same lookup as getInitialRHValue, but returns display text in LocalFormat and falls back to
     * the default text def.
     */
    public String getInitialRH() {
        String def = LocalFormat.format(RH);
        String initialRH = p.getProperty("InitialRH", def);
        try {
            Number number = USFormat.parse(initialRH);
            // Values outside 0.0 to 1.0 are replaced by the default, as in getInitialRHValue.
            if (number.doubleValue() < 0.0 || number.doubleValue() > 1.0) {
                return def;
            } else {
                return LocalFormat.format(number);
            }
        } catch (ParseException e) {
            return def;
        }
    }

    // public substrate class
    public void setSubstrateClass(SporeDialog.SubstrateClass value) {
        // Stored as the class's numeric id. Listeners are notified only when storing succeeds, and
        // a failure is only logged.
        p.setProperty("SubstrateClass", String.valueOf(value.id()));

        try {
            storeConfig();
            fireSubstrateClassChanged(value);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Returns fixed constants; unlike the other settings, L1 and L2 are never read from or written
     * to the properties.
     */
    @Override
    public double getL1Val() {
        return L1;
    }

    @Override
    public double getL2Val() {
        return L2;
    }

    private void fireSubstrateClassChanged(SporeDialog.SubstrateClass value) {
        for (BioConfigListener listener : configListeners) {
            listener.defaultSubstrateClassChanged(value);
        }
    }

    @Override
    public String getLockFileName() {
        return "WUFIDecay";
    }

    /**
     * Registers with the parent and with the local queue; only listeners in the local queue get
     * the initial RH and substrate class events fired here.
     */
    public void addConfigListener(BioConfigListener listener) {
        super.addConfigListener(listener);
        configListeners.add(listener);
    }

    public void removeConfigListener(BioConfigListener listener) {
        super.removeConfigListener(listener);
        configListeners.remove(listener);
    }

    // other
    public Sensitivity getSensitivity() {
        // A missing property passes null to ofString.
        return Sensitivity.ofString(p.getProperty("Sensitivity"));
    }
    public void setSensitivity(Sensitivity sens) {
        // Stores the numeric id, the form that ofString reads back; a failed store is logged and
        // the in-memory value stays set.
        p.setProperty("Sensitivity", Integer.toString(sens.id()));
        try {
            storeConfig();
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }
    public Material getMaterial() {
        return Material.ofString(p.getProperty("Material"));
    }
    public void setMaterial(Material mat) {
        p.setProperty("Material", Integer.toString(mat.id()));
        try {
            storeConfig();
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }
    public SignalModel getSignalModel() {
        return DecaySignalModel.ofIdString(p.getProperty("SignalModel"));
    }
    public void setSignalModel(SignalModel smodel) {
        p.setProperty("SignalModel", Integer.toString(smodel.id()));
        try {
            storeConfig();
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public void resetToDefaults() {
        setInitialRH(RH);
        setMaterial(Material.ofString(null));
        setSensitivity(Sensitivity.ofString(null));
        setSignalModel(DecaySignalModel.ofIdString(null));
    }
}
