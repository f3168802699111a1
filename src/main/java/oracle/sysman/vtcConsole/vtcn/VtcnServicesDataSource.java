/*
 * Builds the root level of the navigator tree, with one folder per displayable target type.
 * populateItemList gets the known types from the tree's target service. It merges in the database
 * type when an ops or opsinst type is present, and it always merges in the node and group types.
 * It then uses getTreeItemsForTypes to keep the visible types and resolve their plural labels, and
 * adds each type as a static item keyed by its container type. internal_createStaticItem later
 * maps each key back to a tree node whose source lists targets of that type. Plural labels are
 * cached in a static table shared by every instance.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtcConsole.VtcCorbaException;
import oracle.sysman.vtcConsole.VtcCorbaExceptionAlert;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcnServicesDataSource extends StaticItemSource
{
	// maps target types to their plural labels for
	// quick lookup...
	private static Hashtable m_typesTable = new Hashtable();


	public VtcnServicesDataSource(DataDrivenTree dt)
	{
		super(dt);
		setSorted(true);
	}

	/**
	 * Returns arr1 followed by the entries of arr2 not found in arr1, compared ignoring case. A
	 * null array yields the other array as is. Example: {"a","B"} and {"b","c"} give
	 * {"a","B","c"}.
	 */
	private String[] mergeArrays(String[] arr1, String[] arr2)
	{
		//check if there is any duplication
		if(arr1 == null)
		  return arr2;
	  if (arr2 == null)
	    return arr1;

		// Marks which arr2 entries repeat an arr1 entry, so the result can be sized exactly before
		// copying.
		boolean [] duplicateIndex = new boolean[arr2.length];
		// find duplication
		int duplicateIndexLength = 0;
		for(int index2 = 0; index2 < arr2.length; index2++)
		{
			for(int index1 = 0; index1 < arr1.length; index1++)
			{
				if ( arr2[index2].equalsIgnoreCase(arr1[index1]) )
				{
					duplicateIndex[index2] = true;
					duplicateIndexLength++;
					break;
				}
			}
		}

		// Size is both lengths minus the repeats. In the example above that is 2 + 2 - 1 = 3.
		String [] arr3 = new String[arr1.length + arr2.length - duplicateIndexLength];

		for(int i = 0; i < arr1.length; i++)
		{
			arr3[i] = arr1[i];
		}

		int index2 = arr1.length;

		for(int i = 0; i < arr2.length; i++)
		{
			if(!duplicateIndex[i])
			{
				arr3[index2] = arr2[i];
				index2++;
			}
		}

		return arr3;
	}

	/**
	 * Compares exactly, with case, against the two ops type names. A null array gives false, but a
	 * null entry inside the array would throw.
	 */
	private boolean isOPSFound(String[] tmpArray)
	{
		if(tmpArray != null)
		{
			for(int i = 0; i < tmpArray.length; i++)
			{
				if((tmpArray[i].equals("oracle_sysman_ops")) ||
				   (tmpArray[i].equals("oracle_sysman_opsinst")))
					return true;
			}
		}

		return false;
	}

	/**
	 * A CORBA system error is rethrown as VtcCorbaException for the caller to report. Security and
	 * VDN errors are only traced, which leaves typeList null.
	 */
	private String[] getDisplayedTypeList(Vdn anmTarget, VxxOEMKey key) throws VtcCorbaException
	{
		String typeList[] = null;
		try
		{
			typeList = anmTarget.getTargetTypes(key);
		}
		catch (SystemException se)
		{
			throw new VtcCorbaException(se.toString());
		}
		catch (VxxSecurityException vte)
		{
			VxxtTRACE.out(vte);
		}
		catch (VdnException ve)
		{
			VxxtTRACE.out(ve);
		}

		String databaseType[] = {"oracle_sysman_database"};
		// If we have either oracle_sysman_ops or oracle_sysman_opsinst
		// found in the typeList, we want to merge oracle_sysman_database
		// with that list and add db TreeViews to the Tree's root.
		if(isOPSFound(typeList))
		{
			typeList = mergeArrays(typeList, databaseType);
		}

		// Because mergeArrays returns the second array when the first is null, a failed type
		// lookup still yields the node and group types.
		String nodeType[] = {"oracle_sysman_node",
			"oracle_sysman_group"};
		// Merge in the node and group types
		return mergeArrays(typeList, nodeType);
	}

	protected void populateItemList()
	{
		VxxtTRACE.out("Populating root node with target types");

		// get the target types the VDN knows about
		try
		{
			DataDrivenTree dt  = getTree();

			// Only a VtaEmTree supplies the target service and key. For any other tree no items
			// are added.
			if (dt instanceof VtaEmTree)
			{
				String typeList[] = getDisplayedTypeList(((VtaEmTree)dt).getTargetService(), ((VtaEmTree)dt).getEMKey());
				Vector vNames = new Vector();
				Vector vSubTypes = new Vector();
				// vNames and vSubTypes are filled in step, so index i of each describes the same
				// root item: its label and its container-type id.
				getTreeItemsForTypes((VtaEmTree)dt, typeList, vNames, vSubTypes, true);

				for(int nTypeNo = 0; nTypeNo < vNames.size(); nTypeNo++)
				{
					addItem((String)vNames.elementAt(nTypeNo), (String)vSubTypes.elementAt(nTypeNo));
				}
			}
		}
		catch (VtcCorbaException ce)
		{
			// A CORBA failure happens before any addItem call, so the root gets no items and the
			// error is shown in an alert owned by a new frame.
			MessageBundle msgBundle	= new MessageBundle("Vtc");
			String msg = msgBundle.getMessage("1345", true);

			AppAlert myAlert = new VtcCorbaExceptionAlert(new BufferedFrame(), ce, msg);
			myAlert.runAlert();
		}

		VxxtTRACE.out("Done populating");
	}

	/**
	 * Appends, in order, the plural label and container type of each given type that the registry
	 * marks visible. isNetwork selects the network or the nodes visibility check. The tree's
	 * registry must be an EMClientRegistry, or the cast fails.
	 */
	public static void getTreeItemsForTypes(VtaEmTree etcn, String[] classes, Vector names, Vector types, boolean isNetwork)
	{
		EMClientRegistry registry = (EMClientRegistry) etcn.getDSRegistry();
		for (int nTypeNo = 0; nTypeNo < classes.length; nTypeNo++)
		{
			String strPluralLabel = null;
			String				strDriver	= null;
			TargetDisplayDriver	ddd			= null;
			boolean isVisible = false;
			if (isNetwork)
				isVisible = registry.isVisibleConsoleNetwork(classes[nTypeNo]);
			else
				isVisible = registry.isVisibleConsoleNodes(classes[nTypeNo]);

			if (isVisible)
			{
				// A cached label skips loading the display driver again.
				strPluralLabel = (String)m_typesTable.get(classes[nTypeNo]);
				if (strPluralLabel == null)
				{
					// The raw type name is the default label. It is kept when there is no driver,
					// the driver fails to load, or the driver returns a null or empty label.
					strPluralLabel = classes[nTypeNo];
	
					strDriver = registry.getDisplayDriver(classes[nTypeNo]);
					if (strDriver != null)
					{
						try
						{
							// The driver is built through its no-argument constructor and given
							// the tree's image loader before its label is requested.
							ddd = (TargetDisplayDriver)Class.forName(strDriver).newInstance();
							ddd.setImageLoader(etcn.getImageLoader());
	
							strPluralLabel = ddd.getPluralLabel(classes[nTypeNo]);
	
							if ((strPluralLabel == null) || strPluralLabel.equals(""))
							{
								strPluralLabel = classes[nTypeNo];
							}
	
						}
						catch (ClassNotFoundException cnfe)
						{
						}
						catch (IllegalAccessException cnfe)
						{
						}
						catch (InstantiationException cnfe)
						{
						}
					}
					
					if (strPluralLabel != null)
						m_typesTable.put(classes[nTypeNo], strPluralLabel);
				}
			}
			// Invisible types leave strPluralLabel null, so nothing is appended for them.
			if (strPluralLabel != null)
			{
				names.addElement(strPluralLabel);
				types.addElement(VxxTypes.getContainerType(classes[nTypeNo]));
			}
		}

	}

	/**
	 * inItemId is a container-type key added by populateItemList. Database, listener, node and
	 * paging keys get a per-type target source. Cartridge and nameserver keys get an empty source
	 * and a null proxy. Any other key is turned back into its instance type with
	 * VxxTypes.getInstanceType.
	 */
	protected DTreeItem internal_createStaticItem(String inItemText, String inItemId)
	{
		TreeDataSource	ds		= null;
		TreeProxy		proxy	= null;


		if (inItemId.equals(VxxTypes.getContainerType("oracle_sysman_database")))
		{
			ds = new VtcnServiceByTypeSource(getTree(), "oracle_sysman_database");
			proxy = new VtcnNetworkProxy(getTree());
		}
		else if (inItemId.equals(VxxTypes.getContainerType("oracle_sysman_cartridge")))
		{
			ds = new EmptyDataSource(getTree());
		}
		else if (inItemId.equals(VxxTypes.getContainerType("oracle_sysman_listener")))
		{
			ds = new VtcnServiceByTypeSource(getTree(), "oracle_sysman_listener");
			proxy = new VtcnNetworkProxy(getTree());
		}
		else if (inItemId.equals(VxxTypes.getContainerType("oracle_sysman_nameserver")))
		{
			ds = new EmptyDataSource(getTree());
		}
		else if (inItemId.equals(VxxTypes.getContainerType("oracle_sysman_node")))
		{
			ds = new VtcnServiceByTypeSource(getTree(), "oracle_sysman_node");
			// Node folders use a nodes proxy, while the other target folders use the network
			// proxy.
			proxy = new VtcnNodesProxy(getTree());
		}
		else if (inItemId.equals(VxxTypes.getContainerType("oracle_sysman_paging")))
		{
			// No TreeProxy for the "oracle_sysman_paging" target type.
			ds = new VtcnServiceByTypeSource(getTree(), "oracle_sysman_paging");
			proxy = null;
		}
		else
		{
			ds = new VtcnServiceByTypeSource(getTree(), VxxTypes.getInstanceType(inItemId));
			proxy = new VtcnNetworkProxy(getTree());
		}

		return new TreeParentNode(ds, proxy, inItemId);
	}
}
