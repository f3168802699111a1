package oracle.sysman.vto.vtox;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.painter.PaintContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vbo.vbox.VboxArrayTypeDepend;
import oracle.sysman.vbo.vbox.VboxClusterDepend;
import oracle.sysman.vbo.vbox.VboxDBLinkDepend;
import oracle.sysman.vbo.vbox.VboxDatafileDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDimensionDepend;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbo.vbox.VboxIndexDepend;
import oracle.sysman.vbo.vbox.VboxJavaClassDepend;
import oracle.sysman.vbo.vbox.VboxJavaSourceDepend;
import oracle.sysman.vbo.vbox.VboxObjectTypeDepend;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
import oracle.sysman.vbo.vbox.VboxPackageDepend;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbo.vbox.VboxProfileDepend;
import oracle.sysman.vbo.vbox.VboxRefreshGroupDepend;
import oracle.sysman.vbo.vbox.VboxRoleDepend;
import oracle.sysman.vbo.vbox.VboxRollbackSgmtDepend;
import oracle.sysman.vbo.vbox.VboxSequenceDepend;
import oracle.sysman.vbo.vbox.VboxSnapshotDepend;
import oracle.sysman.vbo.vbox.VboxSnapshotLogDepend;
import oracle.sysman.vbo.vbox.VboxSynonymDepend;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbo.vbox.VboxTableTypeDepend;
import oracle.sysman.vbo.vbox.VboxTablespaceDepend;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbo.vbox.VboxUserDepend;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vbo.vbox.VboxXMLSchemaDepend;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree node for one object in a dependency tree, or a folder grouping objects of one type under a
 * parent. Children load on first expansion, and the page also lists the whole closure at once.
 */
public class VtoxDependNode extends TreeSimpleNode 
{
    private VdbIDLSession m_sess;
	private int m_direction;
	private int m_type;
	private String m_qualifiedName; 
	private String m_schema;
	private String m_name;
	private String m_reason;
	private boolean m_enable = false;
	private VtoxDependencyPage m_depPage;
	private boolean m_populated = false;
	private boolean m_isFolder = false;
	private VboxDependQuery m_depQuery = null;
    
    /**
	 * Constructor for a node of the dependency tree.
	 * @param sess Session for queries
	 * @param direction Direction (Dependencies or Dependents) of the node (Root elements of tree must have a Direction)
	 * @param type Type of object the node will represent
	 * @param qName Qualified name of the object
	 */
	public VtoxDependNode(VdbIDLSession sess, int direction, int type, String qName, String reason, VtoxDependencyPage depPage, boolean populated, Image image, boolean isFolder) 
	{
		// depPage must not be null, because its tree proxy is needed before any field is set.
		super (qName, image, depPage.getTreeProxy(), VxxTypeConstants.typeIndextoVxxName(type));
		
		m_sess = sess;
		m_direction = direction;
		m_type = type;
		m_qualifiedName = qName;
		m_reason = reason;
		m_depPage = depPage;
		m_populated = populated;
		m_isFolder = isFolder;

		// Parse out schema name and set up the output name
		int pos = m_qualifiedName.indexOf('.');
		// For schema objects with a qualified name, split it into schema and name
		if (VxxTypeConstants.isSchemaType(m_type) && pos != -1)
		{
			m_schema = m_qualifiedName.substring(0, pos);
			m_name = m_qualifiedName.substring(pos+1);
		}
		else
		{
			m_schema = "";
			m_name = m_qualifiedName;
		}
		
		// Built once per node and reused for every later query. It is null for types with no case
		// below or when the query cannot be opened.
		m_depQuery = getDependQuery();
	}
    
    public void setExpanded(boolean expanded)
	{
		super.setExpanded(expanded);
		
        try
        {
            if (m_depPage != null){
                m_depPage.setWaitCursor();
            }
            
            // Populates only on the first expansion. The flag is set even when population is
            // cancelled, so later expansions do not query again; a failed load resets it.
            if (expanded == true && m_populated == false) {
                m_populated = true;
                populateItemList();
            }
        
        }
        finally
        {
            // Restores the cursor even if population throws.
            if (m_depPage != null){
                m_depPage.setDefCursor();
            }
        }
	}
    
    public boolean isExpandable()
	{
		// Once populated, the real children decide whether the node can expand.
		if (m_populated == true)
			return super.isExpandable();

		// With no query the node still shows as expandable, but expanding it adds no children.
		if (m_depQuery == null)
			return true;

		// direction 0 means dependencies, anything else dependents
		if (m_direction == 0)
			return m_depQuery.canHaveDependencies();
		else
			return m_depQuery.canHaveDependents();
	}

