package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GrafikaType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GrafikaType", propOrder = { "elementCountCourses", "elementCountProfiles", "stampByteCountCourses",
		"stampByteCountProfiles", "blockCountCourses", "xMaxCourses", "xStepCourses", "coursesUnitID",
		"isAutoScaleCourses", "xMaxProfiles", "xStepProfiles", "isAutoScaleProfiles", "hourInClimateFile",
		"startDateCalc", "endDateCalc", "computingDateStamp", "coursesCurves", "profilesCurves", "coursesPictures",
		"profilesPictures", "pages", "pagesUser", "ausgabeASCII" })
public class GrafikaType implements Serializable {

	// Changing this value makes instances serialized earlier fail to deserialize with an
	// InvalidClassException.
	private final static long serialVersionUID = 1L;
	// Excluded from XML binding, because field access maps every other non-static field to XML.
	// Passing true delivers listener calls on the Swing event dispatch thread. A change fired from
	// another thread reaches listeners later through the event queue, so by then the field may
	// already hold a newer value than the event reports.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
	// Each bound field must also appear in propOrder on the class, or building the JAXB context
	// fails. Unmarshalling writes fields directly, not through the setters, so loading XML fires
	// no change events. A primitive has no null state, so an absent element leaves 0.
	@XmlElement(name = "ElementCountCourses")
	protected short elementCountCourses;
	@XmlElement(name = "ElementCountProfiles")
	protected int elementCountProfiles;
	@XmlElement(name = "StampByteCountCourses")
	protected int stampByteCountCourses;
	@XmlElement(name = "StampByteCountProfiles")
	protected int stampByteCountProfiles;
	@XmlElement(name = "BlockCountCourses")
	protected short blockCountCourses;
	// required only marks the element as mandatory in a generated schema. Without schema
	// validation, a missing element just leaves this field null.
	@XmlElement(name = "XMaxCourses", required = true)
	protected String xMaxCourses;
	@XmlElement(name = "XStepCourses", required = true)
	protected String xStepCourses;
	@XmlElement(name = "CoursesUnitID")
	protected int coursesUnitID;
	@XmlElement(name = "IsAutoScaleCourses", required = true)
	protected Boolean isAutoScaleCourses;
	@XmlElement(name = "XMaxProfiles", required = true)
	protected String xMaxProfiles;
	@XmlElement(name = "XStepProfiles", required = true)
	protected String xStepProfiles;
	@XmlElement(name = "IsAutoScaleProfiles", required = true)
	protected Boolean isAutoScaleProfiles;
	@XmlElement(name = "HourInClimateFile")
	protected int hourInClimateFile;
	@XmlElement(name = "StartDateCalc", required = true)
	protected String startDateCalc;
	@XmlElement(name = "EndDateCalc", required = true)
	protected String endDateCalc;
	@XmlElement(name = "ComputingDateStamp", required = true)
	protected String computingDateStamp;
	@XmlElement(name = "CoursesCurves", required = true)
	protected CoursesCurvesType coursesCurves;
	@XmlElement(name = "ProfilesCurves", required = true)
	protected ProfilesCurvesType profilesCurves;
	@XmlElement(name = "CoursesPictures", required = true)
	protected CoursesPicturesType coursesPictures;
	@XmlElement(name = "ProfilesPictures", required = true)
	protected ProfilesPicturesType profilesPictures;
	@XmlElement(name = "Pages", required = true)
	protected PagesType pages;
	@XmlElement(name = "Pages_User", required = true)
	protected PagesUserType pagesUser;
	@XmlElement(name = "AusgabeASCII", required = true)
	protected AusgabeASCIIType ausgabeASCII;

	/**
	 * Gets the value of the elementCountCourses property.
	 * 
	 */
	public short getElementCountCourses() {
		return elementCountCourses;
	}

	/**
	 * Sets the value of the elementCountCourses property.
	 * 
	 */
	public void setElementCountCourses(short value) {
		// Primitive-typed setters fire no change event, so listeners never see updates to this
		// value.
		this.elementCountCourses = value;
	}

	/**
	 * Gets the value of the elementCountProfiles property.
	 * 
	 */
	public int getElementCountProfiles() {
		return elementCountProfiles;
	}

	/**
	 * Sets the value of the elementCountProfiles property.
	 * 
	 */
	public void setElementCountProfiles(int value) {
		this.elementCountProfiles = value;
	}

	/**
	 * Gets the value of the stampByteCountCourses property.
	 * 
	 */
	public int getStampByteCountCourses() {
		return stampByteCountCourses;
	}

	/**
	 * Sets the value of the stampByteCountCourses property.
	 * 
	 */
	public void setStampByteCountCourses(int value) {
		this.stampByteCountCourses = value;
	}

	/**
	 * Gets the value of the stampByteCountProfiles property.
	 * 
	 */
	public int getStampByteCountProfiles() {
		return stampByteCountProfiles;
	}

	/**
	 * Sets the value of the stampByteCountProfiles property.
	 * 
	 */
	public void setStampByteCountProfiles(int value) {
		this.stampByteCountProfiles = value;
	}

