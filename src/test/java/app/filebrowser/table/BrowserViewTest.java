/*
 * Runs the whole file browser against a temporary folder and checks what a user sees and what
 * lands on disk. setUp writes files of known sizes, a sparse 3 GB file and a subfolder, starts the
 * program on that folder through MainFrame.main, and then finds the showing frame, its BrowserView
 * and that view's table. Tests drive the table with synthetic mouse and key events and answer
 * dialogs and popup menus through press. Helpers run on the event thread through onEdt, so each
 * assertion sees the state after the posted event has been handled; tearDown disposes the frame
 * after each test.
 */
package app.filebrowser.table;

import static app.filebrowser.util.SwingTestSupport.find;
import static app.filebrowser.util.SwingTestSupport.mouse;
import static app.filebrowser.util.SwingTestSupport.onEdt;
import static app.filebrowser.util.SwingTestSupport.press;
import static java.awt.event.InputEvent.BUTTON1_DOWN_MASK;
import static java.awt.event.InputEvent.SHIFT_DOWN_MASK;
import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.BUTTON3;
import static java.awt.event.MouseEvent.MOUSE_CLICKED;
import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_EXITED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNotNull;

import app.desktop.core.system.FileUtils;
import app.filebrowser.util.LimeTheme;
import app.filebrowser.util.MainFrame;
import app.filebrowser.util.SharedFilesPanel;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.TreeSet;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BrowserViewTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private File folder;
	private MainFrame frame;
	private BrowserView view;
	private JTable table;

	@Before
	public void setUp() throws Exception {
		// The canonical form resolves any symbolic links in the temporary root, so
		// folder.getPath() can be compared with the paths in the table's path column.
		folder = temp.getRoot().getCanonicalFile();
		// Size order (huge, then b at 3000, C at 300, a at 10) differs from name order, so the
		// sort tests can tell the two apart. The upper case C comes after b in the expected
		// "a,b,C,huge", which means the name order ignores case.
		write("a.md", 10);
		write("b.txt", 3000);
		write("C.txt", 300);
		// 3 GB, sparse: its size no longer fits an int
		try (RandomAccessFile huge = new RandomAccessFile(new File(folder, "huge.bin"), "rw")) {
			// 3L << 30 is 3,221,225,472 bytes, above Integer.MAX_VALUE of 2,147,483,647.
			huge.setLength(3L << 30);
		}
		// The table lists files only, so sub does not appear in "a,b,C,huge"; it is the folder in
		// tree row 1 and the drop target in the drag test.
		new File(folder, "sub").mkdir();
		write("sub/inner.txt", 1);
		// main returns without handing back its frame, so the frame is looked up among all frames
		// on the event thread; if more than one MainFrame is showing, the last one found wins.
		MainFrame.main(new String[] { folder.getPath() });
		onEdt(() -> {
			for (Frame showing : Frame.getFrames())
				if (showing instanceof MainFrame && showing.isShowing())
					frame = (MainFrame) showing;
		});
		view = find(frame, BrowserView.class);
		table = view.getTable();
	}

	@After
	public void tearDown() throws Exception {
		onEdt(() -> frame.dispose());
	}

	private void write(String name, int size) throws IOException {
		Files.write(new File(folder, name).toPath(), new byte[size]);
	}

	/**
	 * Gives the name column in row order, joined by commas. That column holds the name without its
	 * extension, for example "a" for a.md.
	 */
	private String names() throws Exception {
		StringBuilder names = new StringBuilder();
		onEdt(() -> {
			for (int row = 0; row < table.getRowCount(); row++)
				names.append(row > 0 ? "," : "").append(table.getValueAt(row, FileColumns.NAME_COLUMN));
		});
		return names.toString();
	}

	private void clickHeader(int column) throws Exception {
		Rectangle cell = table.getTableHeader().getHeaderRect(column);
		mouse(table.getTableHeader(), MOUSE_CLICKED, cell.x + 5, 5, 1, 0, BUTTON1);
	}

	/**
	 * Events land 5 px inside the row's path cell. The id decides whether this is a press, a
	 * release or a click.
	 */
	private void clickRow(int id, int row, int clicks, int modifiers, int button) throws Exception {
		Rectangle cell = table.getCellRect(row, FileColumns.PATH_COLUMN, false);
		mouse(table, id, cell.x + 5, cell.y + 5, clicks, modifiers, button);
	}

	/**
	 * A click on the first row, then a Shift click on the second, as a user selects them.
	 */
	private void selectFirstTwoRows() throws Exception {
		// As with real input, a press carries BUTTON1_DOWN_MASK and a release does not. The Shift
		// press on row 1 extends the selection from the anchor set on row 0.
		clickRow(MOUSE_PRESSED, 0, 1, BUTTON1_DOWN_MASK, BUTTON1);
		clickRow(MOUSE_RELEASED, 0, 1, 0, BUTTON1);
		clickRow(MOUSE_PRESSED, 1, 1, BUTTON1_DOWN_MASK | SHIFT_DOWN_MASK, BUTTON1);
		clickRow(MOUSE_RELEASED, 1, 1, SHIFT_DOWN_MASK, BUTTON1);
		assertArrayEquals(new int[] { 0, 1 }, table.getSelectedRows());
	}

	/**
	 * The editor is started with a press event inside the name cell, and the text field it
	 * installs is returned once the event thread has finished.
	 */
	private JTextField editName(int row) throws Exception {
		Rectangle cell = table.getCellRect(row, FileColumns.NAME_COLUMN, false);
		onEdt(() -> table.editCellAt(row, FileColumns.NAME_COLUMN, new MouseEvent(table, MOUSE_PRESSED,
			0, BUTTON1_DOWN_MASK, cell.x + 5, cell.y + 5, 1, false, BUTTON1)));
		return (JTextField) table.getEditorComponent();
	}

	@Test
	public void startShowsTheFolderThemedWithImageButtons() throws Exception {
		assertTrue(frame.isShowing());
		assertEquals("a,b,C,huge", names());
		assertTrue(MetalLookAndFeel.getCurrentTheme() instanceof LimeTheme);
		// The dark control shadow comes from the theme that is installed.
		assertEquals(new Color(74, 110, 188), MetalLookAndFeel.getPrimaryControlDarkShadow());
		assertEquals("com.torvirex.gnutella.gui.LimeButtonUI", UIManager.get("ButtonUI"));
	}

	@Test
	public void sharedTabFollowsDeleteAndRename() throws Exception {
		onEdt(() -> table.setRowSelectionInterval(2, 2));
		// invokeLater is used rather than onEdt because the typed backspace opens a modal
		// confirmation, which would block invokeAndWait; press("Yes") answers it.
		SwingUtilities.invokeLater(() -> table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_TYPED,
			0, 0, KeyEvent.VK_UNDEFINED, '\b')));
		press("Yes");
		// a.md is renamed to z.md. Together with C.txt deleted, the shared list should read b.txt,
		// huge.bin, z.md.
		JTextField field = editName(0);
		onEdt(() -> {
			field.setText("z");
			field.postActionEvent();
		});

		onEdt(() -> find(frame, JTabbedPane.class).setSelectedIndex(1));
		TreeSet shared = new TreeSet();
		// Only rows whose third column equals the top folder are kept, so sub/inner.txt stays out.
		// The TreeSet sorts the names and drops duplicates.
		onEdt(() -> {
			JTable sharedTable = find(find(frame, SharedFilesPanel.class), JTable.class);
			for (int row = 0; row < sharedTable.getRowCount(); row++)
				if (folder.getPath().equals(sharedTable.getValueAt(row, 2)))
					shared.add(sharedTable.getValueAt(row, 0));
		});
		assertEquals("[b.txt, huge.bin, z.md]", shared.toString());
	}

	@Test
	public void browseListsTheFilesOfTheSelectedFolder() throws Exception {
		assertEquals("a,b,C,huge", names());
		// Row 3 is huge.bin in name order. Its 3,221,225,472 bytes show as "3 GB" and its type as
		// the extension "bin".
		assertEquals("3 GB", table.getValueAt(3, FileColumns.SIZE_COLUMN).toString());
		assertEquals("bin", table.getValueAt(3, FileColumns.TYPE_COLUMN));
		assertEquals(folder.getPath(), table.getValueAt(3, FileColumns.PATH_COLUMN));

		// Tree row 1 is the subfolder, and selecting it replaces the table contents with that
		// folder's files.
		onEdt(() -> view.getTree().setSelectionRow(1));
		assertEquals("inner", names());
		assertEquals(new File(folder, "sub").getPath(), table.getValueAt(0, FileColumns.PATH_COLUMN));
	}

	@Test
	public void headerClicksSortAndReverse() throws Exception {
		// The rows already come in ascending name order, and this first click gives descending;
		// the second click reverses it back.
		clickHeader(FileColumns.NAME_COLUMN);
		assertEquals("huge,C,b,a", names());
		clickHeader(FileColumns.NAME_COLUMN);
		assertEquals("a,b,C,huge", names());
		// Size descending: 3 GB, 3000, 300, 10, which gives huge, b, C, a.
		clickHeader(FileColumns.SIZE_COLUMN);
		assertEquals("huge,b,C,a", names());
		clickHeader(FileColumns.SIZE_COLUMN);
		assertEquals("a,C,b,huge", names());
	}

	@Test
	public void renameOnDiskAndAFailedRenameKeepsTheName() throws Exception {
		JTextField field = editName(0);
		onEdt(() -> {
			field.setText("z");
			field.postActionEvent();
		});
		assertTrue(new File(folder, "z.md").exists());
		assertFalse(new File(folder, "a.md").exists());
		// The row keeps its place at index 0 after the rename, even though "z" now sorts last.
		assertEquals("z", table.getValueAt(0, FileColumns.NAME_COLUMN));

		// A folder already holds the name, so the rename fails and shows an error.
		new File(folder, "taken.txt").mkdir();
		JTextField second = editName(1);
		onEdt(() -> second.setText("taken"));
		// The failed rename shows a modal error, so the commit is posted with invokeLater and
		// press("OK") closes the dialog.
		SwingUtilities.invokeLater(second::postActionEvent);
		press("OK");
		assertTrue(new File(folder, "b.txt").isFile());
		assertEquals("b", table.getValueAt(1, FileColumns.NAME_COLUMN));
	}

	@Test
	public void deleteAnsweredNoKeepsAndYesDeletes() throws Exception {
		onEdt(() -> table.setRowSelectionInterval(2, 2));
		// A right click opens the popup menu on the selected row. Delete brings up the
		// confirmation, and No leaves both the file and the table as they were.
		clickRow(MOUSE_CLICKED, 2, 1, 0, BUTTON3);
		press("Delete");
		press("No");
		assertTrue(new File(folder, "C.txt").exists());
		assertEquals("a,b,C,huge", names());

		// The typed backspace is a second route to the same confirmation; Yes removes C.txt from
		// disk and from the table.
		SwingUtilities.invokeLater(() -> table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_TYPED,
			0, 0, KeyEvent.VK_UNDEFINED, '\b')));
		press("Yes");
		assertFalse(new File(folder, "C.txt").exists());
		assertEquals("a,b,huge", names());
	}

	@Test
	public void doubleClickLaunchesWithTheDefaultApplication() throws Exception {
		String data = System.getenv("XDG_DATA_HOME");
		// The test is skipped unless both XDG directories are set. It then writes a desktop entry
		// whose command writes its file argument into "launched", and makes that entry the default
		// for text/plain.
		assumeNotNull(data, System.getenv("XDG_CONFIG_HOME"));
		File launched = new File(folder, "launched");
		File applications = new File(data, "applications");
		applications.mkdirs();
		Files.writeString(new File(applications, "marker.desktop").toPath(), "[Desktop Entry]\n"
			+ "Type=Application\nName=Marker\nMimeType=text/plain;\n"
			+ "Exec=sh -c 'echo \"$1\" > " + launched + "' marker %f\n");
		new File(System.getenv("XDG_CONFIG_HOME")).mkdirs();
		Files.writeString(new File(System.getenv("XDG_CONFIG_HOME"), "mimeapps.list").toPath(),
			"[Default Applications]\ntext/plain=marker.desktop\n");

		onEdt(() -> table.setRowSelectionInterval(1, 1));
		clickRow(MOUSE_CLICKED, 1, 2, 0, BUTTON1);
		// The launch runs in another process, so the test polls up to 100 times at 100 ms each,
		// about 10 s, until the marker file has content.
		for (int i = 0; i < 100 && launched.length() == 0; i++)
			Thread.sleep(100);
		assertEquals(new File(folder, "b.txt").getPath(), Files.readString(launched.toPath()).trim());

		// openSelected catches IOException alone, so any failure must come out as one.
		assertThrows(IOException.class, () -> FileUtils.open(new File(folder, "missing.txt").getPath()));
	}

	@Test
	public void refreshReadsTheFolderAgainInTheSameOrder() throws Exception {
		clickHeader(FileColumns.SIZE_COLUMN);
		assertEquals("huge,b,C,a", names());
		// After Refresh the size order is kept: d.txt at 100 bytes falls between C at 300 and a at
		// 10.
		write("d.txt", 100);
		clickRow(MOUSE_CLICKED, 0, 1, 0, BUTTON3);
		press("Refresh");
		assertEquals("huge,b,C,d,a", names());
	}

	@Test
	public void dragOntoAFolderMovesTheSelectedFiles() throws Exception {
		selectFirstTwoRows();
		clickRow(MOUSE_PRESSED, 0, 1, BUTTON1_DOWN_MASK, BUTTON1);
		// The drag leaves the table on its left side. The release point is tree row 1 converted
		// through screen coordinates into table coordinates, so it lies outside the table and over
		// the sub folder.
		mouse(table, MOUSE_DRAGGED, -20, 10, 0, BUTTON1_DOWN_MASK, 0);
		mouse(table, MOUSE_EXITED, -20, 10, 0, BUTTON1_DOWN_MASK, 0);
		Rectangle sub = view.getTree().getRowBounds(1);
		Point drop = new Point(sub.x + 5, sub.y + 5);
		SwingUtilities.convertPointToScreen(drop, view.getTree());
		SwingUtilities.convertPointFromScreen(drop, table);
		mouse(table, MOUSE_RELEASED, drop.x, drop.y, 1, 0, BUTTON1);

		assertTrue(new File(folder, "sub/a.md").exists());
		assertTrue(new File(folder, "sub/b.txt").exists());
		assertEquals("C,huge", names());
	}

	@Test
	public void aReleaseWithoutDragNarrowsTheSelectionToThatRow() throws Exception {
		selectFirstTwoRows();
		// A press on a row that is already selected keeps both rows, so a drag can still start.
		// The release without a drag then narrows the selection to row 1.
		clickRow(MOUSE_PRESSED, 1, 1, BUTTON1_DOWN_MASK, BUTTON1);
		assertArrayEquals(new int[] { 0, 1 }, table.getSelectedRows());
		clickRow(MOUSE_RELEASED, 1, 1, 0, BUTTON1);
		assertArrayEquals(new int[] { 1 }, table.getSelectedRows());
	}
}
