/*
 * Lists the notification deliveries of one job or event occurrence in a multi-column grid.
 * getColumnVector and getColumnHeaders give six database column names and their labels in the same
 * order, and the index fields name those positions for the painters set in
 * setColumnCellInputHandlers. Rows come from getCachedResultSet, which asks m_obj for its
 * notification details for m_execID, and releaseCachedResultSet hands a result set back to the
 * same object. m_type decides whether m_obj is cast to VdjJob (1) or VdeEventOccurrence (2).
 */
package oracle.sysman.vtcConsole.vtcx;

import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vtce.VTCEImageCellPainter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  VtcxNotificationView is a widget for notification views.
 */

public class VtcxNotificationView extends VtcxView
{
    /**
     * With any value other than 1 or 2, no result set is fetched or released, while the headers
     * and painters take their event form.
     */
    private int                    m_type   = 0;             // Delivery Status Type. JOB (1) or EVENT (2)
    /**
     * Passed to getNotificationDetails on each fetch.
     */
    private VdiObjectExecID        m_execID = null;

    /** Selected Rows */
    private Selection[]            m_selection;

    /**
     * Database column names. getColumnVector lists six of them in grid order, and the index fields
     * below must match that order.
     */
    private static final String column_User			    = "OWNER";
    private static final String column_Time			    = "TIME_STAMP";
    private static final String column_Method		    = "METHOD";
    private static final String column_Status		    = "STATUS";
    private static final String column_TZ			    = "TIME_ZONE";
    private static final String column_Message		    = "MESSAGE";
    private static final String column_OperationStatus  = "OPERATION_STATUS";

    private VboObject m_obj                     = null;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

    /**
     * Grid column positions matching getColumnVector: OPERATION_STATUS is 0, OWNER is 1, and so on
     * up to MESSAGE at 5. Reordering the columns means changing both places.
     */
    private final int m_operationStatusCol   = 0;
    private final int m_userColumn   = 1;
    private final int m_timeColumn   = 2;
    private final int m_methodColumn = 3;
    private final int m_statusColumn = 4;
    private final int m_messageColumn = 5;

    /**
     * Creates a notification view for a job or event.
     *
     * @param parent  The parent component of this NotificationView.
     */
    public VtcxNotificationView(CommonPane parent, int type, VdiObjectExecID execID, VboObject obj)
    {
       super(parent);
       m_execID = execID;
       m_type = type;
       m_obj = obj;
    }

    /**
     * m_obj must be of the class that m_type names, or the cast throws ClassCastException. Any
     * other type releases nothing.
     */
    protected void releaseCachedResultSet(VdbCachedResultSet crs)
    {
       if (m_type == 1)
       {
           VdjJob job = (VdjJob)m_obj;
           job.releaseNotificationDetails(crs);
       }
       else if (m_type == 2)
       {
           VdeEventOccurrence event= (oracle.sysman.vde.VdeEventOccurrence)m_obj;
           event.releaseNotificationDetails(crs);
       }
    }

    /**
     * Fetches a new result set. When a data source exists and the fetch returned a result set, the
     * one that data source still holds is released through the same object, so the old set is
     * freed only once a replacement exists. Lost-connection and SQL errors are traced, not
     * rethrown, and one raised by the fetch leaves the result null.
     */
    protected VdbCachedResultSet getCachedResultSet()
    {
       VdbCachedResultSet crs = null;
       try
       {
           if (m_type == 1)
           {
               VdjJob job = (VdjJob)m_obj;
               crs = job.getNotificationDetails(m_execID);
               if (getDataSource() != null)
               {
                   if (crs != null)
                   {
                      VdbCachedResultSet crsToFree = getDataSource().getVdbCachedResultSet();
                      if (crsToFree != null)
                      {
                         job.releaseNotificationDetails(crsToFree);
                      }
                   }
               }
           }
           else if (m_type == 2)
           {
               VdeEventOccurrence event= (oracle.sysman.vde.VdeEventOccurrence)m_obj;
               crs = event.getNotificationDetails(m_execID);
               if (getDataSource() != null)
               {
                   if (crs != null)
                   {
                      VdbCachedResultSet crsToFree = getDataSource().getVdbCachedResultSet();
                      if (crsToFree != null)
                      {
                         event.releaseNotificationDetails(crsToFree);
                      }
                   }
               }
           }
       }
       catch (VdbLostConnectionException e)
       {
          VxxtTRACE.out("Caught VdbLostConnectionException: " + e.toString());
       }
       catch (VdbSQLException e)
       {
          VxxtTRACE.out("Caught VdbSQLException: " + e.toString());
       }
       return crs;
    }

    protected Vector getColumnVector()
    {
       Vector dbTableColumns = new Vector();

       dbTableColumns.addElement(column_OperationStatus);
       dbTableColumns.addElement(column_User);
       dbTableColumns.addElement(column_Time);
       dbTableColumns.addElement(column_Method);
       dbTableColumns.addElement(column_Status);
       dbTableColumns.addElement(column_Message);
       return dbTableColumns;
    }

    protected String[] getColumnHeaders()
    {
       String LABELS[] = {"",
                          "",
                          "",
                          "",
                          "",
                          ""};

       // Only the first label varies: message 7034 for jobs and 7035 for every other type. The
       // rest follow getColumnVector's order.
       if (m_type == 1)
          LABELS[0] = m_msgBundle.getMessage("7034", false);
       else
          LABELS[0] = m_msgBundle.getMessage("7035", false);

       LABELS[1] = m_msgBundle.getMessage("8100", false);
       LABELS[2] = m_msgBundle.getMessage("8101", false);
       LABELS[3] = m_msgBundle.getMessage("8102", false);
       LABELS[4] = m_msgBundle.getMessage("7033", false);
       LABELS[5] = m_msgBundle.getMessage("8105", false);

       return LABELS;
    }

    public void setColumnCellInputHandlers()
    {
       Grid grid = getMultColWidget().getTable().getGrid();
       // STATUS cells use status format 0. The operation-status column uses format 2 for jobs and
       // an image painter otherwise.
       grid.setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(0)));
       if (m_type == 1)
          grid.setColumnPainter(m_operationStatusCol, new FormatPainter(VtcxStatusFormat.getFormat(2)));
       else
          grid.setColumnPainter(m_operationStatusCol, VTCEImageCellPainter.getVTCEImageCellPainter(false, null));
       VxxtTRACE.out("Set Status cell painter for status column: " + m_statusColumn);
    }

    public Selection[] getSelectedItems()
    {
       return m_selection;
    }

    public void setPreferredRowsOnScreen()
    {
       // Asks the grid to size itself for seven visible rows.
       getMultColWidget().getTable().getGrid().setPreferredRowsOnScreen(7);
    }
}
