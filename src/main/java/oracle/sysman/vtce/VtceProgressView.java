/*
 * Shows the status of one event per target in a grid and turns the selected grid rows into
 * selection objects. The constructor takes the event server object and the session key from the
 * client. getCachedResultSet passes them, together with the current m_TargetName, to fetch status
 * rows, and setTargetName and setDestination both replace that target name.
 * setColumnCellInputHandlers installs the grid's row-selection model and status painter.
 * getMultipleSelections reads from that selection model, so it needs setColumnCellInputHandlers to
 * have run first.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressView;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSingleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtceProgressView extends VtcxProgressView
{
   private int    m_EventID = 0;
   private String m_TargetName = null;
   private int    m_ExecNum = 0;
   private VxxOEMKey m_EMKey = null;
   private VdeEvent m_EventObj = null;
   private static final String column_Status= "ERROR_CODE";
   private static final String column_TargetName = "TARGET_NAME";
   private static final String column_Time = "TIMESTAMP";
   private int m_selectedRowId = -1;
   private Selection[] m_selection;
   private VTCEEvent m_client = null;
   private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
   private SingleRowSelection m_singleRowSelection;

   /**
    * Fixed grid column positions: getSelection and getMultipleSelections read data at these
    * positions, and setColumnCellInputHandlers paints the status position.
    */
   private final int m_statusColumn = 1;
   private final int m_targetColumn = 2;
   private final int m_outputColumn = 3;
   private final int m_timeColumn = 4;
   private final int m_timeZoneColumn = 5;

   public VtceProgressView(EventPane eventPane, VTCEEvent client, int eventID, String targetName)
   {
      super(eventPane);

	  m_client = client;
	  // Casts the client's server object to VdeEvent, so a client whose server object is another
	  // type fails here with a ClassCastException.
	  m_EventObj = (oracle.sysman.vde.VdeEvent)m_client.getServerObj();
      m_EMKey = m_client.getSessionKey();
      m_EventID = eventID;
      m_TargetName = targetName;
   }

   public void setTargetName(String tgtName)
   {
      m_TargetName = tgtName;
   }

   public void setExecNum(int execNum)
   {
      m_ExecNum = execNum;
   }

   protected void releaseCachedResultSet(VdbCachedResultSet vdbResultSet)
   {
      m_EventObj.releaseEventStatus(vdbResultSet);
   }

   /**
    * Asks the event object for this target's status rows using the session key. A security, SQL or
    * lost-connection failure is only traced, and the method then returns null instead of throwing,
    * so callers must handle a null result set.
    */
   protected VdbCachedResultSet getCachedResultSet()
   {
      VdbCachedResultSet rs = null;
      try
      {
         rs = m_EventObj.getEventStatus(m_EMKey,m_TargetName);
      }
      catch(VxxSecurityException Ex)
      {
         VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + Ex.toString());
         rs = null;
      }
      catch(VdbSQLException Ex1)
      {
         VxxtTRACE.out("Caught VdbSQLException: " + Ex1.toString());
         rs = null;
      }
      catch(VdbLostConnectionException Ex2)
      {
         VxxtTRACE.out("Caught VdbLostConnectionException : " + Ex2.toString());
         rs = null;
      }
      return rs;
   }
   
   /**
    * Result-set column names in display order: status, then target name, then time.
    */
   protected Vector getColumnVector()
   {
      Vector v = new Vector();
      v.addElement(column_Status);
      v.addElement(column_TargetName);
      v.addElement(column_Time);
      return v;
   }
   
   public void addRowSelectListener(GridRowSelectListener listener)
   {
      EMMultiColumnWidget w = getMultColWidget();
      w.getGrid().addRowSelectListener(listener);
   }

   public void registerInputHandler(CellInputHandler inputHandler)
   {
      EMMultiColumnWidget w = getMultColWidget();
      w.setGridDefaultInputHandler(inputHandler);
   }

   /**
    * Three localized headers, each looked up in the shared "Vtc" bundle by message key and
    * matching the three names from getColumnVector.
    */
   protected String[] getColumnHeaders()
   {
      String[] returnString = new String[3];     
      returnString[0] = m_msgBundle.getMessage("6203", false);
      returnString[1] = m_msgBundle.getMessage("6201", false);
      returnString[2] = m_msgBundle.getMessage("8101", false);
      return returnString;
   }

   public int getSelectedRow()
   {
      return m_selectedRowId;
   }

   public Selection[] getSelectedItems()
   {
      return m_selection;
   }
   
	/**
	 * Returns null when the grid marks the row as a dummy. Otherwise it builds an "EVENT"
	 * selection with id "-1" whose data holds the row's target and output text.
	 */
	public Selection getSelection(int selectedRow)
	{
		Selection selection = null;
		Grid g =getMultColWidget().getTable().getGrid();
		g.getRowCount();
		if (!VtcxMultipleRowSelection.isRowDummy(g, selectedRow))
		{
			selection = new Selection("EVENT", "-1");
			VtcxSelectionData data = new VtcxSelectionData();
			data.target = (String) getDataSource().getData(m_targetColumn,selectedRow); //Target name
			data.message = (String) getDataSource().getData(m_outputColumn,selectedRow);
			selection.setData(data); 			
		}	
		return selection;
	}
   
   /**
    * Builds one "EVENT" selection per selected row id and returns an empty array when no rows are
    * selected. It throws a NullPointerException if setColumnCellInputHandlers has not yet created
    * m_singleRowSelection.
    */
   public Selection[] getMultipleSelections()
   {
      int[] rowIDs = m_singleRowSelection.getSelectedRows();
      VxxtTRACE.out(rowIDs.length + " rows have been selected in the table");
      Selection[] selection = new Selection[rowIDs.length];
      VtcxSelectionData[] dataArray = new VtcxSelectionData[rowIDs.length];
      for (int i = 0; i < rowIDs.length; i++)
      {
         selection[i] = new Selection("EVENT", "-1");
         VtcxSelectionData data = new VtcxSelectionData();
         dataArray[i] = data;
         data.target = (String) getDataSource().getData(m_targetColumn,rowIDs[i]); //Target name
         data.message = (String) getDataSource().getData(m_outputColumn,rowIDs[i]);
         selection[i].setData(data);
      }
      VxxtTRACE.out("getSelectedData: Returning " + selection.length + " selection items");
      return selection;
   }

   public void setDestination(String destString)
   {
      m_TargetName = destString;
   }

   public void setExecutionNum(int execiutioNum)
   {
      m_ExecNum = execiutioNum;
   }

   /**
    * Replaces the grid's selection model with a new single-row selection and stores it for
    * getMultipleSelections, so this must run before any multi-row query.
    */
   public void setColumnCellInputHandlers()
   {
      EMMultiColumnWidget w = getMultColWidget();   
      m_singleRowSelection = new VtcxSingleRowSelection();
      Grid g = w.getTable().getGrid();
      g.setGridSelection(m_singleRowSelection);
      // The status column is drawn through the format that VtcxStatusFormat supplies for that
      // column index.
      g.setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(m_statusColumn)));
   }

   public String getSaveDialogTitle()
   {
      return m_msgBundle.getMessage("3105", false);
   }

}
