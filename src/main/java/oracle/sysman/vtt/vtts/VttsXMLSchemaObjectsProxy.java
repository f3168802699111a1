/*
 * Configures the grid that lists database objects tied to one XML schema element, for tables (13),
 * views (17), object types (30), array types (28) and table types (29). The type id chosen at
 * construction drives everything: the object id, the object class name from getVtoObjectType, and
 * the column header, SQL query, id prefix and column widths built by getMCWProperty. Every string
 * value spliced into a query first goes through sqlLiteral. Any other type id yields null from
 * both getVtoObjectType and getMCWProperty.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttsXMLSchemaObjectsProxy extends VttGridProxy
{
	private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

	private int						m_typeID;
	private String 					m_schema;
	private String					m_schemaURL;
	private String 					m_element;
	private String					m_parent;


	/**
	 * Constructor
	 */
	public VttsXMLSchemaObjectsProxy(DataDrivenTree tree, int typeID, String schema, String schemaURL, String element, String parent)
	{
		super(tree);
		m_typeID	= typeID;
		m_schema 	= schema;
		m_schemaURL	= schemaURL;
		m_element	= element;
		m_parent 	= parent;
	}

	/**
	 * The grid's object id is the type id itself, so the same numbers serve as both.
	 */
	protected int getVxxObjectId()
	{
		return m_typeID;
	}

	protected String getVtoObjectType()
	{
		return getVtoObjectType(m_typeID);
	}
	
	/**
	 * Being static, this maps a type id to an object class name without an instance; the ids match
	 * the cases in getMCWProperty, and unknown ids return null.
	 */
	public static String getVtoObjectType(int typeID)
	{
		switch (typeID)
		{
			case 13:		
				return "oracle.sysman.vto.vtos.VtosTable";
			case 17:		
				return "oracle.sysman.vto.vtos.VtosView";
			case 30:
				return "oracle.sysman.vto.vtos.VtosObjectType";	
			case 28:
				return "oracle.sysman.vto.vtos.VtosArrayType";
			case 29:
				return "oracle.sysman.vto.vtos.VtosTableType";
		}
		return null;
	}


	/**
	 * Doubles single quotes so the value can be placed inside a SQL string literal.
	 */
	private static String sqlLiteral(String value)
	{
		// Example: it's becomes it''s, which SQL reads back as it's inside quotes. A null value
		// returns null, which StringBuffer.append writes as the text null.
		if (value == null)
			return null;
		StringBuffer buf = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\'')
				buf.append('\'');
			buf.append(c);
		}
		return buf.toString();
	}

	protected EMMCWProperty getMCWProperty()
	{
		
		// The property is built anew from the current fields on every call; type is the internal
		// type name for m_typeID.
		EMMCWProperty oProp = new EMMCWProperty(null, null);
		oProp.type			= VxxTypeConstants.typeIndextoName(m_typeID);
		
		switch (m_typeID)
		{
			case 13:
				// Tables come from two lists joined by UNION: XMLType tables, and tables with
				// XMLType columns, whose schema URL, element name and owner all match; UNION also
				// drops a table listed by both.
				oProp.setColumnHeaderMsgID("Vto", new String[] {"5115"});
				// Each value sits between single quotes after sqlLiteral, so a quote inside the
				// URL, element or owner stays inside the literal.
				oProp.dataSourceSQL = new StringBuffer()
		        		.append("SELECT  /*+ all_rows */ t.table_name FROM sys.dba_xml_tables t WHERE t.xmlschema='")
		        		.append(sqlLiteral(m_schemaURL))
		        		.append("' AND t.element_name='").append(sqlLiteral(m_element))
		        		.append("' AND t.owner='")
		        		.append(sqlLiteral(m_parent)).append("' UNION ")
		        		.append("SELECT /*+ all_rows */ c.table_name FROM sys.dba_xml_tab_cols c ")
		        		.append("WHERE c.xmlschema='")
		        		.append(sqlLiteral(m_schemaURL))
		        		.append("' AND c.element_name='")
		        		.append(sqlLiteral(m_element))
		        		.append("' AND c.owner='")
		        		.append(sqlLiteral(m_parent))
		        		.append("'")
		        		.toString();
				// idPrefix is the owner followed by a dot (HR gives HR.), and idColumns marks
				// result column 0 as the identifying column.
				oProp.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
				oProp.idColumns = new int[1];
				oProp.idColumns[0] = 0;
				oProp.defaultColumnWidths = new int[] {120, 250};
				break;
				
			case 17:
				// Views follow the same two-part UNION over XMLType views and views with XMLType
				// columns.
				oProp.setColumnHeaderMsgID("Vto", new String[] {"5160"});
				oProp.dataSourceSQL = new StringBuffer()
		        		.append("SELECT /*+ all_rows */ t.view_name FROM sys.dba_xml_views t WHERE t.xmlschema='")
		        		.append(sqlLiteral(m_schemaURL))
		        		.append("' AND t.element_name='").append(sqlLiteral(m_element))
		        		.append("' AND t.owner='")
		        		.append(sqlLiteral(m_parent)).append("' UNION ")
		        		.append("SELECT /*+ all_rows */ c.view_name FROM sys.dba_xml_view_cols c ")
		        		.append("WHERE c.xmlschema='")
		        		.append(sqlLiteral(m_schemaURL))
		        		.append("' AND c.element_name='")
		        		.append(sqlLiteral(m_element))
		        		.append("' AND c.owner='")
		        		.append(sqlLiteral(m_parent))
		        		.append("'")
		        		.toString();
				oProp.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
				oProp.idColumns = new int[1];
				oProp.idColumns[0] = 0;
				oProp.defaultColumnWidths = new int[] {280, 70};
				break;
		
			
			
			case 30:
				// Reads the stored schema document for the URL owned by m_schema, takes the
				// element with this name, and returns its xdb:SQLType where its xdb:SQLSchema
				// equals m_parent; here the owner filter uses m_schema, not m_parent.
				oProp.setColumnHeaderMsgID("Vto", new String[] {"5210"});
				oProp.dataSourceSQL = new StringBuffer()
						.append("select v.typename from (select c.extract('/element/@xdb:SQLType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()  typename from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
		                .append(sqlLiteral(m_element))
		                .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
		                .append(" from dba_xml_schemas s where s.schema_url = '")
		                .append(sqlLiteral(m_schemaURL))
		                .append("' AND s.owner='")
		                .append(sqlLiteral(m_schema))
		                .append("'))) c ")
				        .append(" where c.extract('/element/@xdb:SQLSchema','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() = '")
				        .append(sqlLiteral(m_parent))
				        .append("') v")
						.toString();

				oProp.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
				oProp.idColumns = new int[1];
				oProp.idColumns[0] = 0;
				oProp.defaultColumnWidths = new int[] {200};
				break;		
			
			case 28:
				// Array types take xdb:SQLCollType from elements that have one and whose
				// xdb:maintainOrder is absent or 'true'.
				oProp.setColumnHeaderMsgID("Vto", new String[] {"5190"});
				oProp.dataSourceSQL = new StringBuffer()
						.append("SELECT v.typename FROM  ")
		                .append("(select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
		                .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
		                .append(sqlLiteral(m_element))
		                .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
		                .append(" from dba_xml_schemas s where s.schema_url = ")
		                .append(" '")
		                .append(sqlLiteral(m_schemaURL))
		                .append("' AND s.owner='")
		                .append(sqlLiteral(m_schema))
		                .append("'))) c ")
				        .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
				        .append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR  c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
						.toString();

				oProp.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
				oProp.idColumns = new int[1];
				oProp.idColumns[0] = 0;
				oProp.defaultColumnWidths = new int[] {200};
				break;		
			
			case 29:
				// Table types take the same attribute but only where xdb:maintainOrder is 'false',
				// so an element without that attribute lands under array types and never here.
				oProp.setColumnHeaderMsgID("Vto", new String[] {"5200"});
				oProp.dataSourceSQL = new StringBuffer()
						.append("SELECT v.typename FROM  ")
		                .append("(select   c.extract('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval() typename ")
		                .append(" from table(xmlsequence((SELECT  s.schema.extract('//schema/element[@name=\"")
		                .append(sqlLiteral(m_element))
		                .append("\"]').extract('//element','xmlns=\"http://www.w3.org/2001/XMLSchema\"') ")
		                .append(" from dba_xml_schemas s where s.schema_url = ")
		                .append(" '")
		                .append(sqlLiteral(m_schemaURL))
		                .append("' AND s.owner='")
		                .append(sqlLiteral(m_schema))
		                .append("'))) c ")
				        .append(" WHERE c.existsnode('/element/@xdb:SQLCollType','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=1 AND ")
				        .append("c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='false') v ")
						.toString();

				oProp.idPrefix = new StringBuffer().append(m_parent).append(".").toString();
				oProp.idColumns = new int[1];
				oProp.idColumns[0] = 0;
				oProp.defaultColumnWidths = new int[] {210};
				break;		
		
			default:
				// An unknown type id gives no grid property.
				return null;
		}
		
		return oProp;
	}
}
