package de.syvalio.types.wufi1d;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A case with the scalar, material, layer and component types of this package.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "CaseType")
public class CaseType extends DefaultCaseType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>, ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>> {

    private static final long serialVersionUID = 1L;

    public CaseType() {
    }

    /**
     * Copies a case with the given component; see {@link DefaultCaseType}.
     */
    protected CaseType(DefaultCaseType<?, ?, ?, ?> caseType, ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>> component) {
        super(caseType, component);
    }
}
