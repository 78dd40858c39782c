/*
 * Holds a program name and the Implementation-Version from the jar manifest of the given class's
 * package, using "dev" when the manifest declares none.
 */
package de.syvalio.post.gui;

/**
 * The name of a program and the version its jar declares (Implementation-Version).
 */
public class DefaultVersion {

    private final String programName;
    private final String version;

    protected DefaultVersion(String programName, Class<? extends DefaultVersion> versionClass) {
        this.programName = programName;
        // The passed class's package is read rather than this one, so a subclass that passes
        // itself reports its own jar's version.
        String implementationVersion = versionClass.getPackage().getImplementationVersion();
        this.version = implementationVersion == null ? "dev" : implementationVersion;
    }

    public String getProgramName() {
        return programName;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Name and version joined by one space, e.g. "Viewer 2.1" or "Viewer dev".
        return programName + " " + version;
    }
}
