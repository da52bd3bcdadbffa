package a.a.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The program's settings, kept in .filebrowser.props in the user's home directory: read at first
 * use, written when a setting changes.
 */
public class Settings {

	private static Settings instance;

	private final File file = new File(System.getProperty("user.home"), ".filebrowser.props");
	private final Properties properties = new Properties();

	/**
	 * A missing or unreadable file leaves the properties empty, so every getter returns its
	 * default.
	 */
	private Settings() {
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		catch (IOException e) { }
	}

	/**
	 * Synchronized so that two first callers can't each build and keep their own instance.
	 */
	public static synchronized Settings getInstance() {
		if (instance == null)
			instance = new Settings();
		return instance;
	}

	/**
	 * Whether closing the window asks first; true unless set otherwise.
	 */
	public boolean getAskBeforeExit() {
		return Boolean.parseBoolean(properties.getProperty("askBeforeExit", "true"));
	}

	public void setAskBeforeExit(boolean ask) {
		properties.setProperty("askBeforeExit", String.valueOf(ask));
		// The whole file is rewritten on each change; if writing fails, the new value still holds
		// in memory until exit.
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, "File browser settings");
		}
		catch (IOException e) { }
	}
}
