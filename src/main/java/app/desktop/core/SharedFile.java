package app.desktop.core;

import app.filebrowser.util.SizeFormat;

import java.io.File;

/**
 * One entry of the shared files: its values are the name, the size label and the folder.
 */
public class SharedFile {

	public Object[] values;

	final File file;

	SharedFile(File file) {
		this.file = file;
		// The values are taken once, here, so later changes on disk don't show until the entry is
		// rebuilt.
		values = new Object[] { file.getName(), SizeFormat.format(file.length()), file.getParent() };
	}
}
