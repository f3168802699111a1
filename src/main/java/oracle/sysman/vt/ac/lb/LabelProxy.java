/*
 * Backs the labels node of a policy's tree: it supplies that node's right-click menu and reacts
 * when the node is selected. Both paths go through the tree's application component, which holds
 * the shared popup items, the property panel, the object menu and the toolbar. On selection it
 * wraps the policy's labels in a client object and a GUI object, shows them in the detail panel
 * and resets the menu and toolbar state, passing on the policy name given at construction each
 * time.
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
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory;

public class LabelProxy extends TreeProxy implements PopupMenuSource, TreeNodeSelectionListener
{
	/**
	 * Shared by every instance; each constructor points it at the resources package before any
	 * message is read.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private String m_policy;
	public LabelProxy(DataDrivenTree tree, String policy)
	{
		super(tree);
		m_policy = policy;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	/**
	 * Casts the application component without a check, so the tree must belong to an
	 * LbacClientComponent; every popup command item in the returned vector is disabled before it
	 * is handed back.
	 */
	public Vector getRMenuCommandItems(TreeItem item)
	{
		Vector items = ((LbacClientComponent) getTree().getAppComponent()).getRMenuCommandItems();
		for (int i = 0; i < items.size(); i++)
		{
			if (items.elementAt(i) instanceof PopupMenuCommandItem)
				((PopupMenuCommandItem)items.elementAt(i)).setEnabled(false);
		}
		return items;
	}
	public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
	{
	}
	public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
	{
		Object comp = getTree().getAppComponent();
		if (comp instanceof LbacClientComponent)
		{
			try
			{
				LbacLabelsObjectFactory labelFactory = ((LbacClientComponent)comp).getLbacLabelsObjectFactory();
				LabelClientObject labelObj = new LabelClientObject(labelFactory, item.getType(), m_policy , -1);
				LabelGuiObject guiObj = new LabelGuiObject(labelObj);
				
				((LbacClientComponent)comp).getTreeDetail().showPropertyPanel(guiObj);
				((LbacClientComponent)comp).setPolicyName(m_policy);
				((LbacClientComponent)comp).setObjectMenu("sa");
				
				Enumeration enu = ((LbacClientComponent)comp).getObjectMenu().getSubMenu().getEnumeration();
				while (enu.hasMoreElements())
				{
					Object tmp = enu.nextElement();
					if (tmp instanceof MenuCommandItem)
						((MenuCommandItem) tmp).setEnabled(false);
				}
				// Toolbar positions 0 and 1 are disabled and every later one is enabled; with four
				// items the result is off, off, on, on.
				for (int i = 0; i < ((LbacClientComponent)comp).getToolBar().getItemCount(); i++)
				{
					if (i == 0 || i == 1)
						((LbacClientComponent)comp).getToolBar().getItem(i).setEnabled(false);
					else
						((LbacClientComponent)comp).getToolBar().getItem(i).setEnabled(true);
				}
			}
			catch (LbacException le)
			{
				// A failure while building or showing the objects skips the menu and toolbar
				// updates and shows the exception's reason in an alert titled from message 2050.
				Alert alert = new Alert(new BufferedFrame(), le.reason, 0, 1);
				alert.setTitle(m_msgBundle.getMessage("2050", false));
				alert.setVisible(true);
			}
		}
	}
}
