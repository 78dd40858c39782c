package de.syvalio.decay.types;

import de.syvalio.post.types.WUFIPostType;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * wrapper class to human read / write files with proper tags
 */
@XmlRootElement(name = "WUFI-Decay")
public class DecayPostType extends WUFIPostType {
}
