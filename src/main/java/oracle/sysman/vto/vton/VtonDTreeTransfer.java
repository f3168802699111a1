package oracle.sysman.vto.vton;

import java.awt.datatransfer.DataFlavor;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vto.VtoGridTransfer;

/**
 * The items a tree picker (VtonDTreePicker) hands to a shuttle: rows of image, label and type, in
 * the flavor the grid pickers take, so that tree items land in a grid.
 */
public class VtonDTreeTransfer extends VtoGridTransfer
{
  /** The flavor of the rows: the same as the grid pickers'. */
  public static final DataFlavor arraySourceFlavor = VtoGridTransfer.arraySourceFlavor;

  /**
   * @param rows the rows: column 0 the image, 1 the label, 2 the type
   */
  public VtonDTreeTransfer(ArrayTwoDDataSource rows)
  {
    super(rows);
  }
}
