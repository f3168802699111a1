package oracle.sysman.vto.report;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * Grid input handler that turns a double click on a row into a row selection and an ActionEvent to
 * the page's listeners.
 */
class InnerInputHandler extends CellInputHandler {
    VtoGeneralPageDestinationList m_page = null;

    public InnerInputHandler(VtoGeneralPageDestinationList page) {
        m_page = page;
    }

        /**
         * On a double click selects the clicked row and notifies
         * the double click listeners of the page.
         * @param event
         * @param grid
         * @param pos
         * @param row
         */
    public synchronized void mouseClicked(MouseEvent event, Grid grid, int pos,
                     int row)
    {
      // Only a click count of exactly 2 acts.
      if(event.getClickCount()==2)
      {
      m_page.getMultipleRowSelection().setRowSelected(row,true);

      Vector selCompListeners = m_page.getSelectComponentListeners();
      // The event source is this handler, the same object getDoubleClickedComponent returns.
      for(int i=0;i<selCompListeners.size();i++)
      {  ((ActionListener)selCompListeners.elementAt(i)).actionPerformed(new ActionEvent(this,0,null));
      }
      }
    }
}
