package app.filebrowser.util;

/**
 * Short size labels: bytes, KB, MB or GB.
 */
public class SizeFormat {

	public static String format(long size) {
		// Whole units, rounded down: 1536 gives "1 KB" and 5000000 gives "4 MB".
		if (size < 1024)
			return size + " bytes";
		if (size < 1024 * 1024)
			return (size / 1024) + " KB";
		if (size < 1024 * 1024 * 1024)
			return (size / (1024 * 1024)) + " MB";
		return (size / (1024 * 1024 * 1024)) + " GB";
	}
}
