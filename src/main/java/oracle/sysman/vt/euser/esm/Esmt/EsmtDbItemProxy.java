/*
 * Acts as the tree proxy for an enterprise database node in a data-driven tree. When a node is
 * selected in standalone mode, it maps the node ID to a base DN through the data source, prepares
 * the existing client, records the selection on the security component and shows a GUI object for
 * the database. That selection also sets m_app and m_baseDN, so the right-click Delete item does
 * nothing until a node has been selected. Delete is offered only when the client does not report
 * ESM version 10.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDbItemProxy extends EsmoTreeProxy
  implements TreeNodeSelectionListener,
             PopupMenuSource,
             ActionListener
{

  /**
   * Static, and rebuilt on every popup request, so all instances share whichever bundle was
   * created last.
   */
  protected static MessageBundle  m_msgBundle = null;
  private String  m_sPackage = "oracle.sysman.resources";
  /**
   * Name given to the Delete menu item; actionPerformed matches on this name to route clicks to
   * delete.
   */
  private static String   OBJ_DELETE         = "OBJ_DELETE";
  /**
   * Set only by onTreeSelectionChanged and stays null until a database node is selected; delete
   * checks it.
   */
  private EsmoAppComponent m_app      = null;
  private String  m_baseDN            = null;
  private String  m_contextDN         = null;
  private int     m_index             = 0;
  private EsmtDNDataSource m_dataSource  = null;

  public EsmtDbItemProxy ()
  {
     super();
  }

  public EsmtDbItemProxy (DataDrivenTree tree,
                          EsmtDNDataSource ds,
                          String baseDN,
                          String contextDN)
  {
     super(tree);
     m_dataSource = ds;
     m_contextDN = contextDN;
     m_baseDN = baseDN;
  }

  public EsmtDbItemProxy (DataDrivenTree tree,
                          EsmtDNDataSource ds,
                          String contextDN)
  {
     this(tree, ds, null, contextDN);
  }

  public EsmtDbItemProxy (DataDrivenTree tree,
                          EsmtDNDataSource ds)
  {
     this(tree, ds, null);
  }

  /**
   * Leaves the data source null, and getBaseDN dereferences it.
   */
  public EsmtDbItemProxy (DataDrivenTree tree)
  {
     this(tree, null);
  }

  protected String getSelectedOracleContext ()
  {
    // Returns this placeholder text instead of null when no context DN was given.
    String retVal = "EsmtDbItemProxy: UNASSIGNED!";
    if (m_contextDN != null)
      retVal = m_contextDN;

    return(retVal);
  }

  protected void setClientSelectedOracleContext (String selectedContextDN) throws Exception
  {
    ( (EsmcEdClient) getAppComponent().getClientForExisting("", 0) ).setSelectedAdministrationContext(selectedContextDN);
  }

  protected String getBaseDN (String dbName)
  {
    // Treats the node ID as a database name and looks up its base DN in the data source's label
    // hash.
    return( (String) m_dataSource.getLabelHash().get(dbName) );
  }

  public void treeSelectionChanging (DTreeSelectionEvent e, TreeItem selected ) {}

  protected void onTreeSelectionChanged (DTreeSelectionEvent e, TreeItem selected )
  {
    // Selection is handled only when the tree's app component is an EsmaSecurityComponent;
    // otherwise it is just logged.
    Object treeApp = getTree().getAppComponent();

    if (standAlone())
    {
      if (treeApp instanceof EsmaSecurityComponent)
      {
        EsmaSecurityComponent app = (EsmaSecurityComponent) treeApp;
        app.setCurrentSelectedNode(selected);

        m_app = app;
        try
        {
          String dbName = selected.getID();
          String baseDN = getBaseDN(dbName);
          m_baseDN = baseDN;
          // The client is looked up by base DN at index 0 and then renamed to the database name.
          // Its actions are cleared before the GUI object is built.
          EsmcEdClient client =(EsmcEdClient) getAppComponent().getClientForExisting(baseDN, 0);
          client.setName(dbName);
          // clear any remnants left over from previous operations
          client.clearActions();
          // Selection type, DN list and the client's enterprise database DN are set before the GUI
          // object is shown.
          setSelectedObjectDNList(app, baseDN);
          app.showGuiObject(new EsmtDbGuiObject(client, app, selected, baseDN));
        }
        catch (Exception e2)
        {
          // By this point m_app, and possibly m_baseDN, are already updated, so a later delete may
          // act on a partly prepared selection.
          e2.printStackTrace();
        }
      }
      else
      {
        debug("onTreeSelectionChenged: improper call!");
      }
    }
    return;
  }

  public int getMenuSelectionType()
  {
    return( EsmoAppComponent.SELECTION_TYPE_DATABASE );
  }

  protected void setSelectedObjectDNList (EsmoAppComponent appComp, String baseDN)
  {
    appComp.setSelectedObjectType(appComp.OBJECT_TYPE_ENTERPRISE_DATABASE);
    // The selection always holds exactly one DN, the selected database's base DN.
    String [] dnList = new String[1];
    dnList[0] = baseDN;
    appComp.setSelectedObjectDNList(dnList);


    // Cast EDB's DN (baseDN) as client's thisEnterpriseDatabaseDN
    // -----------------------------------------------------------
    try
    {
        ((EsmcEdClient)getClientForExisting()).setThisEnterpriseDatabaseDN(baseDN);
    }

      // Catch Exception and set error message
      // -------------------------------------
      catch (Exception e)
      {
        e.printStackTrace();
        appComp.showOperationErrorMessage(e.toString());
      }
  }

  protected void clearClientActions() throws Exception
  {
    ((EsmcEdClient)getClientForExisting()).clearActions();
  }

  protected ClientObject getClientForExisting() throws Exception
  {
    // Uses the no-argument lookup, unlike the selection handler, which looks the client up by base
    // DN.
    return( (EsmcEdClient) getAppComponent().getClientForExisting() );
  }

   //////////////////////////////////////////////////////////////////////////
   // PopupMenuSource Implementation
   //////////////////////////////////////////////////////////////////////////
   public Vector getRMenuCommandItems(TreeItem selectedItem)
   {
     m_msgBundle = new MessageBundle("Esmt");
     m_msgBundle.setPackage(m_sPackage);

     Vector retVector = new Vector();
     String itemStr   = "";
     MenuItem rItem;

     // Delete
     // ------------
     itemStr = m_msgBundle.getMessage("2595", false);
     rItem   = new MenuItem(itemStr);
     rItem.setName(OBJ_DELETE);
     rItem.addActionListener(this);

     try
     {
     // When the client lookup or version check throws, the error is logged and the popup comes
     // back empty.
     if (!((EsmcEdClient)getClientForExisting()).isESMVersion10())
        retVector.addElement(rItem);
     }
   catch(Exception ex)
   {
     debug(ex.toString());
    }

     return(retVector);
   }

   public void actionPerformed (ActionEvent evt)
   {

      // Only a MenuItem named OBJ_DELETE triggers a delete; other sources are ignored.
      if ((evt.getSource() instanceof MenuItem)                                  &&
          (((MenuItem)evt.getSource()).getName().equals(OBJ_DELETE)))
      {
         delete();
      }
   }

   protected void delete ()
   {
     if (m_app == null)
     {
       debug("delete: node not selected");
       return;
     }
     // A successful delete shows a status message; a failed one shows an error labelled DELETE.
     if (m_app.delete())
     {
       m_app.getContainer().showStatus(m_app.getDeleteOKMessage());
     }
     else
     {
         m_app.showOperationErrorMessage("DELETE");
   }
   }

  public String getEDatabaseDN()
  {
    return m_baseDN;
  }

  public int getIndex()
  {
    return m_index;
  }

  public void debug(String s)
  {
    // Prefixes each trace line with the class name.
    AdminTRACE.out("EsmtDbItemProxy: " + s );
  }
}
