package app.desktop.core;

import java.io.File;
import java.util.ArrayList;

/**
 * The program's index of shared files. Deletes and renames (a move is a rename) are told to it;
 * a file it doesn't hold is ignored.
 */
public class FileOperations {

	private static final FileOperations instance = new FileOperations();

	/**
	 * One SharedFile per shared file; indexOf finds the first entry whose File is equal.
	 */
	private final ArrayList files = new ArrayList();

	public static FileOperations getInstance() {
		return instance;
	}

	/**
	 * Shares the files directly in the folder.
	 */
	public void share(File folder) {
		// listFiles gives null for a missing or unreadable folder, which shares nothing;
		// subfolders are not entered, and sharing a folder twice adds its files twice.
		File[] list = folder.listFiles();
		for (int i = 0; list != null && i < list.length; i++) {
			if (list[i].isFile())
				files.add(new SharedFile(list[i]));
		}
	}

	public void fileDeleted(File file) {
		int index = indexOf(file);
		if (index != -1)
			files.remove(index);
	}

	public void fileRenamed(File oldFile, File newFile) {
		int index = indexOf(oldFile);
		// The entry is rebuilt so that its name, size and folder describe the new path.
		if (index != -1)
			files.set(index, new SharedFile(newFile));
	}

	public int getFileCount() {
		return files.size();
	}

	public SharedFile getFile(int index) {
		return (SharedFile) files.get(index);
	}

	/**
	 * Returns -1 when no entry holds the file; File.equals compares paths, not the files on disk.
	 */
	private int indexOf(File file) {
		for (int i = 0; i < files.size(); i++) {
			if (getFile(i).file.equals(file))
				return i;
		}
		return -1;
	}
}
