/*
 * Fixes the generic parameters of DefaultWUFI1DType to concrete scalar, material, layer, component
 * and case types. Its constructors build an instance either empty or from another
 * DefaultWUFI1DType.
 */
package de.syvalio.types.wufi1d;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WUFI1DType", propOrder = {
})
public class WUFI1DType
    extends DefaultWUFI1DType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>, ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>, CaseType>
{

	private static final long serialVersionUID = 1L;

	/**
     * Default no-arg constructor
     *
     */
    public WUFI1DType() {
        super();
    }

    public WUFI1DType(DefaultWUFI1DType<?, ?, ?, ?, ? extends DefaultCaseType<? extends ScalarType, ? extends MaterialType<? extends ScalarType>, ? extends LayerType<? extends ScalarType, ? extends MaterialType<? extends ScalarType>>,? extends ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>>> copy) {
		// Wraps the source's cases in a new CasesType, then hands off to the two-argument
		// constructor.
		this(copy, new CasesType(copy.getCases()));
	}

	// Lets callers supply an already built CasesType alongside the object being copied.
	public WUFI1DType(DefaultWUFI1DType<?, ?, ?, ?, ?> copy, CasesType cases) {
		super(copy, cases);
	}

}
