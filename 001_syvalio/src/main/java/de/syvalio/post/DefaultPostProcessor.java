package de.syvalio.post;

import de.syvalio.gui.translation.Translator;
import de.syvalio.post.gui.DefaultMain;
import de.syvalio.post.gui.DefaultVersion;
import de.syvalio.types.wufi1d.CaseType;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The start of a post-processor: chooses the language, makes sure that only one instance runs,
 * then either runs the export command ({@code -export <wave> <res> <outp>}) or opens the main
 * window, with a file named on the command line opened in it.
 */
public abstract class DefaultPostProcessor {

    private static final Logger logger = LoggerFactory.getLogger(DefaultPostProcessor.class);

    /** Held while the program runs, so that a second start finds it taken. */
    private static FileLock instanceLock;

    protected DefaultPostProcessor(Config config, DefaultVersion version, String[] args) {
        Translator.setLocale(chooseLocale());
        Class<?> bundle = translationBundle();
        Translator.addResourceBundle(bundle.getPackageName() + ".gui", bundle);

        if (!lock(config)) {
            String message = Translator.translate("instance.running").formatted(version.getProgramName());
            System.err.println(message);
            if (!GraphicsEnvironment.isHeadless() && (args.length == 0 || !"-export".equals(args[0]))) {
                JOptionPane.showMessageDialog(null, message, version.toString(), JOptionPane.WARNING_MESSAGE);
            }
            return;
        }

        if (args.length > 0 && "-export".equals(args[0])) {
            boolean exported = false;
            if (args.length == 4) {
                try {
                    exported = export(new File(args[1]), new File(args[2]), new File(args[3]));
                } catch (IOException e) {
                    logger.error(e.getMessage(), e);
                }
            }
            System.out.println(Translator.translate(exported ? "export.done" : "export.failed"));
            System.exit(exported ? 0 : 1);
        }

        SwingUtilities.invokeLater(() -> {
            DefaultMain<? extends PostData, ? extends CaseType> main = main();
            main.setSize(preferredSize());
            main.setLocationRelativeTo(null);
            main.setVisible(true);
            if (args.length > 0) {
                main.open(new File(args[0]));
            }
        });
    }

    /**
     * The default locale when the program offers its language, else English.
     */
    private Locale chooseLocale() {
        Locale locale = Locale.getDefault();
        for (Locale allowed : getAllowedLocales()) {
            if (allowed.getLanguage().equals(locale.getLanguage())) {
                return locale;
            }
        }
        return Locale.ENGLISH;
    }

    /**
     * Locks the file {@code <config home>/<lock file name>.lock}.
     *
     * @return false when another instance holds it
     */
    private static boolean lock(Config config) {
        File file = new File(config.getConfigHome(), config.getLockFileName() + ".lock");
        try {
            FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            instanceLock = channel.tryLock();
            if (instanceLock == null) {
                channel.close();
            }
            return instanceLock != null;
        } catch (OverlappingFileLockException e) {
            return false;
        } catch (IOException e) {
            logger.warn("Could not lock {}", file, e);
            return true;
        }
    }

    /**
     * @return the anchor class of the program's translations; its bundle is {@code <package>.gui}
     */
    public abstract Class<?> translationBundle();

    public abstract DefaultMain<? extends PostData, ? extends CaseType> main();

    public abstract Dimension preferredSize();

    /**
     * Writes the results of a result file without opening the window.
     *
     * @return true when the export succeeded
     */
    public abstract boolean export(@Nullable File waveFile, File resFile, File outpFile) throws IOException;

    protected abstract Collection<Locale> getAllowedLocales();
}
