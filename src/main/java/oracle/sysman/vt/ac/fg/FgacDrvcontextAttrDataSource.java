/*
 * Supplies the children of a namespace node, one per attribute name that
 * FgacAppcontextObjectFactory returns for m_namespace. populateData calls _populate, which sets
 * the factory connection from the node type, fetches the names, and fills one icon per name; each
 * name then becomes a TreeItemData. createItem wraps the name at an index in a TreeParentNode.
 * That node takes its children from FgacDrvcontextObjectSchemaDataSource for the same namespace
 * and attribute, and its menus and selection from FgacDrvcontextAttrProxy.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacDrvcontextAttrDataSource  extends TreeDataSource{
	
	/**
	 * Names from the last successful fetch; null until then, and unchanged when a fetch throws
	 * FgacException.
	 */
	private String [] m_items = null;
	/**
	 * Parallel to m_items: element i is the icon shown for m_items[i].
	 */
	private Vector m_icons = new Vector();
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
	private String m_namespace;
	/**
	 * Assigned only when the tree's app component is an LbacClientComponent.
	 */
	private FgacAppcontextObjectFactory m_factory;

	public FgacDrvcontextAttrDataSource(DataDrivenTree tree, String p_namespace)
	{
		super(tree);
		m_namespace = p_namespace;
		
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		
	    Object appComp =  tree.getAppComponent();
	        
        if ( appComp instanceof LbacClientComponent ) {
	        LbacClientComponent comp = (LbacClientComponent ) appComp;
	        m_factory = comp.getFgacAppcontextObjectFactory();	    
        }
	}
	
	//Overwrite
	public DTreeItem createItem(DTreeDeferringParent parent, int index) {
		FgacDrvcontextAttrProxy dataProxy = new FgacDrvcontextAttrProxy(getTree());
	    // The attribute name serves as both label and key; index must fall within m_items from the
	    // last populate.
	    return new TreeParentNode(new FgacDrvcontextObjectSchemaDataSource(getTree(), m_namespace, m_items[index]), dataProxy, new TreeItemData(getNode().getType(), m_items[index], m_items[index], null));
	}
	
	//Overwrite
	protected void populateData(){
		
		_populate();
		
		// populate entries
		if(m_items != null){
			// copyInto needs an array at least as long as the vector; _loadIcons adds exactly one
			// icon per item, so three names give three icons.
			Image[] icons = new Image[m_items.length];
			m_icons.copyInto(icons);
			for ( int i = 0; i < m_items.length; i++ ) 
            {
                addData( new TreeItemData(getNode().getType(), m_items[i],  m_items[i], icons[i]));
            } 
		}
	}
	
	private void _populate(){
		
		// The node's type is passed to the factory as the connection for the following query.
		m_factory.setConnection(getNode().getType());

		try{
			m_items = m_factory.getAppcontextAttrList(m_namespace);
			_loadIcons();
		}
        
        catch(FgacException e){	
        	// The error reason is shown in an Alert titled with message 2050 from the Lbac bundle,
        	// and no entries are added unless m_items already held a list.
        	Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
			alert.setTitle(m_msgBundle.getMessage("2050", false));
			alert.setVisible(true);
        }
    }

	private void _loadIcons(){
		
		m_icons.removeAllElements();

		// load icon
		if(m_items != null) {
			// A single icon, message key 1030 in the Fgac image bundle, is loaded once and reused
			// for every entry.
			ImageLoader imgLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
			ImageBundle imgBundle = new ImageBundle(imgLoader, "Fgac");
			imgBundle.setPackage("oracle.sysman.vt.ac.resources");
			Image icon = imgBundle.getImage("1030");
			for(int i=0; i<m_items.length;i++){
				m_icons.addElement(icon);
			}
		}
	}
}