    private VboxDependQuery getDependQuery()
	{
		VboxDependQuery result = null;

		try{
			// cases are VxxTypeConstants type indexes
			switch (m_type) {
				case 13: 
					result = new VboxTableDepend(m_sess); 
					break;
				case 17: 
					result = new VboxViewDepend(m_sess);
					break;
				case 7: 
					result = new VboxProcedureDepend(m_sess);
					break;
				case 3: 
					result = new VboxFunctionDepend(m_sess);
					break;
				case 5: 
					result = new VboxPackageDepend(m_sess);
					break;
				case 6: 
					result = new VboxPackageBodyDepend(m_sess);
					break;
				case 15: 
					result = new VboxTriggerDepend(m_sess);
					break;
				case 11: 
					result = new VboxSequenceDepend(m_sess);
					break;
				case 12: 
					result = new VboxSynonymDepend(m_sess);
					break;
				case 1: 
					result = new VboxDBLinkDepend(m_sess);
					break;
				case 2: 
					result = new VboxDatafileDepend(m_sess);
					break;
				case 14: 
					result = new VboxTablespaceDepend(m_sess);
					break;
				case 16: 
					result = new VboxUserDepend(m_sess);
					break;
				case 9: 
					result = new VboxRoleDepend(m_sess);
					break;
				case 4: 
					result = new VboxIndexDepend(m_sess);
					break;
				case 8: 
					result = new VboxProfileDepend(m_sess);
					break;
				case 0: 
					result = new VboxClusterDepend(m_sess);
					break;
				case 10: 
					result = new VboxRollbackSgmtDepend(m_sess);
					break;
			    case 32: 
					result = new VboxSnapshotDepend(m_sess);
					break;
			    case 33: 
					result = new VboxSnapshotLogDepend(m_sess);
					break;
			    case 31: 
					result = new VboxRefreshGroupDepend(m_sess);
					break;
			    case 78: 
					result = new VboxDimensionDepend(m_sess);
					break;
			    case 30: 
					result = new VboxObjectTypeDepend(m_sess);
					break;
			    case 28: 
					result = new VboxArrayTypeDepend(m_sess);
					break;
			    case 29: 
					result = new VboxTableTypeDepend(m_sess);
					break;
			    case 56: 
					result = new VboxJavaSourceDepend(m_sess);
					break;
			    case 156: 
					result = new VboxJavaClassDepend(m_sess);
					break;
                case 158:
                    result = new VboxXMLSchemaDepend(m_sess);
                    break;

			}
		}
		catch (VdbSQLException e)
		{
			// If this function fails to open the query, just return null
			VxxtTRACE.stackTrace(e);
		}

		return result;
	}

    protected void populateItemList()
	{
		try
		{
			if (m_depQuery != null)
			{
				// Rows are grouped into a folder by comparing each type with the previous row's.
				// This relies on the query returning rows ordered by type, or one type would get
				// several folders.
				VtoxDependNode type = null;
				int lastType = -1;

				// A cancel before or during the loop reports -1 with done=true and keeps any
				// children already added.
				if ( m_depPage.ProgressCancelled() ){
					m_depPage.updateProgress(-1,true);
					return;
				}
				if (m_direction == 0) {
					m_depQuery.getDependencies(m_name, m_schema);
				} else {
					m_depQuery.getDependents(m_name, m_schema);
				}
				
				while (m_depQuery.nextDependency()) 
				{
					if ( m_depPage.ProgressCancelled() ){
						m_depPage.updateProgress(-1,true);
						return;
					}
					
					int currType = VxxTypeConstants.typeNameToIndex( m_depQuery.getDepType() );

					// start a new folder node whenever the dependency type changes
					if (lastType != currType) 
					{
						lastType = currType;
						// Folders are created already populated, so expanding one runs no query.
						// Its children are added directly below.
						type = new VtoxDependNode(m_sess, m_direction, lastType, 
									VxxTypeConstants.typeIndextoDisplayName(lastType), "", m_depPage, true, m_depPage.getFolderImage(), true);
						
						addItem(type);
					}

					String depSchema = m_depQuery.getDepSchema();
					String depName = m_depQuery.getDepName();
					String qName;
					// "SCOTT" and "EMP" give "SCOTT.EMP". A null or empty schema leaves the bare
					// name.
					if ( depSchema != null && !depSchema.equals("") ) 
						qName = depSchema + '.' + depName;
					else
						qName = depName;
					// Children start unpopulated and load their own children only when expanded.
					VtoxDependNode t = new VtoxDependNode(m_sess, m_direction, lastType, qName, m_depQuery.getDepDescription(), m_depPage, false, m_depPage.getImage(lastType), false);
					type.addItem(t);
					m_depPage.getDependencyObject().enableNode(t);
				}
			}
		} 
		catch (Exception e) 
		{
			// Failures are traced, the children added so far are removed, and the node stays
			// unpopulated for a later expansion.
			VxxtTRACE.stackTrace(e);
			removeItems(0, getItemCount());
			m_populated = false;
		}
	}
    
    public String getQName()
	{
		return m_qualifiedName;
	}

	public int getQType()
	{
		return m_type;
	}
    
