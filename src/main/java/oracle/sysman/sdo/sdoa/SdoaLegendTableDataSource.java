/*
 * Holds the analyzer legend as a three-column array source: a color image, an alias string and a
 * drawing image per row. Rows are added and removed only through helpers that keep all three cells
 * filled. Colors are stored as combobox images and converted back on read. Lookups by alias or by
 * drawing image scan the rows in order.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Image;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.sdo.sdox.SdoxInternalException;

/**
 * This is the tabular data source containing the color, alias, and drawing
 * Image for the analyzer.
 */
public class SdoaLegendTableDataSource extends ArrayTwoDDataSource
{
  public static final int COLOR_COLUMN = 0;
  public static final int ALIAS_COLUMN = 1;
  public static final int DRAWING_IMAGE_COLUMN = 2;

  /**
   * Only the color and alias columns are meant for display; the drawing-image column is hidden by
   * the legend table.
   */
  public static final int NUMBER_VISIBLE_COLUMNS = 2;
  public static final int TOTAL_NUMBER_COLUMNS = 3;
  public SdoaLegendTableDataSource()
  {
    // Starts with all three columns and zero rows.
    super(TOTAL_NUMBER_COLUMNS, 0);
  }

  public void addRow(int row,
                     Color newColor,
                     String newName,
                     SdoaDrawingImage dImg)
  {
    // One empty row is inserted at the given index before its cells are set, so later rows shift
    // down by one.
    addRows(row, 1);
    setData(SdoaLegendTableDataSource.COLOR_COLUMN, row,
            SdoaColorCombobox.getImageForColor(newColor));

    setData(SdoaLegendTableDataSource.ALIAS_COLUMN, row, newName);

    setData(SdoaLegendTableDataSource.DRAWING_IMAGE_COLUMN, row,
            dImg);
  }

  public void addRow(Color newColor, String newName, SdoaDrawingImage dImg)
  {
    // Using the current row count as the index appends the row at the end; for example, with 4
    // rows it goes in at index 4.
    int row = getRowCount();
    addRow(row, newColor, newName, dImg);
  }

  public void removeRow(int row)
  {
    removeRows(row, 1);
  }

  public void removeAllRows()
  {
    removeRows(0, getRowCount());
  }

  /**
   * Returns the index of the first row whose alias equals the name under String.compareTo, or -1
   * if no row matches. A null name throws.
   */
  public int findObject(String objectName)
  {
    int row;
    int numberRows = getRowCount();

    int found = -1;
    for (row = 0; row < numberRows; row++)
    {
      if (objectName.compareTo(getAlias(row)) == 0)
      {
        found = row;
        break;
      }
    }

    return found;
  }

  /**
   * Returns the alias of the first row whose drawing image equals dImg; if no row matches, it
   * throws an internal exception instead of returning null.
   */
  public String getAlias(SdoaDrawingImage dImg)
  {
      int numberRows = getRowCount();

      for (int row = 0; row < numberRows; row++)
      {
        if (dImg.equals(getDrawingImage(row)))
        {
          return getAlias(row);
        }
      }

      throw new SdoxInternalException("6054");
  }

  public Color getColor(int row)
  {
    // Reverses the conversion made in addRow by mapping the stored image back to its color.
    return SdoaColorCombobox.getColorForImage((Image)getData(SdoaLegendTableDataSource.COLOR_COLUMN, row));
  }

  public String getAlias(int row)
  {
    return (String)getData(SdoaLegendTableDataSource.ALIAS_COLUMN, row);
  }


  public SdoaDrawingImage getDrawingImage(int row)
  {
    return (SdoaDrawingImage)getData(SdoaLegendTableDataSource.DRAWING_IMAGE_COLUMN, row);
  }
}
