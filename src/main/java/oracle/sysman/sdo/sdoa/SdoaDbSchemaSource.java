/*
 * Keeps a case-insensitive set of database target names behind a tree data source, keyed by the
 * upper-case name and mapped to the spelling first stored. The constructor seeds the set from the
 * credential registry's services (alternate login) or from the superclass target lookup, and shows
 * an alert and exits the container when there are none. Session-listener callbacks add, remove or
 * replace names. Each snapshots the name list before and after the change and, once getTargets has
 * run, turns the difference into data-source events that update the tree. createItem builds one
 * database node per name, and the disconnect control follows the root's item count.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Frame;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxTrace;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttDataSourceUtil;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class SdoaDbSchemaSource extends VttTargetsOfTypesSource 
    implements VtaDbSessionListener
{
  
  // New constructor for the datasource class.
  SdoaDbSchemaSource(DataDrivenTree tree, 
                     SdoaClientComponent client, 
                     Frame                 parentFrame,
                     SdoaAnalyzerComponent component,
                     CredentialRegistry              creds)
  {
    super(tree);
    m_client = client;
    m_vtaTree = tree;
    m_component = component;
    // The map must exist before buildInternalTargets fills it.
    m_dbtargets = new Hashtable();
    m_credReg = creds;
    m_frame = parentFrame;


    // Runs last because it reads m_client, m_credReg, m_frame and m_component and writes into
    // m_dbtargets.
    buildInternalTargets();
  }
  protected Image createDefaultIcon() 
  {
    return (new VxxnImage(new String("Vtc")).getImage("4040"));
  }
  
  /**
   * The same type string is handed to every node built in createItem.
   */
  protected String getTargetType()
  {
    return "oracle_sysman_database";
  }
  
  
  // Description: This function is called after a connection has been
  //              deleted and selects any one of the existing database
  //              connections:
  // Parameters: None
  // Returns:    Returns nothing.
 
  public void selectAnyConnectedItem()
  {
    // If there are no nodes, then return.
    
    int numConnectedDb = getTree().getRoot().getItemCount();
    if ( numConnectedDb == 0 )
      return;             
    
    DTreeSelection treeSel = getTree().getSelection();
    
    // Only the first root item whose label has a live session in the tree is selected; if none has
    // one, the selection is left unchanged.
    for( int i = 0;i < numConnectedDb; i++ ) 
    {
      
      DTreeItem test = getTree().getRoot().getItem(i);          
      if (isConnected(test ) ) 
      {
        // We have a connected database - preselect it!
        treeSel.selectItem(test);
        return;
      }
    }
  }

  public void addVdbSession( VtaDbSessionEvent event ) 
  {
    String tmp_array[];
    String tmp_array1[];

    String db_target = event.getTargetName();
    // Folding case makes "orcl" and "ORCL" one target; the value keeps the spelling first stored.
    String upperTarget = db_target.toUpperCase();

    if (!(m_dbtargets.containsKey(upperTarget))) 
    {
      // Snapshot taken before the put so internal_refreshData can diff the lists; old {A} and new
      // {A, B} differ only by B.
      tmp_array =  getCurrentTargets();
      m_dbtargets.put(upperTarget,db_target);

      tmp_array1 = getCurrentTargets(); 
      // Until getTargets has run once no refresh events are sent; the name is still stored and is
      // read when getTargets builds the target list.
      if ( m_calledonce == true )
        internal_refreshData(tmp_array,tmp_array1);
    };
 
    // More than one item in the tree means there is a connection
    // that can be disconnected.
    if ((getTree().getRoot().getItemCount()) > 1) 
    {
      // Runs whether or not the name was new, so a repeated event still re-checks the button.
      m_component.enableDisconnectDB();
    }

  }
  
  public void removeVdbSession( VtaDbSessionEvent event ) 
  {
    String tmp_array[];
    String tmp_array1[];
    
    String db_target = event.getTargetName();
    // An unknown name changes nothing but may still disable the button below.
    String upperTarget = db_target.toUpperCase();

    if (m_dbtargets.containsKey(upperTarget)) 
    {
      // We need to deSelect the DB first.
      deSelect();
      
      tmp_array =  getCurrentTargets();
      m_dbtargets.remove(upperTarget);
      tmp_array1 = getCurrentTargets(); 
      if ( m_calledonce == true )
        internal_refreshData(tmp_array,tmp_array1);
      
      // Preselect one of the existing db connections.
      selectAnyConnectedItem();
    };
   
    // A single remaining item means there is nothing left to
    // disconnect, so disable the button.
    if ((getTree().getRoot().getItemCount()) == 1) 
    {
      m_component.disableDisconnectDB();
    }
  }

  public void replaceVdbSession( VtaDbSessionEvent newEvent, String oldName ) 
  {
    boolean bInternalRefresh = false;
    String tmp_array[];
    String tmp_array1[];
  
    // One snapshot before both changes lets a single refresh cover the add and the remove.
    tmp_array =  getCurrentTargets();

    // Now for the new Db.
    String new_db_target = newEvent.getTargetName();
    String upperNewTarget = new_db_target.toUpperCase();
    if (!(m_dbtargets.containsKey(upperNewTarget))) 
    {
      m_dbtargets.put(upperNewTarget,new_db_target);
      bInternalRefresh = true;
    };

     // Now for the old one.
    String upperOldTarget = oldName.toUpperCase();
    // If old and new differ only in case they share a key, so nothing is removed; replacing "orcl"
    // with "ORCL" leaves the stored spelling "orcl" and sends no refresh.
    if (!upperOldTarget.equals(upperNewTarget) && m_dbtargets.containsKey(upperOldTarget)) 
    {
      bInternalRefresh = true;

      // We need to deSelect the DB first.
      deSelect();
      m_dbtargets.remove(upperOldTarget);
    };

    // Unlike add and remove, a replace leaves the disconnect button as it is.
    if ( bInternalRefresh ) 
    {
      tmp_array1 = getCurrentTargets(); 
      if ( m_calledonce == true )
        internal_refreshData(tmp_array,tmp_array1);

      // Preselect one of the existing db connections.
      selectAnyConnectedItem();
    }
  }
  
  /**
   * Builds the node for index i: the schema source, the proxy and the node all get the same target
   * name and the same session variable.
   */
  public DTreeItem createItem(DTreeDeferringParent dtdp, int i )
  {
    String                 mytarget      = this.getTargetNameAt(i);
    VdbIDLSession target_session = null;

    Object context = m_client.getContext();
    SdoaSchemaSource ds = new SdoaSchemaSource(this.getTree(),
                                               target_session,
                                               mytarget,
                                               this.m_frame,
                                               context);

    SdoaDatabaseProxy pr = new SdoaDatabaseProxy(this.getTree(),mytarget,target_session);

    VtaEmTreeDatabaseNode t = new VtaEmTreeDatabaseNode(ds,pr,this.getTargetType(),target_session);
    t.setTargetName(mytarget);	

    return t;
  }
  
  
  /**
   * Marks the first read so later session changes send refresh events, then rebuilds m_targets
   * from the map.
   */
  protected void getTargets()
  {
    if ( m_calledonce == false )
    {
      m_calledonce = true;

    }
    createTargets();
  }
    
  private void buildInternalTargets( )
  {
    getInternalTargets();

    // Null or empty means neither the registry nor the superclass lookup produced a target.
    if ( m_targets == null || m_targets.length == 0 )
    { 
      // There is a problem.

      AppAlert alert = new AppAlert(m_frame,
                                    SdoaMessage.getMessage("2002"),
                                    0, 4);

      alert.setDefaultButton(4);
      alert.setTitle(SdoaMessage.getMessage("0023"));

      alert.runAlert();
      alert.dismissAlert(alert);

      // Terminate after the error message has been read.
      m_component.getContainer().exit();
    }
    
    m_component.enableDisconnectDB();

    // Null entries are skipped; names differing only in case collapse to one key, and because put
    // overwrites, {"orcl", "ORCL"} leaves key ORCL mapped to "ORCL".
    for ( int i = 0; i < m_targets.length; i++ )
    {
      if ( m_targets[i] != null )
        m_dbtargets.put(m_targets[i].toUpperCase(),m_targets[i]);
    }
  }
  
  private void getInternalTargets()
  {
    // With an alternate login the registry's services are used, and only while m_targets is still
    // unset.
    if (this.m_client.wasAlternateLogin() == true ) 
    {
      if ( m_targets == null )
      {
        // Use the services known to the credential registry.
        Vector vndx = new Vector();
        for (Enumeration  i = m_credReg.getServices(); i.hasMoreElements();)
          vndx.addElement(i.nextElement());
        
        // Every service element must be a String, or the cast throws ClassCastException.
        m_targets = new String[vndx.size()];
        for (int j=0; j<vndx.size();j++)
          m_targets[j] = (String) vndx.elementAt(j);
      }
    }
    else
      super.getTargets();
  }
  
  private final void internal_refreshData(String[] pOld,String[] pNew)
  {
    Vector vold = new Vector();
    Vector vnew = new Vector();
    boolean bnodes = false;
    
    // Compares the two lists and fills vold and vnew with events whose source is this data source.
    VttDataSourceUtil.
      generateRefreshEvent(pOld, 
                           pNew, 
                           bnodes, 
                           vold, 
                           vnew, 
                           this);
  
    OneDDataSourceEvent event = null;
    // first process the old
    for (int i=(vold.size())-1; i>=0; i--) 
    {
      event = (OneDDataSourceEvent) vold.elementAt(i);
      processEvent(event);
    }
    
    // next process the new
    for (int i=0; i<(vnew.size()); i++) 
    {
      event = (OneDDataSourceEvent) vnew.elementAt(i);
      processEvent(event);
    }
  }

  /**
   * Returns null, not an empty array, when no target is stored; the order follows the Hashtable
   * enumeration, not insertion.
   */
  private String[] getCurrentTargets()
  {
    return getCurrentTargets(null);
  }

  private String[] getCurrentTargets(String[] pTargs)
  {
    int i = 0;

    String[] local_targs = null;
    if ( m_dbtargets.size() > 0 )
    {
      local_targs = new String[m_dbtargets.size()];
      for (Enumeration e = m_dbtargets.elements(); e.hasMoreElements();)
      {
        local_targs[i++] = (String) e.nextElement();
      }
      // Throws SdoxInternalException if the enumeration produced a different count than size()
      // reports.
      if ( i != (m_dbtargets.size()) )
      {
        throw new SdoxInternalException("6012");
      }
    }
    return local_targs;
  }

  
  private void createTargets()
  {
    // Replaces the inherited m_targets with a fresh copy of the map's values, or null when the map
    // is empty.
    m_targets = getCurrentTargets(m_targets);
  }

  
  private boolean isConnected(DTreeItem dti)
  {
    TreeItem ti = (TreeItem) dti;
    // Connected means the tree holds a session under the item's label; the tree must be a
    // VtaEmTree and the item a TreeItem, or the casts throw.
    return ((VtaEmTree) this.getTree()).isExistingSession(ti.getLabel());
  }
  
  
  private void deSelect()
  {
    DTreeSelection treeSel = getTree().getSelection();
    
    int numConnectedDb = getTree().getRoot().getItemCount();
    // Only the first selected root item is toggled off; toggling an item that is selected
    // deselects it.
    for( int i = 0;i < numConnectedDb; i++ ) 
    {
      DTreeItem test = getTree().getRoot().getItem(i);
      if ( treeSel.isSelected(test ) ) 
      {
        // We have a selected database - deselect it!
        treeSel.toggleItem(test);
        return;
      }
    }
  }

  /**
   * Writes each stored name with a running index to SdoxTrace and applies the same count check as
   * getCurrentTargets.
   */
  private void dumpDbTargets()
  {
    SdoxTrace.println("dumpDbTargets: ");
    if ( m_dbtargets.size() > 0 )
    {
      int i = 0;
      for (Enumeration e = m_dbtargets.elements(); e.hasMoreElements();)
      {
        SdoxTrace.println(" Element  = " + i++ + " " + (String) e.nextElement());
      }      

      if ( i != (m_dbtargets.size()) )
      {
        throw new SdoxInternalException("6012");
      }
    }
    else
    {
      SdoxTrace.println(" no DB targets!!");
    }
  }

  private SdoaClientComponent m_client;
  /**
   * Key: upper-case target name; value: the spelling stored with it.
   */
  private Hashtable m_dbtargets;
  private DataDrivenTree m_vtaTree;
  private Frame        m_frame;
  /**
   * Set true by the first getTargets call; add, remove and replace send refresh events only after
   * it is set.
   */
  private boolean      m_calledonce = false;
  private SdoaAnalyzerComponent   m_component;
  private CredentialRegistry        m_credReg;
}
