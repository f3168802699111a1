/*
 * Acts as the tree proxy behind a context-user node and builds the GUI object that is opened for
 * it. When it is built with an EsmtContextUsersDataSource, getRootGuiObject takes the node's tree
 * item ID, looks up the base DN in that data source's label hash, stores it in m_baseDN and passes
 * it to a new EsmtContextUserGuiObject. Without a data source, no lookup happens and the stored
 * base DN is used as it stands. Menu selection is reported as the enterprise-domain type, and
 * trace output is prefixed with the class name.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtContextUserItemProxy extends EsmtRootProxy implements TreeNodeSelectionListener
{

  private boolean m_topNodeOpened = false;
  private String m_baseDN = null;
  private EsmtContextUsersDataSource m_dataSource = null;

  protected static MessageBundle m_msgBundle = null;

  private String m_package = "oracle.sysman.resources"; /*
   * ResourceBundle
   * to use
   */

  public EsmtContextUserItemProxy()
  {
  }

  public EsmtContextUserItemProxy(DataDrivenTree DataDrivenTree,
                                     EsmtContextUsersDataSource dataSource,
                                     String baseDN)
  {
    super(DataDrivenTree,baseDN);
    m_dataSource = dataSource;
  }

  public EsmtContextUserItemProxy(DataDrivenTree DataDrivenTree)
  {
    // A null data source makes getRootGuiObject skip the label lookup, so the GUI object gets a
    // null base DN.
    this(DataDrivenTree, null, null);
  }

  protected String getBaseDN(String id)
  {
    // Returns null when the ID has no entry in the hash. m_dataSource must be non-null here, which
    // getRootGuiObject checks before calling.
    return (String) m_dataSource.getLabelHash().get(id);
  }

  // **********************************************************************
  // GUI OBJECT IMPLEMENTATION
  // **********************************************************************

  protected GuiObject getRootGuiObject(EsmcEdClient client,
                                       EsmoAppComponent application,
                                       TreeItem treeItem)
  {
    // m_baseDN is only overwritten when a data source exists. Otherwise it keeps its last value,
    // which starts as null, and it is never set from the base DN given to the superclass.
    if (m_dataSource != null)
      m_baseDN = getBaseDN(treeItem.getID());
    return new EsmtContextUserGuiObject(client,
            application,
            treeItem, m_baseDN);
  }

  // ********************************************************************
  // APPLICATION IMPLEMENTATION
  // ********************************************************************

  public int getMenuSelectionType()

  {
    return EsmoAppComponent.SELECTION_TYPE_ENTERPRISE_DOMAIN;
  }

  public void debug(String s)

  {
    AdminTRACE.out("EsmtContextUserItemProxy: " + s);
  }
}
