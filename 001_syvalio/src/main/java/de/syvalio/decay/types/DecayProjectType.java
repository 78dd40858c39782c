/*
 * JAXB root element for the project file, bound through its fields.
 */
package de.syvalio.decay.types;

import de.syvalio.types.post.PostProjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Project file root element
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "WUFIDecay")
public class DecayProjectType extends PostProjectType {

    public DecayProjectType() {
    }

    /**
     * Copy constructor; all copying is done by the base class.
     */
    public DecayProjectType(PostProjectType pRead) {
        super(pRead);
    }
}
