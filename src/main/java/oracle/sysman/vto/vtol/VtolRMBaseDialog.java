/*
 * Provides the shared base for dialogs that read or change database state, each built around
 * either a session (m_sess) or a business object (m_obj). The query and version helpers use the
 * object when one is set and otherwise fall back to the session. Database exceptions are caught
 * inside each helper, shown to the user through VtolUtility against the owning frame, and turned
 * into a false or null return. Callers therefore check the return value instead of catching
 * errors. The dialog registers itself as its own window listener and disposes itself when the
 * window is closed.
 */
package oracle.sysman.vto.vtol;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * Base dialog
 */
public abstract class VtolRMBaseDialog extends BufferedDialog implements WindowListener
{
	public static final int IMAGE_COL_WIDTH = 25;
    protected VdbIDLSession m_sess = null;
    protected VbolRMBaseObject m_obj = null;
    /**
     * Parent frame, used as the owner of every error and alert window this dialog shows.
     */
    protected BufferedFrame m_frame;

    public VtolRMBaseDialog (BufferedFrame frame, String title, boolean mod)
    {
        super(frame, title, mod);
        this.m_frame = frame;
        this.addWindowListener(this);
    }

    /**
     * Only the session is set, so object-only helpers such as executePLSQL and the bind-variable
     * query return false or null.
     */
    public VtolRMBaseDialog (BufferedFrame frame, String title, VdbIDLSession sess, boolean mod)
    {
        super(frame, title, mod);
        m_sess = sess;
        this.m_frame = frame;
        this.addWindowListener(this);
    }

    /**
     * With an object set, every query and version helper goes through the object, even if a
     * session is also reachable.
     */
    public VtolRMBaseDialog (BufferedFrame frame, String title, VbolRMBaseObject obj, boolean mod)
    {
        super(frame, title, mod);
        m_obj = obj;
        this.m_frame = frame;
        this.addWindowListener(this);
    }

    public BufferedFrame getFrame(){
        return m_frame;
    }

    /**
     * Returns true only when an object is set and doPLSQL completes; a missing object or any
     * caught database error gives false.
     */
    protected boolean executePLSQL (String plsql)
    {
        if (m_obj == null)
            return(false);

        try
        {
            m_obj.doPLSQL(plsql);
            return(true);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(m_frame, e.reason);
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
        }

        return(false);
    }

    // true if the database version is at least the given version
    protected boolean isOracleVersion (String version)
    {
        // Starts as true, so with neither an object nor a session set the version check passes.
        boolean isVersion = true;

    	if (m_obj != null)
		{
            isVersion = versionThruObject (version);
		}
        else if (m_sess != null)
		{
            isVersion = versionThruSession (version);
		}

        return(isVersion);
    }

    protected boolean versionThruSession (String version)
    {
        int i = 0;

        boolean isVersion = true;
        try
        {
            i = m_sess.compareDatabaseProductVersionTo(version);

            // compareDatabaseProductVersionTo returns zero or more when the database is at or
            // above the given version; for example, equal versions give 0, so the result is true.
            isVersion = i >= 0;
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(m_frame, e.reason);
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(m_frame, e.reason);
        }

        // When the comparison throws, isVersion keeps its initial true value after the error is
        // shown, so callers proceed as if the version matched.
        return (isVersion);
    }

    protected boolean versionThruObject (String version)
    {
        int i = 0;
        boolean isVersion = true;

            try
            {
                i = m_obj.compareDBVersionTo(version);
                isVersion = i >= 0;
            }
            catch (VdbLostConnectionException e)
            {
                VtolUtility.displayError(m_frame, e.reason);
            }
            catch (VdbSQLException e)
            {
                VtolUtility.displayError(m_frame, e.reason);
            }

        return(isVersion);
    }

    /**
     * Only the object path runs a query here; with just a session the result stays null.
     */
    protected VdbStringResultSet doSQLQuery (VdbSQLItem q)
    {
        VdbStringResultSet rs = null;

    	if (m_obj != null)
		{
        	rs = queryThruObject (q);
		}
        else if (m_sess != null)
		{}

        return (rs);
    }

    protected VdbStringResultSet doSQLQuery (String q)
    {
        VdbStringResultSet rs = null;

    	if (m_obj != null)
		{
        	// A plain string is wrapped in a VdbSQLItem so that the object path, which takes an
        	// item, can be used; queryThruObject uses only its statement text.
        	rs = queryThruObject (createSQLItem(q));	
		}
        else if (m_sess != null)
		{
        	rs = queryThruSession (q);		
		}

        return (rs);
    }

