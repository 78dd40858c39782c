/*
 * Starts the decay post-processor and gives the shared framework its settings: the config
 * singleton, version, translation bundle, window size and allowed locales. main picks the ini file
 * for MainDecay. It uses the wufidecay.config property if set; otherwise the ini file in the
 * executable's folder whose name best matches the executable's suffix; otherwise mould.ini. Export
 * is not supported and returns false.
 */
package de.syvalio.decay;

import de.syvalio.decay.gui.MainDecay;
import de.syvalio.decay.gui.Version;
import de.syvalio.decay.gui.translation.GuiBundle;
import de.syvalio.post.DefaultPostProcessor;
import de.syvalio.post.PostData;
import de.syvalio.post.gui.DefaultMain;
import de.syvalio.post.util.IniFile;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.util.FindPath;
import de.syvalio.util.WufiLanguage;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Locale;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WufiDecay extends DefaultPostProcessor {

    private static final Logger logger = LoggerFactory.getLogger(WufiDecay.class);

    public static void main(String[] args) {
        new WufiDecay(args);
    }

    public WufiDecay(String[] args) {
        super(DecayConfig.getInstance(), Version.getInstance(), args);
    }

    @Override
    public Class<?> translationBundle() {
        return GuiBundle.class;
    }

    @Override
    public DefaultMain<? extends PostData, ? extends CaseType> main() {
        IniFile ini = null;

        try {
            String iniFileName = System.getProperty("wufidecay.config");
            if (iniFileName == null) {
                String exefile = System.getProperty("wufidecay.exefile");
                if (exefile != null) {
                    // Takes the text after the last '-' and drops the last four characters. For
                    // example, an exefile ending in "WufiDecay-AU.exe" gives "AU". Without a '-',
                    // the result is the whole path minus four characters.
                    String suffix = exefile.substring(exefile.lastIndexOf('-') + 1, exefile.length() - 4);

                    File parent = new File(exefile).getParentFile();
                    // A bare file name has no parent, so the folder from FindPath is searched
                    // instead.
                    if (parent == null) {
                        parent = new File(FindPath.findPath());
                    }
                    int longestMatch = 0;
                    // Keeps entries whose names end in "ini", ignoring case.
                    final File[] files = parent.listFiles((dir, name) -> {
                        if (!new File(name).isDirectory()) {
                            return name.regionMatches(true, name.length() - 3, "ini", 0, 3);
                        } else {
                            return false;
                        }
                    });

                    // Fallback when no listed file matches even the first character of the suffix.
                    iniFileName = "mould.ini";
                    if (files != null) {
                        for (File file : files) {
                            if (file.isFile()) {
                                String name = file.getName();
                                // Counts the case-insensitive common prefix of file name and
                                // suffix; against "AU", "au.ini" scores 2 and "a.ini" scores 1.
                                int minLength = Math.min(name.length(), suffix.length());
                                int i;
                                for (i = 0; i < minLength; i++) {
                                    char nc = name.charAt(i);
                                    char sc = suffix.charAt(i);
                                    if (!(nc == sc
                                            || Character.toUpperCase(nc) == Character.toUpperCase(sc)
                                            || Character.toLowerCase(nc) == Character.toLowerCase(sc))) {
                                        break;
                                    }
                                }
                                // The strict comparison keeps the first file found on a tie, and
                                // listFiles does not fix that order.
                                if (i > longestMatch) {
                                    longestMatch = i;
                                    iniFileName = file.getAbsolutePath();
                                }
                            }
                        }
                    }
                } else {
                    iniFileName = "mould.ini";
                }
            }
            // A relative name is tried against the working directory first, then appended as is to
            // the FindPath folder, then the bundled mould.ini resource. If FindPath returns null,
            // no fallback is tried and ini stays null.
            if (new File(iniFileName).exists()) {
                ini = new IniFile(iniFileName);
            } else {
                String configPath = FindPath.findPath();
                if (configPath != null) {
                    if (new File(configPath + iniFileName).exists()) {
                        ini = new IniFile(configPath + iniFileName);
                    } else {
                        URL resource = ClassLoader.getSystemClassLoader().getResource("mould.ini");
                        if (resource != null) {
                            ini = new IniFile(resource);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Read failures are only logged, so MainDecay may receive a null ini.
            logger.error(e.getMessage(), e);
        }
        return new MainDecay(ini);
    }

    @Override
    public Dimension preferredSize() {
        return new Dimension(880, 620);
    }

    @Override
    public boolean export(@Nullable File waveFile, File resFile, File outpFile) throws IOException {
        // Always returns false and does not touch the given files.
        return false;
    }

    @Override
    protected Collection<Locale> getAllowedLocales() {
        return Stream.of(WufiLanguage.ENGLISH, WufiLanguage.GERMAN, WufiLanguage.AUSTRALIAN_ENGLISH, WufiLanguage.BRITISH_ENGLISH).map(WufiLanguage::locale).toList();
    }
}
