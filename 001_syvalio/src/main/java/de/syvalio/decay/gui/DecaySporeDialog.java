/*
 * Builds the input dialog for a decay case: initial relative humidity, signal model, material
 * preset or user-defined material, decay factor and sensitivity. It also shows a spore chart and
 * read-only tables of the moisture storage and diffusion resistance curves. The constructor binds
 * local JavaFX properties both ways to the case type's properties, and Swing controls and
 * listeners read and write those local properties. The binding must happen before
 * initFromCaseType, because that method reads the stored values through the local properties. In
 * user-defined mode, edits also go into userDefinedMaterial and the editing controls are enabled;
 * otherwise a chosen preset overwrites sensitivity and decay factor.
 */
package de.syvalio.decay.gui;

import de.syvalio.bio.gui.SporeDataset;
import de.syvalio.decay.WUFIDecayData;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.gui.TranslatedTitledBorder;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.data.ExpositionClass;
import de.syvalio.post.data.SignalModel;
import de.syvalio.post.gui.BoundDoubleField;
import de.syvalio.post.gui.ChartUtil;
import de.syvalio.post.gui.DiagramTable;
import de.syvalio.post.gui.InputDialog;
import de.syvalio.post.gui.renderer.NumberedComboBoxRenderer;
import de.syvalio.post.gui.renderer.TooltipComboBoxRenderer;
import de.syvalio.post.gui.util.SelectedRadioButton;
import de.syvalio.unit.UnitDescriptions;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.List;
import java.util.stream.DoubleStream;

import javafx.beans.binding.Bindings;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.data.Range;
import org.jfree.data.general.DatasetChangeEvent;
import org.jfree.data.xy.DefaultXYDataset;

public class DecaySporeDialog extends InputDialog {
    /**
     * The order matters: the list's selection switch treats index 0 as the moisture storage table
     * and index 1 as the diffusion resistance table. Each label is a Translatable lambda, so its
     * text is built from the translator when it is asked for rather than fixed here.
     */
    private static final List<Translatable> LB_ITEM_LABEL = List.of(
            () -> Translator.translate("moisture.storage.function") + " " + Translator.translate("spore"),
            () -> Translator.translate("diffusion.resistance") + " " + Translator.translate("spore.wall")
    );
    private final WUFIDecayData data;
    /**
     * Local copies with row 0 as the x values (relative humidity) and row 1 as the curve values,
     * shown in the diagram table.
     */
    private final double[][] moistureStorageFunction;
    private final double[][] muFunction;
    /**
     * These properties mirror the case type once bound in the constructor, so setting any of them
     * updates the case as well.
     */
    private final DoubleProperty initialPhi = new SimpleDoubleProperty();
    private final ObjectProperty<Material> materialTypeProperty = new SimpleObjectProperty<>();
    private final DoubleProperty decayFactorProperty = new SimpleDoubleProperty();
    private final DoubleProperty densityProperty = new SimpleDoubleProperty();
    private final ObjectProperty<Sensitivity> sensitivityProperty = new SimpleObjectProperty<>();
    private final ObjectProperty<SignalModel> signalModelProperty = new SimpleObjectProperty<>();
    /**
     * When true, sensitivity and decay factor edits are also stored in userDefinedMaterial, and
     * the decay factor field and sensitivity buttons are enabled.
     */
    private final BooleanProperty isUserDefined = new SimpleBooleanProperty(false);
    /**
     * Keeps the user's own sensitivity and decay factor while a preset is shown, so ticking the
     * checkbox again restores them.
     */
    private final Material.Editable userDefinedMaterial = new Material.Editable();
    private final JTextField initialPhiField;
    private final JTextField decayFactorField;
    private final JComboBox<SignalModel> signalModel;
    private final JComboBox<Material> materialComboBox;
    private final JCheckBox userDefinedCheckbox;
    private final JRadioButton rbSensitivityVeryResistant;
    private final JRadioButton rbSensitivityMoreResistant;
    private final JRadioButton rbSensitivitySoftWood;
    private final JRadioButton rbSensitivityLessResistant;
    /**
     * Set only inside initFromCaseType, so reselecting the stored material there does not trigger
     * applyPreset and overwrite the stored values.
     */
    private boolean initializing = false;
    /**
     * Stays null until the panels are built; the chart redraw listener is registered only
     * afterwards.
     */
    private DefaultXYDataset ds = null;
    private DiagramTable diagramTable = null;
    private ChartPanel cp;

