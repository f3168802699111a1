/*
 * Handles presses on the column grid's row header and offers a popup menu of insert, move and
 * delete actions for the pressed row. mousePressed records the row in the item field and shapes
 * the menu to the row's position, and actionPerformed later reads that same item and forwards the
 * chosen action to the page. A plain press only changes the selection, and the popup opens only on
 * a row that is already selected.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtosClusterColumnInputHandler implements HeaderItemInputHandler,
                        ActionListener
{
    private static MessageBundle msgBundle = new MessageBundle("Vtos");
    /**
     * Row of the last press made with a modifier; actionPerformed acts on it, so mousePressed must
     * set it before a menu choice arrives.
     */
    private int item;

    private VtosClusterColDataSource _ds;
    private VtosClusterGenPage _page;

    private PopupMenu _menu;
    private MenuItem _addMenuItem;
    private MenuItem _deleteMenuItem;
    private MenuItem _insertBeforeMenuItem;
    private MenuItem _insertAfterMenuItem;
    private MenuItem _moveUpMenuItem;
    private MenuItem _moveDownMenuItem;

 
    public VtosClusterColumnInputHandler( VtosClusterGenPage page,
                        VtosClusterColDataSource headerDS)
    {
    	super();
        _page = page;
        _ds = headerDS;
        _menu = new PopupMenu();

        _addMenuItem = new MenuItem(msgBundle.getMessage("3115", false));
        
        _deleteMenuItem = new MenuItem(msgBundle.getMessage("3114", false));
        
        _insertBeforeMenuItem = new MenuItem(msgBundle.getMessage("3126", false));
        
        _insertAfterMenuItem = new MenuItem(msgBundle.getMessage("3127", false));
        
        _moveUpMenuItem = new MenuItem(msgBundle.getMessage("3128", false));
        
        _moveDownMenuItem = new MenuItem(msgBundle.getMessage("3129", false));

        _menu.add(_insertBeforeMenuItem);
        _menu.add(_insertAfterMenuItem);
        _menu.addSeparator();
        
        _menu.add(_moveUpMenuItem);
        _menu.add(_moveDownMenuItem);
        _menu.addSeparator();
        
        _menu.add(_deleteMenuItem);
        // A single listener on the menu receives every item's action; actionPerformed tells them
        // apart by action command.
        _menu.addActionListener(this);

    }

    // Constructor used to instantiate classes that are derived from this class
	protected VtosClusterColumnInputHandler()
	{
		super();
	}
    
    public void mousePressed(MouseEvent e,Header header,int item)
    {
    	// Presses with any of these modifiers fall through to record the item; the popup itself
    	// opens only for meta or popup-trigger presses without shift or control.
    	if (e.isMetaDown() || e.isPopupTrigger() || e.isShiftDown() || e.isControlDown()) {
	    	if ( (e.isMetaDown() || e.isPopupTrigger()) && !e.isShiftDown() && !e.isControlDown())
	    	{
		    	HeaderSelection selection = header.getHeaderSelection();
		    	// True for a row whose name cell is empty, such as the trailing entry row.
		    	boolean blank = ((String)_ds.getData(0, item)).equals("");
		    	if (selection.isItemSelected(item))
		    	{
					// The menu is skipped only for a blank last row, the new-column entry row.
					if(!blank | item != _ds.getRowCount()-1)
					{
						_menu.removeAll();
						if (!blank)
						{
							_menu.add(_insertBeforeMenuItem);
							// The row just above the last row gets neither insert-after nor
							// move-down, matching the bounds moveDownColumnAt accepts.
							if (item != _ds.getRowCount()-2)
							{
								_menu.add(_insertAfterMenuItem);
							}
							_menu.addSeparator();
						}
						// Row 0 cannot move up.
						if (item != 0)
						{
							_menu.add(_moveUpMenuItem);
						}
						if (item != _ds.getRowCount()-2)
						{
							_menu.add(_moveDownMenuItem);
						}
						_menu.addSeparator();
						_menu.add(_deleteMenuItem);

						// attach the popup to the console window if one is found
						Component itm = header.getParent();
                        // An AWT PopupMenu must be added to a component before it is shown; this
                        // climbs to the ancestor whose class name matches the console, or else to
                        // the topmost ancestor.
                        while(itm.getParent() != null && itm.getParent() != itm){
						  itm = itm.getParent();
						  if (itm.getClass().getName().equals("oracle.sysman.vt.console.app.Console")) break;
						}
						itm.add(_menu);
						_menu.show(header,e.getX(),e.getY());
					}
					else {
						return;
					}
		        }
		    	else {
		    		return;
		    	}
	    	}
    	}
    	else {
    		// A plain press makes this the only selected row unless it is already selected, and
    		// returns without recording the item.
    		HeaderSelection selection = header.getHeaderSelection();
        if (!selection.isItemSelected(item))
        {
            selection.deselectAll();
            selection.setItemSelected(item, true);
        }
        return;
    	}
        this.item = item;

    }


    public void  mouseClicked(MouseEvent e,Header header,int item)
    {
        
    }

    public void  mouseMoved(MouseEvent e,Header header,int item)
    {

    }

    public void  mouseEntered(MouseEvent e,Header header,int item)
    {
        
    }
    public void  mouseExited(MouseEvent e,Header header,int item)
    {
        
    }

    public void  mouseReleased(MouseEvent e,Header header,int item)
    {
       
    }

	public void mouseDragged(MouseEvent e,Header header,int item)
    {
        
    }

    public void actionPerformed(ActionEvent ae)
    {
    	// Detaches the menu that mousePressed added to an ancestor, before the command is handled.
    	Component itm = (Component) _menu.getParent();
    	itm.remove(_menu);

        String command = ae.getActionCommand();

        if (command.equals(_addMenuItem.getActionCommand()))
        {
        }
        else if (command.equals(_deleteMenuItem.getActionCommand())) {
            _page.deleteColumnAt(item);
        }
        else if (command.equals(_insertBeforeMenuItem.getActionCommand())) {
            _page.insertColumnAt(item);
        }
        else if (command.equals(_insertAfterMenuItem.getActionCommand())) {
            // Insert-after passes the next index, so item 2 inserts at 3.
            _page.insertColumnAt(item + 1);
        }

        else if (command.equals(_moveUpMenuItem.getActionCommand())) {
            _page.moveUpColumnAt(item);
        }
        else if(command.equals(_moveDownMenuItem.getActionCommand())) {
            _page.moveDownColumnAt(item);
        }
    }

}
