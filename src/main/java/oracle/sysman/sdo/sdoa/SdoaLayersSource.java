/*
 * Lists the spatial layers of one schema as tree items, using a named query from the schema SQL
 * list with the upper-cased schema name as its only bind. For each result row, getData reads two
 * string columns and turns them into a layer item carrying a display name and the layer icon.
 * createItem supplies the schema child node that owns these rows.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class SdoaLayersSource
  extends VttSQLDataSource
{
  /**
   * Upper-cased once in the constructor; it is both the query bind and the schema passed to child
   * nodes.
   */
  private String m_schema;

  private static Image s_layerIcon = SdoaImage.getImage("1008");
  private static int TABLE_POSITION = 0,
                     COLUMN_POSITION = 1;

  /**
   * One-element icon list returned by getImageList; initImages fills it with the shared layer
   * icon.
   */
  private Image m_icons[] = new Image[1];

  public SdoaLayersSource(DataDrivenTree ddt, VdbIDLSession session, String schema)
  {
    super(ddt,session);
    initImages();
    // The schema name is upper-cased here, so a null schema fails at construction.
    m_schema = schema.toUpperCase();
    SdoaSchemaSQLList settings = new SdoaSchemaSQLList();
    setSQLQuery(settings.getSQLItem("AllNlayersForAnySpatialUser").getStatement());
    }

  private void initImages()
    {
    m_icons[0] = s_layerIcon;
    }

  protected Image[] getImageList()
    {
    return m_icons;
    }

  /**
   * The query takes exactly one bind, the upper-cased schema name.
   */
  protected String[] getBinds()
    {
    String[] ret = new String[1];
    ret[0] = m_schema;
    return ret;
    }

  public DTreeItem createItem(DTreeDeferringParent tree, int immediateChildCount)
    {
    SdoaAnalyzerBaseProxy analProxy = new SdoaAnalyzerBaseProxy(getTree());
    VttsSchemaChildNode ret = new VttsSchemaChildNode(analProxy, "",
	      getSession(), m_schema);
    return ret;
    }

  /**
   * Column 0 of row idx becomes the layer owner and column 1 the full column text; only the
   * display name uses the part inside the parentheses.
   */
  public Object getData(int idx)
    {
    String owner = getResultAt(idx, TABLE_POSITION);
    String columnName = getResultAt(idx, COLUMN_POSITION);
  
    // isolate the geometry column between the parentheses
    String temp = columnName;
    // If the text contains '(', the part between the first '(' and the last ')' is kept, so "A(B)"
    // gives "B"; text without '(' is used whole.
    int leftMarker = temp.indexOf('(');
    if (-1 != leftMarker)
      temp=temp.substring(leftMarker + 1, temp.lastIndexOf(')'));
    String dispName = SdoxMessageBundle.getMessage("6500",
						   new Object[] {owner, temp});

    // The item keeps the untrimmed column text, not the trimmed display part.
    return new SdoaLayerTreeItemData(dispName, s_layerIcon, owner, columnName);
    }
  }
