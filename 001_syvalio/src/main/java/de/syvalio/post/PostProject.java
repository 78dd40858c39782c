package de.syvalio.post;

import de.syvalio.post.gui.InputDialog;
import de.syvalio.post.gui.ResultsPane;
import de.syvalio.post.gui.listener.CaseSelectionListener;
import de.syvalio.post.util.Formats;
import de.syvalio.time.WufiLocalDateTime;
import de.syvalio.types.post.PostObjectFactory;
import de.syvalio.types.wufi1d.ClimateDataType;
import de.syvalio.types.wufi1d.ComponentType;
import de.syvalio.types.wufi1d.DefaultCaseType;
import de.syvalio.types.wufi1d.LayerType;
import de.syvalio.types.wufi1d.MaterialType;
import de.syvalio.types.wufi1d.ScalarType;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The cases of a project: for each its data, its results pane and its node in the case tree. The
 * results of every case are linked to those of the others, so each risk chart shows all cases.
 *
 * @param <D> the data of a case
 */
public abstract class PostProject<D extends PostData> {

    /**
     * Makes the project and case types; a program puts its own factory here.
     */
    public static PostObjectFactory OBJECTFACTORY = new PostObjectFactory();

    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    private final DefaultTreeModel treeModel = new DefaultTreeModel(root);
    private final JTree tree = new JTree(treeModel);
    private final CardLayout cards = new CardLayout();
    private final JPanel resultsPanel = new JPanel(cards);
    private final List<D> cases = new ArrayList<>();
    private final Map<D, ResultsPane> panes = new IdentityHashMap<>();
    private final Collection<CaseSelectionListener> selectionListeners = new CopyOnWriteArrayList<>();

    protected PostProject() {
        resultsPanel.add(new JPanel(), "");
        tree.setRootVisible(false);
        tree.setShowsRootHandles(false);
        tree.setCellRenderer(new DefaultTreeCellRenderer() {
            private static final long serialVersionUID = 1L;

            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                          boolean leaf, int row, boolean hasFocus) {
                Object node = ((DefaultMutableTreeNode) value).getUserObject();
                String text = node instanceof PostData data ? data.getCaseType().getName() : "";
                super.getTreeCellRendererComponent(tree, text, selected, expanded, leaf, row, hasFocus);
                setIcon(getIcon());
                return this;
            }
        });
        tree.addTreeSelectionListener(event -> {
            D data = getSelectedData();
            cards.show(resultsPanel, data == null ? "" : cardName(data));
            for (CaseSelectionListener listener : selectionListeners) {
                listener.caseSelected(data);
            }
        });
    }

    protected abstract D createData(DefaultCaseType<ScalarType,
                                                    MaterialType<ScalarType>,
                                                    LayerType<ScalarType, MaterialType<ScalarType>>,
                                                    ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>> casetype);

    /**
     * @return the icon of a case in the tree, or null
     */
    protected abstract ImageIcon getIcon();

    /**
     * @param appId the start date of the case as calendar milliseconds, 0 without one
     */
    protected abstract ResultsPane createResultsPane(D data, String title, long appId, Color color);

    protected abstract InputDialog createInputDialog(D data);

    /**
     * Adds a case: its data, its results pane and its tree node; its climate rows are then
     * calculated. The new case is selected.
     */
    public D addCase(DefaultCaseType<ScalarType,
                                     MaterialType<ScalarType>,
                                     LayerType<ScalarType, MaterialType<ScalarType>>,
                                     ComponentType<ScalarType, MaterialType<ScalarType>, LayerType<ScalarType, MaterialType<ScalarType>>>> caseType) {
        List<ClimateDataType> rows = List.copyOf(caseType.getData().getItem());
        D data = createData(caseType);
        ResultsPane pane = createResultsPane(data, caseType.getName(), startMillis(caseType.getStartDate()), caseType.getColor());
        panes.put(data, pane);
        resultsPanel.add(pane, cardName(data));
        for (D other : cases) {
            data.addData(other);
            other.addData(data);
        }
        cases.add(data);
        // Set again now that the results pane listens, so that it gets the rows and the whole run.
        data.setClimateData(rows);

        DefaultMutableTreeNode node = new DefaultMutableTreeNode(data, false);
        data.setTreeNode(node);
        treeModel.insertNodeInto(node, root, root.getChildCount());
        caseType.nameProperty().addListener((observable, oldValue, newValue) -> treeModel.nodeChanged(node));
        tree.setSelectionPath(new TreePath(node.getPath()));
        return data;
    }

    /**
     * Removes a case; its calculation is aborted and its results are unlinked from the others.
     */
    public void removeCase(D data) {
        if (cases.remove(data)) {
            data.removeAllData();
            data.removeListeners();
            data.abortCalculation();
            resultsPanel.remove(panes.remove(data));
            treeModel.removeNodeFromParent(data.getTreeNode());
        }
    }

    public void removeAllCases() {
        for (D data : List.copyOf(cases)) {
            removeCase(data);
        }
    }

    /**
     * Shows the input dialog of a case.
     */
    public void editCase(D data) {
        InputDialog dialog = createInputDialog(data);
        dialog.pack();
        dialog.setLocationRelativeTo(resultsPanel);
        dialog.setVisible(true);
    }

    /**
     * @return the data of the cases in their order
     */
    public List<D> getData() {
        return List.copyOf(cases);
    }

    public D getSelectedData() {
        TreePath path = tree.getSelectionPath();
        if (path != null && path.getLastPathComponent() instanceof DefaultMutableTreeNode node) {
            for (D data : cases) {
                if (data.getTreeNode() == node) {
                    return data;
                }
            }
        }
        return null;
    }

    public JTree getTree() {
        return tree;
    }

    /**
     * @return the panel that shows the results pane of the selected case
     */
    public JComponent getResultsPanel() {
        return resultsPanel;
    }

    public void addCaseSelectionListener(CaseSelectionListener listener) {
        selectionListeners.add(listener);
    }

    private String cardName(D data) {
        return "case" + System.identityHashCode(data);
    }

    /**
     * @return the calendar milliseconds of a start date, 0 when there is none or it is no date
     */
    private static long startMillis(String startDate) {
        if (startDate == null || startDate.isBlank()) {
            return 0;
        }
        try {
            return WufiLocalDateTime.parse(startDate, Formats.getDateFormat()).toWufiCalendarMillis();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }
}
