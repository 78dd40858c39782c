package de.syvalio.types.wufi1d;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One point of a moisture load. The post-processor reads nothing of it, so its content is not bound.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "XYType")
public class XYType implements Serializable {

    private static final long serialVersionUID = 1L;
}
