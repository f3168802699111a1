/*
 * Describes one XML schema element node of the tree: it reports the fixed object id 159 and the
 * VtosXMLTopElement class name, and builds that object on request from an attribute string, an IDL
 * session and a server handle.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXMLTopElement;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsXMLSchemaElementProxy extends VttAdminObjectProxy
{
	private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
	private String 							m_schema;
	private String							m_schemaURL;
	private String							m_element;
	private boolean							m_isLocal;

	public VttsXMLSchemaElementProxy(DataDrivenTree tree, String schema, String schemaURL, String element, boolean isLocal)
	{
		super(tree);
		m_schema    = schema;
		m_schemaURL = schemaURL;
		m_element   = element;
		m_isLocal	= isLocal;
	}
	protected int getVxxObjectId() 
	{
		return 159;
	}

	protected String getVtoObjectType() 
	{
		return "oracle.sysman.vto.vtos.VtosXMLTopElement";
	}

	protected VtoObject getVtoObject(String attr, VdbIDLSession session, VboDBServer vboOff) 
	{
		try 
		{
			// The third constructor argument is always 0 here; a creation failure is only traced
			// and null is returned, so callers must cope with a missing object.
			return new VtosXMLTopElement(attr, session, 0, vboOff);
		} 
		catch (VtoCreationFailureException e) 
		{
			VxxtTRACE.out(e.getMessage());
			return null;
		}
	}

	
}
