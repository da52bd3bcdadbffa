/*
 * Checks the exit confirmation and its stored "Do not ask again" choice. For the whole class, a
 * SecurityManager counts System.exit calls and throws, so the JVM keeps running and the frame
 * stays open. WINDOW_CLOSING events are posted to the frame, and the dialogs are answered with
 * press.
 */
package app.filebrowser.util;

import static app.filebrowser.util.SwingTestSupport.onEdt;
import static app.filebrowser.util.SwingTestSupport.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExitTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * volatile, because the thread that calls exit writes it and the test thread reads it.
	 */
	private static volatile int exits;

	/**
	 * Counts the program's exits and keeps the JVM alive.
	 */
	@BeforeClass
	public static void catchExit() {
		System.setSecurityManager(new SecurityManager() {
			// The empty check allows every other permission, including the
			// setSecurityManager(null) call in releaseExit.
			public void checkPermission(Permission permission) { }

			public void checkExit(int status) {
				exits++;
				// Throwing stops the exit; the message holds the status that was passed.
				throw new SecurityException("exit " + status);
			}
		});
	}

	@AfterClass
	public static void releaseExit() {
		System.setSecurityManager(null);
	}

	private void close(MainFrame frame) {
		// Posted with invokeLater because closing may open a modal dialog, which press answers
		// afterwards.
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
	}

	@Test
	public void closeAsksAndDoNotAskAgainIsStored() throws Exception {
		// The settings are read from this home at their first use.
		System.setProperty("user.home", temp.getRoot().getPath());
		MainFrame[] frame = new MainFrame[1];
		onEdt(() -> {
			frame[0] = new MainFrame(temp.getRoot());
			frame[0].setVisible(true);
		});

		close(frame[0]);
		press("Cancel");
		assertEquals(0, exits);
		assertTrue(frame[0].isShowing());

		close(frame[0]);
		press("Do not ask again");
		press("Exit");
		assertEquals(1, exits);
		// The choice is written to .filebrowser.props in the user.home set above, as
		// askBeforeExit=false.
		String settings = Files.readString(new File(temp.getRoot(), ".filebrowser.props").toPath());
		assertTrue(settings.contains("askBeforeExit=false"));

		// The next close ends the program without a dialog.
		close(frame[0]);
		// No dialog is expected, so an empty task waits until the posted close has been handled
		// before the count is checked.
		onEdt(() -> { });
		assertEquals(2, exits);
		// No window other than the frame may be showing, so no dialog appeared.
		for (Window window : Window.getWindows())
			assertFalse(window != frame[0] && window.isShowing());
		onEdt(() -> frame[0].dispose());
	}
}
