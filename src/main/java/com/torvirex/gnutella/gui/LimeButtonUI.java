/*
 * Swing button delegate that draws each button over one of four background images, chosen by the
 * pixel width of its label. On the first paint of a button that has no icon and is not inside a
 * combo box, paint calls setIcon to pick a default and pressed image into static fields. It then
 * installs them as the button's icons, hides border, fill and focus ring, centres the text and
 * sizes the button to the image. Every component shares one instance and those fields, so setIcon
 * must run just before they are read. Text is drawn only for enabled buttons.
 */
package com.torvirex.gnutella.gui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * A look and feel ButtonUI that draws buttons with image icons sized by their text width.
 */
public class LimeButtonUI extends BasicButtonUI {

    private static final LimeButtonUI limeButtonUI = new LimeButtonUI();
	private static ImageIcon _default0 = getImageResource("button1.gif");
	private static ImageIcon _default1 = getImageResource("button2.gif");
	private static ImageIcon _default2 = getImageResource("button3.gif");
	private static ImageIcon _default3 = getImageResource("button4.gif");
	private static ImageIcon _pressed0 = getImageResource("button1_press.gif");
	private static ImageIcon _pressed1 = getImageResource("button2_press.gif");
	private static ImageIcon _pressed2 = getImageResource("button3_press.gif");
	private static ImageIcon _pressed3 = getImageResource("button4_press.gif");
	private static Icon _currentIcon;
	private static Icon _currentPressedIcon;

    public LimeButtonUI() {
        super();
    }

    public static ComponentUI createUI(JComponent c) {
        return limeButtonUI;
    }

    public void installUI (JComponent c) {
        super.installUI(c);
    }

    public void paint (Graphics g, JComponent c) {
		AbstractButton button = (AbstractButton) c;
		// Once an icon is set this branch is skipped, so the image is chosen from the text at
		// first paint and not revisited when the text later changes.
		if (!(c.getParent() instanceof JComboBox)) {
			if (button.getIcon() == null) {
				button.setBorderPainted(false);
				button.setContentAreaFilled(false);
				button.setHorizontalTextPosition(SwingConstants.CENTER);
				button.setFocusPainted(false);
				setIcon(g, button, button.getModel(), button.getText());
				button.setIcon(_currentIcon);
				button.setPressedIcon(_currentPressedIcon);
				button.setPreferredSize(new Dimension(_currentIcon.getIconWidth(), _currentIcon.getIconHeight()));
			}
		}
		super.paint(g, c);
    }

	protected void paintText(Graphics g,
		JComponent c,
		Rectangle textRect,
		String text) {
        AbstractButton b = (AbstractButton) c;
        ButtonModel model = b.getModel();
        FontMetrics fm = g.getFontMetrics();

        if(model.isEnabled()) {
            g.setColor(b.getForeground());
            // The y passed is the baseline, so the ascent is added to the rectangle's top edge.
            BasicGraphicsUtils.drawString(g, text, model.getMnemonic(), textRect.x, textRect.y + fm.getAscent());
        }
	}

	private void setIcon(Graphics g, AbstractButton button, ButtonModel model, String text) {
		// Thresholds are upper bounds in pixels: a label 40 pixels wide gets the second image,
		// since 30 <= 40 < 53.
		int width = g.getFontMetrics(button.getFont()).stringWidth(text);
		if (width < 30) {
			_currentIcon = _default0;
			_currentPressedIcon = _pressed0;
		}
		else if (width < 53) {
			_currentIcon = _default1;
			_currentPressedIcon = _pressed1;
		}
		else if (width < 72) {
			_currentIcon = _default2;
			_currentPressedIcon = _pressed2;
		}
		else {
			_currentIcon = _default3;
			_currentPressedIcon = _pressed3;
		}
	}

	private static ImageIcon getImageResource(String resource) {
    	URL u;
        ClassLoader loader = LimeButtonUI.class.getClassLoader();

        // A null loader means the bootstrap loader loaded this class, so only the system loader is
        // tried.
        if (loader == null) {
			u = ClassLoader.getSystemResource("com/torvirex/gnutella/gui/images/" + resource);
			return new ImageIcon(u);
		}
		else {
			u = loader.getResource("com/torvirex/gnutella/gui/images/" + resource);
			if (u == null) {
				u = ClassLoader.getSystemResource("com/torvirex/gnutella/gui/images/" + resource);
			}
			return new ImageIcon(u);
		}
	}
}