	/**
	 * Gets the value of the blockCountCourses property.
	 * 
	 */
	public short getBlockCountCourses() {
		return blockCountCourses;
	}

	/**
	 * Sets the value of the blockCountCourses property.
	 * 
	 */
	public void setBlockCountCourses(short value) {
		this.blockCountCourses = value;
	}

	/**
	 * Gets the value of the xMaxCourses property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getXMaxCourses() {
		return xMaxCourses;
	}

	/**
	 * Sets the value of the xMaxCourses property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setXMaxCourses(String value) {
		// The old value is read before the assignment so the event carries both values. Reading it
		// afterwards would report the new value twice, and equal non-null values suppress the
		// event, so nothing would fire.
		String oldValue = this.xMaxCourses;
		this.xMaxCourses = value;
		// Named listeners subscribe by this exact string, so renaming it silently cuts them off.
		// Setting a value equal to the current non-null one fires nothing. Replacing null with
		// null still fires.
		this.support.firePropertyChange("xMaxCourses", oldValue, value);
	}

	/**
	 * Gets the value of the xStepCourses property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getXStepCourses() {
		return xStepCourses;
	}

	/**
	 * Sets the value of the xStepCourses property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setXStepCourses(String value) {
		String oldValue = this.xStepCourses;
		this.xStepCourses = value;
		this.support.firePropertyChange("xStepCourses", oldValue, value);
	}

	/**
	 * Gets the value of the coursesUnitID property.
	 * 
	 */
	public int getCoursesUnitID() {
		return coursesUnitID;
	}

	/**
	 * Sets the value of the coursesUnitID property.
	 * 
	 */
	public void setCoursesUnitID(int value) {
		// No change event is fired for coursesUnitID.
		this.coursesUnitID = value;
	}

	/**
	 * Gets the value of the isAutoScaleCourses property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsAutoScaleCourses() {
		return isAutoScaleCourses;
	}

	/**
	 * Sets the value of the isAutoScaleCourses property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsAutoScaleCourses(Boolean value) {
		Boolean oldValue = this.isAutoScaleCourses;
		this.isAutoScaleCourses = value;
		// Null and false are distinct here, so changing null to false fires an event, and
		// listeners must handle null on either side.
		this.support.firePropertyChange("isAutoScaleCourses", oldValue, value);
	}

	/**
	 * Gets the value of the xMaxProfiles property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getXMaxProfiles() {
		return xMaxProfiles;
	}

	/**
	 * Sets the value of the xMaxProfiles property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setXMaxProfiles(String value) {
		String oldValue = this.xMaxProfiles;
		this.xMaxProfiles = value;
		this.support.firePropertyChange("xMaxProfiles", oldValue, value);
	}

	/**
	 * Gets the value of the xStepProfiles property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getXStepProfiles() {
		return xStepProfiles;
	}

	/**
	 * Sets the value of the xStepProfiles property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setXStepProfiles(String value) {
		String oldValue = this.xStepProfiles;
		this.xStepProfiles = value;
		this.support.firePropertyChange("xStepProfiles", oldValue, value);
	}

	/**
	 * Gets the value of the isAutoScaleProfiles property.
	 * 
	 * @return possible object is {@link Boolean }
	 *         
	 */
	public Boolean getIsAutoScaleProfiles() {
		return isAutoScaleProfiles;
	}

	/**
	 * Sets the value of the isAutoScaleProfiles property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 *            
	 */
	public void setIsAutoScaleProfiles(Boolean value) {
		Boolean oldValue = this.isAutoScaleProfiles;
		this.isAutoScaleProfiles = value;
		this.support.firePropertyChange("isAutoScaleProfiles", oldValue, value);
	}

	/**
	 * Gets the value of the hourInClimateFile property.
	 * 
	 */
	public int getHourInClimateFile() {
		return hourInClimateFile;
	}

	/**
	 * Sets the value of the hourInClimateFile property.
	 * 
	 */
	public void setHourInClimateFile(int value) {
		this.hourInClimateFile = value;
	}

	/**
	 * Gets the value of the startDateCalc property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getStartDateCalc() {
		return startDateCalc;
	}

	/**
	 * Sets the value of the startDateCalc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setStartDateCalc(String value) {
		String oldValue = this.startDateCalc;
		this.startDateCalc = value;
		this.support.firePropertyChange("startDateCalc", oldValue, value);
	}

	/**
	 * Gets the value of the endDateCalc property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getEndDateCalc() {
		return endDateCalc;
	}

	/**
	 * Sets the value of the endDateCalc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setEndDateCalc(String value) {
		String oldValue = this.endDateCalc;
		this.endDateCalc = value;
		this.support.firePropertyChange("endDateCalc", oldValue, value);
	}

	/**
	 * Gets the value of the computingDateStamp property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getComputingDateStamp() {
		return computingDateStamp;
	}

	/**
	 * Sets the value of the computingDateStamp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setComputingDateStamp(String value) {
		String oldValue = this.computingDateStamp;
		this.computingDateStamp = value;
		this.support.firePropertyChange("computingDateStamp", oldValue, value);
	}

	/**
	 * Gets the value of the coursesCurves property.
	 * 
	 * @return possible object is {@link CoursesCurvesType }
	 *         
	 */
	public CoursesCurvesType getCoursesCurves() {
		// Returns the stored child itself. Edits made through it fire nothing on this object.
		return coursesCurves;
	}

