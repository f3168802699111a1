/*
 * Concrete analyze-objects shuttle panel that supplies the labels, tree contents and pickers that
 * the base class asks for while it builds itself. The m_buseDbmsStats flag picks which data source
 * fills the source tree. The same flag goes to the tree picker, and it decides which expansion
 * call setSourceItemExpanded makes. The constructors store the session and privilege flag, which
 * populateTree later passes to the data source when the base class's onCreatePanel runs.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class VtosAnalyzeObjectsShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{
	/**
	 * One bundle shared by all instances; the label getters look messages up in it by key.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
	private EMClient m_clientComponent = null;
	private VdbIDLSession m_sess = null;

	private boolean m_privUser;
	/**
	 * Only the first constructor sets this; the constructor that takes item lists leaves it false,
	 * so those panels use the schema-by-object source.
	 */
	private boolean m_buseDbmsStats;

    // root of the source tree
    private TreeRootNode m_rootNodeSchema;

  
    public VtosAnalyzeObjectsShuttlePanel(Image[] imageSource, Image[] imageDest, VdbIDLSession sess, EMClient vtoClientComponent, boolean privUser, boolean buseDbmsStats) 
    {
    	super(imageSource, imageDest);

    	m_sess = sess;
    	m_clientComponent = vtoClientComponent;
    	m_privUser = privUser;
    	m_buseDbmsStats = buseDbmsStats;
    }


    /**
     * Passes the item arrays to the base class; m_buseDbmsStats keeps its default of false here.
     */
    public VtosAnalyzeObjectsShuttlePanel(Image[] imageSource, Image[] imageDest, VdbIDLSession sess, EMClient vtoClientComponent, boolean privUser, String[] sourceItems, String[] destItems) 
    {
    	super(imageSource, imageDest, sourceItems, destItems);

    	m_sess = sess;
    	m_clientComponent = vtoClientComponent;
    	m_privUser = privUser;
    }

    
    public String getSourceLabel()
    {
    	return m_msgBundle.getMessage("5443", false);
    }

    
    public String getDestinationLabel()
    {
    	return m_msgBundle.getMessage("5444", false);
    }

    
    /**
     * The base class's createSourceDTree calls this while building the tree. The root node has an
     * empty label and the "oracle_sysman_schema_main" id, and the flag picks the data source
     * behind it.
     */
    public void populateTree(VtaEmTree dTree)
    {
    	TreeDataSource dataSource = null;

        // In the else branch the flag is known to be false, so the schema source always receives
        // false.
        if (getUseDbmsStats() == true)
        	dataSource = new VtosAnalyzeDatabaseSource(dTree, m_sess, 13, m_privUser);
        else
        	dataSource = new VtosSchemasSourceViewByObject(dTree, m_sess, 13, m_privUser, getUseDbmsStats());

        m_rootNodeSchema = new TreeRootNode("", null, dataSource, null, "oracle_sysman_schema_main");
        dTree.setRoot(m_rootNodeSchema);
    }  


    /**
     * Runs inside the base class's createSourceDTree after the tree is created, so getTree() is
     * non-null here; the stored picker is then handed to the shuttle.
     */
    protected void setFromPicker()
	{		
		VtaEmTree tree = getTree();
		ScrollBox sb = new ScrollBox(tree, 0, 0);
		Image[] images = getImageSource();
	    m_DTreePicker = new VtosAnalyzeDTreePicker(tree, sb, images, getUseDbmsStats());
	}


    /**
     * Same as the base-class version except it uses the analyze grid picker; items moved into the
     * grid are kept sorted.
     */
    protected void setDestPicker()
	{		
		ScrollBox sb = new ScrollBox(m_destGrid, 0, 0);
		VtosAnalyzeGridPicker picker = new VtosAnalyzeGridPicker(m_destGrid, sb); 
		picker.setSortItems(true);
		m_shuttle.setToPicker(picker);
	}


    boolean getUseDbmsStats()
    {
    	return m_buseDbmsStats;
    }
    
    
	/**
	 * Does nothing before the pickers exist. The cast holds because setFromPicker in this class
	 * always stores a VtosAnalyzeDTreePicker.
	 */
	public void setSourceItemExpanded(String item, boolean expand)
	{
	   
		if (m_DTreePicker == null) 
		{
			return;
		}

		if (getUseDbmsStats() == false)
	    {     
			m_DTreePicker.setItemExpanded(item, expand);
	    }
	    else
	    {    
			((VtosAnalyzeDTreePicker)m_DTreePicker).setItemExpandedForTree(item, expand);
	    }
	}
}
