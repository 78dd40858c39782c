package de.syvalio.post.gui;

import de.syvalio.gui.translation.Translator;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A modal dialog for the input of a case, owned by the shared root frame. Content added with
 * {@code add} fills the centre; a Close button sits at the bottom.
 */
public class InputDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    public InputDialog() {
        super(JOptionPane.getRootFrame(), true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton close = new JButton(Translator.translate("button.close"));
        close.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        buttons.add(close);
        getContentPane().add(buttons, BorderLayout.PAGE_END);
    }
}