    public VdbIDLSession getSession()
    {
        return m_sess;
    }
    
    /**
     * Sets the flag despite the name. A true flag paints the node in state 1 without focus or
     * selection highlighting.
     */
    public void isEnabled(boolean ability)
	{
		m_enable = ability;
	}
    
    public boolean getNodeStatus()
	{
		return m_enable;
	}

    protected int getPaintState()
	{
		if (m_enable)
			return 1;
		else
			return super.getPaintState();
	}
	
	protected PaintContext getPaintContext(boolean focus, boolean selected)
	{
		if (m_enable)
			return super.getPaintContext(false, false);
		else
			return super.getPaintContext(focus, selected);
	}
    
    public VtoxDependency getDependencyObject()
	{
		return m_depPage.getDependencyObject();
	}
    
    public boolean isFolder()
	{
		return m_isFolder;
	}
    
    public void showReason()
	{
		WebApplication mainPanel = (WebApplication)VtxWindowsUtil.getApplet(getTree());
		if (mainPanel != null)
			mainPanel.showStatus(m_reason);
	}
    
    /**
     * Breadth-first walk of the transitive dependencies (or dependents), using each queued node's
     * own query. expandedObjects is both input and output. Objects already in it are neither added
     * nor followed, and the start object is skipped by name and type. The resulting nodes are not attached
     * to the tree.
     */
    public void getDependenciesAsList(Vector expandedObjects)
	{
		//Algorithm uses a queue to hold the composite nodes.
		//Pulls the first dependency off the queue
		//Check if this item already exists in the expandedObjects
		//If not, add it to queue and expandedObjects, continue while there are elements in the queue
		//
		Vector nodesQueue = new Vector();
		nodesQueue.addElement(this);
		int nodesAdded = 0; //used to show progress while loading children
		m_depPage.updateProgress(nodesAdded,false);
		while(! nodesQueue.isEmpty())
		{
			VtoxDependNode curNode = (VtoxDependNode) nodesQueue.elementAt(0);
			nodesQueue.removeElementAt(0);
			try
			{
				if (curNode.m_depQuery != null) 
				{
					if ( m_depPage.ProgressCancelled() ){
						m_depPage.updateProgress(-1,true);
						return;
					}
					if (curNode.m_direction == 0) {
						curNode.m_depQuery.getDependencies(curNode.m_name, curNode.m_schema);
					} else {
						curNode.m_depQuery.getDependents(curNode.m_name, curNode.m_schema);
					}
					
					int	curType;
					while (curNode.m_depQuery.nextDependency()) 
					{
						if ( m_depPage.ProgressCancelled() ){
							m_depPage.updateProgress(-1,true);
							return;
						}
				
						String depSchema = curNode.m_depQuery.getDepSchema();
						String depName = curNode.m_depQuery.getDepName();
						curType = VxxTypeConstants.typeNameToIndex( curNode.m_depQuery.getDepType() );

						String qName;
						if ( depSchema != null && !depSchema.equals("") ) 
							qName = depSchema + '.' + depName;
						else
							qName = depName;
						VtoxDependNode dependNode = new VtoxDependNode(curNode.m_sess, curNode.m_direction, curType, qName, curNode.m_depQuery.getDepDescription(), curNode.m_depPage, false, curNode.m_depPage.getImage(curType), false);
						// Duplicates are matched on qualified name, ignoring case, and on type. An object
						// is queued only when it is also added to the list, so each object is
						// visited once and cycles such as A to B to A end.
						if ((ItemInList(dependNode, expandedObjects)) || (dependNode.m_type == this.m_type && dependNode.m_qualifiedName.equalsIgnoreCase(this.m_qualifiedName))) 
						{
							// already listed, or the starting object itself: skip it
						} 
						else
						{
							nodesQueue.addElement(dependNode);
							expandedObjects.addElement(dependNode);
							nodesAdded += 1;
						}
					}
					// Reports the running total after each node's rows. A cancel returns without
					// the final done=true report.
					m_depPage.updateProgress(nodesAdded,false);
				}
			}
			catch (Exception e) 
			{
				// A failure for one node is traced, and the walk continues with the next queued
				// node.
				VxxtTRACE.stackTrace(e);
			}
		}
		m_depPage.updateProgress(nodesAdded,true);
	}

    /**
     * Linear scan with a type and case-insensitive name match, so building a list of n nodes costs about n²
     * comparisons.
     */
    private boolean ItemInList(VtoxDependNode item, Vector list)
	{
		//Iterate and see if item is already in list.
		for (int i=0; i < list.size(); i++)
		{
			VtoxDependNode curItem = (VtoxDependNode)list.elementAt(i);
			if (item.m_type == curItem.m_type && item.m_qualifiedName.equalsIgnoreCase(curItem.m_qualifiedName)) 
				return true;
		}
		//otherwise it isn't there
		return false;
	}
    
    public VtoxDependencyPage getDepPage()
	{
		return m_depPage;
	}
}
