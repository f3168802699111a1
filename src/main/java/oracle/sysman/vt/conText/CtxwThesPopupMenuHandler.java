/*
 * Handles mouse presses on a table header so that a popup trigger over a selected row, added after
 * loading, offers a delete item, and then carries out that delete. mousePressed attaches the
 * shared PopupMenu to a top-level component and records the row in item. actionPerformed detaches
 * the menu, commits any cell edit and updates m_obj and the relation data source for that row.
 * setObject and setNumRows need to be called first, because actionPerformed uses m_obj and
 * mousePressed compares rows with origNumRows.
 */
package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwThesPopupMenuHandler extends NullInputHandler implements ActionListener {

  
  public CtxwThesPopupMenuHandler(SingleSelection grid, CtxwThesPhraseDialog p) {
    m_gridSelection = grid;
    
    m_page = p;
    
    menu = new PopupMenu();
    // The delete label comes from message key "2011", and actionPerformed matches this item's
    // action command.
    deleteMenuItem =  new MenuItem(msgBundle.getMessage("2011", false));
    menu.addActionListener(this);
  }
  public void setObject(CtxwsThesView o) {
    m_obj = o;
  }

  public void setNumRows(int numRows) {
    origNumRows = numRows;
  }

  /**
   * Shows the delete popup on a popup trigger over a selected added row
   */
  public void mousePressed(MouseEvent event, Header parent, int index) {
    // A menu left attached from an earlier press is detached first, so the menu is never added
    // twice.
    if (added){
      menu.getParent().remove(menu);
      added = false;
    }
    
    // Presses that are neither meta-down nor a popup trigger go to the default header handling.
    if (!event.isMetaDown() && !event.isPopupTrigger()) {
      super.mousePressed(event, parent, index);
      return;
    }
    
    if (!m_gridSelection.isRowSelected(index)) {
      return;
    }
    
    SpreadTable table = (SpreadTable)parent.getParent();
    CtxwThesRelationDataSource ds = (CtxwThesRelationDataSource)table.getGrid().getDataSource();

    int rowCount = ds.getRowCount();
    // Rows below origNumRows and the last row get default handling, so only rows added later can
    // be deleted. For example, with origNumRows 3 and 6 rows, only indexes 3 and 4 show the menu.
    if (index < origNumRows || index == rowCount - 1){
      super.mousePressed(event, parent,index);
      return;
    }
    
    menu.removeAll();
    Component top = parent.getParent();
    //find the top-level object
    while( top.getParent() != null && (top.getParent() != top)){
      top = top.getParent();
      if (top.getClass().getName().equals("oracle.sysman.vt.console.app.Console")) break;
    }
    
    top.add(menu);
    
    menu.add(deleteMenuItem);
    // The y position adds the row's offset within the header to the canvas origin, so the menu
    // appears next to the pressed row.
    Point pos = parent.getCanvasOrigin();
    int yPos = parent.getItemPosition(index);
    pos.y += yPos;
    menu.show(parent, event.getX(), pos.y + event.getY());
    item = index;
    added = true;
  }

  public void mouseReleased(MouseEvent event, Header parent, int index) {
    
  }

  public void actionPerformed(ActionEvent e){
    menu.getParent().remove(menu);
    added = false;
    SpreadTable table = m_page.getTable();
    String cmd = e.getActionCommand();
    
    table.getGrid().commitCellEdit();
      
    try{
      if (cmd.equals(deleteMenuItem.getActionCommand())){
        CtxwThesRelationDataSource ds = (CtxwThesRelationDataSource)table.getGrid().getDataSource();
        CtxwsPrefAttr prefAttr = ds.getRowData(item);
        
        
        // Rows with a negative attrID are removed from m_obj's list. Other rows get a "DROP
        // RELATION" entry added to the list and stored in the row before the row itself is
        // removed.
        if (prefAttr.attrID < 0){
          m_obj.removeRelationFromList(prefAttr.attrID, null);
        }
        else {//record a drop for this relation
          CtxwsPrefAttr attr =  m_obj.addRelationToList("DROP RELATION", prefAttr.attrName, prefAttr.attrType, prefAttr.attrValue, "");
          ds.setRowData(item, attr);
        }
        ds.removeRow(item);
        // Marks the dialog as changed.
        m_page.setPageModified(true, true);
      } 
           
    }
    catch (VboInsufficientInitException vbiie){
      VxxtTRACE.out("Exception: CtxwThesPopupMenuHandler.actionPerformed(): " + vbiie.getMessage());
      vbiie.printStackTrace();
    }

  }

  /**
   * Shows an AppAlert in comp's enclosing frame and returns its result; with no frame it shows
   * nothing and returns 4.
   */
  public static int showAlert(Component comp, String message, int severity, int type)
  {
    BufferedFrame buffedFrame = VtxWindowsUtil.getFrame(comp);
    if (buffedFrame != null)
    {
      AppAlert alert = new AppAlert(buffedFrame, message,severity,type);
      return alert.runAlert();
    }
    else
    {
      return 4;
    }

  }

  private SingleSelection m_gridSelection;
  private CtxwsThesView  m_obj;
  private CtxwThesPhraseDialog m_page;
  private int origNumRows;
  private PopupMenu menu;
  private MenuItem deleteMenuItem;
  private boolean added;
  private int item;
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }
}
