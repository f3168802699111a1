/*
 * Builds a shuttle panel with a source component on the left, a target component on the right, and
 * Add and Remove buttons between them. Subclasses do the actual moving of items and report whether
 * items were added. A button press goes through actionPerformed to the matching hook, and then
 * every registered listener is told. create must run before listeners are registered or buttons
 * are enabled, because it calls init and builds the buttons; cleanup detaches the buttons.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedPanel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtx.VtxGBPanel;

public abstract class VtdShuttle extends VtxGBPanel
					implements ActionListener
{
	protected EwtComponent 	m_componentFrom;
	protected EwtComponent 	m_componentTo;
	protected PushButton	m_buttonAdd;	// Add to selected
	protected PushButton	m_buttonRemove;	// Remove from selected

	/**
	 * Holds VtdShuttleListener entries; it stays null until init runs, so addShuttleListener and
	 * notifyShuttleListeners need create to have been called first.
	 */
	Vector					m_vecShuttleListeners;

	// -- Abstract methods --
	protected abstract void addItems();
	protected abstract void removeItems();
	/**
	 * Its result is passed to every listener after each add or remove.
	 */
	public abstract boolean getItemsAdded();


	// -- Init methods --

	/**
	* init()
	*/
	protected void init()
	{
		m_vecShuttleListeners	= new Vector(1);
	}


	public void create(LWComponent componentFrom, String strLabelFrom,
				LWComponent componentTo, String strLabelTo)
	{
		// Runs first so the listener vector exists before either button can fire.
		init();

		// Each side panel reports a fixed preferred size, so the wrapped component does not set
		// the column widths.
		PanelShuttle	panelFrom	= new PanelShuttle(VtdShuttle.this);
		PanelShuttle	panelTo		= new PanelShuttle(VtdShuttle.this);
		panelFrom.setLayout(new BorderLayout());
		panelTo.setLayout(new BorderLayout());

		LWLabel	labelFrom	=	new LWLabel(strLabelFrom);
		LWLabel	labelTo		=	new LWLabel(strLabelTo);
    	labelFrom.setLabelFor( componentFrom );
    	labelTo.setLabelFor( componentTo );

		VtxGBPanel	panelButtons = new VtxGBPanel();

		m_buttonAdd		= new PushButton(VtdImages.getImage("1026"));
		m_buttonAdd.addActionListener(this);
		m_buttonRemove	= new PushButton(VtdImages.getImage("1025"));
		m_buttonRemove.addActionListener(this);

		// The target label fills the message parameter of both tooltips.
		Object[] 	params	= {strLabelTo};
		String	strAdd		= VtdMsgStr.getMessage("6205", params);
		String	strRemove	= VtdMsgStr.getMessage("6206", params);
		m_buttonAdd.setToolTipValue(strAdd);
		m_buttonRemove.setToolTipValue(strRemove);

		// Add the buttons to the central panel
		panelButtons.add(m_buttonAdd, 0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,
						0, 0, 0, 0, 0, 0);
		panelButtons.add(m_buttonRemove, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
						0, 0, 10, 0, 0, 0);

		// Add to the shuttle panel
		add(labelFrom,	0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,
						0, 0, 20, 20, 3, 0);
		panelFrom.add(componentFrom, BorderLayout.CENTER);
		add(panelFrom,	0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
						1, 1, 0, 20, 20, 20);

		add(panelButtons, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
						0, 0, 70, 10, 10, 10);

		// Add 'to' components
		add(labelTo, 2, 0, 1, 1, 0, GridBagConstraints.NORTHWEST,
						0, 0, 20, 20, 3, 0);
		panelTo.add(componentTo, BorderLayout.CENTER);
		add(panelTo, 2, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
						1, 1, 0, 20, 20, 20);

		// Both buttons start disabled; only enableAddButton or enableRemoveButton turns them on
		// again.
		enableAddButton(false);
		enableRemoveButton(false);
	}

	protected static class PanelShuttle extends BufferedPanel
	{
		private final VtdShuttle	outer;

		protected PanelShuttle(VtdShuttle shuttle) { outer = shuttle; }
	
		// Fixed preferred size
		public Dimension getPreferredSize()
		{
			// Always 50x50, whatever the contents, so both sides ask for the same starting size.
			return new Dimension(50, 50);
		}

	}



	protected void enableAddButton(boolean bEnable)
	{
		m_buttonAdd.setEnabled(bEnable);
	}

	protected void enableRemoveButton(boolean bEnable)
	{
		m_buttonRemove.setEnabled(bEnable);
	}


	public void addShuttleListener(VtdShuttleListener listener)
	{
		m_vecShuttleListeners.addElement(listener);
	}

	public void removeShuttleListener(VtdShuttleListener listener)
	{
		m_vecShuttleListeners.removeElement(listener);
	}


	// ActionListener

	public void actionPerformed(ActionEvent event)
	{
		boolean	bItemsAdded = false;
		// Any source other than the Add button, including Remove, runs removeItems.
		if (event.getSource().equals(m_buttonAdd) )
			addItems();
		else
			removeItems();

		// Listeners are notified after either action, even when nothing actually moved.
		notifyShuttleListeners();
	}

	public void notifyShuttleListeners()
	{
		Enumeration	enumListeners	= m_vecShuttleListeners.elements();
		while (enumListeners.hasMoreElements())
		{
			VtdShuttleListener	listener	=(VtdShuttleListener)enumListeners.nextElement();

			// getItemsAdded is called again for each listener rather than once per notification.
			listener.selectedItemsChanged(getItemsAdded());
		}
	}

	// Overridden
	public void cleanup()
	{
		// The null checks let cleanup run more than once, or before create has built the buttons.
		if(m_buttonAdd != null)
			m_buttonAdd.removeActionListener(this);

		if(m_buttonRemove!= null)
			m_buttonRemove.removeActionListener(this);

		m_componentFrom =null;
		m_componentTo 	=null;
		m_buttonAdd		= null;
		m_buttonRemove	= null;
	}


}
