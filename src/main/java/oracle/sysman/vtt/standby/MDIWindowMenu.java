package oracle.sysman.vtt.standby;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * MDIWindowMenu is a specialized LWComponent that functions as a place-holder
 * for automatically "built-in" menu items that list all visible, titled frame
 * windows currently posted on the desktop (an item per frame), with support to
 * automatically activate that window whenever its corresponding item is selected.
 * <p>
 * The component position is significant in the Menu structure, as the menu
 * items are inserted directly after it.
 */
public class MDIWindowMenu extends LWComponent implements LWPopupMenuListener
{
  private Desktop _desktop;
  /**
   * This is the number of items inserted on the last popup. Removal deletes exactly this many.
   */
  private int     _windowCount;


  /**
   * Construct a MDIWindowMenu component.
   * @param desktop the desktop whose windows are listed by this component
   * @param menu the menu whose popup events trigger adding and removing the
   *        window items
   */
  public MDIWindowMenu(Desktop desktop, LWPopupMenu menu)
  {
    _desktop = desktop;
    // The items are added and removed around this component's position, so it must also sit inside
    // this menu.
    menu.addPopupMenuListener(this);
  }


  /**
   * Process the menu popping up event: Add a menu item per frame-window posted
   * on the desktop.
   */
  public void menuPoppingUp(LWPopupMenuEvent e)
  {
    // Items are rebuilt on every popup, so the list reflects the windows posted at that moment.
    _addWindowItems((LWPopupMenu) e.getSource());
  }

  /**
   * Process the menu popped-up event: Nothing is done here.
   */
  public void menuPoppedUp(LWPopupMenuEvent e)
  {
  }

  /**
   * Process the menu popped-down event: remove the menu items that were added
   * by this component.
   */
  public void menuPoppedDown(LWPopupMenuEvent e)
  {
    _removeWindowItems((LWPopupMenu) e.getSource());
  }


  /**
   * Adds menu items (one per frame-window posted on desktop) after the component.
   */
  private void _addWindowItems(LWPopupMenu menu)
  {
    // The count is reset first because it also sets where each new item is inserted.
    _windowCount = 0;
    int index = _getComponentIndex();

    Enumeration e = _desktop.getWindows();
    while (e.hasMoreElements())
    {
      LWWindow w = (LWWindow) e.nextElement();

      if (w.getType() == WindowType.FRAME)
      {
        String title = w.getTitle();

        // Unnamed frames are skipped and not counted.
        if (title == null)  // Unnamed windows don't get a menu item
          continue;

        // Visible frames are listed even when minimized. They go at index+1, index+2 and so on,
        // after this component and in desktop order.
        if (w.isVisible())
        {
          //
          // Add the menu item
          //
          LWMenuItem m = new LWMenuItem(title);

          // Attach a specialized action listener that activates the window
          m.addActionListener(new Activater(w));

          //
          // Add the item to the menu
          //
          menu.add(m,(index + _windowCount + 1));
          // Update the count of windows
          _windowCount++;
        }
      }
    }
  }


  /**
   * Removes any windows that were added.
   */
  private void _removeWindowItems(LWPopupMenu menu)
  {
    int index = _getComponentIndex();

    for (int i = 0; i < _windowCount; i++)
    {
      // Each removal shifts the later items up, so removing at index+1 repeatedly deletes exactly
      // the inserted block.
      menu.remove(index + 1);
    }
    _windowCount = 0;
  }

  /**
   * Returns the index of this component within its parent.
   */
  private int _getComponentIndex()
  {
    // This component must already be a child of its parent. Otherwise the scan below runs past the
    // last child.
    Container tc = getParent();
    int index = 0;
    // The tree lock keeps the child list stable during the scan.
    synchronized(tc.getTreeLock())
    {
      while (tc.getComponent(index) != this)  ++index;
      return index;
    }
  }


  /**
   * Window Activator is an action listener implementation that knows which
   * LWWindow should be activated; through this specialized action listener,
   * each window gets a menu item in a 1-to-1 relationship.
   */
  private class Activater implements ActionListener
  {
    private LWWindow _window;


    public Activater(LWWindow w)
    {
      _window = w;
    }

    //
    // Implements the ActionListener interface
    //
    public void actionPerformed(ActionEvent event)
    {
      // A minimized window is restored before it is activated.
      if (_window.isMinimized()) 
        _window.setMinimized(false);
      
      _window.setActive(true);
    }
  }
}
