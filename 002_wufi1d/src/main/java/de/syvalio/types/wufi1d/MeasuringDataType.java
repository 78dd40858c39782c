package de.syvalio.types.wufi1d;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Measured data of a case. The post-processor reads nothing of it, so its content is not bound.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "MeasuringDataType")
public class MeasuringDataType implements Serializable {

    private static final long serialVersionUID = 1L;
}
