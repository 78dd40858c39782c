package de.syvalio.post.wufi1d;

/**
 * Version of a result file, packed into one number: major, minor, release and build take 16 bits
 * each, major highest. 3.3.4.0 gives 844437815296000.
 */
public class TVersion {

	final long qw;

	public TVersion(long qw) {
		this.qw = qw;
	}

	public TVersion(short major, short minor, short release, short build) {
		this(((long) major << 48) | ((long) minor << 32) | ((long) release << 16) | build);
	}
}
