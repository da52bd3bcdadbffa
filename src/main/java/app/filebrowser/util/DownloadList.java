package app.filebrowser.util;

/**
 * The caller's downloads, one row each, in the columns Name, Size, Status, Progress and Speed.
 */
public interface DownloadList {

	public int getDownloadCount();

	/**
	 * Column runs from 0 to 4 in the order above; row is below getDownloadCount.
	 */
	public Object getDownloadValue(int row, int column);
}
