package oracle.sysman.sdo.sdoa;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
* This class is responsible for presenting SQL data collected for schemas

* @see oracle.sysman.vtt.VttSQLDataSource
*/
public class SdoaSchemaSource extends VttSQLDataSource
{

  private VdbIDLSession m_vdbIDLSession;

  private String m_target;
  /**
   * The icon of the data item
   */
  private Image[] m_icons            =new Image[1];
  private boolean m_everFoundData    = false;
  private Frame m_frame              = null;

  private Object m_context           = null;

  private String m_sqlQuery;
  static Image s_schemaIcon          = SdoaImage.getImage("1003");

 /**
  * Constructs a SdoaSchemaSource with the given parent DataDrivenTree,
  * VdbIDLSession, target, frame and context.
  *
  * @param dataDrivenTree  The owner data driven tree of the data source.
  * @param vdbIDLSession   The live session to the database that
  *                        the query will be executed on.
  * @param target          The target for the session.
  * @param frame           The parent frame for alerts.
  * @param context         The context that this data source is used in.
  */
  public SdoaSchemaSource( DataDrivenTree           dataDrivenTree,
                           VdbIDLSession            vdbIDLSession,
                           String                   target,
                           Frame                    frame,
                           Object                   context
                          )
  {
    super( dataDrivenTree, vdbIDLSession );
    //
    // Set up the icons of the data items
    //
    initImages();
    //
    // Initialize the local fields
    //
    m_vdbIDLSession     = vdbIDLSession;
    this.m_target       = target;
    m_frame             = frame;
    m_context           = context;
    // The statement is kept in m_sqlQuery so that populateData can run the same query through the
    // session cache.
    m_sqlQuery          = (new SdoaSchemaSQLList()).getSQLItem("AllSpatialUsersWithNlayer").getStatement();
    //
    // only the method SQLDataSource.setSQLQuery(String),
    // is responsible for setting up the query
    //
    this.setSQLQuery( m_sqlQuery);
  }

  private void initImages()
  {
    m_icons[0]   = s_schemaIcon;
  }
  protected Image[] getImageList()
  {
    return(m_icons);
  }

  protected String[] getBinds()
  {
    //
    // Out of SQLDataSource, we can use getBinds()
    // to set the bind variables of the query.  But
    // in our case, we return null as there are
    // no bind variables in our query.
    //
    return(null);
  }


  /**
   * Static, so the guard is shared by every SdoaSchemaSource; while one instance is populating,
   * calls on all instances return at once.
   */
  static boolean inPopulateData = false;

  /**
   *
   * Populate method
   */
  protected void populateData( ) {
      // Static flag that guards against a reentrant call while populating.
      if ( inPopulateData )
          return;
      inPopulateData = true;
      
      // Resolves the session first, because m_vdbIDLSession may still be null until refreshData
      // looks it up from the node or the tree.
      refreshData();
      if ( null != m_vdbIDLSession ) {
          try {
              // Make sure it's cached
              m_vdbIDLSession.executeCachedQuery(m_sqlQuery);
          } catch (VdbLostConnectionException ex) {
              // On a lost connection the alert is shown, the guard flag is cleared and the base
              // populate is skipped, so no items are loaded.
              noSpatialDataAlert();
              inPopulateData = false;
              return;
          } catch (VdbSQLException ex) {
              noSpatialDataAlert();
              inPopulateData = false;
              return;
          }
          
          super.populateData();
          // A query that succeeds but returns no rows also gets the alert.
          if ( 0 == internal_getItemCount() ) {
              noSpatialDataAlert();
          }
      }
      inPopulateData = false;
  }

  private boolean isSpatialAdvisorRunning() {
      boolean found = false; 
    
      // Search for the application in the list of launched apps. 
      String[] launchedApps = LaunchComponent.getDefault().getLaunchedApps();
      // A null or empty list of launched apps leaves found false, unless the null-context rule
      // below applies.
      if ( launchedApps != null && launchedApps.length > 0 ) {
        for ( int i = 0; i < launchedApps.length; i++ ) {
          if ( SdoaMessage.getMessage("0023").equals(launchedApps[i])) {
            found = true;
            break;
          }
        }
      } 
    
      // Without a context the application counts as running.
      if ( null == m_context ) {
        // Without a context the alert is always shown, whatever the launched apps contain.
        found = true;
      }
      return found;
  }

  private void noSpatialDataAlert() {
      // Only show the alert when the application is running.
      if ( isSpatialAdvisorRunning() ) {
          AppAlert alert      = new AppAlert(m_frame, SdoaMessage.getMessage("2014"), 0, 4);
          alert.setDefaultButton( 4);
          alert.setTitle( SdoaMessage.getMessage("0023"));
          alert.runAlert();
      }
  }
  
  public int getItemCount() {
    int count = super.getItemCount();
    return( count );
  }

  public void refreshData() {
    //
    // get this data source's session.
    // - try this.getSession()
    //
    VdbIDLSession vdbIDLSession = null;
    // Session lookup order: this data source, then its tree node, then the tree's session for
    // m_target.
    vdbIDLSession               = this.getSession();
    if ( null == vdbIDLSession)
    {
      //
      // - try DataDrivenTree
      //
      DataDrivenTree ddt = this.getTree();
      //
      // Get the session from VttSQLNode.
      //
      vdbIDLSession = ((VtaEmTreeSQLNode)this.getNode()).getSession();
      //
      // If the node does not have a session then get the session from
      // the VtaEmTree.
      //
      if (vdbIDLSession == null && ddt instanceof VtaEmTree) {
          vdbIDLSession = ((VtaEmTree) ddt).getTargetSession( m_target );
      }
      //
      // make sure that there is only ONE session per data source.
      ((VtaEmTreeSQLNode)this.getNode()).setSession(vdbIDLSession);
      //
      // set this data source session
      this.setSession(vdbIDLSession);
    }
    //
    // update this data source session
    //
    m_vdbIDLSession = vdbIDLSession;
  }

  /**
   * This method will let the sub classing of the DataDrivenTreeDataSource
   * to control the creation of the child items.
   *
   * @see oracle.ewt.dTree.DTreeDeferringParent
   * @see oracle.ewt.dTree.DTreeItem
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // the child nodes for this parent node, which is the child
    // data source of this parent node
    SdoaLayersSource childDataSource = null;
    // Each child layers source reuses this source's session and is keyed by the result row at the
    // same index.
    childDataSource                   = new SdoaLayersSource(this.getTree(), this.getSession(), this.getResultAt(index));

    // the child property sheet that represents the detailed information
    // of the child node
    SdoaAnalyzerBaseProxy propertySheet = null;
    propertySheet                     = new SdoaAnalyzerBaseProxy(this.getTree());

    //
    // Create the item itself
    //
    return(new VtaEmTreeSQLParentNode(childDataSource,
                                     propertySheet,
                                     this.getResultAt(index),
                                     this.getSession() ));
  }
}
