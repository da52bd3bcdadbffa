/*
 * Shared button UI delegate that gives text-only buttons outside combo boxes one of four image
 * backgrounds, chosen by the pixel width of their text, and draws the label only while the button
 * is enabled. One instance serves every button, and the eight icons load once when the class
 * initialises. The first paint sets the button's icon, pressed icon and preferred size, so later
 * paints find an icon and skip the swap.
 */
package app.filebrowser.util;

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

public class gu extends BasicButtonUI {
	private static final gu INSTANCE = new gu();
	
	private static ImageIcon button1Icon = loadIcon("button1.gif");
	private static ImageIcon button2Icon = loadIcon("button2.gif");
	private static ImageIcon button3Icon = loadIcon("button3.gif");
	private static ImageIcon button4Icon = loadIcon("button4.gif");
	
	private static ImageIcon button1PressIcon = loadIcon("button1_press.gif");
	private static ImageIcon button2PressIcon = loadIcon("button2_press.gif");
	private static ImageIcon button3PressIcon = loadIcon("button3_press.gif");
	private static ImageIcon button4PressIcon = loadIcon("button4_press.gif");
	
	/**
	 * Written by chooseIcon and read straight after in paint; being static, they are shared by
	 * every button.
	 */
	private static Icon currentIcon, currentPressIcon;
	

	/**
	 * Returning the single instance means the delegate keeps no per-button state.
	 */
	public static ComponentUI createUI(JComponent c) {
		return INSTANCE;
	}
	
	public void installUI(JComponent c) {
		super.installUI(c);
	}
	
	//only for buttons without an icon that are not inside a combo box
	public void paint(Graphics g, JComponent c) {
		AbstractButton b = (AbstractButton) c;
		if ( (!(c.getParent() instanceof JComboBox) ) &&
				b.getIcon() == null) {
			
			// Turns off border, fill and focus ring so only the image and the centred text show.
			b.setBorderPainted(false);
			b.setContentAreaFilled(false);
			b.setHorizontalTextPosition(SwingConstants.CENTER);
			b.setFocusPainted(false);
			chooseIcon(g, b, b.getModel(), b.getText());
			b.setIcon(currentIcon);
			b.setPressedIcon(currentPressIcon);
			// Layouts that honour preferred size then give the button exactly the image's
			// dimensions.
			b.setPreferredSize(new Dimension(currentIcon.getIconWidth(),
											 currentIcon.getIconHeight()));
		}
		super.paint(g, c);
	}

	//paint text only for enabled buttons
	protected void paintText(Graphics g, JComponent c, Rectangle textRect, String text) {
		AbstractButton b = (AbstractButton) c;
	    ButtonModel model = b.getModel();
	    FontMetrics fm = g.getFontMetrics();
	    
		if (model.isEnabled()) {
			g.setColor(b.getForeground());
			// Baseline sits at the rectangle top plus the font ascent; disabled buttons show no
			// text at all.
			BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
					 textRect.x, textRect.y + fm.getAscent());
		}
	}
	
	//choose the appropriate custom icon
	private void chooseIcon(Graphics g, AbstractButton b, ButtonModel model, String text) {
		FontMetrics fm = g.getFontMetrics(b.getFont());
		//figure out label size
		int len = fm.stringWidth(text);
		// Thresholds are text widths in pixels: text 45 wide fails len < 30 but passes len < 53,
		// choosing the second image.
		if (len < 30) {
			currentIcon = button1Icon;
			currentPressIcon = button1PressIcon;
		}
		else if (len < 53) {
			currentIcon = button2Icon;
			currentPressIcon = button2PressIcon;
		}
		else if (len < 72) {
			currentIcon = button3Icon;
			currentPressIcon = button3PressIcon;
		}
		else {
			currentIcon = button4Icon;
			currentPressIcon = button4PressIcon;
		}
	}
	
	/**
	 * Looks the name up under a fixed resource folder, first through this class's loader, then
	 * through the system loader when the first finds nothing.
	 */
	private static ImageIcon loadIcon(String filename) {
		URL url;
		ClassLoader cl = gu.class.getClassLoader();
		final String imageDirectory = "com/torvirex/gnutella/gui/images/";
		// A null loader means the class came from the bootstrap loader, so the system loader is
		// asked directly.
		if(cl == null) {
			url = ClassLoader.getSystemResource(imageDirectory + filename);
			return new ImageIcon(url);
		}
		
		url = cl.getResource(imageDirectory +  filename);
		if (url == null) {
			url = ClassLoader.getSystemResource(imageDirectory + filename);
		}
		return new ImageIcon(url);
	}

}
