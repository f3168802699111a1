/*
 * Adds a per-user Notify checkbox column to the permissions grid. getObjectDataForPage turns the
 * base class's privilege list into m_notificationTable, keyed by user name, and
 * initializeTableContent copies each user's flag into that user's row. While the user edits,
 * synchPrivAndNotify stops a row from having both NONE and Notify checked. The notify button opens
 * a schedule dialog on a snapshot of the column and writes the snapshot back. updateObject sends
 * the checked users to m_notificationObj after the base class has saved its own data.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectHelper;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxBooleanComparator;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is a sub-class of VtcxPermissionsPage that provides
 * support for scheduling notifications on this permission page.
 */
public class VtcxNotificationsPermissionsPage extends VtcxPermissionsPage
                     implements ActionListener, ValidationHandler
{
    private VdiNotificationPref[]  m_notificationList  = null;
    /**
     * User name to VdiNotificationPref, rebuilt from m_privList on every getObjectDataForPage.
     */
    private Hashtable              m_notificationTable = new Hashtable();
    /**
     * Object that receives the notify list in updateObject.
     */
    private VdiMasAgentObject          m_notificationObj   = null;

    protected VtcxClient                    m_client;

    protected VtcxPageConfiguration         myConfiguration      = new VtcxPageConfiguration(0, -1);

    protected LWComponent                   m_lwSNMPPanel = new LWComponent();
    private PushButton                      m_notifyBtn = null;
    /**
     * Set while the schedule dialog is open so that further presses of the notify button are
     * ignored.
     */
    private boolean                         m_bDlgUp = false;

    /**
     * These starting values are replaced in internalInit by the base class's lookup of the NONE
     * and VIEW columns.
     */
    private int                    s_mNoneColIdx = 2;     // Override super.  This is the NONE column
    private int                    s_mViewColIdx = 3;     // Override super.  This is the VIEW column
    protected short                m_iNotifyColIdx = -1;

    /**
     * Constructor for notification page.
     *
     * @param title the title for the page, which appears on a tab above the page
     * @param obj Admin container object.
     * @param oemKey the OEM key
     * @param imageLoader the image loader
     * @param description  the description of the page
     */
    public VtcxNotificationsPermissionsPage(String title, VdiMasAgentObject obj,
                                 VxxOEMKey oemKey, ImageLoader imageLoader, String description)
    {
        super(title, obj, oemKey, imageLoader, description);
        this.internalInit(obj);
    }
    /**
     * Unlike the shorter constructor, this one sets m_client. With a null client the pre-9i
     * flagging, the MODNOTIF rule and the view-mode lock on the Notify column are all skipped.
     */
    public VtcxNotificationsPermissionsPage(String title, VdiMasAgentObject obj,
                                 VxxOEMKey oemKey, ImageLoader imageLoader, String description,
                                 VtcxClient client)
    {
        super(title, obj, oemKey, imageLoader, description);
        this.internalInit(obj);
        m_client = client;
    }
    private void internalInit(VdiMasAgentObject obj)
    {
        m_notificationObj = obj;
        // Notify sits at 6 and enabled at 7, for 8 columns in all, so the base class must not use
        // index 6 or 7 for anything else.
        m_iNotifyColIdx = 6;   // The permission column (first) and group column always exist
        m_iEnabledColIdx = 7;
        m_totalColumns = 8; // Notify is our column too.
        s_mNoneColIdx = getColForPermission("NONE");
        s_mViewColIdx = getColForPermission("VIEW");
    }

    public void setPageConfiguration(VtcxPageConfiguration config)
    {
           myConfiguration = config;
    }

    public ValidationObject doValidation()
    {
        return null;
    }

    /**
     * Brings this page forward in its property sheet.
     */
    public void handleValidationProblem(java.awt.Component justificationErrors)
    {
        getPS().selectPage(this);
    }

    /**
     * Opens the notification schedule dialog when the notify button is pressed.
     * @param evt the event to act upon
     */
    public void actionPerformed (ActionEvent evt)
    {
        if (evt.getSource() == m_notifyBtn)
            onPressedNotifyButton();
    }

    /**
     * getData takes the column first and the row second. A null or non-Boolean cell counts as
     * unchecked.
     */
    private boolean isBooleanSet(int iRow, int iCol) {
        Object o = getTableData().getData(iCol, iRow);
        if (o == (Object)null || !(o instanceof Boolean))
            return (false);
        return ((Boolean)o).booleanValue();
    }

    /**
     * Keeps NONE and Notify from both being checked on one row. If NONE was just checked while
     * Notify is set, Notify is cleared. If Notify was just checked while NONE is set and the
     * client's editable state is at or below MODNOTIF, the Notify check is undone. Otherwise NONE
     * is cleared and VIEW is checked. For example, ticking Notify on a NONE row of a fully
     * editable object leaves that user with VIEW and Notify.
     */
    private void synchPrivAndNotify(int iRow, int iCol) {

        // Once the page is initialized, flag the object as modified pre 9i.
        if(isPageInitialized() && m_client != (VtcxClient) null) {
           VxxtTRACE.out("VtcxNotificationPermissionsPage.synchPrivAndNotify init Done - setting pre9i");
           m_client.setObjModifiedPre9i();
        }

        // Edits to any other column stop here, after the pre-9i flag has been set.
        boolean bNoneChanged = iCol == s_mNoneColIdx;
        boolean bNotifyChanged = iCol == m_iNotifyColIdx;
        if (!(bNoneChanged || bNotifyChanged))
            return;  // This code does nothing if irrelevant

        boolean bNone = isBooleanSet(iRow, s_mNoneColIdx);
        boolean bNotify = isBooleanSet(iRow, m_iNotifyColIdx);

        // Validation
        if (!bNone || !bNotify)
            return; // None of the funky cases are true

        if (bNoneChanged)
        {
            getTableData().setData(m_iNotifyColIdx, iRow, Boolean.FALSE);
            return;
        }
        if (bNotifyChanged)
        {
            if(m_client != (VtcxClient) null && m_client.getObjEditableState() <= VdiObjEditableState.MODNOTIF.value())
                getTableData().setData(m_iNotifyColIdx, iRow, Boolean.FALSE);
            else
            {
              getTableData().setData(s_mNoneColIdx, iRow, Boolean.FALSE);
              getTableData().setData(s_mViewColIdx, iRow, Boolean.TRUE);
            }
        }
    }

    /**
     * Runs the sync before the base class handles the selection, so the base sees the adjusted
     * cells.
     */
    public void cellSelected(oracle.ewt.grid.GridEvent evt)
    {
        synchPrivAndNotify(evt.getRow(), evt.getColumn());
        super.cellSelected(evt);

    }

    /**
     * Marks the object as modified before 9i on every edit when a client exists, even before the
     * page is initialized, which the sync alone does not do.
     */
    public void cellEdited(oracle.ewt.grid.GridEvent evt)
    {
        synchPrivAndNotify(evt.getRow(), evt.getColumn());

        // flag object as modified pre 9i
        if (m_client != (VtcxClient) null)
            m_client.setObjModifiedPre9i();
        super.cellEdited(evt);

    }
    /**
     * The flag is tested and set inside one synchronized block, so two presses cannot both get
     * past it. Without a frame the flag is cleared and nothing opens. The Notify column is copied
     * into a map keyed by user and passed to the dialog, and whatever the map holds once show
     * returns is written back into the grid.
     */
    protected void onPressedNotifyButton()
    {
        BufferedFrame bf;
        synchronized(this)
        {
            if (m_bDlgUp)
                return;
            m_bDlgUp = true;
        }
        if ((bf = VtxWindowsUtil.getFrame(getParent())) == null)
        {
            m_bDlgUp = false;
            return;
        }
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        Hashtable status = getCurrentNotifyStatus();
        VtcxNotifyScheduleDlg dlg = new VtcxNotifyScheduleDlg(bf, m_oemKey, status);
        dlg.show();
        updateNotifyStatus(status);

        // hide hourglass cursor
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        m_bDlgUp = false;
    }

    /**
     * Narrows the object to a VdiMasAgentObject before the base class stores it.
     */
    protected void setObject(VboObject obj)
    {
        super.setObject(VdiMasAgentObjectHelper.narrow(obj));

    }

    /**
     * The base call must run first because it fills m_privList. If two entries share a user name,
     * Hashtable.put keeps the later one.
     */
    protected void getObjectDataForPage()
    {
        super.getObjectDataForPage();

        m_notificationTable.clear();
        for (int iCount = 0; iCount < m_privList.length; iCount++)
            m_notificationTable.put(m_privList[iCount].userName,
               new VdiNotificationPref(m_privList[iCount].userName,
                                    m_privList[iCount].notifyState));
    }

    /**
     * Adds the Notify header (message 6805) at the notify column's index.
     */
    protected ArrayOneDDataSource getColumnHeaders()
    {
        ArrayOneDDataSource ads = super.getColumnHeaders();

        ads.addItems(m_iNotifyColIdx,
            new String[] {
            m_msgBundle.getMessage("6805", false)
            });

        return ads;
    }

    protected void initializeTableContent(SortableTwoDDataSource table,
        int iRow, String sUser, Boolean bGroup)
    {
        super.initializeTableContent(table, iRow, sUser, bGroup);

        // A user with no entry in the table gets an unchecked box.
        VdiNotificationPref np = (VdiNotificationPref) m_notificationTable.get(sUser);
        Boolean bNotify = new Boolean((np != null) && np.notifyState);
        table.setData(m_iNotifyColIdx, iRow, bNotify);
    }

    /**
     * The Boolean comparator lets the Notify column sort. In the VIEW2 editable state a null input
     * handler ignores clicks, but the cells are still drawn as checkboxes.
     */
    protected void setupGrid(Grid grid)
    {
        super.setupGrid(grid);

        // Notify column--draw and hit-detect as checkboxes.
        getTableData().setColumnComparator(m_iNotifyColIdx, VxxBooleanComparator.getComparator());
        Painter errorNotiPainter = CheckPainter.getPainter();
        // Make notify check box non-editable in view mode.
        if(m_client != (VtcxClient) null && m_client.getObjEditableState() == VdiObjEditableState.VIEW2.value())
        {
           VxxtTRACE.out("VtcxNotificationsPermissionsPage.setupGrid setting null input handler");
           grid.setColumnCellInputHandler(m_iNotifyColIdx, NullInputHandler.getCellInputHandler());
        }
        else
        {
           VxxtTRACE.out("VtcxNotificationsPermissionsPage.setupGrid setting boolean input handler");
           grid.setColumnCellInputHandler(m_iNotifyColIdx, BooleanInputHandler.getCellInputHandler());
        }
        grid.setColumnPainter(m_iNotifyColIdx, errorNotiPainter);
    }

    protected void addComponents()
    {
        super.addComponents();

        // The button sends its presses to actionPerformed, which opens the schedule dialog.
        m_notifyBtn = new PushButton(m_msgBundle.getMessage("3704", false));
        m_notifyBtn.addActionListener(this);

        m_lwSNMPPanel.setLayout(new BorderLayout());

        {
        // The SNMP panel and the notify button go into the same cell of one panel, and that panel
        // is added to the base page's m_ExtraStuff area.
        VtxGBPanel p = new VtxGBPanel();
        int iCol = 0, iRow = 0;

        p.add(m_lwSNMPPanel, iCol, iRow,        1, 1, 0, 17, 1.0, 0.0,
                              0, 0, 0, 5);
        p.add(m_notifyBtn, iCol, iRow,        1, 1, 0, 13, 1.0, 0.0,
                              0, 5, 0, 0);

        m_ExtraStuff.add(p, 0, 0,  1, 1, 2, 11, 1.0, 0.0,
                              5, 0, 5, 0);
        }

    }

    /**
     * The base update runs first and may throw. Nothing here runs until the page is initialized.
     * Only checked users are sent, each with notify set to true, so an unchecked user is left out
     * of the list rather than sent as false, and the list is empty when no box is checked.
     * Principal and security errors are rethrown as VtoException built from the original's text.
     */
    protected void updateObject()
       throws VtoException
    {
        super.updateObject(); // Will update base class stuff--can throw exception

        if (!isPageInitialized())
            return;
        try{
            int oldRows = getGrid().getRowCount();
            Vector newList = new Vector();
            for (int i = 0; i < oldRows; i++)
            {
               String user = getUserForRow(i);
               VdiNotificationPref vrPref = (VdiNotificationPref)m_notificationTable.get(user);

               if (((Boolean)getTableData().getData(m_iNotifyColIdx, i)).booleanValue())
                  newList.addElement(new VdiNotificationPref(user, true));
            }
            VdiNotificationPref arrForm[] = new VdiNotificationPref[newList.size()];
            newList.copyInto(arrForm);
            m_notificationObj.setNotificationPrefs(arrForm);

        } catch(VduNoSuchPrincipalException pe)
        {
            throw new VtoException(pe.toString());
        } catch(VxxSecurityException pe)
        {
            throw new VtoException(pe.toString());
        }

    }

    /**
     * Drops this page's references before the base class cleans up its own.
     */
    protected void cleanup()
    {
        m_notificationList = null;
        m_notificationTable = null;
        m_notificationObj = null;
        m_notifyBtn = null;

        super.cleanup();
    }

    /**
     * Row count comes from the grid, and each user maps to that row's Notify value. If two rows
     * share a user, the later row wins.
     */
    private Hashtable getCurrentNotifyStatus()
    {
        Hashtable statusList = new Hashtable();
        int count = getMCW().getTable().getGrid().getRowCount();
        for(int row  = 0; row < count; row++)
        {
            statusList.put(getUserForRow(row),((Boolean)getTableData().getData(m_iNotifyColIdx, row)));
        }
        return statusList;
    }

    /**
     * Only users found in the map with a non-null value are changed. Any other rows keep their
     * current Notify value.
     */
    private void updateNotifyStatus(Hashtable statusList)
    {
        int count = getMCW().getTable().getGrid().getRowCount();
        for(int row  = 0; row < count; row++)
        {
            Boolean state = (Boolean)statusList.get(getUserForRow(row));

            if(state != (Boolean)null)
               getTableData().setData(m_iNotifyColIdx, row, state);
        }
    }
}
