/*
 * Supplies the children of an OLAP folder node from a SQL query chosen by the numeric type passed
 * to the constructor, and turns each result row into a child tree node. The constructor picks one
 * icon and the query; internal_createItem later builds a child whose data source and proxy depend
 * on the same type. Types 78, 104 and 105 are handled; for any other type the query stays null and
 * internal_createItem returns null.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsObjectsProxy;
import oracle.sysman.vtt.vtts.VttsObjectsSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vxx.VxxTypeConstants;

public class SQLDataSource extends VttSQLDataSource
{
	/**
	 * Kept because internal_createItem switches on the same value the constructor did.
	 */
	private int m_type = -1;
	public SQLDataSource(DataDrivenTree treeResource, VdbIDLSession session, int type)
	{
		super(treeResource, session);
		
		m_type = type;
		
		ImageBundle img = new ImageBundle(treeResource.getImageLoader(), "Vta");
		// A single icon serves every row of this source.
		Image[] imgList = new Image[1];
		String query = null;
		switch(m_type)
		{		
		// dimensions
		case 78:
			imgList[0] = img.getImage("2100");
			query = "SELECT DISTINCT owner FROM sys.dba_dimensions ORDER BY 1";
			break;

		// measure folders
		case 104:
			imgList[0] = img.getImage("2302");
			// Return a list of top-level OLAP catalogs.
			query = "SELECT catalog_name, catalog_id FROM dba_olap_catalogs " +
			"WHERE parent_catalog_id is null " +
			"ORDER BY 1";
			break;

		// cubes
		case 105:
			imgList[0] = img.getImage("2100");
			// return a list of cube owners
			query = "SELECT DISTINCT owner FROM dba_olap_cubes ORDER BY 1";
			break;
		}
		setImageList(imgList);
		// The query goes to the inherited machinery, whose rows are read back through getResultAt.
		setSQLQuery(query);		
	}
	
	protected DTreeItem internal_createItem(DTreeDeferringParent parentItem, int itemIdx)
	{
		VtaEmTreeSQLParentNode parentTreeItem = null;
		// The child's type name is derived from the same id, so each child is typed like its
		// parent folder.
		String type = VxxTypeConstants.typeIndextoVxxName(m_type);
		
		switch(m_type)
		{
		case 78:			
            // The proxy and the source get the same arguments: the row's owner name as schema, the
            // type, 20 and null.
            VttsObjectsProxy objProxy = new VttsObjectsProxy(getTree(), getResultAt(itemIdx), m_type, 20, null);
			VttsObjectsSource objSource = new VttsObjectsSource(getTree(), this.getSession(), getResultAt(itemIdx), m_type, 20, null);
			
			parentTreeItem = new VtaEmTreeSQLParentNode(objSource, objProxy, type, getSession());							
			break;
			
		case 104:
			CubeProxy p1 = new CubeProxy(getTree(), m_type); //Create a proxy for this category
			
			// Column index 1 is read here, which the catalog query fills with catalog_id; the
			// other cases use getResultAt(itemIdx) with the owner name.
			CubeSchemaDataSource s1 = new CubeSchemaDataSource(getTree(), getSession(), getResultAt(itemIdx, 1), m_type);
			parentTreeItem = new VttsSchemaParentNode(s1, p1, type, getSession(), getResultAt(itemIdx, 1));
			break;			
			
		case 105:
			// Each cube owner row gets a grid proxy and a child source keyed on that owner name.
			GridProxy p2 = new GridProxy(getTree(), m_type, getSession(), getResultAt(itemIdx)); 
			CubeSchemaDataSource s2 = new CubeSchemaDataSource(getTree(), getSession(), getResultAt(itemIdx), m_type);
			parentTreeItem = new VtaEmTreeSQLParentNode(s2, p2, type, getSession());

			break;
		}

		return parentTreeItem;
	}
}
