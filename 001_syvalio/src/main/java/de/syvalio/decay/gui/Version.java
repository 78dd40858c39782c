/*
 * Holds the program's single version descriptor, created eagerly with the program name and this
 * class, and returned by getInstance.
 */
package de.syvalio.decay.gui;

import de.syvalio.post.gui.DefaultVersion;

public class Version extends DefaultVersion {
	private static final Version instance = new Version("WUFI\u00AE Decay", Version.class);

	/**
	 * The constructor is private, so the static instance is the only Version.
	 */
	private Version(String programName, Class<? extends DefaultVersion> version) {
		super(programName, version);
	}

	public static Version getInstance() {
		return Version.instance;
	}
}
