/*
 * Holds a block of numerical settings as a bean that JAXB binds to XML and that reports some of
 * its changes to registered listeners. JAXB reads and writes the annotated fields directly, so
 * unmarshalling bypasses the setters and fires no events. Only the setters for timestep, for the
 * flags from isHeatTransport to useATSC, and for scalars go through the shared support object, so
 * listeners learn of changes to just those properties. Listeners register on that support object
 * either for every property or for one name. The names they match are the strings passed to
 * firePropertyChange. The scalars block is also reachable through HasScalars, for code that works
 * on any scalar holder.
 */
package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Only annotated fields are bound to XML, so the listener support stays out of the document.
 * Entries in propOrder are Java field names, not element names, and they fix the element order on
 * output, and JAXB rejects the class if a field is renamed without updating this list.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "NumericalSettingsType", propOrder = {
		"timestep",
		"isHeatTransport",
		"isMoistureTransport",
		"isCapillaryTransportDisabled",
		"isHeatOfEvaporationDisabled",
		"isHeatOfFusionDisabled",
		"isIncreasedAccuracy",
		"isAdaptedConvergence",
		"useATSC",
		"atscStepCount",
		"atscMaxStageCount",
		"coordSysID",
		"thermConductivityID",
		"isHeatOfEvaporationTempDep",
		"numThreads",
		"isLinExt",
		"urfDW",
		"urfTE",
		"urfFI0",
		"urfFI1",
		"conver",
		"maxit",
		"itstop",
		"usePivoting",
		"relDiffRes",
		"ratC2",
		"adjDT",
		"limtone",
		"asymfi",
		"symfiI",
		"symfiII",
		"maxNorm",
		"maxErr",
		"symfiIII",
		"psizero",
		"enaext",
		"scalars"
})
public class NumericalSettingsType<SC extends ScalarType>
    implements Serializable, HasScalars<SC> {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private final static long serialVersionUID = 2L;

	// Created with notifyOnEDT set to true, so listeners always run on the Swing event dispatch
	// thread. A change fired from another thread is queued there and delivered later, by which
	// time the bean may already hold a newer value than the event reports.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// Kept as text, so no number format or range is checked here. The setter accepts null even
	// though the element is marked required.
	@XmlElement(name = "Timestep", required = true)
	protected String timestep;

	// The boxed Boolean flags start as null, not false, until a document or a setter supplies
	// them. A check such as if (getIsHeatTransport()) on a fresh instance therefore throws
	// NullPointerException on unboxing.
	@XmlElement(name = "IsHeatTransport", required = true)
	protected Boolean isHeatTransport;

	@XmlElement(name = "IsMoistureTransport", required = true)
	protected Boolean isMoistureTransport;

	@XmlElement(name = "IsCapillaryTransportDisabled", required = true)
	protected Boolean isCapillaryTransportDisabled;

	@XmlElement(name = "IsHeatOfEvaporationDisabled", required = true)
	protected Boolean isHeatOfEvaporationDisabled;

	@XmlElement(name = "IsHeatOfFusionDisabled", required = true)
	protected Boolean isHeatOfFusionDisabled;

	@XmlElement(name = "IsIncreasedAccuracy", required = true)
	protected Boolean isIncreasedAccuracy;

	@XmlElement(name = "IsAdaptedConvergence", required = true)
	protected Boolean isAdaptedConvergence;

	@XmlElement(name = "UseATSC", required = true)
	protected Boolean useATSC;

	// Primitive int and double fields start at 0 and 0.0. An element missing from the input leaves
	// that zero in place, and these elements are always written on output because they cannot be
	// null.
	@XmlElement(name = "ATSCStepCount")
	protected int atscStepCount;

	@XmlElement(name = "ATSCMaxStageCount")
	protected int atscMaxStageCount;

	@XmlElement(name = "CoordSysID")
	protected int coordSysID;

	@XmlElement(name = "ThermConductivityID")
	protected int thermConductivityID;

	@XmlElement(name = "IsHeatOfEvaporationTempDep")
	protected Boolean isHeatOfEvaporationTempDep;

	@XmlElement(name = "NumThreads")
	protected int numThreads;

	@XmlElement(name = "IsLinExt")
	protected Boolean isLinExt;
	
	@XmlElement(name = "UrfDW")
    protected double urfDW;

    @XmlElement(name = "UrfTE")
    protected double urfTE;

    @XmlElement(name = "UrfFI0")
    protected double urfFI0;

    @XmlElement(name = "UrfFI1")
    protected double urfFI1;

    @XmlElement(name = "Conver")
    protected double conver;

    @XmlElement(name = "Maxit")
    protected int maxit;

    @XmlElement(name = "Itstop")
    protected int itstop;

    @XmlElement(name = "UsePivoting")
    protected Boolean usePivoting;

    @XmlElement(name = "RelDiffRes")
    protected Boolean relDiffRes;

    @XmlElement(name = "RatC2")
    protected Boolean ratC2;

    @XmlElement(name = "AdjDT")
    protected int adjDT;

    // From here on the element names begin lower-case and match the field names exactly, unlike
    // the capitalized names above. An input element spelled differently is not bound, and the
    // field stays null.
    @XmlElement(name = "limtone")
    protected Boolean limtone;

    @XmlElement(name = "asymfi")
    protected Boolean asymfi;

    @XmlElement(name = "symfiI")
    protected Boolean symfiI;

    @XmlElement(name = "symfiII")
    protected Boolean symfiII;

    @XmlElement(name = "maxNorm")
    protected Boolean maxNorm;

    @XmlElement(name = "maxErr")
    protected Boolean maxErr;

    @XmlElement(name = "symfiIII")
    protected Boolean symfiIII;

    @XmlElement(name = "psizero")
    protected Boolean psizero;

    @XmlElement(name = "enaext")
    protected Boolean enaext;

	// The element type follows the class parameter SC. The same instance is returned through
	// HasScalars.
	@XmlElement(name = "Scalars", required = true)
	protected ScalarsType<SC> scalars;

	public String getTimestep() {
		return timestep;
	}

	// The old value is captured before the assignment so the event carries both values.
	// PropertyChangeSupport stays silent when old and new are equal and non-null: setting "10"
	// over "10" fires nothing, while null over null still fires.
	public void setTimestep(String value) {
		String oldValue = this.timestep;
		this.timestep = value;

		support.firePropertyChange("timestep", oldValue, value);
	}

	public Boolean getIsHeatTransport() {
		return isHeatTransport;
	}

	// This follows the same pattern as setTimestep. Boolean.TRUE over Boolean.TRUE is silent,
	// while null to Boolean.FALSE fires with null as the old value.
	public void setIsHeatTransport(Boolean value) {
		Boolean oldValue = this.isHeatTransport;
		this.isHeatTransport = value;

		support.firePropertyChange("isHeatTransport", oldValue, value);
	}

	public Boolean getIsMoistureTransport() {
		return isMoistureTransport;
	}

	public void setIsMoistureTransport(Boolean value) {
		Boolean oldValue = this.isMoistureTransport;
		this.isMoistureTransport = value;

		support.firePropertyChange("isMoistureTransport", oldValue, value);
	}

	public Boolean getIsCapillaryTransportDisabled() {
		return isCapillaryTransportDisabled;
	}

	public void setIsCapillaryTransportDisabled(Boolean value) {
		Boolean oldValue = this.isCapillaryTransportDisabled;
		this.isCapillaryTransportDisabled = value;

		support.firePropertyChange("isCapillaryTransportDisabled", oldValue, value);
	}

	public Boolean getIsHeatOfEvaporationDisabled() {
		return isHeatOfEvaporationDisabled;
	}

	public void setIsHeatOfEvaporationDisabled(Boolean value) {
		Boolean oldValue = this.isHeatOfEvaporationDisabled;
		this.isHeatOfEvaporationDisabled = value;

		support.firePropertyChange("isHeatOfEvaporationDisabled", oldValue, value);
	}

	public Boolean getIsHeatOfFusionDisabled() {
		return isHeatOfFusionDisabled;
	}

	public void setIsHeatOfFusionDisabled(Boolean value) {
		Boolean oldValue = this.isHeatOfFusionDisabled;
		this.isHeatOfFusionDisabled = value;

		support.firePropertyChange("isHeatOfFusionDisabled", oldValue, value);
	}

	public Boolean getIsIncreasedAccuracy() {
		return isIncreasedAccuracy;
	}

	public void setIsIncreasedAccuracy(Boolean value) {
		Boolean oldValue = this.isIncreasedAccuracy;
		this.isIncreasedAccuracy = value;

		support.firePropertyChange("isIncreasedAccuracy", oldValue, value);
	}

	public Boolean getIsAdaptedConvergence() {
		return isAdaptedConvergence;
	}

	public void setIsAdaptedConvergence(Boolean value) {
		Boolean oldValue = this.isAdaptedConvergence;
		this.isAdaptedConvergence = value;

		support.firePropertyChange("isAdaptedConvergence", oldValue, value);
	}

	public Boolean getUseATSC() {
		return useATSC;
	}

	public void setUseATSC(Boolean value) {
		Boolean oldValue = this.useATSC;
		this.useATSC = value;

		support.firePropertyChange("useATSC", oldValue, value);
	}

	public int getATSCStepCount() {
		return atscStepCount;
	}

	// This setter assigns without firing an event, as does every setter from here down to
	// setEnaext. A listener registered for "atscStepCount" or "urfDW" is therefore never called.
	public void setATSCStepCount(int value) {
		this.atscStepCount = value;
	}

	public int getATSCMaxStageCount() {
		return atscMaxStageCount;
	}

	public void setATSCMaxStageCount(int value) {
		this.atscMaxStageCount = value;
	}

	public int getCoordSysID() {
		return coordSysID;
	}

	public void setCoordSysID(int value) {
		this.coordSysID = value;
	}

	public int getThermConductivityID() {
		return thermConductivityID;
	}

	public void setThermConductivityID(int value) {
		this.thermConductivityID = value;
	}

	public int getNumThreads() {
		return numThreads;
	}

	public void setNumThreads(int numThreads) {
		this.numThreads = numThreads;
	}

	public Boolean getIsLinExt() {
		return isLinExt;
	}

	public void setIsLinExt(Boolean isLinExt) {
		this.isLinExt = isLinExt;
	}

	public double getUrfDW() {
        return urfDW;
    }

    public void setUrfDW(double urfDW) {
        this.urfDW = urfDW;
    }

    public double getUrfTE() {
        return urfTE;
    }

    public void setUrfTE(double urfTE) {
        this.urfTE = urfTE;
    }

    public double getUrfFI0() {
        return urfFI0;
    }

    public void setUrfFI0(double urfFI0) {
        this.urfFI0 = urfFI0;
    }

    public double getUrfFI1() {
        return urfFI1;
    }

    public void setUrfFI1(double urfFI1) {
        this.urfFI1 = urfFI1;
    }

    public double getConver() {
        return conver;
    }

    public void setConver(double conver) {
        this.conver = conver;
    }

    public int getMaxit() {
        return maxit;
    }

    public void setMaxit(int maxit) {
        this.maxit = maxit;
    }

    public int getItstop() {
        return itstop;
    }

    public void setItstop(int itstop) {
        this.itstop = itstop;
    }

    public Boolean getUsePivoting() {
        return usePivoting;
    }

    public void setUsePivoting(Boolean usePivoting) {
        this.usePivoting = usePivoting;
    }

    public Boolean getRelDiffRes() {
        return relDiffRes;
    }

    public void setRelDiffRes(Boolean relDiffRes) {
        this.relDiffRes = relDiffRes;
    }

    public Boolean getRatC2() {
        return ratC2;
    }

    public void setRatC2(Boolean ratC2) {
        this.ratC2 = ratC2;
    }

    public int getAdjDT() {
        return adjDT;
    }

    public void setAdjDT(int adjDT) {
        this.adjDT = adjDT;
    }

    public Boolean getLimtone() {
        return limtone;
    }

    public void setLimtone(Boolean limtone) {
        this.limtone = limtone;
    }

    public Boolean getAsymfi() {
        return asymfi;
    }

    public void setAsymfi(Boolean asymfi) {
        this.asymfi = asymfi;
    }

    public Boolean getSymfiI() {
        return symfiI;
    }

    public void setSymfiI(Boolean symfiI) {
        this.symfiI = symfiI;
    }

    public Boolean getSymfiII() {
        return symfiII;
    }

    public void setSymfiII(Boolean symfiII) {
        this.symfiII = symfiII;
    }

    public Boolean getMaxNorm() {
        return maxNorm;
    }

    public void setMaxNorm(Boolean maxNorm) {
        this.maxNorm = maxNorm;
    }

    public Boolean getMaxErr() {
        return maxErr;
    }

    public void setMaxErr(Boolean maxErr) {
        this.maxErr = maxErr;
    }

    public Boolean getSymfiIII() {
        return symfiIII;
    }

    public void setSymfiIII(Boolean symfiIII) {
        this.symfiIII = symfiIII;
    }

    public Boolean getPsizero() {
        return psizero;
    }

    public void setPsizero(Boolean psizero) {
        this.psizero = psizero;
    }

    public Boolean getEnaext() {
        return enaext;
    }

    public void setEnaext(Boolean enaext) {
        this.enaext = enaext;
    }

    // Returns the live ScalarsType held in the field. Edits made inside it do not pass through
    // setScalars and fire no "scalars" event.
    @Override
	public ScalarsType<SC> getScalars() {
		return scalars;
	}

	// Replacing the whole block fires "scalars" with the old and new instances. Setting the same
	// instance again is silent, because equal non-null values fire nothing.
	public void setScalars(ScalarsType<SC> value) {
		ScalarsType<SC> oldValue = this.scalars;
		this.scalars = value;

		support.firePropertyChange("scalars", oldValue, value);
	}

	// The listener receives every event this bean fires. Adding the same listener twice makes it
	// get each event twice.
	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	// The name must be one of the strings passed to firePropertyChange, such as "useATSC". The XML
	// element name "UseATSC" would match nothing.
	public void addPropertyChangeListener(final String propertyName,
			final PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(propertyName, listener);
	}

	// The name must equal the one used when adding. A listener added without a name is not removed
	// by this overload.
	public void removePropertyChangeListener(final String propertyName,
			final PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(propertyName, listener);
	}

	// Removes one registration that was added without a name. Registrations made for a specific
	// property stay in place.
	public void removePropertyChangeListener(final PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}
}
