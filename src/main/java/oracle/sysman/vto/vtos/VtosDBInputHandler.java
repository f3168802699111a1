package oracle.sysman.vto.vtos;

import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Row-header handler that offers an insert/delete popup in edit mode and applies the chosen action
 * to the data source.
 */
public class VtosDBInputHandler implements HeaderItemInputHandler, ActionListener
{
    private static MessageBundle    msgBundle = null;

    
    // static initialization block
  	static {
		msgBundle = new MessageBundle("Vtos");
	}

    private PopupMenu 		_menu;
    private MenuItem        _insertAtMenuItem;
    private MenuItem        deleteMenuItem;
    private VtosDBDataSource    _ds;                //  in-memory data model
    private boolean 		added;
    private int             m_numColumns;
    /**
     * Selection captured when the popup was shown; both actions use it rather than the selection
     * reread in actionPerformed.
     */
    private int[]          item ;
    private VtosDataBrowser m_db;

    public VtosDBInputHandler(VtosDataBrowser db,
    		VtosDBDataSource ds, int numColumns)
    {
        _ds = ds;
        _menu = new PopupMenu();
        m_db = db;
        _insertAtMenuItem = 
            new MenuItem(msgBundle.getMessage( "4832" , false ));
        
        deleteMenuItem = 
            new MenuItem(msgBundle.getMessage("4833", false));
        
        _menu.addActionListener(this);

	m_numColumns = numColumns;
    }

    /**
     * The action listener that adds and removes items from the list.
     * @param e the ActionEvent that occurred
     */
    public void actionPerformed(ActionEvent e)
    {
        // The popup is detached from its header before acting, so the next press starts without a
        // leftover menu.
        Header hdr = (Header)_menu.getParent();
        hdr.remove(_menu);
        added = false;
        // get the selected rows
        // this is done again here since the selection may have changed
        // between mousePressed call and actionPerformed call
		int[] selections = hdr.getHeaderSelection().getSelectedItems();
		
        String command = e.getActionCommand();
        // The current selection only gates the action; if nothing is selected now, the chosen item
        // does nothing.
        if (selections.length > 0)
        {
            int row = selections[0];
            if (command.equals(_insertAtMenuItem.getActionCommand()))
            {
            	
            	// The new row holds m_numColumns empty strings and goes directly after the
            	// captured row, e.g. captured row 3 inserts at index 4.
            	String[] arr = new String[m_numColumns]; 
            	for(int i = 0;i< m_numColumns;i++)
            		arr[i] = "";
                _ds.addDataAt(arr, item[0] + 1); 
            }
            else if (command.equals(deleteMenuItem.getActionCommand()))
            {
            	// Removes every row captured when the popup opened, then tells the browser the
            	// table changed.
            	_ds.removeDataAt(item);
                m_db.dataTableModified();
            }
        }
    }
    
    public void mouseDragged(MouseEvent e, Header h, int row)
    {
    }
    
    public void mouseEntered(MouseEvent e, Header h, int row)
    {
    }
    
    public void mouseMoved(MouseEvent e, Header h, int row)
    {
    }
    
    public void mouseExited(MouseEvent e, Header h, int row)
    {
    }
    public void mouseClicked(MouseEvent e, Header h, int row)
    {
    }
    public void mousePressed(MouseEvent e, Header h, int row)
    {
        // get the mouse x and y point
        int x = e.getX();
        int y = e.getY();
        // the popup is only offered in edit mode (2)
        if (m_db.getMode() != 2)
            return;
        
        // if we are showing the popup and somebody right clicks
        // somewhere else, we should dismiss the popup
        if (added)
        {
            Header mh = (Header)_menu.getParent();
            mh.remove(_menu);
            added = false;
        }
        
        // Only right-button or popup-trigger presses go on; any other press has already closed an
        // open popup above.
        if (e.isMetaDown() == false && (!e.isPopupTrigger()))
        {
            return;
        }
        
        Header hd = h;
        
        HeaderSelection selection = hd.getHeaderSelection();
        // A press on an unselected row shows no popup.
        if (!selection.isItemSelected(row))
            return;
        
        // this is to make sure that each time we show the popup menu
        // we are getting a clean slate
        _menu.removeAll();
        item = selection.getSelectedItems();
        // Insert needs a single anchor row, so it is offered only for a one-row selection; delete
        // is always offered.
        if (item.length == 1)
        {
            _menu.add(_insertAtMenuItem);
        }
        _menu.add(deleteMenuItem);
        // add the menu to the source of the event  and show it
        hd.add(_menu);
        
        Point origin = hd.getCanvasOrigin();
        int rowpos = hd.getItemPosition(row);
        // rowpos is the top of the row in pixels
        // so, the y position is the origin of the 
        // viewport + rowpos + e.getY()
        origin.y += rowpos;
        
        // pop up the menu
        _menu.show(hd, x, origin.y + y);
        added = true;
    }
    
    public void mouseReleased(MouseEvent e, Header h, int row)
    {
    }
    
    protected VtosDBInputHandler()
    {
    }
    
    
}
