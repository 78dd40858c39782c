/*
 * Options dialog that edits a DecayConfig. The constructor builds a two-column grid with rows for
 * signal model, initial relative humidity, material, axis scaling and a system-information
 * checkbox, fills them from the config and adds OK, Cancel and defaults buttons at the bottom.
 * Edits stay in the widgets until handleOk writes them all back, with auto-save switched off
 * during the writes. Cancel only hides the dialog. resetToDefaults resets the config itself and
 * reloads the widgets from it. Picking a signal model redraws a small traffic-light preview of its
 * ranges.
 */
package de.syvalio.decay.gui;

import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.data.Material;
import de.syvalio.gui.JTranslatedLabel;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.data.AxisScaling;
import de.syvalio.post.data.ExpositionClass;
import de.syvalio.post.data.SignalModel;
import de.syvalio.post.gui.OptionsUiHelper;
import de.syvalio.post.gui.renderer.NumberedComboBoxRenderer;
import de.syvalio.post.gui.renderer.TooltipComboBoxRenderer;
import de.syvalio.post.gui.renderer.TranslatableComboBoxRenderer;
import de.syvalio.post.gui.verifier.NumberVerifier;
import de.syvalio.unit.UnitDescriptions;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DecayOptions extends JDialog
{
    private static final long serialVersionUID = 8644294213477740095L;
    private final JComboBox<SignalModel> cbSignalModel;
    private final JComboBox<Material> cbMaterial;
    private final JComboBox<AxisScaling> cbAxis;
    private final JCheckBox cbResourceBar;
    /**
     * Checks the humidity field against the range 0.0 to 1.0; handleOk reads its value.
     */
    private final NumberVerifier verifier;
    private final DecayConfig config;
    private final JTextField tfRH;
    /**
     * Refilled by updateSignalLight each time the signal model selection fires an action.
     */
    private final JPanel signalLightPanel;

    public DecayOptions( DecayConfig config ) throws HeadlessException
    {
        // Uses the shared root frame of JOptionPane as owner, so the dialog has a parent without
        // one being passed in.
        super( JOptionPane.getRootFrame() );

        this.config = config;
        setTitle( Translator.translate( "options" ) );
        setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );

        JPanel mainPanel = new JPanel( new GridBagLayout() );
        mainPanel.setBorder( BorderFactory.createEmptyBorder( 4, 8, 4, 8 ) );
        getContentPane().add( mainPanel, BorderLayout.CENTER );

        // Grid row counter; each row gets a label in the left column and its control in the right,
        // and the counter advances after each row.
        int row = 0;

        mainPanel.add( OptionsUiHelper.createSectionHeader( "options.defaults" ),
                       OptionsUiHelper.sectionHeaderConstraints( row, true ) );
        row++;

        // Limit Values
        JLabel lblSignalModel = new JTranslatedLabel.Colon( ExpositionClass.translationKey() );
        lblSignalModel.setToolTipText( Translator.translate( "signal.limits.interior.tooltip" ) );
        mainPanel.add( lblSignalModel, OptionsUiHelper.labelConstraints( row ) );
        cbSignalModel = new JComboBox<>( DecaySignalModel.getAll() );
        cbSignalModel.setRenderer( new NumberedComboBoxRenderer() );
        cbSignalModel.setToolTipText( Translator.translate( "signal.limits.interior.tooltip" ) );
        mainPanel.add( cbSignalModel, OptionsUiHelper.controlConstraints( row ) );
        row++;

        // Small traffic light preview
        signalLightPanel = new JPanel( new GridBagLayout() );
        signalLightPanel.setOpaque( false );
        mainPanel.add( signalLightPanel, OptionsUiHelper.indentedConstraints( row ) );

        // The listener is registered before the configured model is selected, so that selection
        // also draws the first preview.
        cbSignalModel.addActionListener( e -> updateSignalLight() );
        cbSignalModel.setSelectedItem( config.getSignalModel() );
        row++;

        // Humidity Value
        mainPanel.add( new JLabel(
                               Translator.translate( "initial.rh" ) + " " + UnitDescriptions.unit( UnitDescriptions.NONE ) + ":" ),
                       OptionsUiHelper.labelConstraints( row ) );
        tfRH = new JTextField( 8 );
        verifier = new NumberVerifier( tfRH, 0.0, 1.0 );
        double value = config.getInitialRHValue();
        // A stored value outside 0 to 1 is shown as 0.5 instead, e.g. 1.2 becomes 0.5, so the
        // field starts inside the verifier's range.
        if ( value > 1 || value < 0 )
        {
            value = 0.5;
        }
        tfRH.setText( verifier.getFormat().format( value ) );
        // The same verifier checks the field when it loses focus and listens to each document
        // edit.
        tfRH.setInputVerifier( verifier );
        tfRH.getDocument().addDocumentListener( verifier );
        mainPanel.add( tfRH, OptionsUiHelper.controlConstraints( row ) );
        row++;

        // Material
        mainPanel.add( new JTranslatedLabel.Colon( "material" ),
                       OptionsUiHelper.labelConstraints( row ) );
        // displayValues omits USER_DEFINED, so a config holding that constant finds no matching
        // entry and the selection stays unchanged.
        cbMaterial = new JComboBox<>( Material.displayValues() );
        cbMaterial.setRenderer( new TooltipComboBoxRenderer() );
        cbMaterial.setSelectedItem( config.getMaterial() );
        // The listener keeps the tooltip on the selected material; the direct call after it sets
        // the tooltip for the initial selection, which was made before the listener existed.
        cbMaterial.addActionListener( e -> TooltipComboBoxRenderer.updateTooltip( cbMaterial ) );
        TooltipComboBoxRenderer.updateTooltip( cbMaterial );
        mainPanel.add( cbMaterial, OptionsUiHelper.controlConstraints( row ) );
        row++;

        // Others
        mainPanel.add( OptionsUiHelper.createSectionHeader( "options.display" ),
                       OptionsUiHelper.sectionHeaderConstraints( row ) );
        row++;

        mainPanel.add( new JTranslatedLabel.Colon( "axis.scaling.x" ),
                       OptionsUiHelper.labelConstraints( row ) );
        cbAxis = new JComboBox<>( AxisScaling.values() );
        cbAxis.setRenderer( new TranslatableComboBoxRenderer() );
        cbAxis.setSelectedItem( config.getInitialAxisScaling() );
        mainPanel.add( cbAxis, OptionsUiHelper.controlConstraints( row ) );
        row++;

        mainPanel.add( new JTranslatedLabel.Colon( "showSystemInformation" ),
                       OptionsUiHelper.labelConstraints( row ) );
        cbResourceBar = new JCheckBox();
        cbResourceBar.setSelected( config.showSystemInformation() );
        mainPanel.add( cbResourceBar, OptionsUiHelper.checkboxConstraints( row ) );
        row++;

        // Glue in the last row takes all extra vertical space (weighty 1), so the rows stay at the
        // top when the dialog grows.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = row;
        gbc.weighty = 1;
        gbc.gridwidth = 2;
        mainPanel.add( Box.createGlue(), gbc );

        // BUTTONS / OK / CANCEL / DEFAULTS
        Box box = OptionsUiHelper.createBottomButtons( this::handleOk, this::handleCancel,
                                                        "menus.view.options",
                                                        this::resetToDefaults, this );
        getContentPane().add( box, BorderLayout.PAGE_END );

        // Sizes the dialog to its content; updateSignalLight may enlarge it later through
        // growIfNeeded.
        pack();
    }

    private void updateSignalLight()
    {
        SignalModel model = (SignalModel) cbSignalModel.getSelectedItem();
        String unit = DecayUnitDescription.unit( DecayUnitDescription.ABSOLUTE );

        Function<Double, String> valueFormatter = value -> {
            // Double.MAX_VALUE or infinity mark an open end and are shown as ∞. Other values are
            // printed without decimals and with the absolute unit, e.g. 20.4 becomes "20" followed
            // by the unit.
            if ( value == Double.MAX_VALUE || Double.isInfinite( value ) )
            {
                return "∞";
            }
            return "%1.0f %s".formatted( value, unit );
        };

        BiFunction<Double, Double, String> rangeFormatter = ( min, max ) -> {
            // Produces the formatted minimum, then " < DRI < ", then the formatted maximum, so an
            // open upper range ends in "∞".
            return valueFormatter.apply( min ) + " < DRI < " + valueFormatter.apply( max );
        };

        OptionsUiHelper.updateSignalLight( signalLightPanel, model, valueFormatter,
                                           rangeFormatter, "DRI " );
        // The range labels of a new model may need more room, so the dialog is enlarged when the
        // preview outgrows it.
        OptionsUiHelper.growIfNeeded( this );
    }

    private void handleOk()
    {
        // Auto-save is switched off while the setters below run and switched on again after them,
        // so the changes are handled as one batch.
        config.setAutoSave( false );
        // Runs the verifier on the current text before its value is read.
        verifier.verify( tfRH );
        config.setSignalModel( (SignalModel) cbSignalModel.getSelectedItem() );
        config.setInitialRH( verifier.getValue() );
        config.setMaterial( (Material) cbMaterial.getSelectedItem() );
        config.setInitialAxis( (AxisScaling) cbAxis.getSelectedItem() );
        config.setShowSystemInformation( cbResourceBar.isSelected() );
        config.setAutoSave( true );
        // Hides rather than disposes, so the same dialog and its widgets can be shown again.
        setVisible( false );
    }

    private void handleCancel()
    {
        // Leaves the config untouched; edited widget values stay as they are until the next reset
        // or OK.
        setVisible( false );
    }

    private void resetToDefaults()
    {
        // Unlike Cancel, this changes the config at once, before OK is pressed.
        config.resetToDefaults();
        double value = config.getInitialRHValue();
        // Same 0.5 replacement for an out-of-range value as in the constructor.
        if ( value > 1 || value < 0 )
        {
            value = 0.5;
        }
        tfRH.setText( verifier.getFormat().format( value ) );
        cbMaterial.setSelectedItem( config.getMaterial() );
        cbSignalModel.setSelectedItem( config.getSignalModel() );
        cbAxis.setSelectedItem( config.getInitialAxisScaling() );
        cbResourceBar.setSelected( config.showSystemInformation() );
    }
}
