package de.syvalio.types.wufi1d;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * User-defined graphic pages. The post-processor reads nothing of it, so its content is not bound.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "PagesUserType")
public class PagesUserType implements Serializable {

    private static final long serialVersionUID = 1L;
}
