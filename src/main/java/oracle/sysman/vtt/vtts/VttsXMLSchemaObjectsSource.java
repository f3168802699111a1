/*
 * Feeds the tree the objects tied to one XML schema element, using the same type ids and the same
 * queries as the matching grid proxy. The constructor stores the element context, then picks an
 * icon and an SQL query for the type id. internal_createItem then builds a node for the result at
 * a given index. Tables become expandable nodes with their own one-table source, while views,
 * object types, array types and table types become leaf nodes. A type id outside 13, 17, 28, 29
 * and 30 sets no query or icon, and internal_createItem returns null for it.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsXMLSchemaObjectsSource extends VttSQLDataSource
{
	private int						m_typeID;
	private String 					m_schema;
	private String					m_schemaURL;
	private String 					m_element;
	private String					m_parent;


	/*	create a data source	
	 */
	public VttsXMLSchemaObjectsSource(DataDrivenTree tree, VdbIDLSession targetSess, int typeID, String schema, String schemaURL, String element, String parent)
	{
		super(tree, targetSess);
		m_typeID 	 = typeID;
		m_schema 	 = schema;
		m_schemaURL  = schemaURL;
		m_element	 = element;
		m_parent	 = parent;

		// set sql query and imagelist 
		ImageBundle imgBund = new ImageBundle(tree.getImageLoader(), "Vta");
		
		switch (typeID)
		{
			// Each case pairs one icon from the Vta bundle with its query. Tables: a UNION of
			// XMLType tables and tables with XMLType columns matching the URL, the element and
			// owner m_parent.
			case 13:
				setImageList(new Image[]{imgBund.getImage("2101")});
				setSQLQuery(new StringBuffer()
					.append("SELECT /*+ all_rows */ t.table_name FROM sys.dba_xml_tables t WHERE t.xmlschema='")
					.append(sqlLiteral(m_schemaURL))
					.append("' AND t.element_name='")
					.append(sqlLiteral(m_element))
	        		.append("' AND t.owner = '")
	        		.append(sqlLiteral(m_parent))
	        		.append("' UNION ")
	        		.append("SELECT /*+ all_rows */ c.table_name FROM sys.dba_xml_tab_cols c ")
	        		.append("WHERE c.xmlschema='")
	        		.append(sqlLiteral(m_schemaURL))
	        		.append("' AND c.element_name='")
	        		.append(sqlLiteral(m_element))
	        		.append("' AND c.owner = '")
	        		.append(sqlLiteral(m_parent))
	        		.append("'")
					.toString());
				break;
			
			// Views use the same two-part UNION over XMLType views and views with XMLType columns.
			case 17:		
				setImageList(new Image[]{imgBund.getImage("2102")});
				setSQLQuery(new StringBuffer()
					.append("SELECT /*+ all_rows */ t.view_name FROM sys.dba_xml_views t WHERE t.xmlschema='")
					.append(sqlLiteral(m_schemaURL))
					.append("' AND t.element_name='")
					.append(sqlLiteral(m_element))
	        		.append("' AND t.owner = '")
	        		.append(sqlLiteral(m_parent))
	        		.append("' UNION ")
	        		.append("SELECT /*+ all_rows */ c.view_name FROM sys.dba_xml_view_cols c ")
	        		.append("WHERE c.xmlschema='")
	        		.append(sqlLiteral(m_schemaURL))
	        		.append("' AND c.element_name='")
	        		.append(sqlLiteral(m_element))
	        		.append("' AND c.owner = '")
	        		.append(sqlLiteral(m_parent))
	        		.append("'")
					.toString());
				break;
			
			
			// Object types: the element's xdb:SQLType from the schema owned by m_schema, kept
			// where xdb:SQLSchema equals m_parent.
			case 30:
				setImageList(new Image[]{imgBund.getImage("2120")});
				setSQLQuery(new StringBuffer()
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
						.toString());
				
				break;		
			
			
			// Array types: collection types whose xdb:maintainOrder is absent or 'true'; table
			// types below take only 'false', so an element appears under at most one of the two.
			case 28:
				setImageList(new Image[]{imgBund.getImage("2118")});
				setSQLQuery(new StringBuffer()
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
				        .append(" (c.existsnode('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"')=0 OR c.extract('/element/@xdb:maintainOrder','xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:xdb=\"http://xmlns.oracle.com/xdb\"').getstringval()='true')) v ")
						.toString());
				
				break;		
			
			
			case 29:
				// Table types keep only elements whose xdb:maintainOrder is exactly 'false'.
				setImageList(new Image[]{imgBund.getImage("2119")});
				setSQLQuery(new StringBuffer()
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
						.toString());
				
				break;		
		
		}
	}

	
	/**
	 * Doubles single quotes so the value can be placed inside a SQL string literal.
	 */
	private static String sqlLiteral(String value)
	{
		// Same quoting as in the grid proxy: each single quote is doubled, so a'b becomes a''b;
		// null comes back as null.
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

	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		DTreeItem		treeItem = null;
		DTreeItem		item = null;
		TreeDataSource 	subds;
		
		
		// The owner given to every node is m_parent, the same owner used in the table and view
		// queries.
		switch (m_typeID)
		{
			case 13:
			{
				TreeProxy 		proxy = null;
				String			owner = m_parent;
				// Only the table case reads the row value, through getResultAt(index), and hands
				// owner and table name to a one-table source so the node can expand further.
				String			table = getResultAt(index);				

				subds = new VttsOneTableSource(getTree(), getSession(), owner, table);
				proxy = new VttsOneTableProxy(getTree());
				return new VttsSchemaParentNode(subds, proxy, "oracle_sysman_table", getSession(), owner);
			}
				
			case 17:
			{

				TreeProxy 		proxy = null;
				String			owner = m_parent;
				proxy = new VttsOneViewProxy(getTree());
				// Views and the three type kinds get leaf nodes built from a proxy, the type name
				// and the owner; the row at index is not read for them.
				return new VttsSchemaChildNode(proxy, "oracle_sysman_view", getSession(), owner);
			}
			
			case 30:
			{
				
				TreeProxy 		proxy = null;
				String			owner = m_parent;
				
				proxy = new VttsOneObjectTypeProxy(getTree());
				return new VttsSchemaChildNode(proxy, "oracle_sysman_objectType", getSession(), owner);
			}
			
			case 28:
			{

				TreeProxy 		proxy = null;
				String			owner =  m_parent;				
				
				proxy = new VttsOneArrayTypeProxy(getTree());
				return new VttsSchemaChildNode(proxy, "oracle_sysman_arrayType", getSession(), owner);
			}
			
			case 29:
			{

				TreeProxy 		proxy = null;
				String			owner = m_parent;	
				
				proxy = new VttsOneTableTypeProxy(getTree());
				return new VttsSchemaChildNode(proxy, "oracle_sysman_tableType", getSession(), owner);
			}
			
			default:
				// An unknown type id creates no node.
				return null;
		}
	}
}
