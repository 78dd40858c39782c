package de.syvalio.decay.types;

import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.DefaultPostProcessorCaseType;
import de.syvalio.post.data.SignalModel;
import de.syvalio.types.post.PostCaseType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.DefaultCaseType;
import de.syvalio.types.wufi1d.LayerType;
import de.syvalio.types.wufi1d.MaterialType;
import de.syvalio.types.wufi1d.ScalarType;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serial;
import java.util.Objects;

import javafx.beans.binding.Bindings;
import javafx.beans.binding.StringBinding;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableStringValue;

import org.jetbrains.annotations.NotNull;

@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "DecayCaseType")
public class DecayCaseType extends PostCaseType implements DefaultPostProcessorCaseType {

    /**
     * Change this only when the serialized form of this class changes.
     */
    @Serial
    private static final long serialVersionUID = 2L;

    /**
     * These defaults are read from DecayConfig each time a case is created, so a later config
     * change leaves existing cases as they are.
     */
    private final DoubleProperty initialPhi = new SimpleDoubleProperty(this, "initialPhi",
            DecayConfig.getInstance().getInitialRHValue());

    private final Property<Sensitivity> sensitivity = new SimpleObjectProperty<>(this, "sensitivity",
            DecayConfig.getInstance().getSensitivity());

    private final Property<Material> material = new SimpleObjectProperty<>(this, "material",
            DecayConfig.getInstance().getMaterial());

    /**
     * Decay factor and density start at fixed values (1.0 and 450.0), not at config values.
     */
    private final DoubleProperty decayFactor = new SimpleDoubleProperty(this, "decayFactor", 1.0);

    private final DoubleProperty density = new SimpleDoubleProperty(this, "density", 450.0);

    private final Property<SignalModel> signalModel= new SimpleObjectProperty<>(this, "signalModel",
            DecayConfig.getInstance().getSignalModel());

    /**
     * The description is recomputed when the name, sensitivity, decay factor or material changes;
     * density and signal model changes do not refresh it.
     */
    private final StringBinding description = Bindings.createStringBinding(this::describe,
            nameProperty(), sensitivity, decayFactor, material);

    @NotNull
    private String describe() {
        // The double is concatenated as Java prints it, so a factor of 1.0 shows as "1.0", not
        // "1".
        return nameProperty().get() + " (" + sensitivity().lid() + ", " + Translator.translate("decay.factor") + " " + getDecayFactor() + ")";
    }

    /**
     * create instance of this class
     */
    public DecayCaseType() {
    }

    /**
     * decouple object
     *
     * @param pCase the case to copy initial values from
     */
    public DecayCaseType(DefaultCaseType<ScalarType,
            MaterialType<ScalarType>,
            LayerType<ScalarType, MaterialType<ScalarType>>,
            ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType,
                    MaterialType<ScalarType>>>> pCase) {
        super(pCase);

        // Decay fields are copied only from another DecayCaseType; any other source keeps the
        // DecayConfig defaults set by the field initializers.
        if (pCase instanceof DecayCaseType caseType)
        {
            initialPhi.set(caseType.initialPhi.get());
            sensitivity.setValue(caseType.sensitivity.getValue());
            material.setValue(caseType.material());
            decayFactor.set(caseType.decayFactor.get());
            density.set(caseType.density.get());
            signalModel.setValue(caseType.signalModel.getValue());
        }

        // A copy never keeps a climate, whatever the source held.
        setClimate(null);
    }

    /**
     * When reading, JAXB hands the InitialPhi element to the deprecated property of the base class;
     * its value is taken over here.
     */
    @SuppressWarnings("unused")
    private void afterUnmarshal(Unmarshaller unmarshaller, Object parent) {
        if (deprecated_initialPhi.getValue() != null) {
            initialPhi.set(deprecated_initialPhi.getValue());
            deprecated_initialPhi.setValue(null);
        }
    }

    public DoubleProperty initialPhiProperty() {
        return initialPhi;
    }

    /**
     * Get the value of the initial relative humidity in the wall (IT-Parameter)
     *
     * @return the value of the initial relative humidity in the wall (IT-Parameter)
     */
    @XmlElement(name = "InitialPhi", required = true)
    public double getInitialPhi() {
        return initialPhi.get();
    }

