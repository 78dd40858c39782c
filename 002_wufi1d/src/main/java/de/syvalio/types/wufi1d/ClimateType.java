package de.syvalio.types.wufi1d;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Climate of a case with the scalar type of this package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClimateType")
public class ClimateType extends DefaultClimateType<ScalarType> {

    private static final long serialVersionUID = 1L;
}
