/*
 * A multi-column grid that shows user audit report rows, with a right-click popup menu and
 * double-click editing. The constructor hands the data to the superclass, then caches the header
 * labels, registers listeners, switches the grid to single-row selection and builds the popup.
 * actionPerformed matches menu entries by their localized label text, so the same message keys
 * must be used when adding and when comparing. Editing reads USERNAME from the focused row and
 * checks it against a cached user list. It then opens AuditUserPropertyDialog and re-runs the
 * report when the dialog reports changes.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

import java.awt.AWTEvent;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.Report.AuditReportUtil;
import oracle.sysman.vt.audmgr.common.SaveReportDialog;

public class UserAuditMCW extends EMMultiColumnWidget
  implements MouseListener {

    /**
     * Built by addRMPopupMenu and shown by checkForTriggerEvent; it must exist before any mouse
     * press reaches the grid.
     */
    public PopupMenu RMpopup;
    /**
     * Null until the first save; after that it carries the last chosen name into the next save
     * dialog.
     */
    String savedFilename;
    String schemaName;
    MyData md;
    Conn conn;
    String[] header;
    /**
     * Filled on the first edit and reused for later edits in this widget.
     */
    String[] username;
    UserAuditReport report;
    protected static MessageBundle m_msgBundle = new MessageBundle ("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    public UserAuditMCW(String[] header,String[][] data, Conn conn,
    UserAuditReport report)
    {
        super( header, data, null);
        this.conn = conn;
        this.report = report;
        m_msgBundle.setPackage( m_sPackage );
        initialize();
    }
    private void initialize()
    {
        populateHeader();
        // The grid rather than the widget gets the listeners, so clicks on cells reach
        // mouseClicked and the popup check.
        getGrid().addMouseListener(this);
        addRMPopupMenu();
        getGrid().addKeyListener(this);
        getGrid().setGridSelection(new SingleRowSelection());
        getGrid().setDefaultPainter(new TruncatingTextPainter());
    }
    /**
     * Rebuilds the header field from the table's column header data source; each entry is cast to
     * String.
     */
    private void populateHeader() {
        OneDDataSource headerDataSource = getTable().getColumnHeader().getDataSource();
        int nHeaderCols = headerDataSource.getItemCount();
        header = new String[nHeaderCols];
        for (int icol = 0; icol < nHeaderCols; icol++) {
            header[icol] = (String)headerDataSource.getData(icol);
        }
    }
    private void addMenuItem(String item)
    {
        MenuItem menuItem = new MenuItem(item);
        menuItem.addActionListener(this);
        RMpopup.add(menuItem);
    }
    private void addSubMenuItem(Menu menu, String item, boolean indent)
    {
        MenuItem menuItem;
        if(indent)
        {
            menuItem = new PopupMenuCommandItem(item, item, "", 8);
        }
        else
        {
            menuItem = new PopupMenuCommandItem(item, item, "", 2);
        }
        menuItem.addActionListener(this);
        menu.add(menuItem);
    }
    private void addSubMenuItem(Menu menu, String item)
    {
        addSubMenuItem(menu, item, false);
    }
    public void addRMPopupMenu()
    {
        boolean indent = false;
        String menuItem = null;

        // The localized title comes from key 1061.
        RMpopup = new PopupMenu(m_msgBundle.getMessage ("1061", false));

        // The edit entry is only offered to users who may modify; editDetail repeats this check
        // before opening anything.
        if (DataAccessMethods.canUserModify(conn)) {
            menuItem = m_msgBundle.getMessage ("1094", false);
            addMenuItem(menuItem);
        }

        menuItem =m_msgBundle.getMessage ("1044", false); 
        addMenuItem(menuItem );

        menuItem = m_msgBundle.getMessage ("1062", false);
        addMenuItem(menuItem);

        menuItem =m_msgBundle.getMessage ("1063", false) ; 
        addMenuItem(menuItem);

        // Attaching the popup to the widget is needed before it can be shown over a component
        // inside it.
        add(RMpopup);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    private boolean isInType(String[] myS, String myD)
    {
        int i;
        for (i=0; i <myS.length; i++)
        {
            if (myS[i].equals(myD))
            {
                return true;
            }
        }
        return false;
    }

    public void actionPerformed(ActionEvent action)
    {
        
        String menuItem = action.getActionCommand();
        MenuItem mi = (MenuItem)action.getSource();
        // Each branch compares against the same keys used when the items were added in
        // addRMPopupMenu; a label with no match is ignored.
        if (menuItem.equals(m_msgBundle.getMessage ("1094", false)))
            editDetail();
        else if (menuItem.equals(m_msgBundle.getMessage ("1044", false))){
            saveReport();
        }else if (menuItem.equals(m_msgBundle.getMessage ("1062", false)))
            refreshReport();
        else if (menuItem.equals(m_msgBundle.getMessage ("1063", false)))
            AuditReportUtil.showSQL(report.getQuery());
    }
    private void saveReport()
    {
        
        BufferedFrame m_frame = new BufferedFrame();
        // The previous file name is passed in so the dialog can start from it.
        SaveReportDialog dialog = new SaveReportDialog(m_frame, this,m_msgBundle.getMessage ("1064", false), savedFilename);
        dialog.show();
        // Keeps whatever name the dialog returns for the next save.
        savedFilename = dialog.getFileName();
        m_frame.dispose();
    }
    /**
     * Re-runs the report, then confirms to the user with message 1065.
     */
    private void refreshReport()
    {
        report.ShowReport();
        AlertUtil.msgBox(m_msgBundle.getMessage ("1065", false));
    }

    private boolean isInList(String[] myS, String myD) {
        int i;
        for (i = 0; i < myS.length; i++){
            if (myS[i].equals(myD))
                return true;
        }
        return false;
    }

    private void editDetail()
    {
        if (DataAccessMethods.canUserModify(conn)){
            // `instanceof` is false only while the field is null, so the user list is loaded from
            // the database once and cached.
            if (!(username instanceof String[])) 
                username= getUsernameList();
            getDataElements();
            // The name is trimmed before the lookup, so padded cell text still matches an entry.
            String trimmedName = schemaName.trim();
            boolean validname = isInList(username, trimmedName);
            // A name not in the list, such as "SYS" (always removed), shows message 1171 with the
            // name appended instead of opening the dialog.
            if (validname){
                md = new MyData();
                md.setSchemaName(trimmedName);
                AuditUserPropertyDialog dialog= new AuditUserPropertyDialog(new BufferedFrame(), md,conn);
                dialog.show();
                // Read after the dialog returns; the report is re-run only when the page recorded
                // changes.
                boolean changed = dialog.getChangeState();
                if (changed)
                    report.ShowReport();
            } else
                AlertUtil.msgBox( m_msgBundle.getMessage ("1171", false)+ trimmedName );
        }
    }

    /**
     * Finds the first column whose trimmed header equals m and reads that column in the grid's
     * focus row; returns null when no header matches.
     */
    private String getDataElement(String m)
    {
        int col = -1;
        String a = null;
        int i;
        for (i = 0; i < header.length; i++)
        {
            if (header[i].trim().equals(m))
            {
                col = i;
                break;
            }
        }
        if (col > -1)
        {
            a = (String)getData(col, getGrid().getFocusCell().row);
        }
        return a;
    }
    private void getDataElements()
    {
        schemaName = getDataElement("USERNAME");
    }
    /**
     * Drops "SYS" and appends "ALL". destList has one slot more than the source, so there is
     * always room for "ALL". For example, ["SYS","A","B"] gives
     * ["A","B","ALL"].
     */
    private String[] getUsernameList()
    {
        String[] sourceList = DataAccessMethods.getUsersList(conn);
        int destnum = 0;
        int i;
        String[] destList = new String[sourceList.length + 1];
        for (i = 0; i < sourceList.length; i++)
        {
                // The comparison is case-sensitive, so only the exact name "SYS" is dropped.
                if (!sourceList[i].equals("SYS")){
                    destList[destnum++] = sourceList[i];
                }
        }
        destList[destnum++] = "ALL";
        String[] result = new String[destnum];
        System.arraycopy(destList, 0, result, 0, destnum);
        return result;
    }
    /**
     * A double click takes the same path as the edit menu entry, including its permission check.
     */
    public void mouseClicked(MouseEvent e)
    {
        if (e.getClickCount() == 2) {
            editDetail();
        }
    }
    /**
     * The popup check runs on both press and release because AWT platforms differ in which of the
     * two reports isPopupTrigger.
     */
    public void mousePressed(MouseEvent e)
    {
        checkForTriggerEvent(e);
    }
    public void mouseReleased(MouseEvent e)
    {
        checkForTriggerEvent(e);
    }
    private void checkForTriggerEvent(MouseEvent e) {
        if (e.isPopupTrigger()) {
            // The menu opens at the pointer, in the coordinates of the component that received the
            // event.
            RMpopup.show(e.getComponent(), e.getX(), e.getY());
        }
    }
}
