package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.MenuContainer;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Header input handler that shows an add/remove-expression popup on a right or popup-trigger
 * press. A plain click advances the index column.
 */
public class  VtosIndColPopupMenuHandler extends NullInputHandler implements ActionListener
{ 
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vtos");

  private VtosIndexColDataSource dataSource;
  private VtosIndexGenPage page;
  private GridSelection gridSelection;

  private PopupMenu menu;
  private MenuItem removeMenuItem;
  private MenuItem addMenuItem;
  private boolean added = false;

  public VtosIndColPopupMenuHandler(VtosIndexGenPage page, VtosIndexColDataSource dataSource, GridSelection gridSelection)
  {
    this.gridSelection = gridSelection;
    this.page = page;
    this.dataSource = dataSource;

    menu = new PopupMenu();
    String removeMenuItemString = m_msgBundle.getMessage("5658", false);
    removeMenuItem = new MenuItem(removeMenuItemString);
    String addMenuItemString = m_msgBundle.getMessage("5659", false);
    addMenuItem    = new MenuItem(addMenuItemString);
    menu.addActionListener(this);
  }

  public void mousePressed(MouseEvent event, Header header, int cellIndex)
  {
    // Make sure everything is unmapped.
    if (added)
    {
      // The single menu instance from the previous popup is detached from its parent before reuse.
      // The added flag records whether it is attached.
      MenuContainer menuParent = menu.getParent();
      menuParent.remove(menu);
      added = false;
    }
    if (event.isMetaDown() || event.isPopupTrigger())
    {     

      // The row is selected even when the press falls past the last data row.
      gridSelection.setRowSelected(cellIndex, true);

      // Presses beyond the data rows get default handling and no menu.
      if (cellIndex > dataSource.getRowCount() - 1)
      {
        super.mousePressed(event, header, cellIndex);
        return;
      }
      else
      {
        menu.removeAll();

        // --- to add the menu item to the parent component only
        Container parentPanel = header.getParent();
        String className;
       
        // Climbs to the top container, stopping early at the Console class or at a self-parented
        // container. The popup is attached there.
        while (parentPanel.getParent() != null && parentPanel.getParent() != parentPanel)
        {
          parentPanel = parentPanel.getParent();
          className = parentPanel.getClass().getName();
          // Console has lots of parents
          if (className.equals("oracle.sysman.vt.console.app.Console"))
          {
            break;
          }
        }

        // --- to add the menu into the parent's component tree
        parentPanel.add(menu);

        menu.add(addMenuItem);
        boolean isColumnExpression = dataSource.elementIsColumnExpression(cellIndex);
        // The remove item appears only for column expressions.
        if (isColumnExpression) // enable drop only if this is expression
        {
          menu.add(removeMenuItem);
        }
      }

      // MENUITEM LOCATION
      // To figure out the location of the selected cell from within the
      // header. 
      Point scrollPosition = header.getCanvasOrigin();
      // The cell's offset inside the header is added to the canvas origin so the menu opens at the
      // clicked cell.
      int y = header.getItemPosition(cellIndex);
      scrollPosition.y += y;

      // ---- get the clicked top row and add panel x, y and show the menu item with respect to the panel
      menu.show(header, event.getX(), scrollPosition.y + event.getY());
      // Marks the menu as attached so the next press or menu action detaches it.
      added = true;
    }     
    else
      super.mousePressed(event, header, cellIndex);
  }

  public void mouseReleased(MouseEvent event, Header header, int cellIndex)
  {     
  }

  /**
   * Move to the next index column unless the cell holds a column expression.
   */
  public void mouseClicked(MouseEvent event, Header header, int cellIndex)
  {
    // Column expressions do not advance to the next index column.
    boolean isColumnExpression = dataSource.elementIsColumnExpression(cellIndex);
    if (!isColumnExpression)
    { 
      dataSource.nextIndexColumn(cellIndex);
    }
  }

  public void actionPerformed(ActionEvent ae)
  {  
    // The menu is detached before the chosen action runs.
    MenuContainer menuParent = menu.getParent();
    menuParent.remove(menu);
    added = false;

    String actionCommand = ae.getActionCommand();
    if (actionCommand.equals(removeMenuItem.getActionCommand()))
    {     
      // Drop the expression
      page.onPressedDropExpressionTBButton();
    }   
    else if (actionCommand.equals(addMenuItem.getActionCommand()))
    {     
      // Prompt for expression in buffer
      page.onPressedAddExpressionTBButton();
    }     
  }

}
