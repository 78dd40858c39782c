package de.syvalio.bio;

import de.syvalio.post.PostData;
import de.syvalio.post.PostProject;

/**
 * A project of a program of the spore model.
 *
 * @param <D> the data of a case
 */
public abstract class WUFIBioProject<D extends PostData> extends PostProject<D> {
}
