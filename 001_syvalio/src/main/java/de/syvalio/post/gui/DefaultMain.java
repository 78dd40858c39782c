/*
 * A generic post-processor main window that ties a PostProject (case tree and results panel) to
 * the shared Config and to JAXB project files. Each menu command runs its own action and then
 * actionPerformed, which refreshes the title and the Save item. Config changes arrive through the
 * ConfigListener methods, and case selection arrives through caseSelected. The change state is the
 * structureChanged flag plus each case's own flag, and every command that would drop the project
 * goes through askToSave first. Subclasses supply the case, project and dialog types through
 * abstract hooks, several of which the constructor already calls.
 */
package de.syvalio.post.gui;

import de.syvalio.gui.translation.Translator;
import de.syvalio.post.Config;
import de.syvalio.post.ConfigListener;
import de.syvalio.post.PostData;
import de.syvalio.post.PostProject;
import de.syvalio.post.data.AxisScaling;
import de.syvalio.post.gui.listener.CaseSelectionListener;
import de.syvalio.post.types.WUFIPostType;
import de.syvalio.post.util.Formats;
import de.syvalio.post.util.IniFile;
import de.syvalio.post.util.help.JavaHelp;
import de.syvalio.post.wufi1d.ResultReader;
import de.syvalio.time.WufiLocalDateTime;
import de.syvalio.types.post.PostProjectType;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.types.wufi1d.CasesType;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.DefaultCaseType;
import de.syvalio.types.wufi1d.LayerType;
import de.syvalio.types.wufi1d.MaterialType;
import de.syvalio.types.wufi1d.ScalarType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.Timer;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main window of a post-processor: the case tree on the left, the results of the selected case
 * on the right, the menus for projects, cases, view and help, and a status bar with the memory
 * use. A program fills the hooks with its own case, project, dialog and resource types.
 *
 * @param <D> the data of a case
 * @param <C> the case type
 */
