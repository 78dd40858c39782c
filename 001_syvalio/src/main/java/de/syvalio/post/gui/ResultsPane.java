package de.syvalio.post.gui;

import de.syvalio.gui.translation.Translator;
import de.syvalio.post.Config;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The results of one case. Its results are exported as tab-separated text, to a file or to the
 * clipboard: a header line, then one row per item.
 */
public abstract class ResultsPane extends JPanel {

    private static final long serialVersionUID = 1L;

    protected ResultsPane() {
        super(new BorderLayout());
    }

    /**
     * @return the results of the view shown now
     */
    protected abstract Collection<ExportResult> currentResult();

    /**
     * @return all results of the case
     */
    protected abstract Collection<ExportResult> allResults();

    /**
     * Writes the results to a file that the user chooses.
     */
    public void exportAsFile(Collection<ExportResult> results) {
        JFileChooser chooser = new JFileChooser(Config.getInstance().getLastExportDir());
        if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        Config.getInstance().setLastExportDir(file.getParent());
        try {
            Files.writeString(file.toPath(), exportText(results));
        } catch (IOException e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), Translator.translate("export"),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    public void copyToClipboard(Collection<ExportResult> results) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(exportText(results)), null);
    }

    /**
     * The columns of all results side by side; the rows run to the longest column, shorter ones
     * and missing values leave their cells empty.
     */
    static String exportText(Collection<ExportResult> results) {
        List<String> headers = new ArrayList<>();
        List<List<? extends Number>> columns = new ArrayList<>();
        for (ExportResult result : results) {
            headers.addAll(result.headers());
            columns.addAll(result.columns());
        }
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(10);
        StringBuilder text = new StringBuilder(String.join("\t", headers)).append(Config.NEWLINE);
        int rows = columns.stream().mapToInt(List::size).max().orElse(0);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns.size(); column++) {
                if (column > 0) {
                    text.append('\t');
                }
                List<? extends Number> values = columns.get(column);
                Number value = row < values.size() ? values.get(row) : null;
                if (value != null && !Double.isNaN(value.doubleValue())) {
                    text.append(format.format(value));
                }
            }
            text.append(Config.NEWLINE);
        }
        return text.toString();
    }
}
