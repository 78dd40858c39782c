package de.syvalio.decay.types;

import de.syvalio.post.types.WUFIPostType;
import de.syvalio.types.post.PostObjectFactory;
import de.syvalio.types.post.PostProjectType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the package. An ObjectFactory allows you to
 * programatically construct new instances of the Java representation for XML
 * content. The Java representation of XML content can consist of schema derived
 * interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups. Factory methods for each of these are
 * provided in this class.
 */

@XmlRegistry
public class ObjectFactory extends PostObjectFactory {
    /**
     * root tag
     */
    private final static QName _WUFI_DECAY_QNAME = new QName("", "WUFI-Decay");

    /**
     * Create an instance of {@link WUFIPostType}
     */
    @XmlElementDecl(namespace = "", name = "WUFI-Decay")
    public JAXBElement<WUFIPostType> createWUFIDecay(WUFIPostType pValue) {
        // A null scope declares a global element; any WUFIPostType is written under the tag
        // WUFI-Decay in the empty namespace.
        return new JAXBElement<>(_WUFI_DECAY_QNAME, WUFIPostType.class, null, pValue);
    }

    /**
     * Returning the Decay subtypes here makes generic post-processing code build Decay cases and
     * projects.
     */
    @Override
    public DecayCaseType createCaseType() {
        return new DecayCaseType();
    }

    @Override
    public PostProjectType createProjectType() {
        return new DecayProjectType();
    }
}
