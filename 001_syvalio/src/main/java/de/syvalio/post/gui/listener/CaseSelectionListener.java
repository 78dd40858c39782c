package de.syvalio.post.gui.listener;

import de.syvalio.post.PostData;

/**
 * Hears which case is selected in a project.
 */
public interface CaseSelectionListener {

    /**
     * @param data the data of the selected case, or null when none is selected
     */
    void caseSelected(PostData data);
}