    /**
     * Set the value of the initial relative humidity in the wall (IT-Parameter)
     *
     * @param value the new value of the initial relative humidity in the wall (IT-Parameter)
     */
    public void setInitialPhi(double value) {
        initialPhi.setValue(value);
    }

    public Property<Sensitivity> sensitivityProperty() {
        return sensitivity;
    }

    private Sensitivity sensitivity() {
        return sensitivity.getValue();
    }

    /**
     * Get biological sensitivity
     *
     * @return the sensitivity as coded integer
     *
     * @see Sensitivity#id()
     */
    @XmlElement(name = "Sensitivity", required = true)
    public int getSensitivity() {
        // Written to XML as the integer id; setSensitivity maps it back through Sensitivity.of.
        return sensitivity().id();
    }

    /**
     * Set the biological sensitivity
     *
     * @param id set the sensitivity as integer coded value
     *
     * @see Sensitivity#of(int)
     */
    public void setSensitivity(int id) {
        sensitivity.setValue(Sensitivity.of(id));
    }

    public Property<Material> materialProperty() {
        return material;
    }

    private Material material() {
        return material.getValue();
    }

    /**
     * Get the decay mould material
     *
     * @return the mould material as integer coded value
     *
     * @see Material#id()
     */
    @XmlElement(name = "Material", required = true)
    public int getMaterial() {
        return material().id();
    }

    /**
     * Set the decay mould material
     *
     * @param id the mould material as integer coded value
     *
     * @see Material#of(int)
     */
    public void setMaterial(int id) {
        // The XML integer is turned back into a Material here, the reverse of getMaterial.
        material.setValue(Material.of(id));
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (!(pO instanceof DecayCaseType)) return false;
        if (!super.equals(pO)) return false;
        DecayCaseType that = (DecayCaseType) pO;
        // Double.compare treats NaN as equal to NaN but 0.0 as different from -0.0; hashCode must
        // hash the same fields to stay consistent.
        return Double.compare(getInitialPhi(), that.getInitialPhi()) == 0
                && sensitivity() == that.sensitivity()
                && material() == that.material()
                && Double.compare(getDecayFactor(), that.getDecayFactor()) == 0
                && Double.compare(getDensity(), that.getDensity()) == 0
                && Objects.equals(getSignalModel(), that.getSignalModel());
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals.
        return Objects.hash(super.hashCode(), getInitialPhi(), sensitivity(), material(), getDecayFactor(),
                getDensity(), getSignalModel());
    }

    /**
     * Get the property for the decay factor
     *
     * @return the decay factor property
     */
    public DoubleProperty decayFactorProperty() {
        return decayFactor;
    }

    /**
     * Get the set decay factor
     *
     * @return the decay factor
     */
    @XmlElement(name = "DecayFactor", required = true)
    public double getDecayFactor() {
        return decayFactor.get();
    }

    /**
     * Set the decay factor
     *
     * @param pDecayFactor the decay factor to set
     */
    public void setDecayFactor(double pDecayFactor) {
        decayFactor.set(pDecayFactor);
    }

    /**
     * Get the property for the density
     *
     * @return the density property
     */
    public DoubleProperty densityProperty() {
        return density;
    }

    /**
     * Get the set density
     *
     * @return the density
     */
    @XmlElement(name = "Density", required = true)
    public double getDensity() {
        return density.get();
    }

    /**
     * Set the density
     *
     * @param pDensity the density to set
     */
    public void setDensity(double pDensity) {
        density.set(pDensity);
    }

    /**
     * Get the stored signal model
     *
     * @return the signal model
     */
    @XmlElement(name = "SignalModel")
    public SignalModel getSignalModel() {
        // Not marked required, so this may be null after reading; equals and hashCode go through
        // Objects and accept null.
        return signalModel.getValue();
    }

    /**
     * Get the property for the signal model
     *
     * @return The property containing the signal model.
     */
    public Property<SignalModel> signalModelProperty() {
        return signalModel;
    }

    /**
     * Set the signal model
     *
     * @param pSignalModel the model to set
     */
    public void setSignalModel(SignalModel pSignalModel) {
        signalModel.setValue(pSignalModel);
    }

    @Override
    public ObservableStringValue description() {
        return description;
    }
}
