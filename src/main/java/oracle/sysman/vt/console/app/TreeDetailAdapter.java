package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.ObjectEventAdapter;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxGridRowShrinker;
import oracle.sysman.vtx.VtxTableColResizer;

/**
 * This is an implementation of <code>DetailView</code> that
 * simply adds the contentComponent of the detail view to a detailPanel
 *
 * The contentComponent can be either a LWComponent or a GuiObject. 
 * For a GuiObject, we try to get a PropertySheet from it and add the 
 * PropertySheet to the detail panel.
 *
 * If the detail object is a multi column Property + two dimenstion + one dimension
 * data sources, Multicolumn widget will be created and added to the detail panel.
 */
public class TreeDetailAdapter implements DetailView, VtoAdminObjectListener
{
	// hold onto some references so can remove listeners
	private LWContainer m_detailPanel;
	private LWComponent m_content;
	/**
	 * This is static but set by every constructor. The last adapter built decides the runtime for
	 * all instances and for the static getDetailComponent.
	 */
	private static ClientRuntime m_rt = null;

	/**
	 * Maps a detail object to its floating TreeDetailDialog, matched by the detail object's equals
	 * and hashCode.
	 */
	private Hashtable m_floatingDetails = new Hashtable();


	public TreeDetailAdapter(LWContainer detailPanel, ClientRuntime rt)
	{
		m_detailPanel = detailPanel;
		m_detailPanel.setLayout(new BorderLayout());
		m_rt = rt;
	}

	/**
	 *  Returns the current detail content, unwrapped from its scroll box if any.
	 */
	public Object getDetailObject()
	{
		// Content wrapped in a ScrollBox is unwrapped, so callers see the real sheet or component.
		Component c = m_content;
		if(c instanceof ScrollBox)
			c = ((ScrollBox)c).getContent();
		return c;
	}

	private PropertySheet getPropertySheetContent()
	{
		Object c = getDetailObject();
		if(c instanceof PropertySheet)
		{
			return (PropertySheet)c;
		}
		else
		{
			return null;
		}
	}


	/**
	 * With no property sheet, the change always proceeds. Otherwise the sheet's checkInterrupt
	 * decides.
	 */
	public boolean detailChanging()
	{
		PropertySheet c = null;
		boolean result = true;
		c = getPropertySheetContent();

		if (c != null)
		{
			result = c.checkInterrupt();
		}

		return result;
	}

	/**  Shows the given detail object in the detail panel.
	 *
	 *  @param detailObject detail object
	 */
	public void detailChanged(Object detailObject)
	{
		// If the object is already in a floating dialog, the dialog is raised and the panel shows
		// the dialog's placeholder instead.
		TreeDetailDialog dlg = getDetailDialog(detailObject);

		if(dlg != null)
		{
			dlg.toFront();
			detailObject = dlg.getRHS();
		}

		VtoAdminObjectEventAdapter adapter = VtoAdminObjectEventAdapter.getInstance(m_rt);

		// remove current detail content
		if(!(detailObject instanceof VtoObject))
		{ //VtoObjects will re-use.
			m_detailPanel.removeAll();
			_removePropertySheet();
		}

		try
		{
			// Repaints stay frozen while the panel is rebuilt. The finally block always validates
			// and unfreezes, even if building the content throws.
			m_detailPanel.freezeRepaints();
			if(detailObject instanceof VtoObject)
			{
				VtoObject vobj = (VtoObject)detailObject;
				String psName = vobj.getPropertySheetClassName();
				VtoPropertySheet vps = null;

				boolean reuse = false;
				if(m_content instanceof VtoPropertySheet)
				{
					vps = (VtoPropertySheet)m_content;
					// A sheet is reused only when its class name equals the one the object asks
					// for; any other sheet is dismissed and replaced.
					if(vps.getClass().getName().equals(psName))
					{
						vps.reinit(vobj, false);
						reuse = true;
					}
				}

				if(!reuse)
				{
					m_detailPanel.removeAll();
					_removePropertySheet();
					m_content = getDetailComponent(detailObject, m_detailPanel);
					// This cast relies on getDetailComponent returning a VtoPropertySheet for a
					// VtoObject.
					vps = (VtoPropertySheet)m_content;
					vps.createEmbedded(vobj, m_detailPanel);
					adapter.addVtoAdminObjectListener(vps);
				}

				// Removing before adding keeps the adapter registered once when the same object is
				// shown again.
				vobj.removeVtoAdminObjectListener(adapter);
				vobj.addVtoAdminObjectListener(adapter);
			}
			else if(detailObject instanceof GuiObject)
			{
				GuiObject gobj = (GuiObject)detailObject;

				m_content = getDetailComponent(detailObject, m_detailPanel);
				PropertySheet ps = (PropertySheet)m_content;
				ps.createEmbedded(gobj, m_detailPanel);
				ClientObject cobj = gobj.getClientObject();

				if(cobj != null)
				{
					ObjectEventAdapter oea = ObjectEventAdapter.getInstance(m_rt);
					// Same remove-then-add so the object listener is never registered twice.
					cobj.removeObjectListener(oea);
					cobj.addObjectListener(oea);
				}
			}
			else
			{
				// Plain components are added here. Property sheets place themselves in the panel
				// through createEmbedded.
				m_content = getDetailComponent(detailObject, m_detailPanel);
				m_detailPanel.add(m_content, BorderLayout.CENTER);
			}
		}
		finally
		{
			m_detailPanel.validate();
			m_detailPanel.unfreezeRepaints();
		}
	} //detailChanged


