package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * FgacPolicyGroupTreeDataSource --- generates fgac policyGroups for dataDrivenTree
 *
 **/
public class FgacPolicyGroupTreeDataSource extends TreeDataSource
{
    // cache the found database objects
    private String m_items[] = null;

    // Cache the previously loaded icons
    private Vector m_icons = new Vector();

    private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("Lbac");
    // the PolicyGroup Object Factory
    private FgacPolicyGroupObjectFactory m_factory;

    /**
     * Initialize data elements
     *
     * @param tree the data driven tree
     */
    public FgacPolicyGroupTreeDataSource( DataDrivenTree tree )
    {
      super(tree);
      setSorted(false);
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

      // cache the PolicyGroup Object factory;
      if(tree.getAppComponent() instanceof LbacClientComponent)
      {
        // Otherwise m_factory stays null.
        m_factory =
          ((LbacClientComponent)tree.getAppComponent()).getFgacPolicyGroupObjectFactory();
      }
    }

    /**
     * Create the tree node for a policy group
     *
     * @param parent DTreeDeferringParent
     * @param index index of the policy group
     * @return the created tree node
     */
    public DTreeItem createItem( DTreeDeferringParent parent, int index )
    {
        // create the proxy
        FgacPolicyGroupProxy proxy =
            new FgacPolicyGroupProxy( getTree(), m_items[index]);

        // Return a new node with the required data and proxy
        return new TreeParentNode( new FgacPolicyGroupDataSource(getTree(), m_items[index]),
                                   proxy,
                                   new TreeItemData( getNode().getType(),
                                                     getPGName(m_items[index]),
                                                     getPGName(m_items[index]), null));
    }

    /** Add the policy groups to the tree */
    protected void populateData()
    {
      // Populate the policygroups itempool and initialize the icons.
      _populate();

      // If the factory call failed, m_items still holds the previous list (null on the first
      // load), so either the old groups are added again or nothing is.
      if (m_items != null)
      {
        // Create an array of icons
        Image images[] = new Image[m_items.length];
        // copyInto needs at least m_icons.size() slots. _loadIcons adds exactly one icon per item,
        // so the lengths match.
        m_icons.copyInto(images);

        // Add these items to the tree
        for (int i = 0; i < m_items.length; i++)
        {
           addData( new TreeItemData(getNode().getType(),
                                     getPGName(m_items[i]),
                                     getPGName(m_items[i]), images[i]) );
        }
      }
    }

    /** _populate --- get the list of policyGroups and their associated icons */
    private void _populate()
    {
      // set the connection
      m_factory.setConnection(getNode().getType());

      // The connection is set from this node's type before the list is fetched.
      try
      {
        // get the list of policyGroups
        m_items = m_factory.getPolicyGroupList();

        // load the icons
        _loadIcons();

      }catch(FgacException exception)
      {
        Alert alert = new Alert(new BufferedFrame(), exception.reason, 0, 1);
        alert.setTitle(m_msgBundle.getMessage("2050", false));
        alert.setVisible(true);
      }

    } // _populate

    /** Load the icons that represent all the policyGroups in the vector */
    private void _loadIcons()
    {
      // remove previous values
      m_icons.removeAllElements();

      if( m_items != null )
      {
        // get the tree's image loader so we dont build each icon
        ImageLoader loader =
          (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");

        // Load the resource image bundle
        ImageBundle resourceImageBundle = new ImageBundle(loader, "Fgac");
        resourceImageBundle.setPackage("oracle.sysman.vt.ac.resources");

        // Get the icon for the policyGroup object
        Image icon = resourceImageBundle.getImage("1000");

        // Add an icon for this object alias
        for (int i = 0; i < m_items.length; i++)
        {
           // One shared Image instance is reused for every entry.
           m_icons.addElement(icon);
        }
      }
    } // _loadIcons

    /** return the policyGroup from the passed in string */
    private String getPGName( String policyGroupString )
    {
      // Each entry has the form name:..., and the name is everything before the first colon; for
      // example, PG1:X gives PG1. Without a colon, indexOf returns -1 and substring throws
      // StringIndexOutOfBoundsException.
      int i = policyGroupString.indexOf(":");
      return policyGroupString.substring(0, i);
    }

}
