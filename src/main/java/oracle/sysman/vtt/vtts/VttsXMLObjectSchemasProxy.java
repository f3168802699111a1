/*
 * Describes a two-column grid of database objects tied to one element of a registered XML schema.
 * For tables and views the query reads owner and name from dba_xml_tables and dba_xml_tab_cols, or
 * from the view counterparts. For array, table and object types it takes SQL schema and type names
 * from attributes in the schema document in dba_xml_schemas. The constructor only stores its
 * arguments, and getMCWProperty rebuilds the whole property from them on each call.
 * getVtoObjectType maps the same five type ids to class names; any other id gives null from both
 * methods.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttsXMLObjectSchemasProxy extends VttGridProxy
{
  /**
   * Constructor
   *
   * @param tree
   * @param typeID
   * @param schema
   * @param schemaURL
   * @param element
   * @param isLocal
   */

  public VttsXMLObjectSchemasProxy(DataDrivenTree tree,
                                   int typeID,
                                   String schema,
                                   String schemaURL,
                                   String element,
                                   boolean isLocal)
  {
    // getMCWProperty reads each of these fields when it builds its SQL.
    super(tree);
    m_typeID = typeID;
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_isLocal = isLocal;
  }

 /**
  * returns the type id for the VxxTypeConstants type
  *
  * @return Vxx Type Id
  */
  protected int getVxxObjectId()
  {
    // Returns the id as passed to the constructor, with no check that it is supported.
    return m_typeID;
  }

  /**
   *
   * @return Vto type
   */

  protected String getVtoObjectType()
  {
    return getVtoObjectType(m_typeID);
  }

  /**
   * Static, so it can be called without a proxy; ids 13, 17, 28, 29 and 30 map to fully qualified
   * class names, and any other id returns null, as getMCWProperty does.
   */
  public static String getVtoObjectType (int Id)
  {
    String type;
    switch (Id)
    {
      case 13:
          type =  "oracle.sysman.vto.vtos.VtosTable";
          break;
      case 17:
          type =  "oracle.sysman.vto.vtos.VtosView";
          break;
      case 28:
          type =  "oracle.sysman.vto.vtos.VtosArrayType";
          break;
      case 29:
          type =  "oracle.sysman.vto.vtos.VtosTableType";
          break;
      case 30:
          type =  "oracle.sysman.vto.vtos.VtosObjectType";
          break;
      default:
          type =  null;
     }

    return type;
  }

  /**
   * returns the multi column widget property object used to encapsulate the
   * properties rerquired to create and maintain the multi column widget
   * for the functionality supported by this proxy
   *
   * @return EMMCWProperties multi column widget properties
   */

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(null, null);

    // Set before the switch, so an unsupported id still calls typeIndextoName even though the
    // property is then discarded.
    property.type = VxxTypeConstants.typeIndextoName(m_typeID);

    // Each value goes between single quotes in the SQL, so a quote inside it is doubled first,
    // e.g. a'b becomes a''b; a null value stays null and StringBuffer.append writes it as the text
    // null.
    String urlLiteral = escapeLiteral(m_schemaURL);
    String elementLiteral = escapeLiteral(m_element);
    String schemaLiteral = escapeLiteral(m_schema);

    switch(m_typeID)
    {
      case(13): // tables
        // Two header message keys from the Vto bundle, one per selected column.
        property.setColumnHeaderMsgID(
            "Vto",
            new String[] {"5110", "5115"});

        // Local mode filters both halves of the UNION by owner, so only m_schema's tables appear;
        // UNION also drops an owner and table pair found in both the table list and the column
        // list.
        if (m_isLocal)
        {
          property.dataSourceSQL =
              new StringBuffer()
                  .append("SELECT /*+ all_rows */ t.owner, t.table_name")
                  .append(" FROM sys.dba_xml_tables t")
                  .append(" WHERE t.xmlschema='").append(urlLiteral)
                  .append("' AND t.element_name='").append(elementLiteral)
                  .append("' AND t.owner = '").append(schemaLiteral)
                  .append("' UNION ")
                  .append("SELECT /*+ all_rows */ c.owner, c.table_name")
                  .append(" FROM sys.dba_xml_tab_cols c ")
                  .append("WHERE c.xmlschema='").append(urlLiteral)
                  .append("' AND c.owner = '").append(schemaLiteral)
                  .append("' AND c.element_name='").append(elementLiteral)
                  .append("'")
                  .toString();
        }
        else
        {
          // Without the local flag, tables of every owner using this schema URL and element are
          // listed.
          property.dataSourceSQL =
              new StringBuffer()
                  .append("SELECT /*+ all_rows */ t.owner, t.table_name")
                  .append(" FROM sys.dba_xml_tables t")
                  .append(" WHERE t.xmlschema='").append(urlLiteral)
                  .append("' AND t.element_name='").append(elementLiteral)
                  .append("' UNION ")
                  .append("SELECT /*+ all_rows */ c.owner, c.table_name")
                  .append(" FROM sys.dba_xml_tab_cols c ")
                  .append("WHERE c.xmlschema='").append(urlLiteral)
                  .append("' AND c.element_name='").append(elementLiteral)
                  .append("'")
                  .toString();
        }
        // Owner and name together identify a row, because the same table name can occur under
        // several owners.
        property.idColumns = new int[2];
        property.idColumns[0] = 0;
        property.idColumns[1] = 1;

        property.defaultColumnWidths = new int[2];
        property.defaultColumnWidths[0] = 120;
        property.defaultColumnWidths[1] = 250;
        break;

      case(17): // views
        property.setColumnHeaderMsgID(
            "Vto",
            new String[] {"5162", "5160"});
        // Same shape as the table case, read from the XML view catalog views instead.
        if (m_isLocal)
        {
          property.dataSourceSQL =
              new StringBuffer()
                  .append("SELECT /*+ all_rows */ t.owner, t.view_name")
                  .append(" FROM sys.dba_xml_views t")
                  .append(" WHERE t.xmlschema='").append(urlLiteral)
                  .append("' AND t.element_name='").append(elementLiteral)
                  .append("' AND t.owner = '").append(schemaLiteral)
                  .append("' UNION ")
                  .append("SELECT /*+ all_rows */ c.owner, c.view_name")
                  .append(" FROM sys.dba_xml_view_cols c ")
                  .append("WHERE c.xmlschema='").append(urlLiteral)
                  .append("' AND c.owner = '").append(schemaLiteral)
                  .append("' ")
                  .append(" AND c.element_name='").append(elementLiteral)
                  .append("'")
                  .toString();
        }
        else
        {
          property.dataSourceSQL =
              new StringBuffer()
                  .append("SELECT /*+ all_rows */ t.owner, t.view_name")
                  .append(" FROM sys.dba_xml_views t")
                  .append(" WHERE t.xmlschema='").append(urlLiteral)
                  .append("' AND t.element_name='").append(elementLiteral)
                  .append("' UNION ")
                  .append("SELECT /*+ all_rows */ c.owner, c.view_name")
                  .append(" FROM sys.dba_xml_view_cols c ")
                  .append("WHERE c.xmlschema='").append(urlLiteral)
                  .append("' AND c.element_name='").append(elementLiteral)
                  .append("'")
                  .toString();
        }

        property.idColumns = new int[2];
        property.idColumns[0] = 0;
        property.idColumns[1] = 1;

        property.defaultColumnWidths = new int[2];
        property.defaultColumnWidths[0] = 280;
        property.defaultColumnWidths[1] = 70;
        break;

      case(28): // array types
        property.setColumnHeaderMsgID(
            "Vto",
            new String[] {"5194", "5190"});

        // Selects the element named m_element from the schema document, expands every element
        // declaration under it with xmlsequence, and keeps those with an SQLCollType attribute
        // whose maintainOrder is absent or 'true'. The owner filter applies here whatever
        // m_isLocal says.
        property.dataSourceSQL =
          new StringBuffer()
              .append("SELECT  distinct v.sname, v.typename")
              .append(" FROM  (select c.extract('/element/@xdb:SQLCollSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
              .append(" c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
              .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(elementLiteral).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
              .append(" from dba_xml_schemas s where s.schema_url = ")
              .append(" '").append(urlLiteral).append("' AND s.owner='").append(schemaLiteral).append("'))) c ")
              .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
              .append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
              .toString();

        property.idColumns = new int[2];
        property.idColumns[0] = 0;
        property.idColumns[1] = 1;

        property.defaultColumnWidths = new int[2];
        property.defaultColumnWidths[0] = 200;
        property.defaultColumnWidths[1] = 200;
        break;

      case(29): // table types
        property.setColumnHeaderMsgID(
            "Vto",
            new String[] {"5203", "5200"});

        // Same as the array case except that maintainOrder must be 'false', so an element with no
        // maintainOrder attribute is listed as an array type, not here.
        property.dataSourceSQL =
          new StringBuffer()
              .append("SELECT  distinct v.sname, v.typename")
              .append(" FROM  (select c.extract('/element/@xdb:SQLCollSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
              .append(" c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
              .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(elementLiteral).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
              .append(" from dba_xml_schemas s where s.schema_url = ")
              .append(" '").append(urlLiteral).append("' AND s.owner='").append(schemaLiteral).append("'))) c ")
              .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
              .append("c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ")
              .toString();

        property.idColumns = new int[2];
        property.idColumns[0] = 0;
        property.idColumns[1] = 1;

        property.defaultColumnWidths = new int[2];
        property.defaultColumnWidths[0] = 200;
        property.defaultColumnWidths[1] = 200;
        break;

      case(30): // object types
        property.setColumnHeaderMsgID(
            "Vto",
            new String[] {"5214", "5210"});

        // Returns the SQLSchema and SQLType attributes of each element declaration; DISTINCT
        // merges repeated pairs and rows without an SQLSchema are dropped.
        property.dataSourceSQL =
          new StringBuffer()
              .append("select distinct v.sname, v.typename from (select c.extract('/element/@xdb:SQLSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() sname, ")
              .append(" c.extract('/element/@xdb:SQLType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  typename ")
              .append("from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"").append(elementLiteral).append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
              .append(" from dba_xml_schemas s where s.schema_url = '").append(urlLiteral).append("' AND s.owner='").append(schemaLiteral).append("'))) c ")
              .append(" ) v where v.sname is NOT NULL")
              .toString();

        property.idColumns = new int[2];
        property.idColumns[0] = 0;
        property.idColumns[1] = 1;

        property.defaultColumnWidths = new int[2];
        property.defaultColumnWidths[0] = 200;
        property.defaultColumnWidths[1] = 200;
        break;

      default:
        // An unsupported id gives no property at all.
        property = null;
    }
    return property;
  }

  private String m_schema;
  private String m_schemaURL;
  private String m_element;
  private int m_typeID;
  private boolean m_isLocal;

  private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  /**
   * Doubles every single quote and copies all other characters unchanged, e.g. x'y becomes x''y,
   * one character longer per quote; the buffer starts at the input length and grows as needed.
   * Null in gives null out.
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
