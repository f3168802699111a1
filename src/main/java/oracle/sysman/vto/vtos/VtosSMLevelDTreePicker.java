package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Level tree picker that turns tree item activation into an ActionEvent for its registered
 * listeners.
 */
public class VtosSMLevelDTreePicker extends VtosAnalyzeDTreePicker implements DTreeActivateListener
{
	private ActionListener m_actionListener = null;
	// constructor
	public VtosSMLevelDTreePicker(VtaEmTree treeIn, Component parent, Image[] lamps)
	{
		super(treeIn, parent, lamps, false);
		treeIn.addActivateListener(this);
	}

	public VtosSMLevelDTreePicker(VtaEmTree treeIn)
	{
		super(treeIn);
		treeIn.addActivateListener(this);
	}

	protected boolean isPartition(String nodeText)
	{
		// No node in the level tree is treated as a partition.
		return false;
	}

   /**
	* this is an action event. this is fired when in edit state, the
	* user hit the return key or when user double-click the
	* node or press somethings
	*/
	public void dTreeItemActivate(DTreeItemEvent event)
	{
		// m_actionListener stays null until addActionListener has been called.
		if (m_actionListener != null)
			m_actionListener.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,""));
	}

	public void addActionListener(ActionListener l)
	{
		// AWTEventMulticaster chains listeners. Adding to null yields the listener itself, and
		// removing the last one yields null.
		m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
	}

	public void removeActionListener(ActionListener l)
	{
		m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
	}

}
