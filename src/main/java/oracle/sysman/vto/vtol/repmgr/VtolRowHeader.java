package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.header.Header;

/**
 * Row header that supports SHIFT_F10 to display the context menu. */
class VtolRowHeader extends Header {
  /**
   * Creates a new row header with the given data source. */
  public VtolRowHeader(OneDDataSource dataSource) {
    super(dataSource, false);
  }

  /**
   * Shift+F10 on a focused item is turned into a right mouse press at the middle of that item. The
   * press is flagged as a popup trigger. The event is consumed so it is handled once, but it is
   * still passed on to the superclass.
   */
  protected void processKeyEvent(KeyEvent event) {
    // Support SHIFT_F10 key to display the context menu
    if(event.getKeyCode() == KeyEvent.VK_F10 &&
       event.isShiftDown() && event.getID() == KeyEvent.KEY_PRESSED) {
      // -1 means no item has focus, so no menu is shown.
      int focusItem = getFocusItem();

      if (focusItem != -1 && !event.isConsumed()) {
	// Simulate a right mouse press on the focus item
	int trackPosition = getItemSize(focusItem) / 2;
	// x is half the header's inner width and y is half the item size. For example, with an inner
	// width of 40 and an item size of 20, the press lands at 20, 10.
	int crossPosition = getInnerSize().width / 2;
	getItemInputHandler().mousePressed(new MouseEvent(this, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, crossPosition, trackPosition, 1, true), this, focusItem);
	event.consume();
      }
    }
    super.processKeyEvent(event);
  }
}
