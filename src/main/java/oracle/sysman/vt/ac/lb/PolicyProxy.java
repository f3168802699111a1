/*
 * Tree proxy for one policy node: it supplies the node's right-click menu and, when the node is
 * selected, builds a PolicyClientObject for the policy, shows its property panel and adjusts the
 * component's object menu and toolbar. The popup menu and the object menu follow one rule: only
 * the item whose label is message 1080 is enabled, and only while the shared DbSessionManager
 * reports that OID is not enabled. Failures raised as LbacException during selection are shown in
 * an alert.
 */
package oracle.sysman.vt.ac.lb;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;

/**
 * Tree proxy class for the VT Lbac plugin based on the DataDrivenTree
 * component.
 *
 */
public class PolicyProxy extends TreeProxy
	implements PopupMenuSource, TreeNodeSelectionListener
{
	/**
	 * One session manager for all proxies; its isOIDEnabled() is read again each time a menu or
	 * the toolbar is updated.
	 */
	private static DbSessionManager m_session = DbSessionManager.getInstance();
	/**
	 * Replaced by a new object on every selection and handed to the component as its current
	 * client object.
	 */
	private PolicyClientObject m_clientObject = null;
	private String m_policy;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    
	public PolicyProxy(DataDrivenTree tree, String policy)
	{
		super(tree);

		m_policy = policy;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	/**
	 * Changes the enabled state of items in the component's own vector and returns that same
	 * vector, so the states set here stay for any other user of it. Labels are compared with the
	 * localized text from the same bundle key, so the match holds in any locale.
	 */
	public Vector getRMenuCommandItems(TreeItem treeitem)
	{
		LbacClientComponent lbacclientcomponent = (LbacClientComponent)getTree().getAppComponent();
		Vector v = lbacclientcomponent.getRMenuCommandItems();
		int i = 0;
		while(i < v.size())
		{
			Object obj = v.elementAt(i);
			if(obj instanceof PopupMenuCommandItem)
			{
				if(((PopupMenuCommandItem) obj).getLabel().equals(m_msgBundle.getMessage("1080", false)) && !m_session.isOIDEnabled())
				{
					((PopupMenuCommandItem) obj).setEnabled(true);
				}
				else
				{
					((PopupMenuCommandItem) obj).setEnabled(false);
				}
			}
			i++;
		}
		return v;
	}

	/**
	 * Nothing is done before the selection changes; all the work happens in treeSelectionChanged.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent s, TreeItem item)
	{
	}

	public void treeSelectionChanged(DTreeSelectionEvent s, TreeItem item)
	{
		Object appComponent = getTree().getAppComponent();
		// With any other kind of app component, selecting the node has no effect.
		if (appComponent instanceof LbacClientComponent) 
		{
			try 
			{
				LbacClientComponent lbacclientcomponent = (LbacClientComponent)appComponent;
				LbacPolicyObjectFactory obj = lbacclientcomponent.getLbacPolicyObjectFactory();
				m_clientObject = new PolicyClientObject(obj, item.getType(), m_policy, -1);
				PolicyGuiObject guiobject = new PolicyGuiObject(m_clientObject);
				lbacclientcomponent.getTreeDetail().showPropertyPanel(guiobject);
				lbacclientcomponent.setClientObject(m_clientObject);
				lbacclientcomponent.setPolicyName(m_policy);
				// The object menu is set to "sa" before its submenu is enumerated below, so the
				// enable rule is applied to that menu's items.
				lbacclientcomponent.setObjectMenu("sa");

				Enumeration enum_ = lbacclientcomponent.getObjectMenu().getSubMenu().getEnumeration();
				while(enum_.hasMoreElements())
				{
					Object obj_ = enum_.nextElement();
					if(obj_ instanceof MenuCommandItem)
					{
						if(((MenuCommandItem) obj_).getLabel().equals(m_msgBundle.getMessage("1080", false)) && !m_session.isOIDEnabled())
						{
							((MenuCommandItem) obj_).setEnabled(true);
						}
						else
						{
							((MenuCommandItem) obj_).setEnabled(false);
						}
					}
				}

				// Toolbar slots are fixed by position. Slot 0 is disabled and slot 2 is enabled.
				// Slot 1 is always repointed to DROP_POLICY, and it is enabled only without OID.
				// Slots past 2 are left unchanged.
				for(int i = 0; i < lbacclientcomponent.getToolBar().getItemCount(); i++)
				{
					if(i == 1)
					{
						lbacclientcomponent.getToolBar().getItem(i).setEnabled(!m_session.isOIDEnabled());
						((ToolBarCommandButton) lbacclientcomponent.getToolBar().getItem(i)).setCommand("DROP_POLICY");
						((ToolBarCommandButton) lbacclientcomponent.getToolBar().getItem(i)).setHelpText(m_msgBundle.getMessage("1080", false));
					}
					else if(i == 0)
					{
						lbacclientcomponent.getToolBar().getItem(i).setEnabled(false);
					}
					else if(i == 2)
					{
						lbacclientcomponent.getToolBar().getItem(i).setEnabled(true);
					}
				}
			}
			catch(LbacException e)
			{
				// An LbacException skips the remaining steps of this handler, and its reason is
				// shown in an alert with a localized title.
				Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
				alert.setTitle(m_msgBundle.getMessage("2050", false));
				alert.setVisible(true);
			}
		}
	} // end treeSelectionChanged()

};
