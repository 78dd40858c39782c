package de.syvalio.post.gui.verifier;

import de.syvalio.post.gui.util.GuiUtil;

import java.awt.Color;
import java.text.NumberFormat;
import java.text.ParsePosition;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Checks that a field holds a number of the default locale within [min, max], and marks the field
 * when it does not. Each change of the field's text is checked; the last number that passed is
 * the value.
 */
public class NumberVerifier extends InputVerifier implements DocumentListener {

    private final JTextField field;
    private final double min;
    private final double max;
    private final NumberFormat format = NumberFormat.getInstance();
    private final Color background;
    private double value = Double.NaN;

    /**
     * The verifier follows the field's text from here on, so the text the field is given first is
     * the value until another number passes.
     */
    public NumberVerifier(JTextField field, double min, double max) {
        this.field = field;
        this.min = min;
        this.max = max;
        this.background = field.getBackground();
        format.setMaximumFractionDigits(10);
        field.getDocument().addDocumentListener(this);
    }

    /**
     * @return the format in which the field's text is read
     */
    public NumberFormat getFormat() {
        return format;
    }

    /**
     * @return the last number that passed the check
     */
    public double getValue() {
        return value;
    }

    @Override
    public boolean verify(JComponent input) {
        String text = field.getText().strip();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(text, position);
        boolean valid = number != null && position.getIndex() == text.length()
                && number.doubleValue() >= min && number.doubleValue() <= max;
        if (valid) {
            value = number.doubleValue();
        }
        field.setBackground(valid ? background : GuiUtil.INVALID_BACKGROUND);
        return valid;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        verify(field);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        verify(field);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        verify(field);
    }
}
