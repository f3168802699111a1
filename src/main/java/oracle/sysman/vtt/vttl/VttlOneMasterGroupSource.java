/*
 * Lists the objects of one replication master group as tree nodes. The constructor builds a
 * nine-icon list and a query that returns each object's schema-qualified name and type, leaving
 * out objects found in dba_repgenerated. For each row, internal_createItem turns the type text
 * into a VxxTypeConstants code and builds a VttlOneMasterGroupObjectProxy with an empty child
 * source. internal_getData uses the same code to pick the row's icon.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttlOneMasterGroupSource extends VttSQLDataSource
{
  /**
   * Indexes into the image list set in the constructor; the image order there must stay in step
   * with these values.
   */
  public static final int TABLE      = 0;
  public static final int VIEW       = 1;
  public static final int INDEX      = 2;
  public static final int PACKAGE    = 3;
  public static final int PACKAGE_BODY = 4;
  public static final int PROCEDURE  = 5;
  public static final int FUNCTION   = 6;
  public static final int SYNONYM    = 7;
  public static final int TRIGGER    = 8;
  /**
   * Group name, kept so each row's proxy can add it to the object identifier.
   */
  private String m_gname;

  public VttlOneMasterGroupSource(DataDrivenTree tree,
                                  VdbIDLSession session,
                                  String gname)
  {
    super(tree, session);

    m_gname = gname;

    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vta");

    setImageList( new Image[] {
               imageBundle.getImage("2101"),  // TABLE
               imageBundle.getImage("2102"),  // VIEW
               imageBundle.getImage("2112"),  // INDEX
               imageBundle.getImage("2109"),  // PACKAGE
               imageBundle.getImage("2110"),  // PACKAGE_BODY
               imageBundle.getImage("2111"),  // PROCEDURE
               imageBundle.getImage("2108"),  // FUNCTION
               imageBundle.getImage("2103"),  // SYNONYM
               imageBundle.getImage("2113"),  // TRIGGER
               } );

    // Columns are 0, schema.name, and 1, the object type name; a group named A'B is written into
    // the literal as 'A''B'.
    setSQLQuery((new StringBuffer())
                    .append("select sname || '.' || oname, type from sys.dba_repobject where gname = '")
                    .append(escapeQuotes(gname))
                    .append("'")
                    .append(" and (oname, type, sname) not in ")
                    .append("(select oname, type, sname from sys.dba_repgenerated) order by 1")
                    .toString()
               );
  }

  /**
   * No binds, because the group name is written into the query text.
   */
  protected String[] getBinds()
  {
    return new String[] {};
  }

  /**
   * Same escaping as in VttlObjectsSource: each apostrophe is doubled and null is passed through.
   */
  private static String escapeQuotes(String value)
  {
    if (value == null)
      return value;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        sb.append('\'');
      sb.append(c);
    }
    return sb.toString();
  }

  // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
  // SQL data source methods
  // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int rowNo)
  {
    VttlOneMasterGroupObjectProxy htreeData = null;
    VtaEmTreeSQLParentNode node = null;

    EmptyDataSource mTreeData = new EmptyDataSource(getTree());

    // The type name in column 1 becomes the code that both proxy switches use.
    String  type      = getResultAt(rowNo, 1);
    int     typeID    = VxxTypeConstants.typeNameToIndex(type);

    htreeData = new VttlOneMasterGroupObjectProxy(getTree(),
                                                  typeID,
                                                  m_gname);
    node     = new VtaEmTreeSQLParentNode(mTreeData,
                                          htreeData,
                                          "oracle_sysman_masterGroupObject",
                                          getSession());

    return node;
  }

  /**
   * Codes here are VxxTypeConstants indexes, translated to local image slots; a code of 13 picks
   * iList[TABLE], slot 0. Types outside the nine codes fall back to the superclass's data.
   */
  final protected Object internal_getData(int index)
  {
    Image image = null;
    Image[] iList = getImageList();

    // map the row's object type to its icon
    switch (VxxTypeConstants.typeNameToIndex(getResultAt(index, 1)))
    {
      case 13:
      {
        image = iList[TABLE];  break;
      }
      case 17:
      {
        image = iList[VIEW];   break;
      }
      case 4:
      {
        image = iList[INDEX];  break;
      }
      case 3:
      {
        image = iList[FUNCTION];  break;
      }
      case 7:
      {
        image = iList[PROCEDURE];  break;
      }
      case 5:
      {
        image = iList[PACKAGE];  break;
      }
      case 6:
      {
        image = iList[PACKAGE_BODY];  break;
      }
      case 12:
      {
        image = iList[SYNONYM];  break;
      }
      case 15:
      {
        image = iList[TRIGGER];  break;
      }
      default:
        return super.internal_getData(index);
    }
    // Pairs the row's display value with the chosen icon.
    return new TreeItemData(getResultAt(index),
                            image );
  }
}
