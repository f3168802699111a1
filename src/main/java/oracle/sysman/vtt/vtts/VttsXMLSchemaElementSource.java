/*
 * Supplies the fixed child containers shown under an XML schema element in the tree. The
 * constructor records the element's schema, URL, name, owner and locality plus a level code.
 * populateItemList adds container entries for that level, and internal_createStaticItem later
 * turns each entry back into a parent node with its own proxy and data source. Level 20 lists
 * tables, views and a types folder; opening the types folder builds another instance at level 147,
 * which lists object, array and table types, so the same class serves both levels.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vts.VtsSchemaProxy;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsXMLSchemaElementSource extends VttDbStaticItemSource
{
	private String 			m_schema;
	private String			m_schemaURL;
	private String 			m_element;
	private int				m_type;
	private String			m_parent;
	private boolean			m_isLocal;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");


	public VttsXMLSchemaElementSource(DataDrivenTree tree, VdbIDLSession targetSess, String schema, String schemaURL, String element, int type, String parent, boolean isLocal)
	{
		super(tree, targetSess);
		m_schema 	 = schema;
		m_schemaURL  = schemaURL;
		m_element	 = element;
		m_type		 = type;
		m_parent	 = parent;
		m_isLocal	 = isLocal;
		setSorted(false);
	}


	/**
	 * Adds the static containers shown below an element node or its types node.
	 */
	protected void populateItemList()
	{
		// Only codes 20 and 147 add entries; any other m_type leaves the list empty. The second
		// argument of each addItem is the container-type string that internal_createStaticItem
		// compares against, so both methods must use the same keys.
		if (m_type == 20)
		{
			addItem(VxxTypeConstants.typeIndextoDisplayPluralName(13), 	VxxTypes.getContainerType("oracle_sysman_table"));
			addItem(VxxTypeConstants.typeIndextoDisplayPluralName(17), 		VxxTypes.getContainerType("oracle_sysman_view"));
			// The types folder uses the singular display name of type 147, and 147 is also the
			// level code passed to the nested source that fills it.
			addItem(VxxTypeConstants.typeIndextoDisplayName(147),  			VxxTypes.getContainerType("oracle_sysman_object_types"));
			
		}
		else if (m_type == 147)
		{
			addItem(VxxTypeConstants.typeIndextoDisplayPluralName(30), 		VxxTypes.getContainerType("oracle_sysman_objectType"));
			addItem(VxxTypeConstants.typeIndextoDisplayPluralName(28),  		VxxTypes.getContainerType("oracle_sysman_arrayType"));
			addItem(VxxTypeConstants.typeIndextoDisplayPluralName(29),  		VxxTypes.getContainerType("oracle_sysman_tableType"));
			
		}
		
	}

	
	protected DTreeItem internal_createStaticItem(String realname, String displayname)
	{
		TreeDataSource 	ds 	   = null;
		TreeProxy	   	proxy  = null;
		DTreeItem		item   = null;
		if (getSession() == null)
			VxxtTRACE.out("targetsess null\n");
		else if (displayname.equals(VxxTypes.getContainerType("oracle_sysman_table")))
		{
			// Each container branch passes one type id (13 tables, 17 views, 30 object types, 28
			// array types, 29 table types) to both the proxy and the source, with the element's
			// schema, URL, name, owner and locality unchanged.
			proxy = new VttsXMLObjectSchemasProxy(getTree(), 13, m_schema, m_schemaURL, m_element, m_isLocal);
			ds    = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 13, m_parent, m_isLocal);
		}
		else if (displayname.equals(VxxTypes.getContainerType("oracle_sysman_view")))
		{
			proxy = new VttsXMLObjectSchemasProxy(getTree(), 17, m_schema, m_schemaURL, m_element, m_isLocal);
			ds    = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 17, m_parent, m_isLocal);
		}
		else if (displayname.equals(VxxTypes.getContainerType("oracle_sysman_objectType")))
		{
			proxy = new VttsXMLObjectSchemasProxy(getTree(), 30, m_schema, m_schemaURL, m_element, m_isLocal);
			ds    = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 30, m_parent, m_isLocal);
		}
		else if (displayname.equals(VxxTypes.getContainerType("oracle_sysman_arrayType")))
		{
			proxy = new VttsXMLObjectSchemasProxy(getTree(), 28, m_schema, m_schemaURL, m_element, m_isLocal);
			ds    = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 28, m_parent, m_isLocal);
		}
		else if (displayname.equals(VxxTypes.getContainerType("oracle_sysman_tableType")))
		{
			proxy = new VttsXMLObjectSchemasProxy(getTree(), 29, m_schema, m_schemaURL, m_element, m_isLocal);
			ds    = new VttsXMLObjectSchemasSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 29, m_parent, m_isLocal);
		}
		else if (displayname.equals(VxxTypes.getContainerType("oracle_sysman_object_types")))
		{
			// The types folder has no list of its own: it shows a help page through the schema
			// proxy and nests this class at level 147, whose populateItemList takes the second
			// branch.
			proxy = new VtsSchemaProxy(getTree());
			((VthHtmlProxy) proxy).setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_usertypes.htm");
			ds    = new VttsXMLSchemaElementSource(getTree(), getSession(), m_schema, m_schemaURL, m_element, 147, m_parent, m_isLocal);
		}

		else
		{
			// A display name that matches no container yields no node.
			return null;
		}
		
		
		// The display name becomes the node's label, and the node gets the same session as this
		// source.
		item = new VtaEmTreeSQLParentNode(ds, proxy, displayname, getSession());
  
		return item;
	}
}
