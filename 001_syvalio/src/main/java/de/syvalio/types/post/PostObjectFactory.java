package de.syvalio.types.post;

import de.syvalio.types.wufi1d.ObjectFactory;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Makes the case and project types of post-processor projects.
 */
@XmlRegistry
public class PostObjectFactory extends ObjectFactory {

    @Override
    public PostCaseType createCaseType() {
        return new PostCaseType();
    }

    @Override
    public PostProjectType createProjectType() {
        return new PostProjectType();
    }
}
