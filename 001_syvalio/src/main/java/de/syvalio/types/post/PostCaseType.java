/*
 * Case of a post-processor project, bound by JAXB as PostCaseType with access type NONE, so only
 * members annotated in the class hierarchy are read or written. PostObjectFactory.createCaseType
 * uses the empty constructor.
 */
package de.syvalio.types.post;

import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.DefaultCaseType;
import de.syvalio.types.wufi1d.LayerType;
import de.syvalio.types.wufi1d.MaterialType;
import de.syvalio.types.wufi1d.ScalarType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A case of a post-processor project.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "PostCaseType")
public class PostCaseType extends CaseType {

    private static final long serialVersionUID = 1L;

    public PostCaseType() {
    }

    /**
     * Copies a case; the copy keeps the source's component.
     */
    public PostCaseType(DefaultCaseType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>,
            ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>> pCase) {
        // Hands the source's own component to the CaseType copy constructor along with the case
        // itself.
        super(pCase, pCase.getComponent());
    }
}
