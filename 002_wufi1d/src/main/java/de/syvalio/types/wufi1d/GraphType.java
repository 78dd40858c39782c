package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GraphType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GraphType", propOrder = { "distanceTop", "distanceLeft", "num2", "num3", "isTitleYAxis",
		"isTitleXAxis", "isXAllPictures", "isYAllPictures", "legendBoxXValue", "legendBoxYValue",
		"averageHoursCount", "isVolumePercent", "isEsther", "estherValueX", "estherValueY", "num15", "name",
		"curvesCount", "xMin", "xMax", "stepX", "yMin", "yMax", "stepY", "titleNameYAxis", "titleNameXAxis", "unitID",
		"isCourse", "isXStartNull", "startDateDisplay", "endDateDisplay", "titleUnitYAxis", "titleUnitXAxis",
		"isEstherPicture", "estherValue", "curvePictures" })
public class GraphType implements Serializable {

	// Changing this value makes instances serialized earlier fail to deserialize with an
	// InvalidClassException.
	private final static long serialVersionUID = 1L;
	// Excluded from XML binding, since field access would otherwise map it. With true, listeners
	// run on the Swing event dispatch thread. Events fired from other threads are queued, so a
	// listener can observe fields that have changed again since the event was raised.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
	// Every element field must be listed in propOrder on the class, and that list sets the element
	// order on marshalling. Unmarshalling fills fields directly and fires no change events.
	// required affects only a generated schema; without validation, a missing element leaves null
	// here.
	@XmlElement(name = "DistanceTop", required = true)
	protected Double distanceTop;
	@XmlElement(name = "DistanceLeft", required = true)
	protected Double distanceLeft;
	// Primitive-typed setters in this class fire no change event, and an absent element leaves 0.
	@XmlElement(name = "Num2")
	protected int num2;
	@XmlElement(name = "Num3")
	protected int num3;
	@XmlElement(name = "IsTitleYAxis", required = true)
	protected Boolean isTitleYAxis;
	@XmlElement(name = "IsTitleXAxis", required = true)
	protected Boolean isTitleXAxis;
	@XmlElement(name = "IsXAllPictures", required = true)
	protected Boolean isXAllPictures;
	@XmlElement(name = "IsYAllPictures", required = true)
	protected Boolean isYAllPictures;
	@XmlElement(name = "LegendBoxXValue", required = true)
	protected Double legendBoxXValue;
	@XmlElement(name = "LegendBoxYValue", required = true)
	protected Double legendBoxYValue;
	@XmlElement(name = "AverageHoursCount", required = true)
	protected Integer averageHoursCount;
	@XmlElement(name = "IsVolumePercent", required = true)
	protected Boolean isVolumePercent;
	@XmlElement(name = "IsEsther", required = true)
	protected Boolean isEsther;
	@XmlElement(name = "EstherValueX", required = true)
	protected Double estherValueX;
	@XmlElement(name = "EstherValueY", required = true)
	protected Double estherValueY;
	// Holds a Boolean despite its name. The type, not the name, decides what marshals.
	@XmlElement(name = "Num15", required = true)
	protected Boolean num15;
	@XmlElement(name = "Name", required = true)
	protected String name;
	@XmlElement(name = "CurvesCount")
	protected int curvesCount;
	// Unlike the other Double elements, this one is not required, so it may be missing from the
	// XML and stay null.
	@XmlElement(name = "XMin")
	protected Double xMin;
	@XmlElement(name = "XMax", required = true)
	protected Double xMax;
	@XmlElement(name = "StepX", required = true)
	protected Double stepX;
	@XmlElement(name = "YMin", required = true)
	protected Double yMin;
	@XmlElement(name = "YMax", required = true)
	protected Double yMax;
	@XmlElement(name = "StepY", required = true)
	protected Double stepY;
	@XmlElement(name = "TitleNameYAxis", required = true)
	protected String titleNameYAxis;
	@XmlElement(name = "TitleNameXAxis", required = true)
	protected String titleNameXAxis;
	@XmlElement(name = "UnitID")
	protected int unitID;
	@XmlElement(name = "IsCourse", required = true)
	protected Boolean isCourse;
	@XmlElement(name = "IsXStartNull", required = true)
	protected Boolean isXStartNull;
	@XmlElement(name = "StartDateDisplay", required = true)
	protected String startDateDisplay;
	@XmlElement(name = "EndDateDisplay", required = true)
	protected String endDateDisplay;
	@XmlElement(name = "TitleUnitYAxis", required = true)
	protected String titleUnitYAxis;
	@XmlElement(name = "TitleUnitXAxis", required = true)
	protected String titleUnitXAxis;
	@XmlElement(name = "IsEstherPicture", required = true)
	protected Boolean isEstherPicture;
	@XmlElement(name = "EstherValue")
	protected int estherValue;
	@XmlElement(name = "CurvePictures", required = true)
	protected CurvePicturesType curvePictures;
	// Bound as an XML attribute rather than an element, which is why it is absent from propOrder.
	// A missing attribute leaves null, so callers unboxing getIndex must handle that.
	@XmlAttribute(name = "Index")
	protected Integer index;

