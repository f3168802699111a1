package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

/**
 * Oracle database profile source.
 * <P>
 */

public class VttyOneProfileSource extends VttDbStaticItemSource
{
   /**
    * message bundle
    */
   private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle =
                                                   oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("Vtty");
   /**
    * instance variable for profile name
    */
   private String m_profile;
   /**
    * Creates the DataSource for the specified tree.<br>
    *
    */
   VttyOneProfileSource(DataDrivenTree tree, VdbIDLSession session, String profile)
   {
       super(tree, session);
       m_profile = profile;
       // Unsorted, so static items appear in the order populateItemList adds them.
       setSorted(false);
       ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vta");
       java.awt.Image[] images = {imageBundle.getImage("2000")};
       setImageList(images);
    }

    /**
     * Creates the list of static items shown under a profile: pairs of
     * message id and item id.
     */
    protected void populateItemList()
    {
        // Entries come in pairs of message id and item id. An odd length would make items[i + 1]
        // run past the end.
        String[] items =
        {
           "3022", "oracle_sysman_users_assigned",
        };
        for(int i = 0; i < items.length; i += 2)
        {
          String desc = m_msgBundle.getMessage(items[i], false);
          addItem(desc, items[i + 1]);
        }
    }

    /**
     * Create the DTreeItem for the specified item key.
     */
    protected DTreeItem internal_createStaticItem(String key, String itemID)
    {
        // The item id tested here must match the one listed in populateItemList. Any other id
        // yields null, and no node is created.
        VttyProfileUsersProxy tmpProxy = null;
        VttyProfileUsersSource tmpDataSource = null;

        //create child node accordingly
        if (itemID.equals("oracle_sysman_users_assigned"))
        {
          // The proxy and the SQL source get the same profile name, so the grid and the child
          // nodes list the same users.
          tmpProxy = new VttyProfileUsersProxy(getTree(), m_profile);
          tmpDataSource = new VttyProfileUsersSource(getTree(),
                                                     getSession(),
                                                     m_profile);
          return new VtaEmTreeSQLParentNode(tmpDataSource,
                                            tmpProxy,
                                            itemID,
                                            getSession());
        }
        return null;
    }

}
