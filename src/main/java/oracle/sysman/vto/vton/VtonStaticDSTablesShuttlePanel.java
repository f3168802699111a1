package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxTypes;

/**
 * Shuttle panel whose source tree shows the schemas, tables and partitions held in the import
 * wizard object, not rows read from the database.
 */
public class  VtonStaticDSTablesShuttlePanel extends VtonDTreeImgGridShuttlePanel 
{
	/**
	 * Message bundle for VtonStaticDSTablesShuttlePanel
	 */
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	/**
	 * Client instance of the EM client
	 */
	private EMClient m_clientComponent = null;
 
	 /**
	  * New session
	  */
	private VdbIDLSession m_sess = null;
	/**
	 * Wizard object containing information
	 */
	private VtonImportWizardObject m_wizObj = null;
	
	/**
	 * Root node of the tree
	 */
	private TreeRootNode m_rootNodeSchema;
 
	 /**
	  *  Indicates if the user has privileges to export Any table
	  */
	private boolean m_privUser = false;
	
	/**
	 * Constructor
	 *
	 * @param left left (source) image list
	 * @param right right (destination) image list
	 * @param sess session object from import wizard
	 * @param clientComponent EMClient object from import wizard
	 * @param wizObj wizard object containing import wizard
	 * @param privUser indicates if the user has privileges to import any table
	 */
	public VtonStaticDSTablesShuttlePanel(Image[] left, Image[] right,VdbIDLSession sess, EMClient clientComponent, VtonImportWizardObject wizObj,boolean privUser)
	{
		super(left, right);
		m_sess = sess;
		m_clientComponent = clientComponent;
		m_wizObj = wizObj;
		m_privUser = privUser;
	}
	
	
	/**
	 * Same as the other constructor, but also forwards per-image tooltip arrays to the superclass.
	 */
	public VtonStaticDSTablesShuttlePanel(Image[] left,
				  Image[] right,
				  VdbIDLSession sess, 
				  EMClient clientComponent,
				  VtonImportWizardObject wizObj,
				  boolean privUser,
				  String[] leftTooltips,
				  String[] rightTooltips)
	{
		super(left, right, leftTooltips, rightTooltips);
        m_sess = sess;
	    m_clientComponent = clientComponent;
		m_wizObj = wizObj;
		m_privUser = privUser; 
	}
	 
	/**
	 * Returns the label for the left (source) tree.
	 * @return String label for the left (source) tree.
	 */
	public String getSourceLabel()
	{
		return m_msgBundle.getMessage("3277", false);
	}

	/**
	 * Returns the label for the right (destination) tree.
	 * @return String label for the right (destination) tree.
	 */
	public String getDestinationLabel()
	{
		return m_msgBundle.getMessage("3278", false);
	}
 
	/**
	 * Override the populateTree method.
	 */
	public void populateTree(VtaEmTree tree)
	{
		// Every call builds a new source and root node, replacing any root set before. The root
		// label is empty.
		VtonStaticSchemaObjectsSource itemSchema = new VtonStaticSchemaObjectsSource(tree, m_sess, m_wizObj,m_privUser);
		m_rootNodeSchema = new TreeRootNode("", null,
											 itemSchema,
											 null,
											 VxxTypes.getContainerType("oracle_sysman_schema"));
				
		// The root is set before the refresh so that the refresh loads the children of the new
		// root.
		tree.setRoot(m_rootNodeSchema);
		tree.doLayout();
		tree.refreshTree(m_rootNodeSchema);
	}
 

}
