/*
 * Sets up the main window for the decay module by extending the generic DefaultMain and supplying
 * its pieces through overridden factory methods. These cover case types (new or built from a
 * general case), component and project types, the post project, help file, icons, config, options
 * and about dialogs, version, and the classes for project and post types. Most overrides create a
 * new object on each call. getConfig, the options dialog and defaultVersion use the shared
 * instances returned by getInstance.
 */
package de.syvalio.decay.gui;

import de.syvalio.bio.WUFIBioProject;
import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.WUFIDecayData;
import de.syvalio.decay.WUFIDecayProject;
import de.syvalio.decay.gui.res.ResBundle;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.decay.types.DecayPostType;
import de.syvalio.decay.types.DecayProjectType;
import de.syvalio.post.PostProject;
import de.syvalio.post.gui.DefaultAbout;
import de.syvalio.post.gui.DefaultMain;
import de.syvalio.post.gui.DefaultVersion;
import de.syvalio.post.gui.ImageLoader;
import de.syvalio.post.gui.listener.CaseSelectionListener;
import de.syvalio.post.util.IniFile;
import de.syvalio.types.post.PostProjectType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.DefaultCaseType;
import de.syvalio.types.wufi1d.LayerType;
import de.syvalio.types.wufi1d.MaterialType;
import de.syvalio.types.wufi1d.ScalarType;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JDialog;

public class MainDecay extends DefaultMain<WUFIDecayData, DecayCaseType> implements ActionListener, CaseSelectionListener {
    /**
     * Disable warnings.
     */
    private static final long serialVersionUID = 4361337308105266445L;

    public MainDecay(IniFile iniFile) {
        super(iniFile, new Color(0xFC, 0xFF, 0xD9));
    }

    @Override
    protected DecayCaseType createCaseType() {
        return new DecayCaseType();
    }

    /**
     * Builds a decay case from a general case type, as opposed to the empty case from the
     * no-argument overload.
     */
    @Override
    protected DecayCaseType createCaseType(DefaultCaseType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>, ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>> caseType) {
        return new DecayCaseType(caseType);
    }

    @Override
    protected ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>> createComponentType() {
        // Component and project types come from the bio project's object factory, which this
        // module shares.
        return WUFIBioProject.OBJECTFACTORY.createComponentType();
    }

    @Override
    protected PostProjectType createProjectType() {
        return WUFIBioProject.OBJECTFACTORY.createProjectType();
    }

    @Override
    protected PostProject<WUFIDecayData> createPostProject(IniFile iniFile) {
        return new WUFIDecayProject(iniFile);
    }

    @Override
    protected String getHelpFileName() {
        return "help/WufiDecayHelp";
    }

    @Override
    protected List<Image> getIcons() {
        return ImageLoader.getIcons(ResBundle.class);
    }

    @Override
    protected DecayConfig getConfig() {
        return DecayConfig.getInstance();
    }

    @Override
    protected JDialog createOptionsDialog() {
        // The options dialog edits the same config instance that getConfig returns.
        return new DecayOptions(DecayConfig.getInstance());
    }

    @Override
    protected DefaultAbout createAboutDialog() {
        return new AboutDecay();
    }

    @Override
    protected DefaultVersion defaultVersion() {
        return Version.getInstance();
    }

    @Override
    protected PostProjectType createPostProjectType(PostProjectType postProjectType) {
        return new DecayProjectType(postProjectType);
    }

    /**
     * Intentionally empty: this module makes no changes to a project in this step.
     */
    @Override
    protected void updateProject(PostProjectType projectType) {
        // Nothing to do
    }

    @Override
    protected Class<?>[] projectTypeClasses() {
        // Decay project and case types are listed together for project data; post data gets only
        // DecayPostType.
        return new Class<?>[]{DecayProjectType.class, DecayCaseType.class};
    }

    @Override
    protected Class<?>[] postTypeClasses() {
        return new Class<?>[]{DecayPostType.class};
    }
}
