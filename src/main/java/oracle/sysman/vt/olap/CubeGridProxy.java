/*
 * Describes the multi-column grid that lists one cube's dimensions, snapshots or measures, chosen
 * by the type code given at construction. The protected getters expose the session, type id,
 * object class name and grid property to the VttGridProxy base. getMCWProperty builds one SQL
 * query per type, embedding the cube's schema and name as quoted literals, and sets header
 * messages, id columns and default widths. setSelectionInfo tags each selection with the
 * schema-qualified cube name.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class CubeGridProxy extends VttGridProxy
{
  /**
   * Only 32, 78 and 106 produce a class name and a query. Any other value leaves both unset.
   */
  private int         m_type           =-1;
  private VdbIDLSession    m_session        =null;
  private String      m_schema         =null;
  private String      m_cubeName       =null;


  public CubeGridProxy(DataDrivenTree dataDrivenTree, int type, VdbIDLSession session, String schema, String cubeName)
  {
    super(dataDrivenTree);
    m_type     = type;
    m_session  =session;
    m_schema   =schema;
    m_cubeName =cubeName;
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
   * Returns null for any type code other than the three cases.
   */
  protected String getVtoObjectType()
  {
     String result =null;
     switch (m_type)
     {
        case 78: // dimension
                result="oracle.sysman.vto.vtos.VtosDimension";
                break;

        case 32: // snapshot
                result="oracle.sysman.vto.vtol.VtolOneSnapshotItem";
                break;

        case 106: // measure
                result="oracle.sysman.vto.olap.VtoMeasure";
                break;
    }
    return result;         
  }



  protected  EMMCWProperty getMCWProperty()
  {

    // The type name is the only field set for every code. An unknown type returns without a query,
    // ids or widths from this method.
    EMMCWProperty olapGridProperty = new EMMCWProperty(null, getSession());

    final String packageName = "Vto";

    olapGridProperty.type      =VxxTypeConstants.typeIndextoName(m_type);

    switch (m_type)
    {
      case 32: // snapshot
              {

                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5238","5230"} );

                // Finds materialized views whose detail tables are the fact tables mapped to this
                // cube's measures. quote doubles apostrophes, so a schema value A'B is written as
                // A''B inside the literal.
                olapGridProperty.dataSourceSQL = 
                  new StringBuffer("SELECT owner, mview_name ")
                                        .append(    "FROM dba_mview_detail_relations ")
                                        .append(    "WHERE (detailobj_owner, detailobj_name) IN (")
                                            .append(  "SELECT fact_table_owner, fact_table_name ")
                                            .append(  "FROM dba_olap_cube_measure_maps ")
                                            .append(  "WHERE owner = '").append(quote(m_schema)).append("' AND ")
                                            .append(        "cube_name = '").append(quote(m_cubeName)).append("'")
                                        .append(  ") ")
                                        .append(  "ORDER BY 1").toString();

                olapGridProperty.idPrefix  ="";
                // Owner and view name, columns 0 and 1, together form the row id.
                olapGridProperty.idColumns = new int[2];
                olapGridProperty.idColumns[0] = 0;
                olapGridProperty.idColumns[1] = 1;

                olapGridProperty.defaultColumnWidths = new int[2];
                olapGridProperty.defaultColumnWidths[0] = 100;
                olapGridProperty.defaultColumnWidths[1] = 200;

              }
              break;

      case 78: // dimension
              {

                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5370","5371","5373"} );

                // Lists the dimensions the cube uses, ordered by owner then name. The alias is
                // shown but is not part of the id.
                olapGridProperty.dataSourceSQL = 
                        new StringBuffer("SELECT dimension_owner, dimension_name, dimension_alias ")
                                .append("FROM dba_olap_cube_dim_uses ")
                                .append("WHERE owner = '")
                                .append(quote(m_schema))
                                .append("' AND cube_name = '")
                                .append(quote(m_cubeName))
                                .append("' ORDER BY 1, 2").toString();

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

      case 106: // measure
              {

                // Columns 2 and 3 have empty headers because they are hidden just below. They
                // carry owner and cube name only so the id can be built.
                olapGridProperty.setColumnHeaderMsgID(
                  packageName, new String[] {"5502","5503","",""} );

                olapGridProperty.setColumnVisible(2, false);   
                olapGridProperty.setColumnVisible(3, false);   


                olapGridProperty.setSpecialParsing(true);

                olapGridProperty.dataSourceSQL = new StringBuffer("SELECT measure_name, display_name, owner, cube_name").
                                                                   append(" FROM dba_olap_cube_measures").
                                                                   append(" WHERE owner = '").append(quote(m_schema)).append("'").
                                                                   append(" AND cube_name = '").append(quote(m_cubeName)).append("'").
                                                                   append(" ORDER BY 1").toString();


                olapGridProperty.idPrefix  ="";
                // The id is assembled as owner, cube name, measure name, which differs from the
                // select order. For example, a row with measure SALES_AMT of cube REVENUE in
                // schema SH yields parts SH, REVENUE, SALES_AMT.
                olapGridProperty.idColumns = new int[3];
                olapGridProperty.idColumns[0] = 2; //owner
                olapGridProperty.idColumns[1] = 3; //cube name
                olapGridProperty.idColumns[2] = 0; //measure name

                // Zero widths match the two hidden columns.
                olapGridProperty.defaultColumnWidths = new int[4];
                olapGridProperty.defaultColumnWidths[0] = 150;
                olapGridProperty.defaultColumnWidths[1] = 200;
                olapGridProperty.defaultColumnWidths[2] = 0;
                olapGridProperty.defaultColumnWidths[3] = 0; 

              }
              break;
    }

    return olapGridProperty;
  }


  protected void setSelectionInfo(EMSelection selection, TreeItem parentItem)
  {
    super.setSelectionInfo(selection, parentItem);
    // For schema SH and cube REVENUE the data is SH.REVENUE. A null field is written as the text
    // null, because StringBuffer.append prints null that way.
    StringBuffer fullCubeName = new StringBuffer().append(m_schema).append(".").append(m_cubeName);
    selection.setData(fullCubeName.toString());
  }

  // doubles single quotes so the value can sit inside a SQL string literal
  private static String quote(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }


}
