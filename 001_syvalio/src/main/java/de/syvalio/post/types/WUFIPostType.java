package de.syvalio.post.types;

import de.syvalio.types.wufi1d.PostProjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The document that a hygrothermal simulation writes for a post-processor: its cases with their
 * climate rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WUFIPostType")
public class WUFIPostType extends PostProjectType {
}
