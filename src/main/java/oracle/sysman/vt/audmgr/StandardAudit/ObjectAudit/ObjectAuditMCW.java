package oracle.sysman.vt.audmgr.StandardAudit.ObjectAudit;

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

public class ObjectAuditMCW extends EMMultiColumnWidget implements MouseListener
{
    public PopupMenu RMpopup;
    String savedFilename;
    String  schemaName, objectName, objectType;
    MyData md;
    Conn conn;
    String[] header;
    ObjectAuditReport report;
    protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
    protected String m_sPackage = "oracle.sysman.resources";

    /**
     * Returns a multi column widget that displays the object audit report.
     * The report's columns and data are specified via the header and data parameters.
     *
     * @param header this is the header for the multi column widget
     * @param     data this is the data of the multi column widget
     */

    public ObjectAuditMCW(String[] header, String[][] data, Conn conn, ObjectAuditReport report)
    {
        super(header, data, null);
        this.conn = conn;
        this.report = report;
        m_msgBundle.setPackage (m_sPackage);
        initialize ();
    }

    private void initialize ()
    {
      populateHeader();
      getGrid().addMouseListener(this);
      addRMPopupMenu();
      getGrid().addKeyListener(this);
      getGrid().setGridSelection(new SingleRowSelection());
      getGrid().setDefaultPainter(new TruncatingTextPainter());
    }

    private void populateHeader() {
        OneDDataSource headerData = this.getTable().getColumnHeader().getDataSource();
        header = new String[headerData.getItemCount()];
        for (int i = 0; i < header.length; i++)
            header[i] = (String) headerData.getData(i);
    }

    private void addMenuItem (String menuStr)
    { MenuItem menuItem = new MenuItem(menuStr);
       menuItem.addActionListener (this);
       RMpopup.add(menuItem);
    }
    private void addSubMenuItem(Menu parent, String menuStr, boolean level1)
    { MenuItem menuItem;
        if(level1)
            menuItem = new PopupMenuCommandItem(menuStr, menuStr, "", 8);
        else
            menuItem = new PopupMenuCommandItem(menuStr, menuStr, "", 2);
       menuItem.addActionListener (this);
       parent.add(menuItem);
    }
    private void addSubMenuItem(Menu parent, String menuStr)
    { addSubMenuItem(parent, menuStr, false);
    }
    public void addRMPopupMenu ()
    {  Menu menuItem = null;
       String hint = "";
        RMpopup = new PopupMenu(m_msgBundle.getMessage("1061",false));
        if(DataAccessMethods.canUserModify(conn))
            addMenuItem (m_msgBundle.getMessage("1105",false));
        addMenuItem (m_msgBundle.getMessage("1044",false));
        addMenuItem (m_msgBundle.getMessage("1062",false));
        addMenuItem (m_msgBundle.getMessage("1063",false));
        add(RMpopup);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    private boolean isInType(String[] table, String type)
    { for (int i = 0; i < table.length; i++)
            if (table[i].equals(type))
                return true;
        return false;
    }

    /**
     * An action listener that is called when a user selects a menu item.
     * Depending on their selection, it will open the object property dialog for the selected row
     * or it will save the report or it will refresh the report or it will show the query that was used to generate the report.
     *
     * @param e action event
     */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        MenuItem mitem = (MenuItem)e.getSource();
        if (command.equals (m_msgBundle.getMessage("1105",false)))
            editDetail();
        else if (command.equals (m_msgBundle.getMessage("1044",false)))
            saveReport();
        else if (command.equals (m_msgBundle.getMessage("1062",false)))
            refreshReport();
        else if (command.equals (m_msgBundle.getMessage("1063",false)))
        {   AuditReportUtil.showSQL(report.getQuery());
        }
    }

    private void saveReport()
    {
    BufferedFrame frame = new BufferedFrame ();
        SaveReportDialog saveReportDialog =
                new SaveReportDialog (frame, this, m_msgBundle.getMessage("1064", false), savedFilename);
        saveReportDialog.show();
        savedFilename = saveReportDialog.getFileName();
        frame.dispose();
    }

    private void refreshReport()
    {
        report.ShowReport();
        AlertUtil.msgBox (m_msgBundle.getMessage ("1065",false));
    }

    private void editDetail()
    {
        if(DataAccessMethods.canUserModify(conn))
        {
            getDataElements();
            md = new MyData();
            md.setObjectName(objectName);
            md.setSchemaName(schemaName);
            md.setObjectType(objectType);
            AuditObjectPropertyDialog objectDialog = new AuditObjectPropertyDialog(new BufferedFrame(), md, conn);
            objectDialog.show();
            if(objectDialog.getChangeState()) report.ShowReport();
        }
    }

    private String getDataElement(String srchVal)
    {
        int indx = -1;
        String dataElement = null;
        for (int i= 0; i < header.length; i++)
        {
            if (header[i].trim().equals(srchVal))
            {
                indx = i;
                break;
            }
        }
        if (indx > -1)
        {
            int y = this.getGrid().getFocusCell().row;
            dataElement = (String)getData(indx, y);
        }
        return dataElement;
    }

    private void getDataElements()
    {
        objectName = getDataElement("OBJECT_NAME");
        schemaName = getDataElement("OWNER");
        objectType = getDataElement("OBJECT_TYPE");
    }

    /**
     * A mouse listener that is called when a user double-clicks an item on the report.
     * This opens the object property dialog for the selected row.
     *
     * @param e mouse event
     */

    public void mouseClicked(MouseEvent e)
    {
        if (e.getClickCount() == 2)
            editDetail();
    }
    public void mousePressed(MouseEvent e)
    { checkForTriggerEvent(e);
    }
    public void mouseReleased( MouseEvent e )       { checkForTriggerEvent(e); }
    private void checkForTriggerEvent(MouseEvent e)
    {  if (e.isPopupTrigger())
        { RMpopup.show(e.getComponent(), e.getX(), e.getY());
        }
    }
}
