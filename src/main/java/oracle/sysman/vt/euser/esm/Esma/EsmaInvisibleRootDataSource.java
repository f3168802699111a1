/*
 * Hidden root data source for the tree: it adds one directory folder item labeled with the
 * connected directory host. When that item is created, it returns a TreeParentNode backed by an
 * EsmaContextsRootDataSource and an EsmaRootProxy. createItem also makes sure the client has a
 * user search base, falling back to its administration context. setNodeSelected expands the root's
 * first child and forwards a selection to the proxy built in createItem, so it must follow
 * createItem or m_proxy is still null.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaInvisibleRootDataSource extends EsmoTreeDataSource
{
	/**
	 * Node type handed to the TreeParentNode that createItem returns.
	 */
	private static String TYPE 		= "enterprise_security_manager";
  private static String SUBTYPE_DIRECTORY = "oracle_sysman_directory";

	/**
	 * Set by createItem and then used by setNodeSelected, which depends on that order.
	 */
	EsmaRootProxy m_proxy 		     = null;

	private EsmoAppComponent m_app 	     = null;
	private EsmaContextsRootDataSource  m_root = null;
	private DataDrivenTree   m_tree 	     = null;

	private boolean          m_topNodeOpened = false;


	private ImageBundle      m_img = null;

	public EsmaInvisibleRootDataSource(DataDrivenTree tree)
	{
		super(tree);

                m_img = new ImageBundle("Vta");

		m_tree = tree;

		Object o = tree.getAppComponent();

		// If the app component is another type, m_app stays null; getMessage then returns its
		// default and createItem skips the search-base setup.
		if (o instanceof EsmoAppComponent)
			m_app = (EsmoAppComponent)o;
	}

	public EsmaInvisibleRootDataSource()
	{
                  m_img = new ImageBundle("Vta");
	}

	protected void populateData()
	{
		_populate();
	}

	private void _populate()
	{
		debug("populateData: enter..");

          String display= null;

          display		= getMessage("2008", false);

          Image folderIcon = getFolderIcon();

          if (folderIcon != null) {
            // getMessage here always returns a non-null string, so in practice the icon alone
            // decides whether the item is added.
            if ((display != null) ? true : false) {
              TreeItemData tid = new TreeItemData(Registration.getContainerType(SUBTYPE_DIRECTORY),
            		  display, display, folderIcon);

              addData(tid);
            }
          }
          else {
            debug("populateData: no icon!");
          }
	}

	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
      String dataBase	= null;

      if (m_app != null) {
        m_app.isConnected();

        try {
          EsmcEdClient client = (EsmcEdClient)m_app.getClientForCreate();
          if (client != null)
			{

              dataBase = client.getUserSearchBase();
              // A missing or empty search base is filled from the administration context and
              // written back to the client, so later readers of the client see it too.
              if (dataBase == null || dataBase.length() == 0) {
                String context = client.getOracleAdministrationContext();
                if (context != null) {
                  client.setUserSearchBase(context);
                  dataBase = context;
                }
                else {
                  debug("no context found!");
                }
              }
              debug("internal_createItem: [" + dataBase + "]");
              // The contexts root is built whether or not a context was found.
              m_root = new EsmaContextsRootDataSource(getTree());
          }
          else
            debug("internal_createItem: failed to obtain client!");
        }
        catch (Exception ex) {
          ex.printStackTrace();
        }
      }
      else
        debug("internal_createItem: null app!");

      // Covers a null app, a null client, or an exception thrown before the assignment above; for
      // example, if getClientForCreate throws, a new root is still created here.
      if (m_root == null)
        m_root = new EsmaContextsRootDataSource(getTree());

      m_proxy = new EsmaRootProxy(getTree());

      return new TreeParentNode(m_root, m_proxy, TYPE);
	}


  /**
   * Ignores both arguments: it returns the host from the client's logon, or keeps the default when
   * there is no app, no client, an empty host, or an exception.
   */
  protected String getMessage(String number, boolean commonSatelliteKey) {
    String spContext = "directory-host.example";
    debug("getMessage: enter " + number);

    if (m_app != null) {
      try {

        EsmcEdClient client = (EsmcEdClient) m_app.getClientForCreate();

        if (client != null) {
	      String host	= client.getLogon().getHost();

          if (host != null && host.length() > 0) {
            spContext = host;
          }
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    else debug("internal_createItem: null app!");

    debug("getMessage: retun [" + spContext + "]");

    return spContext;
  }



	protected Image getFolderIcon()
	{
		Image ret = null;

      // Uses the first image of the loaded set as the folder icon.
      Image[] arrImg = loadIcons(7);

      ret = arrImg[0];
		return ret;
	}


   public void setNodeSelected(TreeItem treeItem)
   {
      debug("setTopNodeSelected: enter..");

      // The proxy receives a null event, so it must not depend on the event here.
      DTreeSelectionEvent e  = null;

      DTreeItem rootItem = m_tree.getRoot();
      if (rootItem != null)
      {
         // Expands the first child of the root so the directory node opens before the selection is
         // sent.
         DTreeItem childItem = rootItem.getItem(0);
         if (childItem != null)
            childItem.setExpanded(true);
      }

      m_proxy.treeSelectionChanged(e, treeItem);

      // Copies the proxy's result so dataSourceOpened can report it later.
      m_topNodeOpened = m_proxy.nodeOpened();
   }

   public boolean dataSourceOpened() {

		return m_topNodeOpened;
   }

	protected int getTreeDataSourceType()
	{
		 return EsmoAppComponent.OBJECT_TYPE_UNKNOWN;
	}

	public DataSource getMCWDataSource()
	{
		return null;
	}

	public void setEnterpriseUsersNode(String s) {
          debug("setEnterpriseUsersNode: do nothing");
        }

	private void debug(String s)
	{
		AdminTRACE.out("EsmaInvisibleRootDataSource: " + s);
	}

}
