/*
 * Supplies the fixed child items of an advanced-queues folder in a data-driven tree and turns each
 * item into a tree node. populateItemList adds an administration item and a queue-table item. It
 * also adds a transformations item, but only when the connected database version compares at or
 * above "8.2". internal_createStaticItem later turns each item type into a VtaEmTreeSQLParentNode
 * that pairs a data source with a proxy. The optional schema given at construction decides whether
 * queue tables are listed for that one schema or grouped by schema. The constructor also loads the
 * three-entry image list that getImage indexes into.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class
  VttsAdvancedQueuesSource
  extends VttDbStaticItemSource
{
  /**
   * Null unless the three-argument constructor is used. When set, queue tables are listed directly
   * for this schema instead of first listing schemas.
   */
  private String m_schema                       = null;
  public static String AQ_HTML_FILE = "dv_advque.htm";

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
          "Vtts");
  /**
   *   Constructor.
   */
  public
    VttsAdvancedQueuesSource(
      DataDrivenTree              tree,
      VdbIDLSession               targetSession)
  {
    super(
              tree,
              targetSession);

    // Images are loaded here so they exist before any caller reaches getImage. setSorted(false)
    // keeps items in the order populateItemList adds them.
    initImages();
    setSorted(false);
  }

  /**
   *   Constructor.
   */
  public
    VttsAdvancedQueuesSource(
      DataDrivenTree              tree,
      VdbIDLSession               targetSession,
      String                      schema)
  {
    // Delegates first so images and sort order are set up the same way in both constructors, then
    // records the schema.
    this(
              tree,
              targetSession);

    m_schema = schema;
  }

  /**
   *   populateItemList.
   */
  protected void
    populateItemList()
  {
    // The administration item matches neither container type tested in internal_createStaticItem,
    // so it is built by that method's final else branch.
    addItem(
              msgBundle.getMessage(
                      "3028", false),
              VxxTypes.getContainerType(
                      "oracle_sysman_administration"));


      addItem(
              msgBundle.getMessage(
                      "3015", false),
              VxxTypes.getContainerType(
                      "oracle_sysman_queueTable"));

      // Checked against the live session each time items are populated. Without a session
      // isOracleVersion returns false and the item is left out.
      if (isOracleVersion("8.2"))
      {
        addItem(
              msgBundle.getMessage(
                      "3053", false),
              VxxTypes.getContainerType(
                      "oracle_sysman_transformations"));
      }
  }

    /**
   * internal_createStaticItem.
   */
  protected DTreeItem
    internal_createStaticItem(
      String                      itemTag,
      String                      itemType)
  {
    DTreeItem                     newTreeItem               = null;
    VtaEmTreeSQLParentNode        vtaEmTreeSQLParentNode    = null;
    VttSQLDataSource              vttGeneralSQLDS           = null;
    VttAdminObjectProxy           vttGeneralSQLProxy        = null;
    EmptyDataSource               vttEmptyDS                = null;
    VttAdminObjectProxy           vttEmptyProxy             = null;
    VdbIDLSession                 targetSession             = getSession();
    String                        targetType                = null;
    int                           objectId                  = 0;

    // No node can be built without a session, so null is returned and the case is only traced.
    if (targetSession == null)
    {
      VxxtTRACE.out(
              "targetsess null\n");
      return null;
    }

    if (itemType.equals(
            VxxTypes.getContainerType(
                    "oracle_sysman_queueTable")))
    {
      // The same id is passed to whichever proxy and data source pair is built below.
      objectId = 26;

      if (m_schema != null)
      {
        // With a schema, the proxy and the source both list objects of this id in that one schema.
        // The 20 and null arguments are passed identically to both.
        vttGeneralSQLProxy = new VttsObjectsProxy(
                getTree(),
                m_schema,
                objectId,
                20,
                null);

        vttGeneralSQLDS = new VttsObjectsSource(
                getTree(),
                getSession(),
                m_schema,
                objectId,
                20,
                null);
      }
      else
      {
        // Without a schema, the folder lists schemas first and groups the objects of this id under
        // them.
        vttGeneralSQLProxy = new VttsSchemasProxyViewByObject(
                getTree(),
                objectId);

        vttGeneralSQLDS = new VttsSchemasSourceViewByObject(
                getTree(),
                getSession(),
                objectId);
      }

      vtaEmTreeSQLParentNode = new VtaEmTreeSQLParentNode(
              vttGeneralSQLDS,
              vttGeneralSQLProxy,
              itemType,
              targetSession);

      newTreeItem = vtaEmTreeSQLParentNode;
    }
    else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_transformations")))
    {
      // Transformations get no SQL-driven children here: the node pairs an EmptyDataSource with
      // this proxy.
      vttGeneralSQLProxy = new VttsTransformProxy(
              getTree());

      vttEmptyDS = new EmptyDataSource(
              getTree());

      vtaEmTreeSQLParentNode = new VtaEmTreeSQLParentNode(
              vttEmptyDS,
              vttGeneralSQLProxy,
              itemType,
              targetSession);

      newTreeItem = vtaEmTreeSQLParentNode;
    }
    else
    {
      // Every other item type, including the administration item, becomes a node whose type is
      // this fixed string rather than the itemType passed in.
      targetType = "oracle_queue_admin";


      vttEmptyProxy = new VttsQueueAdminProxy(
              getTree());

      vttEmptyDS = new EmptyDataSource(
              getTree());

      vtaEmTreeSQLParentNode = new VtaEmTreeSQLParentNode(
              vttEmptyDS,
              vttEmptyProxy,
              targetType,
              targetSession);

      newTreeItem = vtaEmTreeSQLParentNode;
    }

    return newTreeItem;
  }

  /**
   *   initImages
   */
  private void
    initImages()
  {
    ImageBundle                   imageBundle         = new ImageBundle(
            getTree().getImageLoader(),
            "Vta");

    ImageBundle                   vtlImageBundle      = new ImageBundle(
            getTree().getImageLoader(),
            "Vtl");

    // Order matters: index 0 comes from the Vtl bundle and indexes 1 and 2 come from the Vta
    // bundle. getImage callers rely on these positions.
    Image[]                       images              = new Image[]
    {
      vtlImageBundle.getImage(
              "1032"), imageBundle.getImage("2000"), imageBundle.getImage("2505")
    };


    setImageList(
            images);
  }

  /**
   *   getImage
   */
  protected Image
    getImage(
      int                         imageNo)
  {
    // There is no bounds check here. imageNo must be 0, 1 or 2 for the list set in initImages,
    // otherwise an ArrayIndexOutOfBoundsException is thrown.
    return getImageList()[imageNo];
  }

  /**
   * isOracleVersion
   */
  protected boolean isOracleVersion(
          String version)
  {
    VdbIDLSession targetSession = getSession();

    if (targetSession == null)
    {
      return false;
    }

    // Starts as true, so a lost connection or SQL error during the comparison is traced and still
    // yields true. Only a missing session yields false.
    boolean result = true;

    try
    {
      // A comparison result of zero or more counts as "at least this version". For example, asking
      // for "8.2" against a newer server gives true, and against an older one gives false.
      result = (
       (targetSession.compareDatabaseProductVersionTo(
               version) < 0) ? false : true);
    }
    catch (VdbLostConnectionException vlex)
    {
      VxxtTRACE.out(vlex.toString());
    }
    catch (VdbSQLException vsex)
    {
      VxxtTRACE.out(vsex.toString());
    }
    return result;
  }
}
