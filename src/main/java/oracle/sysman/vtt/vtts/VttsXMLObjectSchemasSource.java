/*
 * Lists, under one XML schema element, the owners (or SQL schemas) that hold generated objects of
 * one type, with each row expanding into a node of those objects. The constructor builds the whole
 * query once from the type, schema, URL, element and local flag, and passes it to setSQLQuery.
 * internal_createItem then reads one result row and builds a VttsXMLSchemaObjectsProxy and
 * VttsXMLSchemaObjectsSource for it. The queries match those in VttsXMLObjectSchemasProxy but
 * return only the first column.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class VttsXMLObjectSchemasSource extends VttSQLDataSource
{

  /**
   *
   * @param tree
   * @param sess
   * @param schema
   * @param schemaURL
   * @param element
   * @param type
   * @param parentName
   * @param isLocal
   */
  public VttsXMLObjectSchemasSource( DataDrivenTree tree,
                       VdbIDLSession sess,
                       String schema,
                       String schemaURL,
                       String element,
                       int    type,
                       String parentName,
                       boolean isLocal)

    {
    super( tree, sess);

    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_type = type;
    m_parent = parentName;
    m_isLocal = isLocal;

    ImageBundle iBundle =
      new ImageBundle( tree.getImageLoader(), "Vta" );
    // Image key 2100 from the Vta bundle is the one image for every row.
    Image[] img = {iBundle.getImage("2100")};
    setImageList(img);
    // If m_type is none of the five handled ids, this empty string is what reaches setSQLQuery.
    String queryString = "";
    // Values are placed between single quotes in the SQL, so quotes in them are doubled first;
    // null values come out as the text null.
    String urlLiteral = escapeLiteral(m_schemaURL);
    String elementLiteral = escapeLiteral(m_element);
    String schemaLiteral = escapeLiteral(m_schema);
    // 13: tables, 17: views, 30: object types, 28: array types, 29: table types
    if (m_type == 13)
     {
       // Local mode fixes the owner in both halves of the UNION, so at most one row, m_schema, can
       // return.
       if (m_isLocal)
       {
          queryString =
              new StringBuffer()
                  .append("SELECT /*+ all_rows */ t.owner")
                  .append(" FROM sys.dba_xml_tables t")
                  .append(" WHERE t.xmlschema='").append(urlLiteral)
                  .append("' AND t.element_name='").append(elementLiteral)
                  .append("' AND t.owner='").append(schemaLiteral)
                  .append("' UNION ")
                  .append("SELECT /*+ all_rows */ c.owner")
                  .append(" FROM sys.dba_xml_tab_cols c ")
                  .append("WHERE c.xmlschema='").append(urlLiteral)
                  .append("' AND c.element_name='").append(elementLiteral)
                  .append("' AND c.owner='").append(schemaLiteral).append("'")
                  .toString();
       }
       else
       {
          // Lists every owner with a matching table or table column; UNION keeps each owner once.
          queryString =
              new StringBuffer()
                  .append("SELECT /*+ all_rows */ t.owner")
                  .append(" FROM sys.dba_xml_tables t")
                  .append(" WHERE t.xmlschema='").append(urlLiteral)
                  .append("' AND t.element_name='").append(elementLiteral)
                  .append("' UNION ")
                  .append("SELECT /*+ all_rows */ c.owner")
                  .append(" FROM sys.dba_xml_tab_cols c ")
                  .append("WHERE c.xmlschema='").append(urlLiteral)
                  .append("' AND c.element_name='").append(elementLiteral)
                  .append("'")
                  .toString();
       }
     }
    else if (m_type == 17)
    {
      if (m_isLocal)
      {
         queryString =
          new StringBuffer()
              .append("SELECT /*+ all_rows */ t.owner")
              .append(" FROM sys.dba_xml_views t")
              .append(" WHERE t.xmlschema='").append(urlLiteral)
              .append("' AND t.element_name='").append(elementLiteral)
              .append("' AND t.owner='").append(schemaLiteral)
              .append("' UNION ")
              .append("SELECT /*+ all_rows */ c.owner")
              .append(" FROM sys.dba_xml_view_cols c ")
              .append("WHERE c.xmlschema='").append(urlLiteral)
              .append("' AND c.element_name='").append(elementLiteral)
              .append("' AND c.owner='").append(schemaLiteral)
              .append("'")
              .toString();
      }
      else
      {
        queryString =
            new StringBuffer()
                .append("SELECT /*+ all_rows */ t.owner")
                .append(" FROM sys.dba_xml_views t")
                .append(" WHERE t.xmlschema='").append(urlLiteral)
                .append("' AND t.element_name='").append(elementLiteral)
                .append("' UNION ")
                .append("SELECT /*+ all_rows */ c.owner")
                .append(" FROM sys.dba_xml_view_cols c ")
                .append("WHERE c.xmlschema='").append(urlLiteral)
                .append("' AND c.element_name='").append(elementLiteral)
                .append("'")
                .toString();
      }
    }
    else if (m_type == 30)
    {
       // Distinct SQLSchema attribute values of the element declarations under m_element;
       // declarations without one give a null sname and are dropped.
       queryString =
        new StringBuffer()
            .append("select distinct v.sname from (select c.extract('/element/@xdb:SQLSchema',")
            .append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
            .append("c.extract('/element/@xdb:SQLType',")
            .append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  typename ")
            .append("from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
           .append(elementLiteral).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
            .append(" from dba_xml_schemas s where s.schema_url = ")
            .append("'")
           .append(urlLiteral)
           .append("' AND s.owner='")
            .append(schemaLiteral).append("'")
            .append(")")
            .append(")")
             .append(") c ")
           .append(" ) v where v.sname is NOT NULL")
            .toString();
    }
    else if (m_type == 28)
    {
      // Collection declarations whose maintainOrder is absent or 'true' count as array types.
      queryString =
        new StringBuffer()
            .append("SELECT  distinct v.sname FROM  (select c.extract('/element/@xdb:SQLCollSchema',")
            .append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
            .append(" c.extract('/element/@xdb:SQLCollType',")
            .append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
            .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
            .append(elementLiteral).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
            .append(" from dba_xml_schemas s where s.schema_url = ")
            .append(" '")
            .append(urlLiteral)
            .append("' AND s.owner='")
            .append(schemaLiteral).append("'")
            .append(")")
            .append(")")
             .append(") c ")
            .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
            .append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
            .toString();
    }
    else if (m_type == 29)
    {
    // Only maintainOrder equal to 'false' counts as a table type, so no declaration is listed
    // under both 28 and 29.
    queryString =
        new StringBuffer()
            .append("SELECT  distinct v.sname FROM  (select c.extract('/element/@xdb:SQLCollSchema',")
            .append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
            .append(" c.extract('/element/@xdb:SQLCollType',")
            .append("'xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
            .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
            .append(elementLiteral).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
           .append(" from dba_xml_schemas s where s.schema_url = ")
            .append(" '")
            .append(urlLiteral)
            .append("' AND s.owner='")
            .append(schemaLiteral).append("'")
            .append(")")
            .append(")")
            .append(") c ")
            .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
            .append("c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ")
            .toString();
    }

    // The query is fixed here; the fields are private and nothing changes it later.
    setSQLQuery(queryString);
  }

  /**
   *
   * @param parent
   * @param itemIndex index
   * @return EM treenode
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int itemIndex)
  {
    VttsXMLSchemaObjectsProxy proxy = null;
    VttsXMLSchemaObjectsSource ds = null;
    String owner = null;
    String temp = null;
    // Every row gets the same label, the view-by-object name derived from m_type.
    String vObjType = VxxTypes.getViewByObjectType(VxxTypeConstants.typeIndextoVxxName(m_type));
    String label = null;

    temp = getResultAt(itemIndex);
    // In local mode the owner is always m_schema; otherwise the row value is used, e.g. a row APP
    // gives owner APP. For types 28, 29 and 30 that row value is an SQL schema name taken from the
    // XML schema.
    owner = (m_isLocal) ? m_schema: temp;

    // The proxy and source get the same type, owner, URL, element and row value, so the grid and
    // the data describe the same set.
    proxy = new VttsXMLSchemaObjectsProxy(getTree(), m_type, owner, m_schemaURL, m_element, temp);
    ds = new VttsXMLSchemaObjectsSource(getTree(), getSession(), m_type, owner, m_schemaURL, m_element, temp);
    label = vObjType;

    VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(ds, proxy, label, getSession());

    return node;
  }

  private String m_schema;
  private String m_schemaURL;
  private String m_element;
  private int m_type;
  private String m_parent;
  private boolean m_isLocal;

  /**
   * Same quote doubling as in the proxy: x'y becomes x''y, null stays null.
   */
  private static String escapeLiteral(String value)
  {
    if (value == null)
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      buf.append(c);
      if (c == '\'')
      {
        buf.append('\'');
      }
    }
    return buf.toString();
  }
}
