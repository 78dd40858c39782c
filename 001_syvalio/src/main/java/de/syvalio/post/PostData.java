package de.syvalio.post;

import de.syvalio.post.wufi1d.UpdateListener;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.types.wufi1d.DefaultCaseType;

import java.util.List;

import javax.swing.tree.MutableTreeNode;

/**
 * The data and the calculation of one case of a project.
 */
public interface PostData {

    DefaultCaseType<?, ?, ?, ?> getCaseType();

    boolean isClimateAssigned();

    /**
     * Replaces the climate rows; the calculation starts again.
     */
    void setClimateData(List<ClimateDataType> data);

    List<ClimateDataType> getClimateData();

    MutableTreeNode getTreeNode();

    void setTreeNode(MutableTreeNode treeNode);

    void addUpdateListener(UpdateListener listener);

    void removeUpdateListener(UpdateListener listener);

    void removeUpdateListeners();

    /**
     * Links the data of another case, so that its results show beside these.
     */
    void addData(PostData data);

    void removeData(PostData data);

    void removeAllData();

    void abortCalculation();

    void removeListeners();

    boolean hasProjectChanged();

    void resetHasProjectChanged();
}