public abstract class DefaultMain<D extends PostData, C extends CaseType> extends JFrame
        implements ActionListener, CaseSelectionListener, ConfigListener {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LoggerFactory.getLogger(DefaultMain.class);
    /**
     * Default case colours, handed out in turn by addCase.
     */
    private static final Color[] PALETTE = {new Color(0x1F77B4), new Color(0xD62728), new Color(0x2CA02C),
            new Color(0xFF7F0E), new Color(0x9467BD), new Color(0x8C564B)};

    private final PostProject<D> project;
    private final JLabel statusBar = new JLabel();
    /**
     * A Swing timer firing every 1000 ms on the event thread; it runs only while the status bar is
     * shown.
     */
    private final Timer memoryTimer = new Timer(1000, e -> updateMemory());
    private final JMenu recentMenu;
    /**
     * Items that need a selected case; caseSelected enables them only while one is selected.
     */
    private final List<JMenuItem> caseItems = new ArrayList<>();
    /**
     * One radio item per AxisScaling constant, in the order of values(), which
     * defaultAxisSchemeChanged relies on.
     */
    private final List<JRadioButtonMenuItem> axisItems = new ArrayList<>();
    private final JMenuItem saveItem;
    /**
     * The file the project was last opened from or saved to; it is null for a new project or an
     * opened simulation document, which disables Save.
     */
    private File projectFile;
    /**
     * Set when cases are added or removed or a simulation document is opened; hasProjectChanged
     * combines it with each case's own flag.
     */
    private boolean structureChanged;
    /**
     * Counts the cases added since the last new or opened project and gives the number for the
     * next default name; removing a case leaves it unchanged.
     */
    private int caseCounter;

    protected DefaultMain(IniFile iniFile, Color color) {
        // createPostProject and the other hooks called in this constructor run before any subclass
        // constructor body, so their implementations must not depend on subclass instance fields.
        project = createPostProject(iniFile);
        project.addCaseSelectionListener(this);
        JavaHelp.setHelpSetName(getHelpFileName() + ".hs");
        setIconImages(getIcons());
        // The close button is routed to exit, so the user can still cancel when asked to save.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });

        JMenuBar menuBar = new JMenuBar();
        JMenu file = menu(menuBar, "menu.file");
        item(file, "menu.file.new", e -> newProject());
        item(file, "menu.file.open", e -> open());
        recentMenu = new JMenu(Translator.translate("menu.file.recent"));
        recentMenu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // Rebuilt on each opening, so it lists the Config's recent projects as they are
                // now.
                fillRecentMenu();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        file.add(recentMenu);
        // The lambda reads projectFile at click time; updateTitle disables this item while it is
        // null, which leaves the first save to Save As.
        saveItem = item(file, "menu.file.save", e -> save(projectFile));
        item(file, "menu.file.saveas", e -> save(null));
        file.addSeparator();
        // Import needs a selected case, since the results are read into it.
        caseItems.add(item(file, "menu.file.import", e -> importResults()));
        file.addSeparator();
        item(file, "menu.file.exit", e -> exit());

        JMenu caseMenu = menu(menuBar, "menu.case");
        item(caseMenu, "menu.case.new", e -> newCase());
        caseItems.add(item(caseMenu, "menu.case.edit", e -> project.editCase(project.getSelectedData())));
        caseItems.add(item(caseMenu, "menu.case.rename", e -> renameCase()));
        caseItems.add(item(caseMenu, "menu.case.colour", e -> colourCase()));
        caseItems.add(item(caseMenu, "menu.case.startdate", e -> startDate()));
        caseItems.add(item(caseMenu, "menu.case.remove", e -> removeCase()));

        JMenu view = menu(menuBar, "menu.view");
        JMenu axis = new JMenu(Translator.translate("menu.view.axis"));
        ButtonGroup axisGroup = new ButtonGroup();
        for (AxisScaling scaling : AxisScaling.values()) {
            JRadioButtonMenuItem axisItem = new JRadioButtonMenuItem(scaling.translate());
            // Choosing an item stores the scaling in the Config; the ButtonGroup keeps a single
            // item selected.
            axisItem.addActionListener(e -> getConfig().setUsedAxis(scaling));
            axisGroup.add(axisItem);
            axis.add(axisItem);
            axisItems.add(axisItem);
        }
        view.add(axis);
        item(view, "menu.view.options", e -> showDialog(createOptionsDialog()));

        JMenu help = menu(menuBar, "menu.help");
        item(help, "menu.help.contents", e -> JavaHelp.setCurrentID(null, true));
        item(help, "menu.help.about", e -> showDialog(createAboutDialog()));
        setJMenuBar(menuBar);

        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(project.getTree()), project.getResultsPanel());
        split.setDividerLocation(200);
        project.getTree().setBackground(color);
        getContentPane().add(split, BorderLayout.CENTER);
        getContentPane().add(statusBar, BorderLayout.PAGE_END);

        // After registering, the listener methods are called once by hand so the menu and status
        // bar match the current settings; caseSelected(null) disables the case items until a case
        // is chosen.
        getConfig().addConfigListener(this);
        defaultAxisSchemeChanged(getConfig().getUsedAxisScaling());
        showSystemInformation(getConfig().showSystemInformation());
        caseSelected(null);
        updateTitle();
    }

    //region hooks
    protected abstract C createCaseType();

    protected abstract C createCaseType(DefaultCaseType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>, ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>> caseType);

    protected abstract ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>> createComponentType();

    protected abstract PostProjectType createProjectType();

    protected abstract PostProject<D> createPostProject(IniFile iniFile);

    protected abstract String getHelpFileName();

    protected abstract List<Image> getIcons();

    protected abstract Config getConfig();

    protected abstract JDialog createOptionsDialog();

    protected abstract DefaultAbout createAboutDialog();

    protected abstract DefaultVersion defaultVersion();

    protected abstract PostProjectType createPostProjectType(PostProjectType postProjectType);

    protected abstract void updateProject(PostProjectType projectType);

    protected abstract Class<?>[] projectTypeClasses();

    protected abstract Class<?>[] postTypeClasses();
    //endregion

    public PostProject<D> getProject() {
        return project;
    }

    private JMenu menu(JMenuBar bar, String key) {
        JMenu menu = new JMenu(Translator.translate(key));
        bar.add(menu);
        return menu;
    }

    private JMenuItem item(JMenu menu, String key, ActionListener action) {
        JMenuItem item = new JMenuItem(Translator.translate(key));
        item.setActionCommand(key);
        // Runs the command first and then actionPerformed, so the title and the Save item reflect
        // any project change the command made.
        item.addActionListener(e -> {
            action.actionPerformed(e);
            actionPerformed(e);
        });
        menu.add(item);
        return item;
    }

    /**
     * Every menu command passes here after its own action: the title follows the project.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        updateTitle();
    }

    @Override
    public void caseSelected(PostData data) {
        for (JMenuItem item : caseItems) {
            item.setEnabled(data != null);
        }
    }

    @Override
    public void defaultAxisSchemeChanged(AxisScaling scaling) {
        for (int i = 0; i < axisItems.size(); i++) {
            // Index i of axisItems matches AxisScaling.values()[i] because both come from the same
            // loop.
            axisItems.get(i).setSelected(AxisScaling.values()[i] == scaling);
        }
    }

    @Override
    public void showSystemInformation(boolean show) {
        statusBar.setVisible(show);
        if (show) {
            updateMemory();
            memoryTimer.start();
        } else {
            memoryTimer.stop();
        }
    }

    private void updateMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Shifting by 20 turns bytes into mebibytes: 268435456 bytes become 256.
        long used = (runtime.totalMemory() - runtime.freeMemory()) >> 20;
        // The translated text is a format string that takes the used and the maximum memory, in
        // that order.
        statusBar.setText(" " + Translator.translate("memory.used").formatted(used, runtime.maxMemory() >> 20));
    }

    private void updateTitle() {
        setTitle(projectFile == null ? defaultVersion().toString() : defaultVersion() + " - " + projectFile.getName());
        saveItem.setEnabled(projectFile != null);
    }

    private void showDialog(JDialog dialog) {
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    //region projects

    /**
     * @return true when the project has changed since it was last saved or opened
     */
    public boolean hasProjectChanged() {
        // Either a structural change or a change reported by any single case counts.
        return structureChanged || project.getData().stream().anyMatch(PostData::hasProjectChanged);
    }

    /**
     * Asks whether to save a changed project.
     *
     * @return false when the user cancels
     */
    private boolean askToSave() {
        if (!hasProjectChanged()) {
            return true;
        }
        int answer = JOptionPane.showConfirmDialog(this, Translator.translate("project.save.changes"), getTitle(),
                                                   JOptionPane.YES_NO_CANCEL_OPTION);
        // YES counts only when the save succeeds, so a cancelled file chooser or a failed write
        // aborts the caller; CANCEL and closing the dialog also return false.
        return answer == JOptionPane.NO_OPTION || answer == JOptionPane.YES_OPTION && save(projectFile);
    }

    private void newProject() {
        if (askToSave()) {
            project.removeAllCases();
            projectFile = null;
            structureChanged = false;
            // The counter restarts, so the next new case is again named with 1.
            caseCounter = 0;
        }
    }

    private void open() {
        JFileChooser chooser = new JFileChooser(getConfig().getLastOpenDir());
        chooser.addChoosableFileFilter(new FileNameExtensionFilter(Translator.translate("file.xml"), "xml"));
        chooser.setFileFilter(getConfig().getProjectFileFilter(defaultVersion().getProgramName()));
        // Saving is offered before the chooser appears; a cancelled save skips the chooser
        // altogether.
        if (askToSave() && chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            getConfig().setLastOpenDir(chooser.getCurrentDirectory().getAbsolutePath());
            open(chooser.getSelectedFile());
        }
    }

    private void fillRecentMenu() {
        recentMenu.removeAll();
        for (String path : getConfig().getRecentProjects()) {
            JMenuItem item = new JMenuItem(path);
            item.addActionListener(e -> {
                if (askToSave()) {
                    open(new File(path));
                }
            });
            recentMenu.add(item);
        }
    }

    /**
     * Opens a project or a simulation document in place of the current project. The cases of a
     * project are taken as they are; those of a simulation document become cases of this program.
     *
     * @return true when the file was read
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean open(File file) {
        Object read;
        try {
            // The context knows both the project classes and the simulation document classes, so
            // either kind of file can be read.
            List<Class<?>> classes = new ArrayList<>(List.of(projectTypeClasses()));
            classes.addAll(List.of(postTypeClasses()));
            read = JAXBContext.newInstance(classes.toArray(Class<?>[]::new)).createUnmarshaller().unmarshal(file);
        } catch (JAXBException | IllegalArgumentException e) {
            logger.error("Could not read {}", file, e);
            JOptionPane.showMessageDialog(this, Translator.translate("project.open.failed").formatted(file.getName()),
                                          getTitle(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Only a wufi1d PostProjectType root is accepted; any other root returns false and leaves
        // the current project as it was.
        if (!(read instanceof de.syvalio.types.wufi1d.PostProjectType document)) {
            return false;
        }
        project.removeAllCases();
        caseCounter = 0;
        boolean simulation = document instanceof WUFIPostType;
        // A document without cases gives an empty list; otherwise the cases are copied into a new
        // list before they are added.
        List<DefaultCaseType> cases = document.getCases() == null ? List.of() : new ArrayList<>((List) document.getCases().getCase());
        for (DefaultCaseType caseType : cases) {
            // Cases from a simulation document are converted with the createCaseType hook; project
            // cases are added unchanged.
            addCase(simulation ? createCaseType(caseType) : caseType);
        }
        if (simulation) {
            projectFile = null;
            // No file is kept for a simulation document and it counts as changed, so Save asks for
            // a file and leaving the program prompts to save.
            structureChanged = true;
        } else {
            updateProject((PostProjectType) document);
            projectFile = file;
            structureChanged = false;
            // updateProject applies the project-level settings, and the file then joins the recent
            // projects.
            getConfig().addProject(file.getAbsolutePath());
        }
        updateTitle();
        return true;
    }

    /**
     * Saves the project to the file, or to a file the user chooses when it is null.
     *
     * @return true when the project was written
     */
    public boolean save(File file) {
        if (file == null) {
            JFileChooser chooser = new JFileChooser(getConfig().getLastSaveAsDir());
            chooser.setFileFilter(getConfig().getProjectFileFilter(defaultVersion().getProgramName()));
            if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
                return false;
            }
            getConfig().setLastSaveAsDir(chooser.getCurrentDirectory().getAbsolutePath());
            file = chooser.getSelectedFile();
            if (!getConfig().isProjectFileName(file.getPath())) {
                // A name without the project extension gets it appended, so choosing "wall" writes
                // "wall" followed by getProjectFileExtension().
                file = new File(file.getPath() + getConfig().getProjectFileExtension());
            }
        }
        PostProjectType projectType = createProjectType();
        CasesType cases = new CasesType();
        for (D data : project.getData()) {
            // Cases are written in the project's order, and the createPostProjectType hook then
            // gives the object that is marshalled.
            cases.getCase().add((CaseType) data.getCaseType());
        }
        projectType.setCases(cases);
        PostProjectType written = createPostProjectType(projectType);
        try {
            // Writing uses only the project classes; the simulation classes are used only when
            // reading.
            Marshaller marshaller = JAXBContext.newInstance(projectTypeClasses()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(written, file);
        } catch (JAXBException e) {
            logger.error("Could not write {}", file, e);
            JOptionPane.showMessageDialog(this, Translator.translate("project.save.failed").formatted(file.getName()),
                                          getTitle(), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // The change flags are cleared only after a successful write, so a failed save still
        // leaves the project marked as changed.
        project.getData().forEach(PostData::resetHasProjectChanged);
        structureChanged = false;
        projectFile = file;
        getConfig().addProject(file.getAbsolutePath());
        updateTitle();
        return true;
    }

    private void exit() {
        if (askToSave()) {
            // Cases are removed before the window is disposed and the JVM exits with status 0.
            project.removeAllCases();
            dispose();
            System.exit(0);
        }
    }
    //endregion

    //region cases
    @SuppressWarnings({"unchecked", "rawtypes"})
    private D addCase(DefaultCaseType caseType) {
        if (caseType.getColor() == null) {
            // The colour follows the number of existing cases: with six cases already present, 6 %
            // 6 selects the first palette colour again.
            caseType.setColor(PALETTE[project.getData().size() % PALETTE.length]);
        }
        // Every added case is counted, opened ones included, so after opening three cases the next
        // new case is named with 4.
        caseCounter++;
        return (D) project.addCase(caseType);
    }

    /**
     * Adds a new case with the option defaults.
     */
    public D newCase() {
        C caseType = createCaseType();
        caseType.setComponent(createComponentType());
        // The number is taken before addCase raises the counter, so the first new case of a
        // project gets 1.
        caseType.setName(Translator.translate("case.name").formatted(caseCounter + 1));
        structureChanged = true;
        return addCase(caseType);
    }

    private void renameCase() {
        D data = project.getSelectedData();
        // The case items are enabled only while a case is selected, so data is expected to be
        // non-null here; a cancelled dialog returns null.
        String name = JOptionPane.showInputDialog(this, Translator.translate("case.rename"), data.getCaseType().getName());
        // Blank names are ignored, and the name is stored stripped.
        if (name != null && !name.isBlank()) {
            data.getCaseType().setName(name.strip());
        }
    }

    private void colourCase() {
        D data = project.getSelectedData();
        Color color = JColorChooser.showDialog(this, Translator.translate("menu.case.colour"), data.getCaseType().getColor());
        // JColorChooser returns null when the dialog is cancelled, which keeps the old colour.
        if (color != null) {
            data.getCaseType().setColor(color);
        }
    }

    private void startDate() {
        D data = project.getSelectedData();
        String current = data.getCaseType().getStartDate();
        String text = JOptionPane.showInputDialog(this, Translator.translate("case.start.date"), current == null ? "" : current);
        // Cancel keeps the old date; a blank entry clears it.
        if (text == null) {
            return;
        }
        if (text.isBlank()) {
            data.getCaseType().setStartDate(null);
            return;
        }
        try {
            // Parsing only validates the text; the stripped text itself is stored, and an invalid
            // date leaves the old value after the message.
            WufiLocalDateTime.parse(text.strip(), Formats.getDateFormat());
            data.getCaseType().setStartDate(text.strip());
        } catch (DateTimeParseException e) {
            JOptionPane.showMessageDialog(this, Translator.translate("case.start.date.invalid"), getTitle(), JOptionPane.ERROR_MESSAGE);
        }
    }

    private void removeCase() {
        D data = project.getSelectedData();
        if (JOptionPane.showConfirmDialog(this, Translator.translate("case.remove").formatted(data.getCaseType().getName()),
                                          getTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            project.removeCase(data);
            // Only a confirmed removal marks the structure as changed.
            structureChanged = true;
        }
    }

    private void importResults() {
        D data = project.getSelectedData();
        JFileChooser chooser = new JFileChooser(getConfig().getLastOpenDir());
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        getConfig().setLastOpenDir(chooser.getCurrentDirectory().getAbsolutePath());
        File file = chooser.getSelectedFile();
        try {
            ResultReader reader = new ResultReader(file);
            // The highest valid element number, shown in the prompt, where 1 is proposed.
            int last = reader.getNumberOfElements() - 1;
            String answer = JOptionPane.showInputDialog(this, Translator.translate("import.element").formatted(last), "1");
            if (answer != null) {
                // A non-numeric answer throws NumberFormatException and an out-of-range element
                // throws IllegalArgumentException; both end in the catch below, as read errors do.
                importResults(data, file, reader, Integer.parseInt(answer.strip()));
            }
        } catch (Exception e) {
            logger.error("Could not import {}", file, e);
            JOptionPane.showMessageDialog(this, Translator.translate("import.failed").formatted(file.getName()),
                                          getTitle(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Reads the temperature and humidity of one element of a result file, one row per data block,
     * into a case.
     *
     * @param element the element, 1 to the number of elements - 1
     */
    public void importResults(D data, File file, ResultReader reader, int element) {
        // Elements count from 1: with 5 elements in the file, 1 to 4 are valid, and element 4
        // reads index 3.
        if (element < 1 || element > reader.getNumberOfElements() - 1) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "No element %d", element));
        }
        List<ClimateDataType> rows = new ArrayList<>();
        // Rewinds the reader so the rows start at the first data block.
        reader.reset();
        int blocks = reader.getNDataBlocks();
        // Stops at the block count or when getNextData reports no more data, whichever comes
        // first; each row gets its 1-based block number.
        for (int block = 1; block <= blocks && reader.getNextData(); block++) {
            rows.add(new ClimateDataType(block, reader.getTeta(element - 1), reader.getPhi(element - 1)));
        }
        // Replaces the case's climate data and records the absolute path of the file it came from.
        data.setClimateData(rows);
        data.getCaseType().setDataFile(file.getAbsolutePath());
    }
    //endregion
}
