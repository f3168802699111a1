package oracle.sysman.vty;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtty.VttyProfilesProxy;
import oracle.sysman.vtt.vtty.VttyProfilesSource;
import oracle.sysman.vtt.vtty.VttyRolesProxy;
import oracle.sysman.vtt.vtty.VttyRolesSource;
import oracle.sysman.vtt.vtty.VttyUsersProxy;
import oracle.sysman.vtt.vtty.VttyUsersSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*  Item source for roles, users and profiles
*/
public class VtySecurityObjectsSource extends VttDbStaticItemSource
{
    /**
     * The target name used to look up a session when the node does not already have one.
     */
    private String _target;

  /**
	*										Translatable resources for Vtty.
	*/
	private static MessageBundle msgBundle = new MessageBundle("Vtty");

  /**
   *  Constructor for a VtySecurityObjectsSource object
   */
  public VtySecurityObjectsSource(DataDrivenTree tree, String target)
  {
    super(tree, null);
    _target=target;
    // The list is unsorted, so items keep the order they are added: users, roles, profiles.
    setSorted(false);
  }


  /**
   *  Method to populate the item list
   */
  protected void populateItemList()
  {
	VdbIDLSession targetSess;

	//handle alternate login
	targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();

	DataDrivenTree tree = null;
	// The result is stored on the node and on this source, so later calls skip the lookup; if the
	// lookup fails, null is stored and the next population tries again.
	if (targetSess == null)
	{
		tree = getTree();
		if (tree instanceof VtaEmTree)
			targetSess = ((VtaEmTree) tree).getTargetSession(_target);

		//
		// Must set the session
		//
		((VtaEmTreeSQLNode)getNode()).setSession(targetSess);
		setSession(targetSess);
	}

	// Without a session no children are added.
	if (targetSess != null)
	{
        addItem(msgBundle.getMessage("3013", false), VxxTypes.getContainerType("oracle_sysman_user"));
        addItem(msgBundle.getMessage("3014", false), VxxTypes.getContainerType("oracle_sysman_role"));
        addItem(msgBundle.getMessage("3015", false), VxxTypes.getContainerType("oracle_sysman_profile"));
	}

	// tree is non-null only when the lookup above ran, so the reselect below runs only on that
	// path.
	if (tree != null)
	{
		/*UI jazz to get around a bug in DTreeSelection.selectItem ()------------
		  combined using ctrl and shift to select aleternate items to
		  cause the refresh and selection bugs in DTreeSelection. After
		  marking an item and doing an extract then selecting an item
		  node and doing an extract the tree node did not reflect the
		  select state. Programmatically causing the indicated
		  item not to be selected then forcing it to be selected gets
		  around the bug.*/
		DTreeSelection dts = tree.getSelection();
		TreeItem curItem = getNode ();
		if (dts.isSelected(curItem))
		{
		  // Deselecting and then reselecting the current node forces the tree to show it as
		  // selected again.
		  dts.toggleItem (curItem);
		  dts.selectItem (curItem);
		}
		//--end of get around bug technique-----------------------------------------
	}
  }

  /**
   *  Method for creating the items
   *
   *@param  text      Text to be displayed on the item
   *@param  command   The type of container to create at this item's node.
   *@return                    The item's tree node
   */
  protected DTreeItem internal_createStaticItem(String text, String command)
  {
		VttGridProxy gproxy = null;
		VttSQLDataSource	src = null;
		VdbIDLSession targetSess;
		String type = null;

		// Validate the current target session
		targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();
		// Without a session no child node is created.
		if(targetSess == null)
		{
			VxxtTRACE.out("targetSess null\n");
			return(null);
		}

		// Determine the type
        /*-------------------------------------------------------*/
        if (command.equals(VxxTypes.getContainerType("oracle_sysman_user")))
        {
        	gproxy = new VttyUsersProxy(this.getTree());
        	src = new VttyUsersSource(getTree(), targetSess);
        	type = VxxTypes.getContainerType("oracle_sysman_user");
        }
        else if (command.equals(VxxTypes.getContainerType("oracle_sysman_role")))
        {
        	gproxy = new VttyRolesProxy(this.getTree());
        	src = new VttyRolesSource(getTree(), targetSess);
        	type = VxxTypes.getContainerType("oracle_sysman_role");
        }
        else if (command.equals(VxxTypes.getContainerType("oracle_sysman_profile")))
        {
        	gproxy = new VttyProfilesProxy(this.getTree());
        	src = new VttyProfilesSource(getTree(), targetSess);
        	type = VxxTypes.getContainerType("oracle_sysman_profile");
		}
        else
		{
        	return null;
        }
        /*-------------------------------------------------------*/

		VtaEmTreeSQLNode node = new VtaEmTreeSQLParentNode(src, gproxy, type,
                                                          targetSess);
        return(DTreeItem)node;
    }

}
