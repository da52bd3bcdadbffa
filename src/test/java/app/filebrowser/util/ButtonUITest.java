/*
 * Installs each button UI from the array on a fresh JButton and paints it once onto an offscreen
 * image on the event thread. It then checks the width of the icon the button carries: 64 px for
 * "OK" and 160 px for a long label.
 */
package app.filebrowser.util;

import static app.filebrowser.util.SwingTestSupport.onEdt;
import static org.junit.Assert.assertEquals;

import com.torvirex.gnutella.gui.LimeButtonUI;

import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.plaf.ButtonUI;

import org.junit.Test;

public class ButtonUITest {

	private int imageWidth(ButtonUI ui, String text) throws Exception {
		JButton button = new JButton(text);
		onEdt(() -> {
			button.setUI(ui);
			button.setSize(200, 30);
			button.paint(new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB).createGraphics());
		});
		// JButton(text) starts without an icon, so the one measured here was set by the UI.
		return button.getIcon().getIconWidth();
	}

	@Test
	public void buttonsGetTheImageThatFitsTheirTextWidth() throws Exception {
		ButtonUI[] uis = { (ButtonUI) LimeButtonUI.createUI(null), (ButtonUI) gu.createUI(null) };
		for (ButtonUI ui : uis) {
			assertEquals(64, imageWidth(ui, "OK"));
			assertEquals(160, imageWidth(ui, "A label far wider than any other"));
		}
	}
}
