package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.MenuContainer;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;

/**
 * The row header handler of a method's parameters table: a right click on a parameter's row
 * selects it and offers to insert an empty parameter before it or to remove it. The last row,
 * the empty parameter the user types a new one in, cannot be removed.
 */
public class VtosOTMethParamPopupMenuHandler extends NullInputHandler implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private Component m_page;
  private Vector m_params;
  private GridSelection m_selection;
  private Header m_header;
  private int m_row = -1;
  private PopupMenu m_menu = new PopupMenu();
  private MenuItem m_insertItem;
  private MenuItem m_removeItem;
  private boolean m_added = false;

  /**
   * @param page the method page
   * @param params the method's parameters (VbosOTMethParameter), which the table shows
   * @param selection the table's row selection
   */
  public VtosOTMethParamPopupMenuHandler(Component page, Vector params, GridSelection selection)
  {
    m_page = page;
    m_params = params;
    m_selection = selection;
    m_insertItem = new MenuItem(m_msgBundle.getMessage("9904", false));
    m_removeItem = new MenuItem(m_msgBundle.getMessage("4621", false));
    m_menu.addActionListener(this);
  }

  private void detachMenu()
  {
    if (m_added)
    {
      MenuContainer parent = m_menu.getParent();
      if (parent != null)
      {
        parent.remove(m_menu);
      }
      m_added = false;
    }
  }

  public void mousePressed(MouseEvent event, Header header, int cellIndex)
  {
    detachMenu();
    if (!(event.isMetaDown() || event.isPopupTrigger()) || cellIndex < 0 || cellIndex >= m_params.size())
    {
      super.mousePressed(event, header, cellIndex);
      return;
    }
    m_header = header;
    m_row = cellIndex;
    m_selection.setRowSelected(cellIndex, true);
    m_menu.removeAll();
    m_menu.add(m_insertItem);
    if (cellIndex < m_params.size() - 1)
    {
      m_menu.add(m_removeItem);
    }
    Container top = header.getParent();
    while (top.getParent() != null)
    {
      top = top.getParent();
    }
    top.add(m_menu);
    m_added = true;
    Point origin = header.getCanvasOrigin();
    m_menu.show(header, event.getX(), origin.y + header.getItemPosition(cellIndex) + event.getY());
  }

  public void actionPerformed(ActionEvent e)
  {
    detachMenu();
    if (m_row < 0 || m_row >= m_params.size())
    {
      return;
    }
    if (e.getActionCommand().equals(m_insertItem.getActionCommand()))
    {
      m_params.insertElementAt(new VbosOTMethParameter("IN", (short) 0, "", "", "", "", ""), m_row);
    }
    else if (e.getActionCommand().equals(m_removeItem.getActionCommand()))
    {
      m_params.removeElementAt(m_row);
    }
    for (int i = 0; i < m_params.size(); i++)
    {
      ((VbosOTMethParameter) m_params.elementAt(i)).number = String.valueOf(i + 1);
    }
    refresh();
  }

  // Shows the parameters again in the table of the header.
  private void refresh()
  {
    for (Container parent = (m_header != null) ? m_header.getParent() : null; parent != null;
         parent = parent.getParent())
    {
      if (parent instanceof SpreadTable)
      {
        Object source = ((SpreadTable) parent).getGrid().getDataSource();
        if (source instanceof VtosOTMethParamDataSource)
        {
          ((VtosOTMethParamDataSource) source).populate(m_params);
        }
        break;
      }
    }
    if (m_page != null)
    {
      m_page.repaint();
    }
  }
}
