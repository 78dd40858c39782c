package de.syvalio.types.post;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A post-processor project: its cases with their climate rows and settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostProjectType")
public class PostProjectType extends de.syvalio.types.wufi1d.PostProjectType {

    public PostProjectType() {
    }

    public PostProjectType(de.syvalio.types.wufi1d.PostProjectType projectType) {
        super(projectType);
    }
}
