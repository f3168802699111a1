package oracle.sysman.vt.conText;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.painter.PaintContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A working tree node for the Context Dependency Dialog
 */
public class CtxwDependNode extends TreeSimpleNode
{

  /**
   * constructor that builds the dependency node.
   * @param conn VdbIDLSession, db session
   * @param direction int 0 for dependencies, otherwise dependents
   * @param qType int type of node
   * @param qName String string name (i.e., "SC_ONLINE")
   * @param name String dependency reason shown in the status bar
   * @param depPage CtxwDependencyPage, dependency page
   * @param populated boolean true if this node has child nodes already.
   * @param nodeIcon Image, the icon representation
   * @param isFolder boolean create this node as a folder?
   */
  public CtxwDependNode(VdbIDLSession conn,
                        int direction,
                        int qType,
                        String qName,
                        String name,
                        CtxwDependencyPage depPage,
                        boolean populated,
                        Image nodeIcon,
                        boolean isFolder)
  {
    super(qName, nodeIcon, depPage.getTreeProxy(), "oracle_sysman_dependNode");
    m_sess = conn;
    m_direction = direction;
    m_type = qType;
    m_qualifiedName = qName;
    m_reason = name;
    m_depPage = depPage;
    m_populated = populated;
    m_isFolder = isFolder;

    // The qualified name is split at the first dot. "SCOTT.POL1" gives schema "SCOTT" and name
    // "POL1". "A.B.C" gives schema "A" and name "B.C". A name without a dot gets an empty schema.
    int idx = m_qualifiedName.indexOf('.', 0);

    if (idx == -1)
    {
      m_schema = "";
      m_name = m_qualifiedName;
    }
    else
    {
      m_schema = m_qualifiedName.substring(0, idx);
      m_name = m_qualifiedName.substring(idx+1);
    }

    // The query is created last because it needs m_sess and m_type. It is null when construction
    // threw VdbSQLException.
    m_depQuery = getDependQuery();
  }

  /**
   * method that loads dependent nodes only if the user expands this node
   * @param expanded boolean expand or not
   */
  public void setExpanded(boolean expanded)
  {
    super.setExpanded(expanded);
    // Children are queried only on the first successful expansion. A failed load in
    // populateItemList resets m_populated, so a later expansion retries.
    if (expanded && !m_populated)
    {
      m_populated = true;
      populateItemList();
    }
  }

  /**
   * @return boolean true if this node can have dependencies (or dependents)
   */
  public boolean isExpandable()
  {
    // Once loaded, the real children decide expandability. Before that, the query's capability
    // flags decide, and a null query is reported as expandable.
    if (m_populated)
      return super.isExpandable();

    if (m_depQuery == null)
      return true;

    if (m_direction == 0)
      return m_depQuery.canHaveDependencies();
    else
      return m_depQuery.canHaveDependents();
  }

  /**
   * get the Dependencies for this node
   */
  protected void populateItemList()
  {
    try
    {
      if (m_depQuery == null)
        return;

      // Send the query off to the server

      if (m_direction == 0)
        m_depQuery.getDependencies(m_name, m_schema);
      else
        m_depQuery.getDependents(m_name, m_schema);

      // Populate the Dependencies list
      int lastType = -1;
      // Folders are built with populated = true, so expanding a folder never runs its own query.
      CtxwDependNode depNode = null;
      int  type  = -1;
      Vector folders = new Vector();
      Vector leaves = new Vector();

      // Rows are grouped into folder nodes by type. A new folder starts whenever a row's type
      // differs from the previous row, so a type that recurs non-adjacently gets a second folder.
      while (m_depQuery.nextDependency())
      {
        type = CtxwTypeConstants.typeNameToIndex(m_depQuery.getDepType());
        if (type != lastType)
        {
          // need to build a folder....
          depNode = new CtxwDependNode( m_sess,
                                        m_direction,
                                        type,
                                        CtxwTypeConstants.typeIndexToDisplayName(type),
                                        "",
                                        m_depPage,
                                        true,
                                        m_depPage.getFolderImage(),
                                        true);
          lastType = type;
          folders.addElement(depNode);
        }

        String schemaName = m_depQuery.getDepSchema();
        String objName = m_depQuery.getDepName();
        String qualified = objName;
        // A null or empty schema leaves the object name unqualified.
        if (schemaName == null || schemaName.equals(""))
          qualified = objName;
        else
          qualified =  schemaName + "." + objName;

        CtxwDependNode node = new CtxwDependNode(m_sess,
                                                 m_direction,
                                                 type,
                                                 qualified,
                                                 m_depQuery.getDepDescription(),
                                                 m_depPage,
                                                 false,
                                                 m_depPage.getImage(type),
                                                 false);

        depNode.addItem(node);
        // Leaves are registered with the dependency object once all rows are read.
        leaves.addElement(node);
      }

      for (int i = 0; i < folders.size(); i++)
        addItem((CtxwDependNode)folders.elementAt(i));
      for (int i = 0; i < leaves.size(); i++)
        m_depPage.getDependencyObject().enableNode((CtxwDependNode)leaves.elementAt(i));
    }
    catch (Exception e)
    {
      // Any failure is traced, no children are added, and the node stays unpopulated for a later
      // expansion.
      VxxtTRACE.stackTrace(e);
      m_populated = false;
    }
  }

  /**
   * get the dependency query
   * @return VboxDependQuery, dependency query
   */
  private VboxDependQuery getDependQuery()
  {
    try
         {
           return new CtxwDependQuery(m_sess, m_type);
         }
         catch (VdbSQLException e)
         {
          VxxtTRACE.stackTrace(e);
          return null;
         }
  }

