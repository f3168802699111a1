/*
 * Child tree node for an object nested inside a schema object; it stores the owner and the parent
 * object name next to the node's label so that getID can build a quoted, fully qualified name.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class SubObjectChildNode extends VtaEmTreeSQLChildNode
{
	private String m_schema;
	private String m_object;
	public SubObjectChildNode(TreeProxy proxy, String id, VdbIDLSession session, String owner, String table)
	{
		super(proxy, id, session);
		m_schema = owner;
		m_object = table;
	}
	
	public String getSchema() {return m_schema;}
	public String getObject() {return m_object;}
	
	/**
	 * Each part is wrapped in double quotes, e.g. owner SCOTT, object SALES and label AMOUNT give
	 * "SCOTT"."SALES"."AMOUNT"; a null part is appended as the text null.
	 */
	public String getID()
	{
		StringBuffer str = new StringBuffer();
		str.append("\"");
		str.append(m_schema);
		str.append("\".\"");
		str.append(m_object);
		str.append("\".\"");
		str.append(getLabel());
		str.append("\"");
		
		return str.toString();
	}							
}
