package de.syvalio.post;

import javafx.beans.value.ObservableStringValue;

/**
 * A case as the post-processor shows it.
 */
public interface DefaultPostProcessorCaseType {

    /**
     * @return the one-line description of the case, kept up to date with its values
     */
    ObservableStringValue description();
}
