/*
 * A two-pane status bar: pane 0 is a 300-wide text item and pane 1 a 100-wide one, both starting
 * empty. setText sets a pane's text and ignores any index outside 0 to 1.
 */
package oracle.sysman.vtp;

import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;

/////////////////////////////////////////////////////////////////////////////
// 2-Pane Status Bar
/////////////////////////////////////////////////////////////////////////////

class VtpStatusBar extends StatusBar
{
	static final int NUM_PANES = 2;

	public VtpStatusBar ()
	{
	    super (NUM_PANES);

		// First pane (index 0)
	    StatusBarTextItem item = new StatusBarTextItem ("", 300, true);
		addItem (item);

	    // Second pane (index 1)
		item = new StatusBarTextItem ("", 100, false);
		addItem (item);

	}

	public void setText (int paneID, String text)
	{
	    if (paneID >= NUM_PANES || paneID < 0)
	        return;
		((StatusBarTextItem)getItem(paneID)).setText (text);
	}
}
