/*
 * Describes grids for dimensions, cubes and folders, with an optional name that narrows the cube
 * and folder listings. Without a name, the grid lists every dimension, cube or catalog the query
 * reaches. With a name, the cube grid lists that owner's cubes and the folder grid lists the
 * entity uses of that catalog id. The name is embedded in the SQL through quote and also becomes
 * the selection data.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class GridProxy extends VttGridProxy
{

  private int         m_type           =-1;
  private VdbIDLSession    m_session        =null;
  /**
   * Null when the three-argument constructor is used. It is an owner for cubes and a catalog id
   * for folders; dimensions do not read it.
   */
  private String      m_name         =null;


  public GridProxy(DataDrivenTree dataDrivenTree, int type, VdbIDLSession session)
  {
    super(dataDrivenTree);
    m_type     = type;
    m_session  =session;
  }

  public GridProxy(DataDrivenTree dataDrivenTree, int type, VdbIDLSession session, String name)
  {
    super(dataDrivenTree);
    m_type     = type;
    m_session  =session;
    m_name = name;
  }

  protected VdbIDLSession getSession()
  {
     return m_session;
  }


  protected int getVxxObjectId()
  {
     return m_type;             
  }

  /**
   * Null for any type other than 78, 104 and 105.
   */
  protected String getVtoObjectType()
  {
     String result =null;

     switch (m_type)
     {
        case 78: // dimension
                result="oracle.sysman.vto.vtos.VtosDimension";
                break;
        case 104: // folder
                result="oracle.sysman.vto.olap.VtoFolder";
                break;
        case 105: // cube
                result="oracle.sysman.vto.olap.VtoCube";
                break;

    }
    return result;         
  }



  protected  EMMCWProperty getMCWProperty()
  {

    EMMCWProperty olapGridProperty = new EMMCWProperty(null, getSession());

    final String packageName = "Vto";

    olapGridProperty.type      =VxxTypeConstants.typeIndextoName(m_type);

    switch (m_type)
    {
      case 78: // dimension
              {

                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5370","5371","5372"} );

                // Dimensions are read from sys.dba_objects across all owners, and m_name is not
                // used. NLS_INITCAP capitalises the status text.
                olapGridProperty.dataSourceSQL = "SELECT owner, object_name, NLS_INITCAP(status)" +
                  " FROM sys.dba_objects" +
                  " WHERE object_type = 'DIMENSION'" +
                  " ORDER BY 1, 2";

                olapGridProperty.idPrefix  ="";
                olapGridProperty.idColumns = new int[2];
                olapGridProperty.idColumns[0] = 0;
                olapGridProperty.idColumns[1] = 1;

                olapGridProperty.defaultColumnWidths = new int[3];
                olapGridProperty.defaultColumnWidths[0] = 100;
                olapGridProperty.defaultColumnWidths[1] = 200;
                olapGridProperty.defaultColumnWidths[2] = 100;

                olapGridProperty.defaultColumnWidths[2] = 100;

              }
              break;

      case 105: // cube

              // Named mode selects owner last, as a hidden column used for the id. The visible
              // columns are cube name and validity.
              if(m_name !=null)
              {
                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5506","5507",""} );

                olapGridProperty.setColumnVisible(2, false);   
                // decode maps invalid = 'Y' to Invalid and any other value, null included, to
                // Valid.
                olapGridProperty.dataSourceSQL = new StringBuffer()
                                        .append("SELECT cube_name, decode(invalid, 'Y', 'Invalid', 'Valid'), owner FROM dba_olap_cubes WHERE owner = '")
                                        .append(quote(m_name))
                                        .append("' ORDER BY 1").toString();

                olapGridProperty.idPrefix = "";
                olapGridProperty.idColumns = new int[2];
                // The id order is owner then cube name, for example SH then REVENUE, even though
                // cube_name is column 0.
                olapGridProperty.idColumns[0] = 2; //owner
                olapGridProperty.idColumns[1] = 0; //cube_name

                olapGridProperty.defaultColumnWidths = new int[3];
                olapGridProperty.defaultColumnWidths[0] = 200;
                olapGridProperty.defaultColumnWidths[1] = 250;
                olapGridProperty.defaultColumnWidths[2] = 0;
              }
              else
              {
                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5505","5506","5507"} );

                // Unnamed mode lists every owner's cubes with owner as the first column. The id is
                // owner plus cube name.
                olapGridProperty.dataSourceSQL = "SELECT owner, cube_name, decode(invalid, 'Y', 'Invalid', 'Valid')" +
                  " FROM dba_olap_cubes" +
                  " ORDER BY 1, 2";

                olapGridProperty.idPrefix  ="";
                olapGridProperty.idColumns = new int[2];
                olapGridProperty.idColumns[0] = 0;
                olapGridProperty.idColumns[1] = 1;

                olapGridProperty.defaultColumnWidths = new int[3];
                olapGridProperty.defaultColumnWidths[0] = 100;
                olapGridProperty.defaultColumnWidths[1] = 200;
                olapGridProperty.defaultColumnWidths[2] = 100;
              }

              break;


      case 104: // folder

              // Lists all catalogs with their parent's name. The outer join (+) keeps top-level
              // catalogs, whose parent name is then null.
              if(m_name ==null)
              {
                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5504","5509",""});

                olapGridProperty.setColumnVisible(2, false);
                olapGridProperty.dataSourceSQL = 
                  "SELECT a.catalog_name, b.catalog_name, a.catalog_id FROM dba_olap_catalogs a," +
                  " dba_olap_catalogs b WHERE a.parent_catalog_id = b.catalog_id (+) ORDER BY 1, 2";

                olapGridProperty.idPrefix  ="";
                olapGridProperty.idColumns = new int[2];
                // The id is the hidden catalog_id followed by the catalog name.
                olapGridProperty.idColumns[0] = 2;
                olapGridProperty.idColumns[1] = 0;

                olapGridProperty.defaultColumnWidths = new int[3];
                olapGridProperty.defaultColumnWidths[0] = 150;
                olapGridProperty.defaultColumnWidths[1] = 200;

                olapGridProperty.defaultColumnWidths[2] = 0;
              }
              else
              {
                // m_name is compared with catalog_id as a quoted string literal. This branch sets
                // no id columns or widths.
                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5505","5508","5502"} );

                olapGridProperty.dataSourceSQL = 
                        new StringBuffer("SELECT entity_owner, entity_name, child_entity_name")
                                .append(" FROM dba_olap_catalog_entity_uses WHERE catalog_id = '")
                                .append(quote(m_name))
                                .append("' ORDER BY 1, 2, 3")
                                .toString();
              }
              break;

    }

    return olapGridProperty;
  }


  protected void setSelectionInfo(EMSelection selection, TreeItem parentItem)
  {
    super.setSelectionInfo(selection, parentItem);
    // The data is m_name itself, so it is null for grids built without a name.
    selection.setData( m_name );
  }

  // doubles single quotes so the value can sit inside a SQL string literal
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

}