    protected VdbStringResultSet doSQLQuery (String q, String[] binds)
    {
        VdbStringResultSet rs = null;

        // The binds go through the object only. The result is null when no object is set or the
        // query fails.
        try
        {
        	// Bind variables are sent only through the object, so a session-only dialog always
        	// gets null here.
        	VboDBObject obj = (m_obj == null) ? null : VboDBObjectHelper.narrow(m_obj);
        	if (obj != null)
        	{
            	rs = new VdbStringResultSet(obj.executeQueryWithBinds(q, binds));
        	}
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(m_frame, e.reason);
        }

        return (rs);
    }

    private VdbSQLItem createSQLItem(String q)
    {
    	return (new VdbSQLItem("Ridiculous!", q));
    }
     
    private VdbStringResultSet queryThruObject (VdbSQLItem q)
    {
        VdbStringResultSet rs = null;

        try
        {
        	// If narrowing gives null the query is skipped and null is returned without any
        	// message.
        	VboDBObject obj = VboDBObjectHelper.narrow(m_obj);
        	if (obj != null)
        	{
            	rs = new VdbStringResultSet(obj.executeQuery(q.getStatement()));
        	}
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(m_frame, e.reason);
        }

        return (rs);
    }

    private VdbStringResultSet queryThruSession (String q)
    {
        VdbStringResultSet rs = null;

        try
        {
			rs = new VdbStringResultSet (m_sess.executeQuery(q));	
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(m_frame, e.reason);
        }

        return (rs);
    }


    /**
     * Null becomes a single space rather than an empty string; other values pass through
     * unchanged.
     */
    protected String checkForNull(String toCheck)
    {
        if(toCheck == null)
            return " ";
        else
            return toCheck;
    }

    /**
     * Static, so any spread table can be given the same look: fixed-width columns, a hidden row
     * header, no grid lines, fixed headers, and a white grid painted as text.
     */
    public static void setRMSpreadTableProperties(SpreadTable table)
    {
        int RM_DEFAULT_COL_WIDTH = 80;
        int RM_ROW_HEADER_WIDTH = 20;

        // Set the default colum width.
        table.setDefaultColumnWidth (RM_DEFAULT_COL_WIDTH);


        // Set the header width.
        table.setRowHeaderWidth(RM_ROW_HEADER_WIDTH);


        // Hide the row header.
        table.setRowHeaderVisible(false);


        // Set the grid separators to false.
        table.setVerticalSeparatorsVisible(false);
        table.setHorizontalSeparatorsVisible(false);


		// Make the new row headers non movable and non resizable.
		Header rowHeader = table.getRowHeader();
		// Each header may be null, so it is configured only when present.
		if(rowHeader != null)
		{
			rowHeader.setCanMoveItems(false);
			rowHeader.setCanResizeItems(false);
		}


        // Make the column headers non movable and null selected.
		Header columnHeader = table.getColumnHeader();
		if(columnHeader != null)
		{
			columnHeader.setCanMoveItems(false);
			// The null selection stops clicks on column headers from selecting columns.
			columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}


		// Set the cell painter for the table.
		Grid grid = table.getGrid();
		grid.setBackground(Color.white);
		TextPainter painter = new TextPainter();
		grid.setDefaultPainter(painter);
	}

    protected void showUserMessage (String message)
    {
        // Uses alert type 0 as the default message type.
        showUserMessage (message, 0);
    }

    protected void showUserMessage (String message, int type)
    {
        AppAlert alert = null;

        // The alert is owned by the parent frame and is shown at once.
        alert = new AppAlert(m_frame, message, type, 1);
        alert.setVisible(true);
    }

    protected void _addComponent (Container panel,
                                  Component comp,
                                  int anchor, int fill,
                                  int gridheight, int gridwidth,
                                  int gridx, int gridy,
                                  Insets insets,
                                  int ipadx, int ipady,
                                  double weightx, double weighty)
    {
        // The panel must already use a GridBagLayout, otherwise this cast throws
        // ClassCastException.
        GridBagLayout gbl = (GridBagLayout) panel.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        // The constraints are set before the component is added, so the layout places it with
        // them.
        gbl.setConstraints(comp, gbc);

        panel.add(comp);
    }

    protected String putItIntoDateFormat(String dateString) {
    	return VtolUtility.putItIntoDateFormat(dateString);
    }

    // WindowListener methods
    public void windowOpened(WindowEvent we) { }
    /**
     * Closing the window disposes the dialog; the other window events do nothing.
     */
    public void windowClosing(WindowEvent we) { dispose(); }
    public void windowClosed(WindowEvent we) { }
    public void windowIconified(WindowEvent we) { }
    public void windowDeiconified(WindowEvent we) { }
    public void windowActivated(WindowEvent we) { }
    public void windowDeactivated(WindowEvent we) { }
}