	/**
	 * Gets the value of the distanceTop property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getDistanceTop() {
		return distanceTop;
	}

	/**
	 * Sets the value of the distanceTop property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setDistanceTop(Double value) {
		// Captured before the assignment so the event reports the previous value. Reading it
		// afterwards would make old equal new and suppress the event.
		Double oldValue = this.distanceTop;
		this.distanceTop = value;
		// Equality follows Double.equals. Replacing 0.0 with -0.0 fires an event because the two
		// differ. Replacing NaN with NaN fires nothing because Double.equals treats NaN as equal
		// to itself. Null to null still fires.
		this.support.firePropertyChange("distanceTop", oldValue, value);
	}

	/**
	 * Gets the value of the distanceLeft property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getDistanceLeft() {
		return distanceLeft;
	}

	/**
	 * Sets the value of the distanceLeft property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setDistanceLeft(Double value) {
		Double oldValue = this.distanceLeft;
		this.distanceLeft = value;
		this.support.firePropertyChange("distanceLeft", oldValue, value);
	}

	/**
	 * Gets the value of the num2 property.
	 * 
	 */
	public int getNum2() {
		return num2;
	}

	/**
	 * Sets the value of the num2 property.
	 * 
	 */
	public void setNum2(int value) {
		// No event is fired, so listeners bound to the panel never see num2 change.
		this.num2 = value;
	}

	/**
	 * Gets the value of the num3 property.
	 * 
	 */
	public int getNum3() {
		return num3;
	}

	/**
	 * Sets the value of the num3 property.
	 * 
	 */
	public void setNum3(int value) {
		this.num3 = value;
	}

	/**
	 * Gets the value of the isTitleYAxis property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsTitleYAxis() {
		return isTitleYAxis;
	}

	/**
	 * Sets the value of the isTitleYAxis property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsTitleYAxis(Boolean value) {
		Boolean oldValue = this.isTitleYAxis;
		this.isTitleYAxis = value;
		this.support.firePropertyChange("isTitleYAxis", oldValue, value);
	}

	/**
	 * Gets the value of the isTitleXAxis property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsTitleXAxis() {
		return isTitleXAxis;
	}

	/**
	 * Sets the value of the isTitleXAxis property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsTitleXAxis(Boolean value) {
		Boolean oldValue = this.isTitleXAxis;
		this.isTitleXAxis = value;
		this.support.firePropertyChange("isTitleXAxis", oldValue, value);
	}

	/**
	 * Gets the value of the isXAllPictures property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsXAllPictures() {
		return isXAllPictures;
	}

	/**
	 * Sets the value of the isXAllPictures property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsXAllPictures(Boolean value) {
		Boolean oldValue = this.isXAllPictures;
		this.isXAllPictures = value;
		this.support.firePropertyChange("isXAllPictures", oldValue, value);
	}

	/**
	 * Gets the value of the isYAllPictures property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsYAllPictures() {
		return isYAllPictures;
	}

	/**
	 * Sets the value of the isYAllPictures property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsYAllPictures(Boolean value) {
		Boolean oldValue = this.isYAllPictures;
		this.isYAllPictures = value;
		this.support.firePropertyChange("isYAllPictures", oldValue, value);
	}

	/**
	 * Gets the value of the legendBoxXValue property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getLegendBoxXValue() {
		return legendBoxXValue;
	}

	/**
	 * Sets the value of the legendBoxXValue property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setLegendBoxXValue(Double value) {
		Double oldValue = this.legendBoxXValue;
		this.legendBoxXValue = value;
		this.support.firePropertyChange("legendBoxXValue", oldValue, value);
	}

	/**
	 * Gets the value of the legendBoxYValue property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getLegendBoxYValue() {
		return legendBoxYValue;
	}

	/**
	 * Sets the value of the legendBoxYValue property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setLegendBoxYValue(Double value) {
		Double oldValue = this.legendBoxYValue;
		this.legendBoxYValue = value;
		this.support.firePropertyChange("legendBoxYValue", oldValue, value);
	}

	/**
	 * Gets the value of the averageHoursCount property.
	 * 
	 * @return possible object is {@link Integer }
	 *         
	 */
	public Integer getAverageHoursCount() {
		return averageHoursCount;
	}

