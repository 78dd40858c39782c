/*
 * Gives JAXB a registry of factory methods for the package. The plain create methods build empty
 * instances of the bound types. The @XmlElementDecl methods wrap a value in a JAXBElement that
 * carries the element name and the type it may appear inside. JAXB reads these declarations when
 * it builds a context for the package, which is how it maps the Item, WUFI1D, Curve and
 * MonitorPosition elements to classes.
 */
package de.syvalio.types.wufi1d;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Each QName has an empty namespace, so these elements are unqualified. The Curve name is
	 * reused by two declarations.
	 */
	private final static QName _ItemsTypeItem_QNAME = new QName("", "Item");
	private final static QName _WUFI1D_QNAME = new QName("", "WUFI1D");
	private final static QName _ProfilesCurvesTypeCurve_QNAME = new QName("", "Curve");
	private final static QName _MonitorPositionsTypeMonitorPosition_QNAME = new QName("", "MonitorPosition");

	public ObjectFactory() {
	}

	/**
	 * The type arguments are inferred from the caller's target type, so one method serves any
	 * scalar, material and layer combination.
	 */
	public <SC extends ScalarType, MT extends MaterialType<SC>, LT extends LayerType<SC, MT>>
	ComponentType<SC, MT, LT> createComponentType() {
		return new ComponentType<>();
	}

	/**
	 * Returns a CaseType typed with ScalarType, MaterialType and LayerType arguments. Callers that
	 * need other type arguments cannot use this method.
	 */
	public DefaultCaseType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>, ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>>
	createCaseType() {
		return new CaseType();
	}

	public ControlParamsType createControlParamsType() {
		return new ControlParamsType();
	}

	public DataType createDataType() {
		return new DataType();
	}

	public ItemType createItemType() {
		return new ItemType();
	}

	public ClimateDataType createClimateDataType() {
		return new ClimateDataType();
	}

	public CasesType createCasesType() {
		return new CasesType();
	}

	public CharacteristicsType createCharacteristicsType() {
		return new CharacteristicsType();
	}

	public TimeProfileType createTimeProfileType() {
		return new TimeProfileType();
	}

	public TimeProfilesType createTimeProfilesType() {
		return new TimeProfilesType();
	}

	public PostProjectType createProjectType() {
		return new PostProjectType();
	}

	@XmlElementDecl(namespace = "", name = "Item", scope = ItemsType.class)
	public JAXBElement<ItemType> createItemsTypeItem(ItemType value) {
		return new JAXBElement<>(_ItemsTypeItem_QNAME, ItemType.class, ItemsType.class, value);
	}

	/**
	 * Declared without a scope and wrapped with a null scope, so WUFI1D is a global element that
	 * can serve as a document root. The other declarations apply only inside their scope class.
	 */
	@XmlElementDecl(namespace = "", name = "WUFI1D")
	public JAXBElement<WUFI1DType> createWUFI1D(WUFI1DType value) {
		return new JAXBElement<>(_WUFI1D_QNAME, WUFI1DType.class, null, value);
	}

	@XmlElementDecl(namespace = "", name = "Curve", scope = ProfilesCurvesType.class)
	public JAXBElement<CurveType> createProfilesCurvesTypeCurve(CurveType value) {
		return new JAXBElement<>(_ProfilesCurvesTypeCurve_QNAME, CurveType.class, ProfilesCurvesType.class, value);
	}

	/**
	 * The declared type is the raw MonitorPositionType.class, because a class literal cannot carry
	 * the ScalarType argument.
	 */
	@XmlElementDecl(namespace = "", name = "MonitorPosition", scope = MonitorPositionsType.class)
	public JAXBElement<MonitorPositionType>
	createMonitorPositionsTypeMonitorPosition(MonitorPositionType<ScalarType> value) {
		return new JAXBElement<>(_MonitorPositionsTypeMonitorPosition_QNAME, MonitorPositionType.class, MonitorPositionsType.class, value);
	}

	/**
	 * Shares the Curve QName with createProfilesCurvesTypeCurve. The scope CoursesCurvesType is
	 * what selects this declaration for a Curve element inside that type.
	 */
	@XmlElementDecl(namespace = "", name = "Curve", scope = CoursesCurvesType.class)
	public JAXBElement<CurveType> createCoursesCurvesTypeCurve(CurveType value) {
		return new JAXBElement<>(_ProfilesCurvesTypeCurve_QNAME, CurveType.class, CoursesCurvesType.class, value);
	}
}
