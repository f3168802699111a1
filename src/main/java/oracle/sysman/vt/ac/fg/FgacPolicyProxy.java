/*
 * Drives the tree node for one fine-grained access policy, identified by the policy group, policy,
 * schema and object strings fixed at construction. Selecting the node builds a client object from
 * those strings through the application's policy object factory and shows it in the detail pane as
 * a property panel. It then makes that object the component's current client object and switches
 * to the "fgac" object menu. Only menu entries whose label equals bundle message "1430" are
 * enabled, and the first three toolbar buttons are set for this node; getRMenuCommandItems applies
 * the same label rule to the right-click menu.
 */
package oracle.sysman.vt.ac.fg;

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
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacPolicyProxy extends TreeProxy
                                 implements PopupMenuSource,
                                            TreeNodeSelectionListener
{

	// -------------------------------------------
	// Policy group, policy and the protected object it applies to.
	// -------------------------------------------
	private String m_policyGroup;
	private String m_policy;
	private String m_schema;
	private String m_object;

	// -----------------------------------
	// I18N supporting message bundle.
	// -----------------------------------
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle( "Fgac" );

	/**
	 * Constructor
	 */
	public FgacPolicyProxy( DataDrivenTree tree,
					        String policyGroup,
					        String policy,
					        String schema,
					        String object)
	{

		super( tree );
		m_policyGroup	 = policyGroup;
		m_policy		 = policy;
		m_schema	     = schema;
		m_object	     = object;
		// The bundle is static and shared by every instance; its package is set here, before any
		// message lookup this proxy makes.
		m_msgBundle.setPackage( "oracle.sysman.vt.ac.resources" );
	}

	public Vector getRMenuCommandItems(TreeItem node)
	{

	    LbacClientComponent appComponent = (LbacClientComponent)this.getTree().getAppComponent();
	    // Enabled flags are written onto the items of the returned Vector itself, so each
	    // right-click rewrites whatever state an earlier request left on them.
	    Vector rmenuItems		 		 = appComponent.getFgacRMenuCommandItems();

        for(int i=0; i<rmenuItems.size(); i++ )
        {

     	    Object obj = rmenuItems.elementAt(i);
	        if(obj instanceof PopupMenuCommandItem)
	        {
				// Labels are matched by exact string equality against the localized message, so
				// only an item carrying that same text is enabled; items that are not
				// PopupMenuCommandItem are left unchanged.
				if(((PopupMenuCommandItem)obj).getLabel().equals( m_msgBundle.getMessage( "1430", false ) ))
					((PopupMenuCommandItem)obj).setEnabled(true);
				else
					((PopupMenuCommandItem)obj).setEnabled(false);
			}
		}

		return rmenuItems;

	}

	/**
	 * All the work happens once the selection has moved, in treeSelectionChanged.
	 */
	public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem src)
	{
	}


	public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem src)
	{

		// Build a PropertyPage for FgacPoliciess
		// Passing the DataPage to TreeDetail

		Object appComponent = this.getTree().getAppComponent();
		// Any other kind of application component leaves the panel, menus and toolbar untouched.
		if ( appComponent instanceof LbacClientComponent )
		{

			// If any call in this block throws FgacException, the steps after it do not run, so
			// the panel, menu and toolbar may keep the previous selection's state while the user
			// sees an alert.
			try
			{
				LbacClientComponent fgacClientComponent =
					(LbacClientComponent)appComponent;

				// Build the policy client object from the FgacPolicyObjectFactory.
				FgacPolicyObjectFactory lbacPolicyFactory = fgacClientComponent.getFgacPolicyObjectFactory();
				// Only the node type comes from src; the identifiers are the ones stored at
				// construction.
				FgacPolicyClientObject fgacPolicyObject = new FgacPolicyClientObject(
				                          lbacPolicyFactory,
				                          src.getType(),
				                          m_policyGroup,
				                          m_policy,
				                          m_schema,
				                          m_object,
				                          -1
				                          );

				// Construct a FgacPolicyGuiObject that accepts the FgacPolicyClientObject
				FgacPolicyGuiObject fgacPolicy = new FgacPolicyGuiObject( fgacPolicyObject );

				// Invoke the tree detail showPropertyPanel method with the FgacPolicyGuiObject as argument.
				fgacClientComponent.getTreeDetail().showPropertyPanel( fgacPolicy );

				// Reset the ClientComponent with the PolicyObject
				// and switch to the fgac object menu.

				fgacClientComponent.setClientObject( fgacPolicyObject );
				// The switch must come before the enumeration below, because the loop works on
				// whatever menu getObjectMenu returns at that point.
				fgacClientComponent.setObjectMenu( "fgac" );

	    	    Enumeration menuItems = fgacClientComponent.getObjectMenu().getSubMenu().getEnumeration();

		        while (menuItems.hasMoreElements())
		        {

		        	Object obj = menuItems.nextElement();

	 				if(obj instanceof MenuCommandItem)
		        	{
						if(( (MenuCommandItem)obj ).getLabel().equals( m_msgBundle.getMessage("1430", false) ))
							((MenuCommandItem)obj).setEnabled(true);
						else
							((MenuCommandItem)obj).setEnabled(false);
					}

		    	}

		    	// The second toolbar button becomes the drop policy button with its help text;
		    	// the first one is disabled.

			    for(int i=0; i< fgacClientComponent.getToolBar().getItemCount(); i++)
		        {
					// Buttons past index 2 keep their state; with fewer buttons the loop simply
					// ends early.
					if( i == 1 )
					{
						fgacClientComponent.getToolBar().getItem(i).setEnabled(true);
						((ToolBarCommandButton)fgacClientComponent.getToolBar().getItem(i)).setCommand("DROP_POLICY_FROM_GROUP");
						((ToolBarCommandButton)fgacClientComponent.getToolBar().getItem(i)).setHelpText( m_msgBundle.getMessage("1430", false) );
					}
					else if( i == 0 )
					{
						fgacClientComponent.getToolBar().getItem(i).setEnabled(false);
					}
					else if( i == 2 )
						fgacClientComponent.getToolBar().getItem(i).setEnabled(true);
				}



			}
			catch ( FgacException ex )
			{
				// ex.reason supplies the alert text and bundle message "1030" its title; a new
				// BufferedFrame serves as owner because this proxy holds no window.
				Alert tmpAlert = new Alert(new BufferedFrame(), ex.reason, 0, 1);
				tmpAlert.setTitle(m_msgBundle.getMessage("1030", false));
				tmpAlert.setVisible(true);
			}

		}

	}
}