	/**
	 * Sets the value of the averageHoursCount property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 *            
	 */
	public void setAverageHoursCount(Integer value) {
		Integer oldValue = this.averageHoursCount;
		this.averageHoursCount = value;
		// Integer.equals compares values, so setting 24 over an existing 24 fires nothing, even
		// when the two are different Integer objects.
		this.support.firePropertyChange("averageHoursCount", oldValue, value);
	}

	/**
	 * Gets the value of the isVolumePercent property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsVolumePercent() {
		return isVolumePercent;
	}

	/**
	 * Sets the value of the isVolumePercent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsVolumePercent(Boolean value) {
		Boolean oldValue = this.isVolumePercent;
		this.isVolumePercent = value;
		this.support.firePropertyChange("isVolumePercent", oldValue, value);
	}

	/**
	 * Gets the value of the isEsther property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsEsther() {
		return isEsther;
	}

	/**
	 * Sets the value of the isEsther property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsEsther(Boolean value) {
		Boolean oldValue = this.isEsther;
		this.isEsther = value;
		this.support.firePropertyChange("isEsther", oldValue, value);
	}

	/**
	 * Gets the value of the estherValueX property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getEstherValueX() {
		return estherValueX;
	}

	/**
	 * Sets the value of the estherValueX property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setEstherValueX(Double value) {
		Double oldValue = this.estherValueX;
		this.estherValueX = value;
		this.support.firePropertyChange("estherValueX", oldValue, value);
	}

	/**
	 * Gets the value of the estherValueY property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getEstherValueY() {
		return estherValueY;
	}

	/**
	 * Sets the value of the estherValueY property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setEstherValueY(Double value) {
		Double oldValue = this.estherValueY;
		this.estherValueY = value;
		this.support.firePropertyChange("estherValueY", oldValue, value);
	}

	/**
	 * Gets the value of the num15 property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getNum15() {
		return num15;
	}

	/**
	 * Sets the value of the num15 property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setNum15(Boolean value) {
		Boolean oldValue = this.num15;
		this.num15 = value;
		this.support.firePropertyChange("num15", oldValue, value);
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setName(String value) {
		String oldValue = this.name;
		this.name = value;
		// Named listeners subscribe by this exact string. Renaming it without updating them leaves
		// them unnotified.
		this.support.firePropertyChange("name", oldValue, value);
	}

	/**
	 * Gets the value of the curvesCount property.
	 * 
	 */
	public int getCurvesCount() {
		return curvesCount;
	}

	/**
	 * Sets the value of the curvesCount property.
	 * 
	 */
	public void setCurvesCount(int value) {
		// curvesCount and curvePictures are set independently. Nothing here keeps the count in
		// step with the stored pictures.
		this.curvesCount = value;
	}

