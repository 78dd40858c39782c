/*
 * Abstract singleton base that keeps user settings in a Properties map, loads it from an XML file
 * in a per-OS config directory at construction and rewrites that file after most setters.
 * getInstance throws until something assigns the protected static instance. Numbers are written
 * with a US format and read back with a positive-value check that falls back to built-in defaults.
 * Most notifying setters tell ConfigListener objects only after storeConfig returns without
 * IOException. setInitialAxis differs: it updates the observable used-axis property even when the
 * store fails, and that property's listener does the notifying.
 */
package de.syvalio.post;

import de.syvalio.gui.translation.Translator;
import de.syvalio.post.data.AxisScaling;
import de.syvalio.post.gui.translation.GuiBundle;
import de.syvalio.post.util.RecentCollection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

import javafx.beans.property.ReadOnlyObjectProperty;
import javafx.beans.property.ReadOnlyObjectWrapper;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;

import jiconfont.icons.FontAwesome;
import jiconfont.swing.IconFontSwing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds user configuration and stores it on disk for later use.
 */
public abstract class Config {

    protected static final Logger logger = LoggerFactory.getLogger(Config.class);

    /**
     * Captured once when the class loads, so later Locale.setDefault calls do not change it.
     */
    public static final Locale SYSTEM_LOCALE = Locale.getDefault();

    /**
     * LocalFormat follows the default locale and is used for display, while USFormat writes and
     * parses every stored number, so the file does not depend on the user's locale.
     */
    protected final NumberFormat LocalFormat;
    protected final NumberFormat USFormat;

    /**
     * Nothing in this class assigns it; getInstance throws IllegalStateException while it is null.
     */
    protected static Config instance = null;

    /**
     * A ConcurrentLinkedQueue lets listeners be added or removed while a fire loop iterates,
     * without ConcurrentModificationException; a listener added twice is notified twice.
     */
    protected final Collection<ConfigListener> messageListeners = new ConcurrentLinkedQueue<>();

    /**
     * Lowercased with Locale.ROOT so the later "windows" check ignores case.
     */
    protected final String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
    /**
     * Guards the lazy creation of projectFileFilter.
     */
    private final Object lock = new Object();
    private FileFilter projectFileFilter;
    private File configHome;
    private File userHome;
    /**
     * Static, so shared by every instance, and kept only in memory.
     */
    private static String defaultFontName = "Arial Unicode MS";
    private static boolean fontEnabled = false;

    /**
     * Provides access to the properties file.
     */
    protected Properties p = new Properties();

    /**
     * Keep track of whether we should be auto-saving properties (used when initializing, saving in mass, etc.
     */
    private boolean autoSave = true;

    /**
     * Default newline for this OS.
     */
    public static final String NEWLINE = System.lineSeparator();

    /**
     * Defaults the L getters return when the stored value is missing, unparsable, zero or
     * negative.
     */
    private static final double L1 = 2.0;
    private static final double L1_Interiour = 1.0;
    private static final double L2 = 3.0;
    private static final double L2_Interiour = 2.0;

    /**
     * In-memory fallback for the InitialAxis key: it supplies the default text and the result when
     * the stored text fails to parse.
     */
    private AxisScaling _initialAxisScaling = AxisScaling.QUARTERS;
    /**
     * Current axis scaling; starts from the stored initial scaling and fires
     * defaultAxisSchemeChanged whenever its value changes.
     */
    private final ReadOnlyObjectWrapper<AxisScaling> usedAxis;

    private final RecentCollection<String> recentProjects = new RecentCollection<>();

    public abstract String getLockFileName();