  /**
   * get the name
   * @return String, name
   */
  public String getQName()
  {
    return m_qualifiedName;
  }

  /**
   * get the type
   * @return int, type
   */
  public int getQType()
  {
    return m_type;
  }

  /**
   * get the session
   * @return VdbIDLSession, db session
   */
  public VdbIDLSession getSession()
  {
    return m_sess;

  }

  /** mark as enabled or disabled
   * @param status true if enable , false if disable
   */
  public void isEnabled(boolean status)
  {
    // This is a setter despite its name. It sets the flag that getNodeStatus, getPaintState and
    // getPaintContext read.
    m_enable = status;
  }

  /**
   * method to indicate the enable or disable status of the node
   * @return boolean status, true is enable
   */
  public boolean getNodeStatus()
  {
    return m_enable;
  }

  /**
   * Enabled nodes paint in state 1.
   */
  protected int getPaintState()
  {
    if(m_enable)
      return 1;
    else
      return super.getPaintState();
  }

  protected PaintContext getPaintContext(boolean selected, boolean focused)
  {
    // Enabled nodes ignore selection and focus when painting.
    if(m_enable)
      return super.getPaintContext(false, false);
    else
      return super.getPaintContext(selected, focused);
  }

  public CtxwDependency getDependencyObject()
  {
    return m_depPage.getDependencyObject();
  }

  /**
   * method to indicate whether this node is a folder
   * @return boolean yes if folder
   */
  public boolean isFolder()
  {
    return m_isFolder;
  }

  /**
   * displays dependency reason as a statusbar tip
   */
  public void showReason()
  {
    WebApplication c = (WebApplication)VtxWindowsUtil.getApplet(getTree());
    if (c != null)
      c.showStatus(m_reason);
  }

  /**
   * traverses the dependency chain and adds every node found to the given list.
   */
  public void getDependenciesAsList(Vector dependList)
  {
    //use a vector as a queue
    Vector depStack = new Vector();
    CtxwDependNode tempCurrent;
    // This is a breadth-first walk. The Vector acts as a FIFO queue, since elements are taken from
    // index 0 and appended at the end.
    int nCount = 0;

     //start with the current node
    depStack.addElement(this);

    //cursor wait indicator & set infinite progress
    m_depPage.updateProgress(nCount, false);

   //Get dependencies of the item taken from the queue
    // and add it to dependList
    // All dependencies are queued
    // for future operation
    while (!depStack.isEmpty())
    {
      tempCurrent = (CtxwDependNode)depStack.elementAt(0);
      depStack.removeElementAt(0);
      try
      {
        // A node without a query contributes nothing and is simply dequeued.
        if (tempCurrent.m_depQuery != null)
        {
          if (tempCurrent.m_direction == 0)
              tempCurrent.m_depQuery.getDependencies(tempCurrent.m_name,tempCurrent.m_schema);
          else
              tempCurrent.m_depQuery.getDependents(tempCurrent.m_name,tempCurrent.m_schema);

          while (tempCurrent.m_depQuery.nextDependency())
          {
            String dSchemaName = tempCurrent.m_depQuery.getDepSchema();

            String sDepName = tempCurrent.m_depQuery.getDepName();
            String sQualifiedName = sDepName;
            int dType = CtxwTypeConstants.typeNameToIndex(tempCurrent.m_depQuery.getDepType());
            if (dSchemaName == null || dSchemaName.equals(""))
              sQualifiedName = sDepName;
            else
              sQualifiedName =  dSchemaName + "." + sDepName;

            CtxwDependNode child = new CtxwDependNode(tempCurrent.m_sess,
                      tempCurrent.m_direction,
                      dType,
                      sQualifiedName,
                      tempCurrent.m_depQuery.getDepDescription(),
                      tempCurrent.m_depPage,
                      false,
                      tempCurrent.m_depPage.getImage(dType),
                      false);

          //Queue the item if it does not belong to the initial item
          //and is not already in the list
          if ((!ItemInList(child, dependList)) && !(child.m_qualifiedName.equalsIgnoreCase(this.m_qualifiedName)))
          {
            depStack.addElement(child);
            dependList.addElement(child);
            nCount++;
          }
         } //end while

        //update cursor wait with the number of item added to the list
        m_depPage.updateProgress(nCount, false);

        } // if depQuery != null
      }
       // end of try
      catch (Exception e)
      {
        // A failure on one node is traced, and the walk continues with the rest of the queue.
        VxxtTRACE.stackTrace(e);
      }
    }//end while

    //unset cursor wait and progress bar reset.
    m_depPage.updateProgress(nCount, true);
  }

  //Checks this CtxwDependNode object's existence in the list
  private boolean ItemInList(CtxwDependNode item, Vector list)
  {
    CtxwDependNode current;

    // This is a linear scan, so the whole traversal grows quadratically with the list size.
    for (int i=0; i < list.size(); i++)
    {
      current =(CtxwDependNode)list.elementAt(i);
      if(item.m_qualifiedName.equalsIgnoreCase(current.m_qualifiedName))
      return true;
    }
    return false;
  }

  public CtxwDependencyPage getDepPage()
  {
    return m_depPage;
  }

  private VdbIDLSession    m_sess;

  private int              m_direction;

  private int              m_type;

  private String           m_qualifiedName;

  private String           m_schema;

  private String           m_name;

  private String           m_reason;

  private boolean          m_enable     = false;

  private CtxwDependencyPage m_depPage;

  private boolean          m_populated  = false;

  private boolean          m_isFolder   = false;

  private VboxDependQuery  m_depQuery;
}
