/*
 * Turns a double click in the list's grid into an ActionEvent whose source is this handler and
 * whose command is null, sent to each registered listener in order of addition.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

// Handles double clicks on the list by notifying the action listeners registered on it.
class VtcxGeneralPageListInnerInputHandler extends CellInputHandler
{
	VtcxGeneralPageList m_page = null;

	public VtcxGeneralPageListInnerInputHandler (VtcxGeneralPageList page)
	{
		m_page = page;	
	}
	
	
	public synchronized void mouseClicked (MouseEvent me,
		Grid grid,
        	int rowIndex,
		int columnIndex)
	{
		// Single and triple clicks are ignored.
		if (me.getClickCount() == 2)
		{
			Vector selectComponentListeners = m_page.getSelectComponentListeners ();
			for (int i = 0; i < selectComponentListeners.size(); i++)
			{
				ActionListener actListener =
					(ActionListener) selectComponentListeners.elementAt(i) ;
				actListener.actionPerformed (new ActionEvent(this, 0, null));
			}
		}
	}

}
