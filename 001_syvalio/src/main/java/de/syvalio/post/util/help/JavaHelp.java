package de.syvalio.post.util.help;

import de.syvalio.gui.translation.Translator;

import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The program's help, a JavaHelp set found on the class path by its name.
 */
public final class JavaHelp {

    private static final Logger logger = LoggerFactory.getLogger(JavaHelp.class);

    private static String helpSetName;
    private static HelpBroker broker;

    private JavaHelp() {
    }

    /**
     * @param name the help set's resource name, e.g. {@code help/Help.hs}
     */
    public static synchronized void setHelpSetName(String name) {
        helpSetName = name;
        broker = null;
    }

    /**
     * Turns the help to a topic. Without a help set the user is told that there is no help, when
     * the help is to be shown.
     *
     * @param id   the topic, or null for the start page
     * @param show whether the help window is shown as well
     */
    public static void setCurrentID(String id, boolean show) {
        HelpBroker helpBroker = broker();
        if (helpBroker == null) {
            if (show) {
                JOptionPane.showMessageDialog(JOptionPane.getRootFrame(), Translator.translate("help.not.available"));
            }
            return;
        }
        if (id != null) {
            helpBroker.setCurrentID(id);
        }
        if (show) {
            helpBroker.setDisplayed(true);
        }
    }

    private static synchronized HelpBroker broker() {
        if (broker == null && helpSetName != null) {
            ClassLoader loader = JavaHelp.class.getClassLoader();
            URL url = HelpSet.findHelpSet(loader, helpSetName);
            if (url != null) {
                try {
                    broker = new HelpSet(loader, url).createHelpBroker();
                } catch (HelpSetException e) {
                    logger.error("Could not load the help set {}", url, e);
                }
            }
        }
        return broker;
    }
}
