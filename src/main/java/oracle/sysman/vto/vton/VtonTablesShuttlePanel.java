package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxTypes;

/**
 * The shuttle of the export wizard's table page: the schemas of the database owning tables, each
 * opening on its tables (and their partitions), on the left; the tables chosen on the right. A
 * user without the privilege to export any table sees only his own schema.
 */
public class VtonTablesShuttlePanel extends VtonDTreeImgGridShuttlePanel
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /** The type index of tables, which the schema source lists the owners of. */
  private static final int TABLE_TYPE = 13;

  private VdbIDLSession m_sess;
  private EMClient m_clientComponent;
  private boolean m_privUser;
  private TreeRootNode m_rootNodeSchema;

  /**
   * @param left the images of the tree items
   * @param right the images of the tables chosen
   * @param sess the session of the database exported
   * @param clientComponent the EM client
   * @param privUser true when the user may export any table
   */
  public VtonTablesShuttlePanel(Image[] left, Image[] right, VdbIDLSession sess,
                                EMClient clientComponent, boolean privUser)
  {
    super(left, right);
    m_sess = sess;
    m_clientComponent = clientComponent;
    m_privUser = privUser;
  }

  /**
   * @return the label over the tree
   */
  public String getSourceLabel()
  {
    return m_msgBundle.getMessage("3261", false);
  }

  /**
   * @return the label over the tables chosen
   */
  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("3268", false);
  }

  /**
   * Roots the tree on the schemas owning tables.
   */
  public void populateTree(VtaEmTree tree)
  {
    VtonSchemasSourceViewByObject schemas =
      new VtonSchemasSourceViewByObject(tree, m_sess, TABLE_TYPE, m_privUser);
    m_rootNodeSchema = new TreeRootNode("", null, schemas, null,
                                        VxxTypes.getContainerType("oracle_sysman_schema"));
    tree.setRoot(m_rootNodeSchema);
  }

  /**
   * @return the EM client the panel was given
   */
  public EMClient getClientComponent()
  {
    return m_clientComponent;
  }
}
