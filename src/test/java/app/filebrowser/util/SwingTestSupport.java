package app.filebrowser.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Drives Swing from a test: code on the event thread, synthetic mouse events, and buttons of
 * showing windows (dialogs, popup menus) pressed by their text.
 */
public class SwingTestSupport {

	/**
	 * invokeAndWait throws an Error when called on the event thread, so callers must be on another
	 * thread.
	 */
	public static void onEdt(Runnable code) throws Exception {
		SwingUtilities.invokeAndWait(code);
	}

	public static void mouse(Component target, int id, int x, int y, int clicks, int modifiers, int button)
			throws Exception {
		onEdt(() -> target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(),
			modifiers, x, y, clicks, false, button)));
	}

	/**
	 * Waits for a showing button with that text in any window and presses it. The press may open
	 * a modal dialog, which the next press answers.
	 */
	public static void press(String text) throws Exception {
		// Up to 100 tries, 100 ms apart, about 10 s, before the test fails.
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				AbstractButton button = window.isShowing() ? find(window, text) : null;
				if (button != null) {
					// doClick is queued because it may open a modal dialog. The empty onEdt
					// returns once the click has run, even inside that dialog's event loop.
					SwingUtilities.invokeLater(button::doClick);
					onEdt(() -> { });
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no showing button " + text);
	}

	/**
	 * Depth first. Returns the first match, or null when there is none.
	 */
	public static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			T found = (child instanceof Container) ? find((Container) child, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Only showing buttons whose text matches exactly, so hidden menu items and closed dialogs are
	 * passed over.
	 */
	private static AbstractButton find(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && child.isShowing()
					&& text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			AbstractButton found = (child instanceof Container) ? find((Container) child, text) : null;
			if (found != null)
				return found;
		}
		return null;
	}
}
