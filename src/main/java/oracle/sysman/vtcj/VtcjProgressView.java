package oracle.sysman.vtcj;

import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressView;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSingleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjProgressView extends VtcxProgressView
{

   /*variables*/
   private int                 m_JobID        = 0;
   /**
    * A target name, or "%" for all targets. It is passed as is to the progress query.
    */
   private String              m_TargetName   = null;
   /**
    * An execution number, or -1 for all executions. It is copied into every selection, so it is
    * the view's filter and not a per-row value.
    */
   private int                 m_ExecNum      = 0;
   private VxxOEMKey           m_EMKey        = null;
   private VdjJobManager       m_jobManager   = null;


   /**
    * The order in getColumnVector must match the header order in getColumnHeaders.
    */
   private static final String column_Status   = "STATUS";
   private static final String column_Time     = "TIME_STAMP";
   private static final String column_TargetName= "TARGET_NAME";

   private int                 m_selectedRowId;
   private Selection           []m_selection;

   private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
   private SingleRowSelection m_singleRowSelection;

   /**
    * Column indices into the data source used when reading a row. They are separate from the three
    * displayed columns listed in getColumnVector.
    */
   private final int m_timeZoneColumn = 0;
   private final int m_statusColumn   = 1;
   private final int m_targetColumn   = 2;
   private final int m_TimeColumn     = 3;
   private final int m_outputColumn   = 4;

   /**
    * Constructor.
    * @param tabPane the owner component (a notebook) which will be used as the
    *                parent component to any dialog.
    * @param jobID   the ID of the job we have selected and wish to view.
    * @param targetname the target this model applies to
    * @param execnum the execution number of this model
    */
   public VtcjProgressView(JobPane tabPane, int jobID, String targetname, int execnum)
   {
      super(tabPane);

      // -1 means no row is selected.
      m_selectedRowId = -1;  //by default no target selected

      // Fetch the ClientRuntime.
      ClientRuntime cltRuntime = ClientRuntime.getDefault();

      // Fetch the OMS Client from the ClientRuntime.
      EMClient omsClient = (EMClient)cltRuntime.getResource("EMSDK_CLIENT_RSC");

      // Fetch the session key from the OMS Client.
      m_EMKey = omsClient.getSessionKey();

      // Now fetch the backend job manager from the EMClient.
      m_jobManager = EMClient.getBackendJobManager();

      m_JobID = jobID;
      m_TargetName = targetname;
      m_ExecNum = execnum;
   }


   public void setTargetName(String targetname)
   {
      m_TargetName=targetname;
   }

   public void setExecNum(int execnum)
   {
   m_ExecNum=execnum;
   }


   /**
    *  Provides the MultipleColumnWidget with the ResultSet handle that it
    *  will use to pull up and display the desired information.
    */
   protected oracle.sysman.vdb.VdbCachedResultSet getCachedResultSet()
   {
      VdbCachedResultSet m_rs=null;

      try {
        // The target name and execution number are passed unchanged, so wildcard values from the
        // page ("%", -1) reach the query as they are.
        m_rs = m_jobManager.getJobProgressResultSet(m_EMKey, m_JobID, m_TargetName, m_ExecNum);
      }
      catch (VxxInvalidOEMKeyException oekex)
      {
        // Checked lookup failures are traced and yield null, so callers must handle a missing
        // result set.
        VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + oekex.toString());
        return null;
      }
      catch (VdbSQLException vdbsqlex)
      {
        VxxtTRACE.out("Caught VdbSQLException: " + vdbsqlex.toString());
        return null;
      }
      catch (VdjJobManagerException vdjex)
      {
        VxxtTRACE.out("Caught VdjJobManagerException: " + vdjex.toString());
        return null;
      }
      catch (SystemException sysex)
      {
        // After the alert, m_rs is still null, so this path also returns null.
        showCorbaExceptionAlert(sysex);
      }
      
      return m_rs;
   }


   /**
    * Returns Vector of strings that indicated the name of columns in the
    * resultset that should be displayed in the multicolumn widget
    */
   protected Vector getColumnVector()
   {
      // Three names, in the same order as the three headers from getColumnHeaders.
      Vector columns = new Vector();
      columns.addElement(column_Status);
      columns.addElement(column_TargetName);
      columns.addElement(column_Time);
      return columns;
   }


   public void addRowSelectListener( GridRowSelectListener listener )
   {
      getMultColWidget().getGrid().addRowSelectListener( listener );
   }



   public void registerInputHandler( CellInputHandler inputHandler )
   {
      getMultColWidget().setGridDefaultInputHandler( inputHandler );
   }


   /**
    * String array symbolizing the column headers that should be displayed in
    * the multicolumn widget. The column header's should exactly match the order
    * of columns returned by the getColumnVector() method.
    */
   protected String [] getColumnHeaders()
   {
      String columnHeaders[] = new String[3];
      columnHeaders[0] = m_msgBundle.getMessage( "6203", false );
      columnHeaders[1] = m_msgBundle.getMessage( "6201", false );
      columnHeaders[2] = m_msgBundle.getMessage( "8101", false );
      return columnHeaders;
   }
   public int getSelectedRow()
   {
    return m_selectedRowId;
   }
   public Selection[] getSelectedItems()
   {
    return m_selection;
   }

   public Selection getSelection(int rowIndex)
   {
     Grid       grid      = this.getMultColWidget().getTable().getGrid();
     int        noOfRows  = grid.getRowCount();
     // Placeholder rows carry no data and give no selection.
     boolean bDummyRow = VtcxMultipleRowSelection.isRowDummy(grid,rowIndex);
     if( bDummyRow )
     {
      return null;
     }

     VtcxSelectionData  data = new  VtcxSelectionData();
     data.name               = Integer.toString(m_JobID);
     data.targetType         = new String("");
     data.owner              = new String("");
     data.execNum= m_ExecNum;
     data.target             = (String)this.getDataSource().getData(m_targetColumn, rowIndex);  //target
     // The output ID and status are stored as strings and parsed here. A non-numeric value throws
     // NumberFormatException.
     data.outputID           = Integer.parseInt((String) getDataSource().getData(m_outputColumn, rowIndex)); //ID of output
     data.status             = Integer.parseInt((String) getDataSource().getData(m_statusColumn, rowIndex)); // Status value


     Selection item = new Selection("JOB", "-1");
     item.setData(data);

     return item;
   }

   public Selection[] getMultipleSelections()
   {
      //return the selected values , i.e. job execution records (rows)
      //which are selected in the table
      int []         selectedRows          = m_singleRowSelection.getSelectedRows();
      VxxtTRACE.out(selectedRows.length+" rows have been selected in the table");

      Selection []selectionList = new Selection[selectedRows.length];
      VtcxSelectionData [] dataList = new VtcxSelectionData[selectedRows.length];

      for( int i = 0; i < selectedRows.length; i++ )
      {
         selectionList[i] = new Selection("JOB", "-1");
         dataList[i] = new VtcxSelectionData();
         VtcxSelectionData  data = dataList[i];      
         data.name = Integer.toString(m_JobID);
         data.targetType = new String("");
         data.owner = new String("");
         data.execNum = m_ExecNum;
         
         data.target             = (String)this.getDataSource().getData(m_targetColumn, selectedRows[i]);  //target
         data.outputID           = Integer.parseInt((String)
                                   getDataSource().getData(m_outputColumn, selectedRows[i])); //ID of output
         String statusStr=        (String)getDataSource().getData(m_statusColumn, selectedRows[i]);  //Status
         
         VxxtTRACE.out( this.getClass().getName() + "::Setting status to " + statusStr);
         data.status        = Integer.parseInt(statusStr);
         selectionList[i].setData(data);
      }

      VxxtTRACE.out("getSelectedData: Returning "
                    + selectionList.length + " selection items");
      return selectionList;
   }


   public void setDestination( String destination )
   {
      m_TargetName = destination;
   }


   public void setExecutionNum( int execNum )
   {
      m_ExecNum = execNum;
   }

   public void setColumnCellInputHandlers()
   {
     EMMultiColumnWidget widget = this.getMultColWidget();
     m_singleRowSelection = new VtcxSingleRowSelection();
     //single row selection for the grid, plus the status cell painter
     Grid grid= widget.getTable().getGrid();
     grid.setGridSelection( m_singleRowSelection );
     // The status column uses status format 2; the page's Save action applies the same format
     // before extracting.
     grid.setColumnPainter(m_statusColumn,new FormatPainter(VtcxStatusFormat.getFormat(2)));
     VxxtTRACE.out("Set Status cell painter for status column: " + m_statusColumn);
   }


   public String getSaveDialogTitle()
   {
      return m_msgBundle.getMessage("3105", false);
   }

   protected void releaseCachedResultSet(VdbCachedResultSet crs)
   {
      // Result sets from getCachedResultSet are released through the same manager and key that
      // created them.
      m_jobManager.releaseJobProgressResultSet(m_EMKey, crs);
   }
}
