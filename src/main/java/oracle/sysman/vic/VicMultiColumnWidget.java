package oracle.sysman.vic;

import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;

/**
 * This class is the customized editable EMMultiColumnWidget.
 * It extends EMMultiColumnWidget and implements GridEditListener. The
 * following functions are added:
 *
 *        - Cell level editing;
 *        - Sorting enabled
 *        - Horizontal scroll bar enabled
 *
 */
public class VicMultiColumnWidget extends   EMMultiColumnWidget
                                  implements GridEditListener
{

    /**
     * Column that gets the custom input handler besides column 0. The four-argument constructor
     * never sets it, so it stays 0 there.
     */
    private int               m_ValueColumn;
    private Hashtable         m_inputHandlers;
    VicMCWCellInputHandler    VicMCWCellInputHandler;

    /**
     * Constructor with 4 parameters.
     *
     * @param datasource
     * @param leftEndPoints
     * @param rightEndPoints
     * @param verticalScrollBar
     */
    public VicMultiColumnWidget(TwoDDataSource datasource, OneDDataSource leftEndPoints, OneDDataSource rightEndPoints, EwtContainer verticalScrollBar)
    {


        super(datasource, leftEndPoints, rightEndPoints, verticalScrollBar);

        initialize();

    }

    /**
     * Constructor with 3 parameters.
     *
     * @param source
     * @param valueColumn
     * @param verticalScrollBar
     */
    public VicMultiColumnWidget(EMDataSource source, int valueColumn, EwtContainer verticalScrollBar)
    {

        super(source, verticalScrollBar);

        // This must be set before initialize(), because initialize() installs the input handler on
        // this column.
        m_ValueColumn = valueColumn;
        initialize(); 

    }

    /**
     * This function enables the sort, adds cell level grid input handler,
     * sets the display policies and adds Resize Listener.
     */
    protected void initialize()
    {

      // One handler instance serves both edited columns, so the type settings for either column
      // are kept in it.
      VicMCWCellInputHandler = new VicMCWCellInputHandler();

      setHDisplayPolicy(1);
      setVDisplayPolicy(0);

      enableSorting(true);

      getTable().getGrid().addEditListener(this);

      // With the four-argument constructor m_ValueColumn is 0, so this call and the next both
      // target column 0.
      getTable().getGrid().setColumnCellInputHandler(m_ValueColumn, VicMCWCellInputHandler);
      getTable().getGrid().setColumnCellInputHandler(0, VicMCWCellInputHandler);
      
      getTable().addComponentListener(new VicMCWResizeListener());


    }

    /**
     * This function sets the cell data type for custom cell editing.
     * Only the value column and column 0 are handled.
     *
     * @param col Column of the table
     * @param type Data type
     * @param length Data length
     * @param vec List of values
     */
  protected void setCellInputType(int col, int type, int length, String [] vec)
  {

      // Calls for any other column are ignored without error.
      if (col != m_ValueColumn && col != 0)
        return;

      VicMCWCellInputHandler.setCellDataType(col, type, length, vec);

  }

    /**
     * This function is called during cell editing.
     *
     * @param event
     */
 public void cellEditing(GridEvent event)
  {
  }

    /**
     * This function is called after cell is edited.
     *
     * @param event
     */
  public void cellEdited(GridEvent event)
  {

      int i = event.getRow();
      int j = event.getColumn();

      String str = "";
      try
      {

          str = (String) getData(j, i);
          
          // Only a cell holding exactly one blank is kept as is. "  ab " becomes "ab", and "   "
          // becomes an empty string.
          if (!str.equals(" "))
             str = str.trim();

      }
      catch (NullPointerException ne)
      {
         // empty cells are stored as a single blank
         str = " ";
      }

      // The cell is written back after every edit, even when the text has not changed.
      setData(j, i, str);

  }

}