	/**
	 *  Builds the component that displays the given detail object.
	 *
	 *  @param obj the detail object
	 *  @return Component Content component obtained from the detail object
	 */
	static LWComponent getDetailComponent(Object obj, LWComponent container)
	{
		// Stays null for an object of any type not handled below.
		LWComponent result = null;

		// process properties
		if (obj instanceof EMMCWProperty)
		{
			result = getMCW((EMMCWProperty)obj, null, null, container);
		} // process vector of data sources
		else if (obj instanceof Vector)
		{
			// Layout: element 0 is the property, 1 the two-dimensional source, 2 the
			// one-dimensional source. Fewer than three elements throws.
			Vector v = (Vector)obj;
			result = getMCW((EMMCWProperty)v.elementAt(0),
				(TwoDDataSource)v.elementAt(1),
				(OneDDataSource)v.elementAt(2),
				container);
		} // generic LWComponet return
		else if (obj instanceof LWComponent)
		{
			result = (LWComponent)obj;
		} // GuiObject
		else if (obj instanceof GuiObject)
		{
			GuiObject guiObject = (GuiObject)obj;

			ClientRuntime cr = m_rt;
			ImageLoader loader = (ImageLoader)cr.getResource("EMSDK_IMG_LDR_RSC");
			result = guiObject.createPropertySheet(loader);
		} //end if

		return result;
	} //end getDetailComponent


	/**
	 * Opens the detail object of the item in its own window.
	 *
	 * @param item details item
	 */
	public boolean launchDetailObject(TreeItem item)
	{
		DataDrivenTree tree = (DataDrivenTree)item.getTree();
		Object detailObject = tree.getDetailObject(item);
		if(detailObject == null)
			return false;
		BufferedFrame frame = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
		// GuiObjects open their own dialog and are not put in m_floatingDetails, so
		// unlaunchDetailObject finds nothing for them.
		if(detailObject instanceof GuiObject)
		{
			GuiObject go = (GuiObject)detailObject;
			ImageLoader il = (ImageLoader)m_rt.getResource("EMSDK_IMG_LDR_RSC");
			go.launchDialog(il, frame, false);
		}
		else if(getDetailDialog(detailObject) != null)
		{
			TreeDetailDialog dlg = getDetailDialog(detailObject);
			dlg.toFront();
		}
		else
		{
			TreeDetailDialog dlg = new TreeDetailDialog(this, frame, item, detailObject);
			m_floatingDetails.put(detailObject, dlg);
			// The panel switches to the placeholder only if this item is the current tree
			// selection.
			updateRHSDetails(item, dlg.getRHS());
		}
		return true;
	}

	private void updateRHSDetails(TreeItem item, Object rhs)
	{
		if(item.getTree().getSelection().isSelected(item))
			detailChanged(rhs);
	}

