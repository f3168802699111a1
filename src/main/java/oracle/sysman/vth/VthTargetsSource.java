package oracle.sysman.vth;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * <code>VthTargetsSource</code> is derived from <code>VttTargetsOfTypesSource
 * </code> and creates nodes for database targets. After an alternate login
 * the targets are taken from the services of the credential registry.
 *
 */
public class VthTargetsSource extends VttTargetsOfTypesSource
{
  /** EMClient - for checking if there was an alternate login */
  private EMClient m_client = null;

  /**
   * After an alternate login, the service names in this registry become the targets.
   */
  private CredentialRegistry _credReg;

  /**
   * Constructs a tree source object that creates a root node representing
   * itself and leaf nodes representing targets.
   *
   * @param tree           The tree this source belongs to
   * @param client         EMClient for retrieving alternate login status
   * @param registry        Credential Registry
   */
  public VthTargetsSource(DataDrivenTree tree,
                          EMClient client,
                          CredentialRegistry registry
                         )
  {
    super(tree);
    m_client = client;
    _credReg = registry;
  }


  /**
   * Creates the default icon used by the target nodes.
   *
   * @return The default icon used by the target nodes.
   */
  protected Image createDefaultIcon()
    { return new VxxnImage( "Vtc").getImage("4040"); }


  /**
   * Returns the target type "oracle_sysman_database"
   *
   * @return The target type.
   */
  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }


  /**
   * Return a new DTreeItem representing the target node at the given index.
   *
   * @param parent DTree item that is the parent for this item.
   * @param n      Index of the target.
   *
   * @return The partially populated target node tree item with information
   *         filled in.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int n)
  {

    // n indexes the target list filled by getTargets().
    String targetName = getTargetNameAt(n);

    VthCategorySource catSource = new VthCategorySource(getTree(),
                                                        targetName
                                                       );

    // The {0} placeholders in the resource paths are left unresolved here and stored as given.
    VthHtmlProxy proxy = new VthHtmlProxy(getTree());

    // Set the html target as show details
    proxy.setHtmlResource("oracle.sysman.help.VtcHelpID",
                          "detailpanels{0}/dv_dbase.htm");

    // Set the qtour target
    proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
    proxy.setFeatureResource("/oracle/sysman/qtour/console{0}/wht3_01.htm");

    // create the item and set the name property
    VtaEmTreeDatabaseNode dataNode = new VtaEmTreeDatabaseNode(
                                          catSource,
                                          proxy,
                                          getTargetType(),
                                          null
                                          );
    dataNode.setTargetName(targetName);
    return dataNode;
  }

  /**
   * Get a list of targets of the correct types from the repository.
   */
  protected void getTargets()
  {
    // Without an alternate login, the base class supplies the targets. With one, the list is built
    // once from the registry services: m_targets is filled only while it is null, so services
    // added later appear only after m_targets is reset.
    if ( m_client.wasAlternateLogin() == false )
    {
      super.getTargets();
    }
    else if ( m_targets == null )
    {
      Vector tmpTargets = new Vector();
      Enumeration dbNames = _credReg.getServices();

      while (dbNames.hasMoreElements())
      {
        String name = (String) dbNames.nextElement();
        tmpTargets.addElement(name);
      }

      // Names are copied in enumeration order. A registry with no services yields an empty array,
      // not null, so the list is not rebuilt.
      m_targets = new String[tmpTargets.size()];
      for (int i = 0; i < tmpTargets.size(); ++i)
      {
        m_targets[i] = (String) tmpTargets.elementAt(i);
      }
    }

  }

}