    /**
     * @return the singleton instance of this object.
     * @throws IllegalStateException if no instance has been initialized
     */
    public static Config getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Config not initialized");
        }
        return instance;
    }

    protected abstract String getConfigSubDir();

    protected abstract String getConfigRoot();

    protected abstract String getConfigFileName();

    /**
     * The order matters: p must be loaded before the recent list and the axis property are built,
     * because both read from it.
     */
    protected Config() {

        IconFontSwing.register(FontAwesome.getIconFont());

        Translator.unescapeHtml(true);
        Translator.addResourceBundle("de.syvalio.post.gui.translation.gui", GuiBundle.class);

        // HALF_UP with up to ten fraction digits and no forced zeros, so 2.0 formats as 2 and 2.5
        // as 2.5.
        USFormat = DecimalFormat.getInstance(Locale.US);
        USFormat.setRoundingMode(RoundingMode.HALF_UP);
        USFormat.setMaximumFractionDigits(10);
        USFormat.setMinimumFractionDigits(0);

        // Uses the default locale's separators, for example a decimal comma under a German default
        // locale.
        LocalFormat = DecimalFormat.getInstance();
        LocalFormat.setRoundingMode(RoundingMode.HALF_UP);
        LocalFormat.setMaximumFractionDigits(10);
        LocalFormat.setMinimumFractionDigits(0);

        // Both start at user.home; on Windows configHome is replaced, and on every OS the
        // subdirectory is then appended.
        userHome = new File(System.getProperty("user.home"));
        configHome = userHome;

        String configDirName = ".WUFI";

        // On Windows the config goes under APPDATA with the subclass's subdirectory name;
        // elsewhere it goes in the .WUFI directory under the home folder.
        if (os.contains("windows")) {
            // FileSystemView is queried on another thread, and its home directory overwrites
            // userHome whenever that finishes, so early reads of the field may still see
            // user.home.
            CompletableFuture.supplyAsync(FileSystemView::getFileSystemView).thenAccept(v -> userHome = v.getHomeDirectory());
            configHome = new File(System.getenv("APPDATA"));
            configDirName = getConfigSubDir();
        }

        configHome = new File(configHome.getAbsolutePath(), configDirName);
        // The mkdirs result is ignored; if the directory is missing, loadConfig finds no file, and
        // storeConfig's FileOutputStream throws an IOException that the setters log.
        configHome.mkdirs();

        // A load failure is only logged; construction continues, and each getter falls back to its
        // default for missing keys.
        try {
            loadConfig();
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }

        // Read in the ten most recent projects.
        for (int index = 9; index >= 0; index--) {
            // Keys are read from index 9 down to 0, the reverse of the order addProject writes
            // them; missing keys are skipped.
            final String name = p.getProperty("recentProjects" + index);
            if (name != null) recentProjects.add(name);
        }

        // Must follow loadConfig so a stored InitialAxis value is used.
        usedAxis = new ReadOnlyObjectWrapper<>(getInitialAxisScaling());

        usedAxis.addListener((pObservable, pOldValue, pNewValue) -> fireDefaultAxisChanged(pNewValue));
    }

    public File getConfigHome() {
        return configHome;
    }

    public File getUserHome() {
        // A UserHome key saved by setUserHome takes precedence over the field.
        final String userHome = p.getProperty("UserHome");
        if (userHome != null) return new File(userHome);
        return this.userHome;
    }

    public void setUserHome(File userHome) {
        // The field and the key change even when autoSave is off; only the write and the
        // notification are skipped.
        this.userHome = userHome;
        p.setProperty("UserHome", userHome.getAbsolutePath());
        // Listeners hear of the new home only when autoSave is on and the store succeeds; a failed
        // write is logged.
        if (autoSave) {
            try {
                storeConfig();

                fireDefaultUserHomeChanged(userHome);
            } catch (IOException pE) {
                logger.error(pE.getMessage(), pE);
            }
        }
    }

    private void fireDefaultUserHomeChanged(File pUserHome) {
        for (ConfigListener listener : messageListeners) {
            listener.defaultUserHomeChanged(pUserHome);
        }
    }

    /**
     * A missing file is not an error and leaves p untouched. The stream is closed on both paths,
     * and a load failure is rethrown to the constructor.
     */
    private void loadConfig() throws IOException {
        File configFile = new File(configHome.getAbsolutePath() + File.separator + getConfigFileName());
        if (configFile.exists()) {
            InputStream inStream = new FileInputStream(configFile);
            try {
                p.loadFromXML(inStream);
                inStream.close();
            } catch (IOException e) {
                inStream.close();
                throw e;
            }
        }
    }

    /**
     * Rewrites the whole file from p each time. With autoSave off it returns without writing or
     * throwing, so callers still fire their notifications.
     */
    protected void storeConfig() throws IOException {
        if (autoSave) {
            File configFile = new File(configHome.getAbsolutePath() + File.separator + getConfigFileName());
            try (OutputStream outStream = new FileOutputStream(configFile)) {
                p.storeToXML(outStream, getConfigRoot(), "UTF-8");
                outStream.flush();
            }
        }
    }

    /**
     * setUsedAxis runs even if storing fails. Listeners hear of the change through usedAxis only
     * when the value actually differs.
     */
    public void setInitialAxis(AxisScaling pScaling) {
        _initialAxisScaling = pScaling;
        // Stored as the scaling's integer id in US format, which getInstance users read back
        // through getInitialAxisScaling.
        p.setProperty("InitialAxis", USFormat.format(pScaling.id()));
        try {
            storeConfig();
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
        setUsedAxis(pScaling);
    }

    /**
     * Maps the stored id through AxisScaling.ofId; for example, text "3" parses to 3 and is passed
     * to ofId. Unparsable text gives the in-memory value.
     */
    public AxisScaling getInitialAxisScaling() {
        final String scale = p.getProperty("InitialAxis",
                USFormat.format(_initialAxisScaling.id()));
        try {
            return AxisScaling.ofId(USFormat.parse(scale).intValue());
        } catch (ParseException pE) {
            return _initialAxisScaling;
        }
    }

    public ReadOnlyObjectProperty<AxisScaling> usedAxes() {
        return usedAxis.getReadOnlyProperty();
    }

    public void setUsedAxis(AxisScaling scaling) {
        this.usedAxis.set(scaling);
    }

    public AxisScaling getUsedAxisScaling() {
        final AxisScaling scaling = this.usedAxis.get();

        // setUsedAxis accepts null, so this falls back to the initial scaling.
        if (scaling == null) return getInitialAxisScaling();
        return scaling;
    }

    private void fireDefaultAxisChanged(AxisScaling scheme) {
        for (ConfigListener listener : messageListeners) {
            listener.defaultAxisSchemeChanged(scheme);
        }
    }

    /**
     * Stores the number in US format, for example 1.5 as "1.5" whatever the locale. Listeners are
     * told only if the store does not throw.
     */
    public void setL1_Interiour(Number l1Interiour) {
        p.setProperty("L1_Interiour", USFormat.format(l1Interiour));
        try {
            storeConfig();
            fireDefaultInteriourL1Changed(l1Interiour);
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    private void fireDefaultInteriourL1Changed(Number l1Interiour) {
        for (ConfigListener listener : messageListeners) {
            listener.defaultInteriourL1Changed(l1Interiour);
        }
    }

    /**
     * Missing key, unparsable text, zero and negative values all give 1.0. For example, stored "0"
     * returns 1.0 and stored "2.25" returns 2.25.
     */
    public double getL1_InteriourVal() {
        String scheme = LocalFormat.format(L1_Interiour);
        scheme = p.getProperty("L1_Interiour", scheme);
        try {
            Number number = USFormat.parse(scheme);
            if (number.doubleValue() <= 0) {
                return L1_Interiour;
            }
            return number.doubleValue();
        } catch (ParseException pE) {
            // unparsable stored value: fall back to the default
        }
        return L1_Interiour;
    }

    /**
     * Display text of the checked value in the default locale, for example 2,25 under a German
     * locale.
     */
    public String getL1_Interiour() {
        return LocalFormat.format(getL1_InteriourVal());
    }

    /**
     * Same store-then-notify pattern as setL1_Interiour, under the L1 key.
     */
    public void setL1(Number l1) {
        p.setProperty("L1", USFormat.format(l1));
        try {
            storeConfig();
            fireDefaultL1Changed(l1);
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    private void fireDefaultL1Changed(Number l1) {
        for (ConfigListener listener : messageListeners) {
            listener.defaultL1Changed(l1);
        }
    }

    /**
     * Same checks as getL1_InteriourVal, with 2.0 as the fallback.
     */
    public double getL1Val() {
        String scheme = LocalFormat.format(L1);
        scheme = p.getProperty("L1", scheme);
        try {
            Number number = USFormat.parse(scheme);
            if (number.doubleValue() <= 0) {
                return L1;
            }
            return number.doubleValue();
        } catch (ParseException pE) {
            // unparsable stored value: fall back to the default
        }
        return L1;
    }

    public String getL1() {
        return LocalFormat.format(getL1Val());
    }

    /**
     * Same store-then-notify pattern, under the L2 key, firing defaultL2Changed.
     */
    public void setL2(Number l2) {
        p.setProperty("L2", USFormat.format(l2));
        try {
            storeConfig();
            fireDefaultL2Changed(l2);
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    private void fireDefaultInteriourL2Changed(Number l2Interiour) {
        for (ConfigListener listener : messageListeners) {
            listener.defaultInteriourL2Changed(l2Interiour);
        }
    }

    public String getL2() {
        return LocalFormat.format(getL2Val());
    }

    /**
     * Same checks as the other L getters, with 3.0 as the fallback.
     */
    public double getL2Val() {
        String scheme = LocalFormat.format(L2);
        scheme = p.getProperty("L2", scheme);
        try {
            Number number = USFormat.parse(scheme);
            if (number.doubleValue() <= 0) {
                return L2;
            }
            return number.doubleValue();
        } catch (ParseException pE) {
            // unparsable stored value: fall back to the default
        }
        return L2;
    }

    /**
     * Stores under L2_Interiour and fires defaultInteriourL2Changed only after a store without
     * IOException.
     */
    public void setL2_Interiour(Number l2Interiour) {
        p.setProperty("L2_Interiour", USFormat.format(l2Interiour));
        try {
            storeConfig();
            fireDefaultInteriourL2Changed(l2Interiour);
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    private void fireDefaultL2Changed(Number l2) {
        for (ConfigListener listener : messageListeners) {
            listener.defaultL2Changed(l2);
        }
    }

    public String getL2_Interiour() {
        return LocalFormat.format(getL2_InteriourVal());
    }

    /**
     * Same checks as the other L getters, with 2.0 as the fallback.
     */
    public double getL2_InteriourVal() {
        String scheme = LocalFormat.format(L2_Interiour);
        scheme = p.getProperty("L2_Interiour", scheme);
        try {
            Number number = USFormat.parse(scheme);
            if (number.doubleValue() <= 0) {
                return L2_Interiour;
            }
            return number.doubleValue();
        } catch (ParseException pE) {
            // unparsable stored value: fall back to the default
        }
        return L2_Interiour;
    }

    /**
     * Built once under the lock and then cached, so the name passed on the first call is the one
     * every later description shows.
     */
    public FileFilter getProjectFileFilter(final String projectFilterName) {
        synchronized (lock) {
            if (projectFileFilter == null) {
                projectFileFilter = new FileFilter() {
                    @Override
                    public boolean accept(File pPathname) {
                        if (pPathname == null) return false;
                        // Directories are accepted so a file chooser can navigate into them.
                        if (pPathname.isDirectory()) return true;

                        // Asks the static singleton, not the instance that built the filter.
                        return instance.isProjectFileName(pPathname.getPath());
                    }

                    @Override
                    public String getDescription() {
                        // Fills the translated pattern with the filter name through
                        // String.formatted.
                        return Translator.translate("project.file").formatted(projectFilterName);
                    }
                };
            }

            return projectFileFilter;
        }
    }

    /**
     * takes care of the extensions
     *
     * @return an extension e.g. abc for File absolutePath.abc
     */
    public abstract String getProjectFileExtension();

    public abstract String getProjectFileXMLExtension();

    public String[] getLegacyProjectFileExtensions(){
        return new String[]{};
    }

    /**
     * Suffix match on the path lowercased with Locale.US against the main, XML and legacy
     * extensions, tried in that order. Null or empty input gives false. Extensions are compared
     * exactly as the subclass returns them.
     */
    public boolean isProjectFileName(String absolutePath) {
        if (absolutePath == null || absolutePath.isEmpty()) {
            return false;
        } else {
            final String extension = absolutePath.toLowerCase(Locale.US);
            if (extension.endsWith(getProjectFileExtension()) || extension.endsWith(getProjectFileXMLExtension())) {
                return true;
            } else {
                final String[] legacyExtensions = getLegacyProjectFileExtensions();
                for (String legacyExtension : legacyExtensions) {
                    if (extension.endsWith(legacyExtension)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public abstract String getProjectLogFileName();

    // //////////////////////////////////////////////////////////////
    //
    // Save and Read last directory where project is saved.
    //
    // //////////////////////////////////////////////////////////////

    /**
     * Get the stored last saved as directory
     *
     * @return the directory as string or null if not set
     */
    public String getLastSaveAsDir() {
        return p.getProperty("LastSaveAsDir", null);
    }

    /**
     * Set the last saved as directory
     *
     * @param pDirectory the directory as string
     */
    public void setLastSaveAsDir(String pDirectory) {
        // Properties.setProperty throws NullPointerException on a null value, so pDirectory must
        // not be null; the same holds for the other directory setters.
        p.setProperty("LastSaveAsDir", pDirectory);
        try {
            storeConfig();
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    // //////////////////////////////////////////////////////////////
    //
    // Save and Read last directory where a file is opened.
    //
    // //////////////////////////////////////////////////////////////

    /**
     * Get the stored latest open directory
     *
     * @return the directory as string or null if not set
     */
    public String getLastOpenDir() {
        return p.getProperty("LastOpenDir", null);
    }

    /**
     * Set the latest open directory
     *
     * @param pDirectory the directory as string
     */
    public void setLastOpenDir(String pDirectory) {
        p.setProperty("LastOpenDir", pDirectory);
        try {
            storeConfig();
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    // //////////////////////////////////////////////////////////////
    //
    // Save and Read last directory where a file is exported.
    //
    // //////////////////////////////////////////////////////////////

    /**
     * Get the stored latest export directory
     *
     * @return the directory as string or null if not set
     */
    public String getLastExportDir() {
        return p.getProperty("LastExportDir", null);
    }

    /**
     * Set the latest export directory
     *
     * @param pDirectory the directory as string
     */
    public void setLastExportDir(String pDirectory) {
        p.setProperty("LastExportDir", pDirectory);
        try {
            storeConfig();
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    public void setShowSystemInformation(boolean pFlag) {
        p.setProperty("ShowSystemInformation", String.valueOf(pFlag));
        try {
            storeConfig();
            fireShowSystemInformation(pFlag);
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    private void fireShowSystemInformation(boolean pFlag) {
        for (ConfigListener listener : messageListeners) {
            listener.showSystemInformation(pFlag);
        }
    }


    public boolean showSystemInformation() {
        // Boolean.valueOf reads any text other than a case-insensitive "true" as false, including
        // a missing key.
        return Boolean.valueOf(p.getProperty("ShowSystemInformation", "false"));
    }

    /**
     * Turning autoSave back on writes everything changed while it was off in one store; turning it
     * off writes nothing.
     */
    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
        if (autoSave)
            try {
                storeConfig();
            } catch (IOException pE) {
                logger.error(pE.getMessage(), pE);
            }
    }

    /**
     * Font name and flag are static and are not written to the properties file.
     */
    public static String getDefaultFontName() {
        return defaultFontName;
    }

    public static void setDefaultFontName(String defaultFontName) {
        Config.defaultFontName = defaultFontName;
    }

    public static boolean isFontEnabled() {
        return fontEnabled;
    }

    public static void setFontEnabled(boolean usingFont) {
        Config.fontEnabled = usingFont;
    }

    abstract public void resetToDefaults();

    /**
     * Adds to the recent collection, then rewrites recentProjects0, recentProjects1 and so on in
     * the collection's iteration order before storing.
     */
    public void addProject(String name) {
        recentProjects.add(name);
        int count = 0;
        for (String project : recentProjects) {
            p.setProperty("recentProjects" + count++, project);
        }

        try {
            storeConfig();
        } catch (IOException pE) {
            logger.error(pE.getMessage(), pE);
        }
    }

    public Collection<String> getRecentProjects() {
        // Returns a new list, so callers can change it without touching recentProjects.
        final List<String> ret = new ArrayList<>(16);
        for (String recentProject : recentProjects) {
            ret.add(recentProject);
        }

        return ret;
    }

    public void addConfigListener(ConfigListener configListener) {
        // No duplicate check; the same listener can be registered more than once.
        messageListeners.add(configListener);
    }

    public void removeConfigListener(ConfigListener configListener) {
        messageListeners.remove(configListener);
    }
}