	/**
	 * Closes the floating window of the item's detail object, if any.
	 *
	 * @param item details item
	 */
	public boolean unlaunchDetailObject(TreeItem item)
	{
		Object detailObject = ((DataDrivenTree)item.getTree()).getDetailObject(item);
		TreeDetailDialog dlg = getDetailDialog(detailObject);

		if(dlg != null)
		{
			// The entry is removed before dispose. TreeDetailDialog.dispose calls back into this
			// method, which then finds no dialog and stops.
			m_floatingDetails.remove(detailObject);
			dlg.dispose();
			// If the item is selected, the panel shows the detail object itself again in place of
			// the placeholder.
			updateRHSDetails(item, detailObject);
		}

		return dlg != null;
	}

	private TreeDetailDialog getDetailDialog(Object detailObject)
	{
		return (TreeDetailDialog)m_floatingDetails.get(detailObject);
	}

	//  Refreshes the current detail content.
	public void refreshDetail()
	{
		PropertySheet ps = getPropertySheetContent();
		if(ps == null)
			refreshComponent(m_content);
		else if(ps instanceof VtoPropertySheet)
		{
			// Vto sheets reload from their data source only while visible.
			if(ps.isVisible())
				((VtoPropertySheet)ps).reinitFromDatasource();
		}
		else
			ps.reinit();
	}

	static void refreshComponent(LWComponent content)
	{
		if(content == null)
			; //do nothing
		else if(content instanceof EMMultiColumnWidget)
			((EMMultiColumnWidget)content).refreshData();
		else if(content instanceof Refreshable)
			((Refreshable)content).refreshComponent();
	}

	static boolean isRefreshable(Object content)
	{
		return (content instanceof EMMultiColumnWidget)
		|| (content instanceof Refreshable);
	}

	public void objectCreated(VtoAdminObjectEvent event)
	{
		refreshComponent(m_content);
	}

	public void objectModified(VtoAdminObjectEvent event)
	{
		refreshComponent(m_content);
	}

	public void objectRemoved(VtoAdminObjectEvent event)
	{
		refreshComponent(m_content);
	}

	/**
	 * Constructs the MultiColumnWidget for the details area.
	 * Sets the property and the data sources.
	 */
	private static EMMultiColumnWidget getMCW(EMMCWProperty prop,
		TwoDDataSource twoD, OneDDataSource oneD,
		LWComponent container)
	{
		ClientRuntime cr = ClientRuntime.getDefault();
		BufferedFrame parent = (BufferedFrame)cr.getResource("EMSDK_APP_FRM_RSC");

		EMMultiColumnWidget mcw;
		if (twoD == null)
		{
			mcw = new EMMultiColumnWidget(prop, container);
			mcw.setRuntime(cr);
		}
		else
		{
			// The back source is sized to the row count of the two-dimensional source at this
			// moment.
			NullOneDDataSource oneDBack = new NullOneDDataSource(twoD.getRowCount());
			mcw = new EMMultiColumnWidget(twoD, oneD, oneDBack, container);
			mcw.setProperty(prop);
			mcw.setRuntime(cr);
		}

		if(mcw.getGrid().getDataSource() instanceof EMDataSource)
		{
			String err = ((EMDataSource)mcw.getGrid().getDataSource()).getErrorString();
			// An empty error string means the data source reported no error.
			if(!err.equals(""))
			{
				AppAlert alert = new AppAlert(parent, err, 0,
					1);
				alert.runAlert();
			}
		}

		mcw.getGrid().setGridSelection(new MultipleRowSelection());

		SpreadTable table = mcw.getTable();
		VtxGridRowShrinker grs = VtxGridRowShrinker.getInstance();
		// Both listeners are shared singleton instances.
		table.getGrid().addComponentListener(grs);
		table.addComponentListener(VtxTableColResizer.getInstance());

		return mcw;
	} // end getMCW


	/**  Dismisses the current property sheet and detaches its listener.
	 *
	 */
	private void _removePropertySheet()
	{
		PropertySheet ps = getPropertySheetContent();
		if (ps != null)
		{
			ps.dismissPropertySheet(false);

			if(ps instanceof VtoPropertySheet)
				VtoAdminObjectEventAdapter.getInstance(m_rt).removeVtoAdminObjectListener((VtoPropertySheet)ps);
			// The content is cleared only when a property sheet was dismissed. Other content stays
			// referenced until it is replaced.
			m_content = null;
		}
	} // end removePropertySheet
}
