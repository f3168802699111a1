/*
 * Shows the analysis tree of one session under a plain root. setViewPredefined switches between
 * the user and predefined views. It reloads the analysis containers that are already loaded. If a
 * hidden default analysis was selected, it reselects that item's container. getAnalysisClassItem
 * walks down from a service container to a service and then to a class item to find the tree node
 * for an analysis class, and loads that class's details into it.
 */
package oracle.sysman.vtp;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

public class VtpAnalysisTree extends VtpTree
{
	private VtdSession m_session;

	public VtpAnalysisTree(VtdSession session)
	{
		super(session, null);

		DTreeSimpleRoot root = new DTreeSimpleRoot();

		root.setTree(this);
		setRoot(root);
		m_session = session;
	}

	public void setViewPredefined(boolean preDefined)
	{
		//
		// If going from user to pre defined then nothing to cleanup,
		// all defaults are visible.  If changing from pre defined to
		// user and something is selected and its a default (which
		// becomes hidden in this case), remember item's container
		// so we can select that afterwards.
		//
		VtpAnalysisCntr		selectedContainer = null;
		// Only a switch to the user view can hide the selected item, so only then is the container
		// remembered.
		if (! preDefined)
		{
			if (getSelectedNode() instanceof VtpAnalysisItem)
			{
				VtpAnalysisItem item = (VtpAnalysisItem)getSelectedNode();
				if (! item.getAnalysisHeader().isUserDefined())
				{
					selectedContainer = item.getContainer();
				}
			}
		}

		boolean b = pSetViewPredefined(null, preDefined);

		if (selectedContainer != null)
		{
			selectedContainer.setSelectedViaTree();
		}
		// Repaints only when the walk below found an analysis container.
		if (b) invalidateCanvas();
	}

    // Reloads the loaded analysis containers below parent; true once a container was found.
    private boolean	pSetViewPredefined(DTreeItem parent, boolean preDefined)
    {
	boolean		visible = false;

	// A null parent starts the walk at the root.
	if (parent == null) parent = getRoot();
	int		itemCount = parent.getItemCount();
	for (int i=0; i<itemCount; i++)
	{
		DTreeItem item = parent.getItem(i);
		if (item instanceof VtpAnalysisCntr)
		{
			VtpAnalysisCntr anaCntr = (VtpAnalysisCntr)item;
			if (anaCntr.isLoaded())
			{
				anaCntr.getAnalyses(true);
				// A container left expanded with no items after the reload is collapsed.
				if (anaCntr.isExpanded() && anaCntr.getItemCount()==0)
				{
					anaCntr.setExpanded(false);
				}
			}
			// Among one parent's children only the first container is handled; the loop stops
			// there, and a container counts as found whether or not it was loaded.
			visible = true;
			break;
		}
		else
		{
			// Other items are searched recursively; the OR keeps visible true once any branch
			// found a container.
			visible = pSetViewPredefined(item, preDefined) || visible;
		}
	}

	return visible;
    }

    public VtpClassItem getAnalysisClassItem(VtpAnalysisClass c)
    {
	Vtd.TRACE("VtpAnalysisTree.getAnalysisClassItem");
	try
	{
		VtdClass class1 = c.getClassV();
		VtdService service = class1.getCartridge().getService();
		VtdTreeItem ctnrItem;
		VtdTreeItem serviceItem;
		VtdTreeItem classItem;

		DTreeItem r = getRoot();

		// The search starts at the root's first child and looks for the container labelled with
		// the service type's label.
		ctnrItem = findItem(Vtd.getServiceLabel( service.getType() ),
			Class.forName("oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem"), (VtdTreeItem)r.getItem(0), false, false, null);
		if (ctnrItem == null) return null;
		String sDg = null;
		// When the service has connect info, its DG host is also passed to the service lookup.
		if (service.getConnectInfo()!=null)
			sDg = service.getConnectInfo().getDGHost();
		serviceItem = findItem(service.getLabel(), Class.forName("oracle.sysman.vtp.VtpServiceItem"), ctnrItem, false, true, sDg);
		if (serviceItem == null) return null;
		classItem = findItem (class1.getLabel(), Class.forName("oracle.sysman.vtp.VtpClassItem"), serviceItem, true, true, null);
		if (classItem == null) return null;

		Vtd.TRACE("  * classItem = " + classItem.getLabel()
					+ " ["+classItem.getClass().getName()+"]");
		((VtpClassItem)classItem).getClassDetails(c);
		return (VtpClassItem)classItem;
	}
	catch (ClassNotFoundException e)
	{
		// A missing item class is reported in a message box and the method returns null, the same
		// result as an item not found.
		Vtd.TRACE("  * class not found: "+e.toString());
		Object[]	parms = new Object[1];
		parms[0] = e.toString();
		m_session.getAppContext().MessageBox(VtpStr.formatMessage("0034", parms), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
		return null;
	}
    }
}