	/**
	 * Gets the value of the xMin property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getXMin() {
		return xMin;
	}

	/**
	 * Sets the value of the xMin property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setXMin(Double value) {
		Double oldValue = this.xMin;
		this.xMin = value;
		this.support.firePropertyChange("xMin", oldValue, value);
	}

	/**
	 * Gets the value of the xMax property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getXMax() {
		return xMax;
	}

	/**
	 * Sets the value of the xMax property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setXMax(Double value) {
		Double oldValue = this.xMax;
		this.xMax = value;
		// Setting an equal non-null Double leaves listeners unnotified. Only a differing value, or
		// a null on either side, produces an event.
		this.support.firePropertyChange("xMax", oldValue, value);
	}

	/**
	 * Gets the value of the stepX property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getStepX() {
		return stepX;
	}

	/**
	 * Sets the value of the stepX property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setStepX(Double value) {
		Double oldValue = this.stepX;
		this.stepX = value;
		// Any value is stored unchecked, including zero, negative or NaN steps. Whatever consumes
		// stepX has to cope with them.
		this.support.firePropertyChange("stepX", oldValue, value);
	}

	/**
	 * Gets the value of the yMin property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getYMin() {
		return yMin;
	}

	/**
	 * Sets the value of the yMin property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setYMin(Double value) {
		Double oldValue = this.yMin;
		this.yMin = value;
		this.support.firePropertyChange("yMin", oldValue, value);
	}

	/**
	 * Gets the value of the yMax property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getYMax() {
		return yMax;
	}

	/**
	 * Sets the value of the yMax property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setYMax(Double value) {
		Double oldValue = this.yMax;
		this.yMax = value;
		this.support.firePropertyChange("yMax", oldValue, value);
	}

	/**
	 * Gets the value of the stepY property.
	 * 
	 * @return possible object is {@link Double }
	 *         
	 */
	public Double getStepY() {
		return stepY;
	}

	/**
	 * Sets the value of the stepY property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 *            
	 */
	public void setStepY(Double value) {
		Double oldValue = this.stepY;
		this.stepY = value;
		this.support.firePropertyChange("stepY", oldValue, value);
	}

	/**
	 * Gets the value of the titleNameYAxis property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getTitleNameYAxis() {
		return titleNameYAxis;
	}

	/**
	 * Sets the value of the titleNameYAxis property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setTitleNameYAxis(String value) {
		String oldValue = this.titleNameYAxis;
		this.titleNameYAxis = value;
		this.support.firePropertyChange("titleNameYAxis", oldValue, value);
	}

	/**
	 * Gets the value of the titleNameXAxis property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getTitleNameXAxis() {
		return titleNameXAxis;
	}

	/**
	 * Sets the value of the titleNameXAxis property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setTitleNameXAxis(String value) {
		String oldValue = this.titleNameXAxis;
		this.titleNameXAxis = value;
		this.support.firePropertyChange("titleNameXAxis", oldValue, value);
	}

	/**
	 * Gets the value of the unitID property.
	 * 
	 */
	public int getUnitID() {
		return unitID;
	}

	/**
	 * Sets the value of the unitID property.
	 * 
	 */
	public void setUnitID(int value) {
		// No change event is fired for unitID.
		this.unitID = value;
	}

