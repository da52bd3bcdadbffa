/*
 * Fixes each column's index in a row array; columnNames has four entries, so FILE_COLUMN, index 4,
 * has no header name.
 */
package app.filebrowser.table;

public interface FileColumns
{
   public static final String [] columnNames =
   { "Name", "Size", "Type", "Path" };

   public static final int NAME_COLUMN = 0;
   public static final int SIZE_COLUMN = 1;
   public static final int TYPE_COLUMN = 2;
   public static final int PATH_COLUMN = 3;
   public static final int FILE_COLUMN = 4;
}
