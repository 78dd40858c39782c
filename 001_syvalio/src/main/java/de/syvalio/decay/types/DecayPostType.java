package de.syvalio.decay.types;

import de.syvalio.post.types.WUFIPostType;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * wrapper class to human read / write files with proper tags
 */
@XmlRootElement(name = "WUFI-Decay")
public class DecayPostType extends WUFIPostType {
}