	/**
	 * Gets the value of the isCourse property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsCourse() {
		return isCourse;
	}

	/**
	 * Sets the value of the isCourse property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsCourse(Boolean value) {
		Boolean oldValue = this.isCourse;
		this.isCourse = value;
		// Null, true and false are three distinct states. A change from null to false fires an
		// event, and a listener may receive null as either value.
		this.support.firePropertyChange("isCourse", oldValue, value);
	}

	/**
	 * Gets the value of the isXStartNull property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsXStartNull() {
		return isXStartNull;
	}

	/**
	 * Sets the value of the isXStartNull property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsXStartNull(Boolean value) {
		Boolean oldValue = this.isXStartNull;
		this.isXStartNull = value;
		this.support.firePropertyChange("isXStartNull", oldValue, value);
	}

	/**
	 * Gets the value of the startDateDisplay property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getStartDateDisplay() {
		return startDateDisplay;
	}

	/**
	 * Sets the value of the startDateDisplay property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setStartDateDisplay(String value) {
		String oldValue = this.startDateDisplay;
		this.startDateDisplay = value;
		// Stored as plain text with no date parsing or format check. Any string, including an
		// empty one, is accepted.
		this.support.firePropertyChange("startDateDisplay", oldValue, value);
	}

	/**
	 * Gets the value of the endDateDisplay property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getEndDateDisplay() {
		return endDateDisplay;
	}

	/**
	 * Sets the value of the endDateDisplay property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setEndDateDisplay(String value) {
		String oldValue = this.endDateDisplay;
		this.endDateDisplay = value;
		this.support.firePropertyChange("endDateDisplay", oldValue, value);
	}

	/**
	 * Gets the value of the titleUnitYAxis property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getTitleUnitYAxis() {
		return titleUnitYAxis;
	}

	/**
	 * Sets the value of the titleUnitYAxis property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setTitleUnitYAxis(String value) {
		String oldValue = this.titleUnitYAxis;
		this.titleUnitYAxis = value;
		this.support.firePropertyChange("titleUnitYAxis", oldValue, value);
	}

	/**
	 * Gets the value of the titleUnitXAxis property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getTitleUnitXAxis() {
		return titleUnitXAxis;
	}

	/**
	 * Sets the value of the titleUnitXAxis property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setTitleUnitXAxis(String value) {
		String oldValue = this.titleUnitXAxis;
		this.titleUnitXAxis = value;
		this.support.firePropertyChange("titleUnitXAxis", oldValue, value);
	}

	/**
	 * Gets the value of the isEstherPicture property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsEstherPicture() {
		return isEstherPicture;
	}

	/**
	 * Sets the value of the isEstherPicture property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsEstherPicture(Boolean value) {
		Boolean oldValue = this.isEstherPicture;
		this.isEstherPicture = value;
		this.support.firePropertyChange("isEstherPicture", oldValue, value);
	}

	/**
	 * Gets the value of the estherValue property.
	 * 
	 */
	public int getEstherValue() {
		return estherValue;
	}

	/**
	 * Sets the value of the estherValue property.
	 * 
	 */
	public void setEstherValue(int value) {
		this.estherValue = value;
	}

	/**
	 * Gets the value of the curvePictures property.
	 * 
	 * @return possible object is {@link CurvePicturesType }
	 *         
	 */
	public CurvePicturesType getCurvePictures() {
		// Returns the stored child itself. Changes made through it raise no event on this graph.
		return curvePictures;
	}

	/**
	 * Sets the value of the curvePictures property.
	 * 
	 * @param value
	 *            allowed object is {@link CurvePicturesType }
	 *            
	 */
	public void setCurvePictures(CurvePicturesType value) {
		CurvePicturesType oldValue = this.curvePictures;
		this.curvePictures = value;
		// Only swapping in a different object fires an event. Mutating the current child does not.
		this.support.firePropertyChange("curvePictures", oldValue, value);
	}

	/**
	 * Gets the value of the index property.
	 * 
	 * @return possible object is {@link Integer }
	 *         
	 */
	public Integer getIndex() {
		return index;
	}

	/**
	 * Sets the value of the index property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 *            
	 */
	public void setIndex(Integer value) {
		Integer oldValue = this.index;
		this.index = value;
		// The index attribute notifies listeners like the element-backed properties do. Setting an
		// equal Integer fires nothing.
		this.support.firePropertyChange("index", oldValue, value);
	}

	// An unnamed listener receives every event this graph fires, for all property names.
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	// Only events whose name equals propertyName exactly reach this listener. The names are those
	// passed to firePropertyChange in the setters.
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(propertyName, listener);
	}

	// Removal must give the same name used at registration. A listener added without a name is not
	// removed here.
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(propertyName, listener);
	}

	// Removes only an unnamed registration. The same listener added under a property name keeps
	// receiving those events.
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}

}
