package oracle.sysman.vto.vtol.repmgr;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;

/**
 * Spread table whose column header sorts the data source, either by clicking a header item or by
 * pressing Space on the focused item.
 */
public class VtolSortableTable extends ExtractableSpreadTable
  implements HeaderItemInputHandler
{

   SortableTwoDDataSource  m_dataSource = null;
   private int     _item     = -1;
   private boolean _inside;
   /**
    * Sort state shared by the mouse and keyboard paths, so switching input method keeps toggling
    * the same way. -1 means no column has been sorted yet.
    */
   int			_lastSortItem = -1;
   boolean 		_order = false;

  public VtolSortableTable(SortableTwoDDataSource dataSource,
                      OneDDataSource columnSource, OneDDataSource rowSource)
  {
    super(dataSource,columnSource,rowSource);

    // Kept with its sortable type so the header handlers can call sort on it.
    m_dataSource = dataSource;

    Header columnHeader = this.getColumnHeader();
    columnHeader.setItemInputHandler(this);

    columnHeader.setHeaderKeyHandler(new StandardHeaderKeyHandler ()
    {
      // overrides handleKeyEvent method to perform sorting in this case
      public void handleKeyEvent (Header header, KeyEvent event)
      {
        // On a space key down event, sort by the focused column.
        if ( (event.getKeyCode () == KeyEvent.VK_SPACE) &&
            (event.getID () == KeyEvent.KEY_PRESSED) &&
            !event.isConsumed ())
        {
          int item = header.getFocusItem ();
          // Sorting the same column again flips the order; a different column always starts with
          // order true.
          if(item==_lastSortItem)
          	_order = (_order)? false: true;
          else
          	_order = true;
          VtolSortableTable.this.m_dataSource.sort(item,_order);
          _lastSortItem = item;

          // Repaint necessary because the attributes could have changed.
          repaint ();

          // Consume the event.
          event.consume ();
        }

        // Otherwise call standard handler.
        else
          super.handleKeyEvent (header,event);
      }
    });

    setRMSpreadTableProperties();
  }


   //Abstract method in spreadtable.
   protected Header createRowHeader(OneDDataSource rowSource){
   	return new VtolRowHeader(rowSource);
   }


    /**
     * This sets up all of the initial spreadtable properties.
     *
     */
    public void setRMSpreadTableProperties(){
    	int rowHeaderWidth = 20;
    	setDefaultColumnWidth(80);

    	setRowHeaderWidth(rowHeaderWidth);
    	// The row header is configured below even though it is hidden, so it also cannot be moved
    	// or resized.
    	setRowHeaderVisible(false);//we do not need a rowHeader(the left most column) here.

    	setVerticalSeparatorsVisible(false);
    	setHorizontalSeparatorsVisible(false);

		Header rheader = getRowHeader();
		if(rheader != null) {
    		rheader.setCanMoveItems(false);
    		rheader.setCanResizeItems(false);
    	}

    	Header cheader = getColumnHeader();
    	if(cheader != null) {
    		cheader.setCanMoveItems(false);
    		cheader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    	}

    	Grid grid = getGrid();
    	grid.setDrawFocusCellHighlite(true);
    	grid.setBackground(Color.white);
    	grid.setDefaultPainter(new TextPainter());
    }

  //  HeaderItemInputHandler interface implementations begin here
  public void mousePressed (MouseEvent event,Header header, int item)
  {
    // A press only records the item; the sort happens on release over the same item.
    _inside = true;
    _item = item;
  }

  public void mouseReleased (MouseEvent event, Header header, int item)
  {
    //If _item is -1, this release event is out of bound, just ignore it.
    if(_item==-1){
        return;
    }

    // Sorts only if the release lands on the item that was pressed and the pointer is still inside
    // it, since mouseExited clears _inside.
    if (_inside && _item==item)
    {
      if(_item==_lastSortItem)
      	_order = (_order)? false: true;
      else
      	_order = true;

      m_dataSource.sort(item,_order);
      _lastSortItem = item;
      repaint ();
    }
    // Reset after every release so a later release with no matching press is ignored.
    _item = -1;
  }

  public void mouseEntered (MouseEvent event, Header header, int item)
  {
    // Only enter and exit events for the pressed item change _inside; other items are ignored.
    if (item == _item)
       _inside = true;
  }

  public void mouseExited (MouseEvent event, Header header, int item)
  {
    if (item == _item)
       _inside = false;
  }

  //this is just here to have the HeaderItemInputHander be full implemented.
  public void mouseClicked (MouseEvent event, Header header, int item)
  {
  }
  public void mouseDragged (MouseEvent event, Header header, int item)
  {
  }
  public void mouseMoved (MouseEvent event, Header header, int item)
  {
  }
}
