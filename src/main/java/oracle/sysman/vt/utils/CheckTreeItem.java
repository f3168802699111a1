package oracle.sysman.vt.utils;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTree;

/**
 * item for the checktree
 */
public class CheckTreeItem extends IconTreeItem
{
	// check states
	public static final int NONE	 = 0;
	/**
	 * These values index the icons array, so the image order must follow them.
	 */
	public static final int OK       = 1;
	public static final int PARTIAL  = 2;
	public static final int DISABLED = 3;

	private int m_state;
	private Image[] m_icons;
	/**
	 * Stays 0 (NONE) until setOnState is called, so before that a toggle from NONE leaves the item
	 * at NONE.
	 */
	private int m_onState;
	private CheckTreeListener m_listener;

	/**
	 * Creates a Tree Item
	 *
	 * @param strLabel  The label for item. (Same rules as for DTreeSimpleItem.DTreeSimpleItem)
	 *
	 * @param icons     The array containing images representing the states. The
	 *                  order of images must match the order of the constants defined
	 *                  in this class, for ex., empty, checked, partial, disabled.
	 *
	 * @param objectID	The object ID associated with this item.
	 *
	 * @param state     The initial state the item should have.
	 */
	public CheckTreeItem (String strLabel, Image[]	icons, Object objectID, int state)
	{
		// state must be a valid index into icons.
		super (strLabel, icons[state], objectID);
		m_state  = state;
		m_icons   = icons;
		m_listener = null;
	}

	/**
	 * install listener here
	 */
	public void setCheckListener (CheckTreeListener listener)
	{
		m_listener = listener;
	}

	/**
	 * Set the current state of the peer.
	 * Changes both state and image, without notifying the listener.
	 */
	public void setState (int state)
	{
		m_state = state;
		// Like IconTreeItem's setters, skips repaint when detached.
		setIcon (m_icons[m_state]);
		DTree tree = getTree();
		if (tree != null)
			tree.repaint();
	}

	public int getState() { return m_state;}
	/**
	 * Sets which state constant corresponds to "checked".
	 * Toggling switches between NONE and this state.
	 */
	public void setOnState (int onState)
	{
		m_onState = onState;
	}

	/**
	 * Change the state of the node to the opposite:
	 * from NONE to the on state, from any other state to NONE.
	 */
	public void toggleState ()
	{
		if (m_state == NONE)
			setState (m_onState);
		else
			setState (NONE);
	}

	/**
	 * dispose and disconnect from everything
	 */
	public void dispose()
	{
		super.dispose();
		m_listener = null;
		m_icons	   = null;
	}

    /**
     * local checkbox selection
     */
    public void mousePressed(MouseEvent e)
    {
		super.mousePressed(e);
		// Presses outside the tree's valid x range never toggle; they only notify the listener, if
		// there is one.
		if (isValidSelectionArea(e.getX()))
	        processSelection();
	    else
	    {
	    	// if the mouse is pressed somewhere else other than the check box image area
	    	// call onSimplyClicked if a CheckTreeListener exists
	    	if (m_listener != null)
				m_listener.onSimplyClicked(this);
		}
    }

	/**
	 * Local keyboard handler
	 */

	public void processKeyEvent (KeyEvent evt)
	{
		if (evt.getID() == KeyEvent.KEY_TYPED )
		{
			// space toggles the check
			if (evt.getKeyChar() == ' ')
				processSelection();
		}
		// Base key handling still runs after a space toggle.
		super.processKeyEvent (evt);
	}

	protected void processSelection()
	{
		// Disabled items ignore clicks and space. The listener is asked with the target state and
		// can veto; setState skips the listener entirely.
		if (isEnabled())
		{
			boolean	ok = true;
			if (m_listener != null)
			{
				if (m_state == NONE)
					ok = m_listener.onCheckStateChanging (this, m_onState);
				else
					ok = m_listener.onCheckStateChanging (this, NONE);
			}
			// if ok, then toggle the state
			// else do not toggle
			if (ok)
				toggleState();
		}
	}
	/**
	 * should user be allowed to select
	 */
	boolean isValidSelectionArea(int x)
	{
		// Trees that are not a CheckTree accept any x.
		if (getTree() instanceof CheckTree)
		{
			CheckTree tree = (CheckTree)getTree();
			if (x < tree.getMinValidXForSelection() || x > tree.getMaxValidXForSelection())
				return(false);
		}
		return(true);
	}
}
