package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * ProfileUsersSource class. Provides the names of the users that have
 * a given profile.
 * <P>
 */
public class VttyProfileUsersSource extends VttSQLDataSource
{
   private String m_profile;

   /**
    * Creates the DataSource for the specified tree.<br>
    *
    */
    public VttyProfileUsersSource(DataDrivenTree tree, VdbIDLSession session, String profile)
    {
       super(tree, session);

       // Must be set before the query below is built, since the query reads it.
       m_profile = profile;

       ImageBundle ib = new ImageBundle(tree.getImageLoader(), "Vta");
       java.awt.Image[] images = {ib.getImage("2150")};
       setImageList(images);

       // quotes in the profile name are doubled for the SQL literal
       String usersSQL = new StringBuffer().append("SELECT username ").
                                            append("FROM sys.dba_users ").
                                            append("WHERE profile='").append(String.valueOf(m_profile).replace("'", "''")).append("' ").
                                            append("ORDER BY username").toString();
       // Example: profile DEFAULT gives SELECT username FROM sys.dba_users WHERE profile='DEFAULT'
       // ORDER BY username. A null profile becomes the literal 'null'.
       setSQLQuery(usersSQL);
    }

   /**
    * Creates the DTreeItem for the designated index number
    */
   protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
   {
      // Each row gets a fresh user proxy. The index is not used, so every row's node is built the
      // same way.
      VttyOneUserProxy userProxy = new VttyOneUserProxy(getTree());
      VtaEmTreeSQLChildNode tmpNode = new VtaEmTreeSQLChildNode(userProxy, "oracle_sysman_user", getSession());

      return tmpNode;
   }
}