	/**
	 * Sets the value of the coursesCurves property.
	 * 
	 * @param value
	 *            allowed object is {@link CoursesCurvesType }
	 *            
	 */
	public void setCoursesCurves(CoursesCurvesType value) {
		CoursesCurvesType oldValue = this.coursesCurves;
		this.coursesCurves = value;
		// The child is kept by reference. Only replacing the whole object fires an event, not
		// later changes inside it.
		this.support.firePropertyChange("coursesCurves", oldValue, value);
	}

	/**
	 * Gets the value of the profilesCurves property.
	 * 
	 * @return possible object is {@link ProfilesCurvesType }
	 *         
	 */
	public ProfilesCurvesType getProfilesCurves() {
		return profilesCurves;
	}

	/**
	 * Sets the value of the profilesCurves property.
	 * 
	 * @param value
	 *            allowed object is {@link ProfilesCurvesType }
	 *            
	 */
	public void setProfilesCurves(ProfilesCurvesType value) {
		ProfilesCurvesType oldValue = this.profilesCurves;
		this.profilesCurves = value;
		this.support.firePropertyChange("profilesCurves", oldValue, value);
	}

	/**
	 * Gets the value of the coursesPictures property.
	 * 
	 * @return possible object is {@link CoursesPicturesType }
	 *         
	 */
	public CoursesPicturesType getCoursesPictures() {
		return coursesPictures;
	}

	/**
	 * Sets the value of the coursesPictures property.
	 * 
	 * @param value
	 *            allowed object is {@link CoursesPicturesType }
	 *            
	 */
	public void setCoursesPictures(CoursesPicturesType value) {
		CoursesPicturesType oldValue = this.coursesPictures;
		this.coursesPictures = value;
		this.support.firePropertyChange("coursesPictures", oldValue, value);
	}

	/**
	 * Gets the value of the profilesPictures property.
	 * 
	 * @return possible object is {@link ProfilesPicturesType }
	 *         
	 */
	public ProfilesPicturesType getProfilesPictures() {
		return profilesPictures;
	}

	/**
	 * Sets the value of the profilesPictures property.
	 * 
	 * @param value
	 *            allowed object is {@link ProfilesPicturesType }
	 *            
	 */
	public void setProfilesPictures(ProfilesPicturesType value) {
		ProfilesPicturesType oldValue = this.profilesPictures;
		this.profilesPictures = value;
		this.support.firePropertyChange("profilesPictures", oldValue, value);
	}

	/**
	 * Gets the value of the pages property.
	 * 
	 * @return possible object is {@link PagesType }
	 *         
	 */
	public PagesType getPages() {
		return pages;
	}

	/**
	 * Sets the value of the pages property.
	 * 
	 * @param value
	 *            allowed object is {@link PagesType }
	 *            
	 */
	public void setPages(PagesType value) {
		PagesType oldValue = this.pages;
		this.pages = value;
		this.support.firePropertyChange("pages", oldValue, value);
	}

	/**
	 * Gets the value of the pagesUser property.
	 * 
	 * @return possible object is {@link PagesUserType }
	 *         
	 */
	public PagesUserType getPagesUser() {
		return pagesUser;
	}

	/**
	 * Sets the value of the pagesUser property.
	 * 
	 * @param value
	 *            allowed object is {@link PagesUserType }
	 *            
	 */
	public void setPagesUser(PagesUserType value) {
		PagesUserType oldValue = this.pagesUser;
		this.pagesUser = value;
		this.support.firePropertyChange("pagesUser", oldValue, value);
	}

	/**
	 * Gets the value of the ausgabeASCII property.
	 * 
	 * @return possible object is {@link AusgabeASCIIType }
	 *         
	 */
	public AusgabeASCIIType getAusgabeASCII() {
		return ausgabeASCII;
	}

	/**
	 * Sets the value of the ausgabeASCII property.
	 * 
	 * @param value
	 *            allowed object is {@link AusgabeASCIIType }
	 *            
	 */
	public void setAusgabeASCII(AusgabeASCIIType value) {
		AusgabeASCIIType oldValue = this.ausgabeASCII;
		this.ausgabeASCII = value;
		this.support.firePropertyChange("ausgabeASCII", oldValue, value);
	}

	// A listener added without a name receives events for every property that fires.
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	// Only events whose name matches propertyName exactly reach this listener.
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(propertyName, listener);
	}

	// Removes only a registration made under the same name. A listener added without a name stays
	// registered.
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(propertyName, listener);
	}

	// Removes only a registration made without a name. Registrations under a property name are
	// left in place.
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}

}
