package oracle.sysman.vtd.guiUtil;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

/**
 * This is a VTD UI panel for adding new cartridge.
 */
public class VtdCartridgeListShuttle extends VtdShuttle implements
  ItemListener, ActionListener {

	private LWDataSourceList m_listFrom;
	private LWDataSourceList m_listTo;
	private VtdSession       m_vtdSession;
	private String           m_strType;

	protected void init()
	{
		super.init();
	}

	/**
	 * Fills the left list with discovered services of the type that are not already present,
	 * sorted; the right list starts empty. Discovery errors are printed, and the list keeps what
	 * was collected so far.
	 */
	public void create (VtdSession vtdSession, String cartridgeType, Vector existingServices ) {
		Vtd.TRACE("VtdCartrigeListShuttle.create() Type: " + cartridgeType);

		m_strType     = cartridgeType;
		m_vtdSession  = vtdSession;
		Vector 		v = new Vector();
		VtdService svc = null;

		init();

		try {
			// Get a vector of all Services of the specified type that
			// have been discovered.
			Vector vtdDiscoveredServices = m_vtdSession.getServices(cartridgeType);

			svc = null;
			boolean bFound = false;

			for( int i = 0; i < vtdDiscoveredServices.size(); i++ )
			{
				// Search the list of existing services for the
				// current discovered service.  If the current
				// service is found, we do not add the service
				// the current list.	
				bFound = false;
				svc    = (VtdService)vtdDiscoveredServices.elementAt(i);
				// The name match here is case-sensitive, while getServicesAdded matches
				// case-insensitively.
				for( int k = 0; k < existingServices.size(); ++k )
				{
					VtdService curService = (VtdService)existingServices.elementAt(k);
					if( svc.getName().compareTo(curService.getName()) == 0 )
					{
						bFound = true;
						break;
					}
				}
				if( !bFound ) v.addElement(svc.getName());
			}
		} catch(Exception e) { e.printStackTrace(); }

		Object[] items = null;
		// v is never null. When it is empty, items is still null, just as for the empty right list
		// below.
		if(v == null || v.size() == 0)
		{
			Vtd.TRACE("No Services of type " + cartridgeType + " were discovered.");
			m_listFrom = new LWDataSourceList( new ArrayOneDDataSource(items) );
		}
		else
		{
			// Sort the collection of items and convert into an array.
			items = new Object[v.size()];
			v.copyInto( items );
			// Collator.getInstance follows the default locale, so the order is locale-dependent.
			Sort.qSort( 
				items, 
				items.length, 
				new StringComparator(Collator.getInstance()) 
				);	
                
			// Array of available services.
			m_listFrom = new LWDataSourceList(new ArrayOneDDataSource(items));
		}

		items = null;

		// Array of selected services.
		m_listTo = new LWDataSourceList(new ArrayOneDDataSource(items));
        
		// Set the background color for component
		m_listTo.setMultipleMode(true);
		m_listTo.setBackground(Color.white);

		// Determine when the selection in the list changes
		m_listTo.addItemListener(this);

		// Determine if the listbox was double clicked
		m_listTo.addActionListener(this);

		// Set the background color for component
		m_listFrom.setMultipleMode(true);
		m_listFrom.setBackground (Color.white);

		// Determine when the selection in the list changes
		m_listFrom.addItemListener(this);

		// Determine if the listbox was double clicked
		m_listFrom.addActionListener(this);
		
		super.create(
			m_listFrom, VtdMsgStr.getMessage ("6203"),
			m_listTo,   VtdMsgStr.getMessage ("6204")
			);
	}
	
	/**
	* Called when the selected item has changed
	*/
	public void itemStateChanged(ItemEvent e) {
		// Each button tracks whether its list has any selection. Any source other than the left
		// list is treated as the right list.
		if( e.getSource() == m_listFrom )
		{
			if( m_listFrom.getSelectedItem() != null )
				enableAddButton(true);
			else
				enableAddButton(false);
		}
		else  // m_listTo is the selected list
		{
			// If something is selected in the list box "selected:" then
			// enable the Remove button.
			if( m_listTo.getSelectedItem() != null)
				enableRemoveButton(true);
			else
				enableRemoveButton(false);
		}
	} 
	
	public boolean getItemsAdded() {
		return (m_listTo.getItemCount() > 0);
	}


    /**
     * This method reconstructs the existing datasets so they reside within
     * their new lists.
     *
     * @param source The originating data source
     * @param target where items are being moved to
     * @param selectedSource the data source containing the items that
     * are being copied to target
     */
    private void updateDataSources(
        LWDataSourceList source,
        LWDataSourceList target,
        LWDataSourceList selectedSource
    )
    {
        // Moves the selected names from source to target, re-sorts both lists, and reselects the
        // target's previous selection plus the moved names. Example: source [a,b,c] with b
        // selected and target [d] with d selected gives source [a,c] and target [b,d], both
        // selected.
        String[] items = source.getItems();
        String[] items2 = target.getItems();
        String[] selected = selectedSource.getSelectedItems();
        String[] selectedItems = target.getSelectedItems();
        
        Vector vSelected = new Vector();
        Vector vs = new Vector();
        Vector vt = new Vector();
        Vector selectedTargets = new Vector();
        
        for ( int i = 0; i < selectedItems.length; i++ )
            selectedTargets.addElement(selectedItems[i]);
        for ( int i = 0; i < items.length; i++ )
            vs.addElement( items[i] );
        for( int i = 0; i < selected.length; i++ )
            vSelected.addElement( selected[i] );
        for( int i = 0; i < items2.length; i++ )
            vt.addElement( items2[i] );

        int idx = -1;
        for( int i = 0; i < selected.length; i++ )
        {
            // Only the first equal name is removed from the source; the name is added to the
            // target even when it is not found.
            if( (idx = vs.indexOf(selected[i])) != -1 )
            {
                vs.removeElementAt(idx);
            }
            vt.addElement(selected[i]);
        }

        Object[] newSourceItems = new Object[vs.size()];
        vs.copyInto(newSourceItems);
		Sort.qSort( 
			newSourceItems, 
			newSourceItems.length, 
			new StringComparator(Collator.getInstance()) 
			);
		
        source.setDataSource(new ArrayOneDDataSource(newSourceItems));

        Object[] newTargetItems = new Object[vt.size()];
        vt.copyInto(newTargetItems);
		Sort.qSort( 
			newTargetItems, 
			newTargetItems.length, 
			new StringComparator(Collator.getInstance()) 
			);

        target.setDataSource(new ArrayOneDDataSource(newTargetItems));

        // Re-read after the data source is replaced, so the indexes match the sorted order.
        items2 = target.getItems();
        
        Object str = null;
        for ( int i = 0; i < items2.length; i++ )
        {
            str = target.getItem(i);
            // Selection is by string equality, so duplicate names are all selected.
            if ( selectedTargets.contains(str) 
                || vSelected.contains(str) )
                  target.select(i);
        }
    }
    
	protected void addItems()
	{
		Vtd.TRACE("VtdCartrigeListShuttle.addItems()");

		updateDataSources(m_listFrom, m_listTo, m_listFrom);
		// The moved names leave the left list and arrive selected in the right list, so Add turns
		// off and Remove turns on.
		enableAddButton(false);
		enableRemoveButton(true);
	}

	protected void removeItems()
	{
		Vtd.TRACE("VtdCartrigeListShuttle.removeItems()");

		updateDataSources(m_listTo, m_listFrom, m_listTo);
		enableRemoveButton(false);
		enableAddButton(true);
	}

	/**
	 * Maps each chosen name back to the session's current services of the type. One name can yield
	 * several services, and a name no longer present yields none.
	 */
	public Vector getServicesAdded() {
		Vtd.TRACE("VtdCartridgeListShuttle.getServicesAdded()");

		Vector vSvcSelect  = null;
		String[] items		= m_listTo.getItems();

		vSvcSelect = new Vector(items.length);

		VtdServiceType svcType = null;
		String servName = "";
        
    	Vector vAllServices = m_vtdSession.getServices( m_strType );
		VtdService svcObject = null;

        for (int i = 0; i < items.length; i++) {
		  svcType = VtdServiceType.getServiceType(m_strType);
		  servName = items[i];
            
		  for (int j = 0; j < vAllServices.size(); j++) {
		    svcObject = (VtdService) vAllServices.elementAt(j);
            // Compare the name only to make sure that the user selected this service
		    if ( svcObject.getName().equalsIgnoreCase(servName) ) {
		    	vSvcSelect.addElement(svcObject);
		    }
		  }
        }
                
		return vSvcSelect;
	}

	/*
	 * Remove the list item listeners and drop the references.
	 */
	public void cleanup()
	{
		if ( m_listTo != null )
			m_listTo.removeItemListener(this);

		if ( m_listFrom != null )
			m_listFrom.removeItemListener(this);

		m_listFrom      = null;
		m_listTo        = null;
		m_vtdSession    = null;

		super.cleanup();
	}

  /**
   * This overrides the superclasses ActionPeformed method in order to
   * implement a method to handle double-clicks on the list elements permitting
   * movement of the selected items from one list to the other.
   */
	public void actionPerformed(ActionEvent e) {
		// A double-click moves the selection toward the other list and notifies listeners. Other
		// sources go to the superclass.
		if ( e.getSource() == m_listTo ) {
		    removeItems();
		    notifyShuttleListeners();
		} else if ( e.getSource() == m_listFrom ) {
		    addItems();
		    notifyShuttleListeners();
		} else {
		    super.actionPerformed(e);
		}
	}

}
