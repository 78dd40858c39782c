package de.syvalio.types.wufi1d;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Characteristics of a project. The post-processor reads nothing of it, so its content is not
 * bound.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "CharacteristicsType")
public class CharacteristicsType implements Serializable {

    private static final long serialVersionUID = 1L;

    public CharacteristicsType() {
    }

    /**
     * Copy constructor; there is no bound content to take over.
     */
    public CharacteristicsType(CharacteristicsType copy) {
    }
}
