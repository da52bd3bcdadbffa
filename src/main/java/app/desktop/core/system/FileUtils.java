package app.desktop.core.system;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

/**
 * Opens files with the desktop's default application.
 */
public class FileUtils {

	/**
	 * Every failure reaches the caller as an IOException that carries the cause.
	 */
	public static void open(String path) throws IOException {
		try {
			Desktop.getDesktop().open(new File(path));
		}
		catch (RuntimeException e) {
			// No desktop support, or no such file.
			throw new IOException(e.getMessage(), e);
		}
	}
}