    public DecaySporeDialog(WUFIDecayData data) {
        super();
        this.data = data;
        DecayCaseType caseType = data.getCaseType();
        // Selecting an entry pushes it into signalModelProperty; the opposite direction is the
        // subscription at the end of the constructor.
        signalModel = new JComboBox<>(DecaySignalModel.getAll());
        signalModel.setRenderer(new NumberedComboBoxRenderer());
        signalModel.addActionListener(e -> signalModelProperty.setValue((SignalModel) signalModel.getSelectedItem()));
        // Initial relative humidity is limited to 0..1, and the decay factor to
        // 0..Double.MAX_VALUE.
        initialPhiField = new BoundDoubleField(initialPhi, 0, 1);
        decayFactorField = new BoundDoubleField(decayFactorProperty, 0, Double.MAX_VALUE, false);
        ButtonGroup group = new ButtonGroup();
        // Each button gets its own Sensitivity constant and sensitivityProperty::set; all share
        // one ButtonGroup, so one is selected at a time.
        rbSensitivityVeryResistant = new SelectedRadioButton<>(Sensitivity.VERY_RESISTANT, group, sensitivityProperty::set);
        rbSensitivityMoreResistant = new SelectedRadioButton<>(Sensitivity.MORE_RESISTANT, group, sensitivityProperty::set);
        rbSensitivitySoftWood = new SelectedRadioButton<>(Sensitivity.SOFT_WOOD, group, sensitivityProperty::set);
        rbSensitivityLessResistant = new SelectedRadioButton<>(Sensitivity.LESS_RESISTANT, group, sensitivityProperty::set);
        // Mirrors property changes from the case or a preset into the buttons. The value is copied
        // into the user material only in user-defined mode and only when it is non-null.
        sensitivityProperty.addListener((observable, oldValue, newValue) -> {
            updateSensitivitySelection(newValue);
            if (isUserDefined.get() && newValue != null) {
                userDefinedMaterial.sensitivity(newValue);
            }
        });

        materialComboBox = new JComboBox<>(Material.displayValues());
        materialComboBox.setRenderer(new TooltipComboBoxRenderer());
        materialComboBox.addActionListener(event -> {
            // Ignores selection events fired while initFromCaseType restores the stored material.
            if (initializing) {
                return;
            }
            // The pattern match skips a null selection and any item that is not a Material.
            if (materialComboBox.getSelectedItem() instanceof Material material) {
                TooltipComboBoxRenderer.updateTooltip(materialComboBox);
                // In user-defined mode a preset only seeds the user's values; materialTypeProperty
                // stays USER_DEFINED.
                if (isUserDefined.get()) {
                    userDefinedMaterial.sensitivity(material.sensitivity());
                    userDefinedMaterial.decayFactor(material.decayFactor());
                    sensitivityProperty.set(material.sensitivity());
                    decayFactorProperty.set(material.decayFactor());
                } else {
                    applyPreset(material);
                }
            }
        });

        userDefinedCheckbox = new JCheckBox(Translator.translate("user.defined"));
        // This only sets the property; the subscription below writes the checkbox back. Setting a
        // property to its current value fires no change, so the two do not loop.
        userDefinedCheckbox.addItemListener(event -> isUserDefined.set(userDefinedCheckbox.isSelected()));

        // Only user-defined edits are saved, so preset values applied in preset mode never leak
        // into userDefinedMaterial.
        decayFactorProperty.addListener((observable, oldValue, newValue) -> {
            if (isUserDefined.get()) {
                userDefinedMaterial.decayFactor(newValue.doubleValue());
            }
        });

        // The two-argument subscription runs only on a change, not immediately. For that reason,
        // initFromCaseType sets the checkbox and control state itself.
        isUserDefined.subscribe((oldValue, newValue) -> {
            userDefinedCheckbox.setSelected(newValue);

            // Switching on restores the saved user values into the case. Switching off reapplies
            // whichever preset is currently selected in the combo box.
            if (newValue) {
                materialTypeProperty.set(Material.USER_DEFINED);
                sensitivityProperty.set(userDefinedMaterial.sensitivity());
                decayFactorProperty.set(userDefinedMaterial.decayFactor());
            } else {
                if (materialComboBox.getSelectedItem() instanceof Material material) {
                    applyPreset(material);
                }
            }

            updateControlsState(newValue);
        });

        // bindBidirectional first copies the case property's value into the local property, so the
        // local properties start with the stored case values.
        Bindings.bindBidirectional(initialPhi, caseType.initialPhiProperty());
        Bindings.bindBidirectional(materialTypeProperty, caseType.materialProperty());
        Bindings.bindBidirectional(decayFactorProperty, caseType.decayFactorProperty());
        Bindings.bindBidirectional(densityProperty, caseType.densityProperty());
        Bindings.bindBidirectional(sensitivityProperty, caseType.sensitivityProperty());
        Bindings.bindBidirectional(signalModelProperty, caseType.signalModelProperty());

        // Initialize after binding
        initFromCaseType();

        // The copy loops read row 1 up to the length of row 0, so each source's row 1 must be at
        // least as long as its row 0.
        double[][] mstg = data.getMstg(1);
        int length = mstg[0].length;
        moistureStorageFunction = new double[2][length];
        for (int i = 0; i < length; i++) {
            moistureStorageFunction[0][i] = mstg[0][i];
            moistureStorageFunction[1][i] = mstg[1][i];
        }

        double[][] mu = data.getMu(0);
        int mul = mu[0].length;
        muFunction = new double[2][mul];
        for (int i = 0; i < mul; i++) {
            muFunction[0][i] = mu[0][i];
            muFunction[1][i] = mu[1][i];
        }

        // Layout
        JPanel lPanel = createLeftPanel(signalModel);
        JPanel rPanel = createRightPanel();
        // The left panel holds the chart and the right panel holds the tables; 0.8 gives the left
        // side 80% of any extra width.
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, lPanel, rPanel);
        lPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 4));
        rPanel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
        splitPane.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
        splitPane.setDividerSize(4);
        splitPane.setResizeWeight(0.8);
        add(splitPane);

        // The dataset reads sensitivity through a getter, so firing a change event on ds makes the
        // chart redraw with the new sensitivity. This is registered after the panels are built, so
        // cp and ds are set; invokeLater runs the redraw on the Swing thread after the current
        // event.
        sensitivityProperty.addListener((observable, oldValue, newValue) -> SwingUtilities.invokeLater(() -> cp.getChart().getXYPlot().datasetChanged(new DatasetChangeEvent(ds, ds))));
        // The single-argument subscription runs once immediately with the stored model and then on
        // every change, which selects the case's signal model in the combo box.
        signalModelProperty.subscribe(signalModel::setSelectedItem);
    }

    /**
     * Runs after binding, so the properties it reads already hold the case's stored values.
     */
    private void initFromCaseType() {
        initializing = true;

        Material material = materialTypeProperty.get();
        // A null material counts as preset mode with nothing selected in the combo box.
        boolean isUserDefinedNow = (material != null && material.isUserDefined());

        Sensitivity sensitivity = sensitivityProperty.getValue();

        // The user material is seeded from the stored values; without a stored sensitivity it
        // falls back to SOFT_WOOD.
        userDefinedMaterial.sensitivity(sensitivity != null ? sensitivity : Sensitivity.SOFT_WOOD);
        userDefinedMaterial.decayFactor(decayFactorProperty.get());

        if (!isUserDefinedNow && material != null) {
            materialComboBox.setSelectedItem(material);
        }

        // The flag is cleared before isUserDefined is set, because a change there may call
        // applyPreset or set properties. If the value was already false, no change fires, and the
        // stored sensitivity and decay factor stay untouched.
        initializing = false;
        isUserDefined.set(isUserDefinedNow);
        // These calls are explicit because the subscription fires only on a change, and the
        // initial false would produce no event.
        userDefinedCheckbox.setSelected(isUserDefinedNow);

        updateControlsState(isUserDefinedNow);
        TooltipComboBoxRenderer.updateTooltip(materialComboBox);
    }

    /**
     * A preset without a sensitivity keeps the previous sensitivity; the decay factor is always
     * replaced.
     */
    private void applyPreset(Material material) {
        materialTypeProperty.set(material);
        if (material.sensitivity() != null) {
            sensitivityProperty.set(material.sensitivity());
        }
        decayFactorProperty.set(material.decayFactor());
    }

    /**
     * The material combo box and checkbox stay enabled in both modes; only the values a preset
     * fixes are locked.
     */
    private void updateControlsState(boolean enabled) {
        decayFactorField.setEnabled(enabled);
        rbSensitivityVeryResistant.setEnabled(enabled);
        rbSensitivityMoreResistant.setEnabled(enabled);
        rbSensitivitySoftWood.setEnabled(enabled);
        rbSensitivityLessResistant.setEnabled(enabled);
    }

    /**
     * Each button's state comes from comparing sensitivity with that button's constant.
     */
    private void updateSensitivitySelection(Sensitivity sensitivity) {
        rbSensitivityVeryResistant.setSelected(Sensitivity.VERY_RESISTANT == sensitivity);
        rbSensitivityMoreResistant.setSelected(Sensitivity.MORE_RESISTANT == sensitivity);
        rbSensitivitySoftWood.setSelected(Sensitivity.SOFT_WOOD == sensitivity);
        rbSensitivityLessResistant.setSelected(Sensitivity.LESS_RESISTANT == sensitivity);
    }

    /**
     * Three rows: the exposition class box with the signal model combo, the material panel, and
     * the chart. Only the chart row has weighty 1, so it takes the remaining height.
     */
    private JPanel createLeftPanel(JComboBox<SignalModel> signalModel) {
        JPanel lPanel = new JPanel(new GridBagLayout());
        // Expositions-Klasse
        JPanel pnExpClass = new JPanel(new GridBagLayout());
        pnExpClass.setBorder(new TranslatedTitledBorder(ExpositionClass.translationKey()));
        GridBagConstraints c2 = new GridBagConstraints();
        c2.gridx = 0;
        c2.fill = GridBagConstraints.BOTH;
        c2.anchor = GridBagConstraints.LINE_START;
        c2.weightx = 1;
        c2.weighty = 0;
        c2.gridy = 0;
        lPanel.add(pnExpClass, c2);

        // Cloning gives c3 its own Insets, so the padding set here leaves c2 unchanged for the
        // later rows.
        GridBagConstraints c3 = (GridBagConstraints) c2.clone();
        c3.insets.top = 9;
        c3.insets.bottom = 7;
        c3.insets.left = 4;
        c3.insets.right = 7;
        pnExpClass.add(signalModel, c3);
        c2.gridy++;

        lPanel.add(createMaterialPanel(), c2);
        // The dataset receives getters rather than values, so it uses whatever sensitivity is
        // current when it is queried.
        ds = new SporeDataset<>(sensitivityProperty::get, data::getIsoData);
        cp = ChartUtil.createChart("", UnitDescriptions.full(UnitDescriptions.TEMPERATURE),
                UnitDescriptions.full(UnitDescriptions.RELATIVE_HUMIDITY), null, ds, new Range(0, 60), new Range(.5, 1), false);
        // The chart is created with a y range of 0.5..1 and then narrowed to 0.8..1; auto range is
        // turned off so the axis keeps that fixed window.
        cp.getChart().getXYPlot().getRangeAxis().setRange(new Range(.8, 1));
        cp.getChart().getXYPlot().getRangeAxis().setAutoRange(false);

        c2.gridy++;
        c2.weighty = 1;
        lPanel.add(cp, c2);
        return lPanel;
    }

    /**
     * Three rows: the combo box beside the checkbox, the decay factor label beside its field, and
     * the sensitivity panel spanning both columns.
     */
    private JPanel createMaterialPanel() {
        JPanel matPanel = new JPanel(new GridBagLayout());
        matPanel.setBorder(new TranslatedTitledBorder("material"));
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = .5;
        c.insets = new Insets(2, 4, 2, 7);

        c.gridx = 0;
        c.gridy = 0;
        matPanel.add(materialComboBox, c);

        c.gridx = 1;
        matPanel.add(userDefinedCheckbox, c);

        c.gridx = 0;
        c.gridy = 1;
        JLabel decayLabel = new JLabel(Translator.translate("decay.factor") + " " + UnitDescriptions.unit(UnitDescriptions.NONE));
        decayLabel.setToolTipText(Translator.translateHtml("decay.factor.tooltip"));
        matPanel.add(decayLabel, c);

        c.gridx = 1;
        matPanel.add(decayFactorField, c);
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 2;
        c.weightx = 1;
        c.insets = new Insets(2, 4, 4, 4);
        matPanel.add(createSensitivityPanel(), c);

        return matPanel;
    }

    private JPanel createSensitivityPanel() {
        // A 2 by 2 grid filled row by row in the order the buttons are added.
        JPanel sensitivityPanel = new JPanel(new GridLayout(2, 2, 4, 4));
        sensitivityPanel.setBorder(new TranslatedTitledBorder("sensitivity"));
        sensitivityPanel.add(rbSensitivityVeryResistant);
        sensitivityPanel.add(rbSensitivityMoreResistant);
        sensitivityPanel.add(rbSensitivitySoftWood);
        sensitivityPanel.add(rbSensitivityLessResistant);

        return sensitivityPanel;
    }

    /**
     * Three stacked rows: the initial humidity field, the curve chooser list, and the diagram
     * table, which takes all extra height.
     */
    private JPanel createRightPanel() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        JPanel panel = new JPanel(gridBagLayout);
        // Anfangs relative Luftfeuchtigkeit
        JPanel initialRhPanel = new JPanel(new GridBagLayout());
        initialRhPanel.setBorder(new TranslatedTitledBorder(() ->
                Translator.translate("initial.rh") + " " + UnitDescriptions.unit(UnitDescriptions.NONE)));
        GridBagConstraints c1 = new GridBagConstraints();
        c1.insets = new Insets(4, 4, 4, 4);
        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.weightx = 1;
        initialRhPanel.add(initialPhiField, c1);

        GridBagConstraints c2 = new GridBagConstraints();
        c2.insets = new Insets(4, 0, 0, 0);
        c2.fill = GridBagConstraints.BOTH;
        c2.weightx = 1;
        c2.weighty = 0;
        c2.gridx = 0;
        c2.gridy = 0;
        gridBagLayout.setConstraints(initialRhPanel, c2);
        panel.add(initialRhPanel);
        // Materialparameter
        JList<Translatable> list = new JList<>(new TranslatedListModel(LB_ITEM_LABEL));
        // Index 0 is selected before the listener is added, so no event fires for it; the table
        // below starts with the matching moisture storage curve.
        list.setSelectedIndex(0);
        list.addListSelectionListener(e -> {
            // The null check covers selection events before diagramTable is assigned. Adjusting
            // events are skipped so each selection is handled once.
            if (diagramTable == null || e.getValueIsAdjusting()) {
                return;
            }
            switch (list.getSelectedIndex()) {
                case 0 -> {
                    diagramTable.setDataset(null);
                    double[][] ranges = {{0, 1}, {0, 1000}};
                    diagramTable.setData(null, UnitDescriptions.full(UnitDescriptions.RELATIVE_HUMIDITY),
                            UnitDescriptions.full(UnitDescriptions.WATER_CONTENT), moistureStorageFunction, ranges);
                    diagramTable.setTableVisible(true);
                }
                case 1 -> {
                    diagramTable.setDataset(null);
                    // The y axis runs from 0 to the largest mu value; -1 is used only when the row
                    // is empty.
                    double[][] ranges = {{0, 1}, {0, DoubleStream.of(muFunction[1]).max().orElse(-1)}};
                    diagramTable.setData(null, UnitDescriptions.full(UnitDescriptions.RELATIVE_HUMIDITY),
                            Translator.translate("value.mu") + " " + UnitDescriptions.unit(UnitDescriptions.NONE), muFunction, ranges);
                    diagramTable.setTableVisible(true);
                }
            }
        });
        c2.gridy = 1;
        c2.weighty = 0;
        c2.insets = new Insets(4, 4, 4, 4);
        gridBagLayout.setConstraints(list, c2);
        panel.add(list);

        double[][] ranges = {{0, 1}, {0, 1000}};
        // The table starts with the moisture storage curve and the same 0..1 by 0..1000 ranges
        // used by case 0.
        diagramTable = new DiagramTable("", UnitDescriptions.full(UnitDescriptions.RELATIVE_HUMIDITY),
                UnitDescriptions.full(UnitDescriptions.WATER_CONTENT), moistureStorageFunction, ranges);
        diagramTable.setActivePageIndex(0);
        diagramTable.setTableReadOnly(true);

        c2.gridy = 2;
        c2.weighty = 1;
        c2.insets.top = 4;
        gridBagLayout.setConstraints(diagramTable, c2);
        panel.add(diagramTable);
        return panel;
    }
}
