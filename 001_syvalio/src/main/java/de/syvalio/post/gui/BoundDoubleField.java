/*
 * A Swing text field kept in step with a JavaFX DoubleProperty. A property change rewrites the
 * text through display, and every document edit runs store, which parses the text in the default
 * locale and writes the property only when the value lies inside the bounds. The shared updating
 * flag breaks the loop between the two directions.
 */
package de.syvalio.post.gui;

import de.syvalio.post.gui.util.GuiUtil;

import java.awt.Color;
import java.text.NumberFormat;
import java.text.ParsePosition;

import javafx.beans.property.DoubleProperty;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field bound both ways to a number property: it shows the property's value and stores
 * each number typed within the bounds. Other entries are marked and not stored.
 */
public class BoundDoubleField extends JTextField {

    private static final long serialVersionUID = 1L;

    private final DoubleProperty property;
    private final double min;
    private final double max;
    private final boolean inclusive;
    private final NumberFormat format = NumberFormat.getInstance();
    private final Color background;
    /**
     * True while one direction is writing, so the other ignores the event it causes; without it,
     * setText would rerun store mid-change, and property.set would call setText from inside a
     * document notification, which Swing rejects.
     */
    private boolean updating;

    /**
     * A field that takes the bounds themselves.
     */
    public BoundDoubleField(DoubleProperty property, double min, double max) {
        this(property, min, max, true);
    }

    /**
     * @param inclusive whether the bounds themselves are taken
     */
    public BoundDoubleField(DoubleProperty property, double min, double max, boolean inclusive) {
        this.property = property;
        this.min = min;
        this.max = max;
        this.inclusive = inclusive;
        this.background = getBackground();
        // The default limit of three fraction digits would show 0.12345 as 0.123.
        format.setMaximumFractionDigits(10);
        display(property.get());
        property.addListener((observable, oldValue, newValue) -> display(newValue.doubleValue()));
        getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                store();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                store();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                store();
            }
        });
    }

    private void display(double value) {
        if (!updating) {
            updating = true;
            setText(format.format(value));
            setBackground(background);
            updating = false;
        }
    }

    private void store() {
        if (updating) {
            return;
        }
        String text = getText().strip();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(text, position);
        // The whole stripped text must be consumed: for "12abc" parsing stops at index 2, not 5,
        // so it is invalid; empty text gives null.
        boolean valid = number != null && position.getIndex() == text.length();
        if (valid) {
            double value = number.doubleValue();
            // With bounds 0 and 1, the value 1 passes only when inclusive is true.
            valid = inclusive ? value >= min && value <= max : value > min && value < max;
            if (valid) {
                updating = true;
                property.set(value);
                updating = false;
            }
        }
        setBackground(valid ? background : GuiUtil.INVALID_BACKGROUND);
    }
}
