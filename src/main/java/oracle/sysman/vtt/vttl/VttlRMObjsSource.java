/*
 * Builds the fixed top-level children of a replication branch of the tree: an administration entry
 * plus a multimaster container and a snapshot container. populateItemList takes the database
 * session from the owning node. If the node has none, it looks the session up in the tree by
 * target name and stores the result back on the node. internal_createStaticItem later reads the
 * session from that node. Each static item becomes a parent node with its own proxy and data
 * source. A refetch clears the cached items and checks population again.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlRMObjsSource extends VttlRMStaticItemSource 
{
  /**
   * Target name used to look up a session from the tree when the node does not already hold one.
   */
  private String _target;
  private String _global_name;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");

  public VttlRMObjsSource( DataDrivenTree tree, String target )
  {
    super(tree);
    _target = target;

    setSorted( false );
    initImages();
  }

  /**
   * Returns the first column of the first row of the global_name query, or an empty string when
   * the query returns no rows or fails; failures are only traced and never rethrown.
   */
  private String getGlobalName( VdbIDLSession targetSess )
  {
    try 
    {
      VdbStringResultSet result = new VdbStringResultSet(targetSess.executeQuery("select global_name from global_name"));

      if( result.getNumRows() > 0 ) 
        return result.getItem(0, 0);
      else 
        return "";
    } 
    catch (VdbLostConnectionException _lce) 
    {
      VxxtTRACE.out("Exception: VttlRMObjsSource.getGlobalName: VdbLostConnectionException");
      return "";
    }
    catch (VdbSQLException _sqle) 
    {
      VxxtTRACE.out( "Exception: VttlRMObjsSource.getGlobalName: " + _sqle.getMessage() );
      return "";
    }
  }

  /**
   * The images come from the "Vtl" bundle through the tree's image loader, and their order in the
   * array fixes the index that getImage uses.
   */
  private void initImages() 
  { 
    DataDrivenTree tree = getTree();
    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vtl");

    Image[] imageList = {
      imageBundle.getImage( "1032" ),
      imageBundle.getImage( "1033" ),
      imageBundle.getImage( "1034" )
    };

    setImageList( imageList );
  }

  /**
   * The index must be 0 to 2 for the three images set in initImages; any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  protected Image getImage( int index )
  {
    return getImageList()[ index ];
  }

  protected void populateItemList()
  {
    VdbIDLSession _targetSess = null;

    // The node is cast to VtaEmTreeSQLNode, so a node of any other type throws ClassCastException
    // here.
    _targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();

    if ( _targetSess == null )
    {
      DataDrivenTree tree = getTree();
      // The tree lookup only happens for a VtaEmTree; for any other tree the session stays null,
      // and null is written back to the node.
      if ( tree instanceof VtaEmTree ) 
        _targetSess = ((VtaEmTree)tree).getTargetSession( _target );
      ((VtaEmTreeSQLNode)getNode()).setSession( _targetSess );
    }
              
    // Without a session no items are added, so the branch shows no children.
    if ( _targetSess != null )
    {
      // The administration item type is the plain string, while the other two go through
      // VxxTypes.getContainerType; internal_createStaticItem compares against these same values to
      // choose the proxy and source.
      addItem( msgBundle.getMessage("3011", false), "oracle_sysman_administration" );
      addItem( msgBundle.getMessage("3000", false), VxxTypes.getContainerType("oracle_sysman_multimasterRep") );
      addItem( msgBundle.getMessage("3001", false), VxxTypes.getContainerType("oracle_sysman_snapshotRep") );
    }
  }

  protected DTreeItem internal_createStaticItem( String itemLabel, String itemType )
  {
    DTreeItem treeItem = null;
    TreeDataSource dataSource = null;
    TreeProxy sourceProxy = null;
    VdbIDLSession _targetSess = null;

    // Reads the session that populateItemList cached on the node; without it no child can be
    // built, and null is returned.
    _targetSess = ((VtaEmTreeSQLNode)getNode()).getSession();

    if ( _targetSess == null )
    {
      VxxtTRACE.out("targetSess null\n");
      return null;
    }

    // Administration gets an EmptyDataSource, so that branch has no children of its own.
    if ( itemType.equals( "oracle_sysman_administration" ) )
    {
      sourceProxy = new VttlDatabaseProxy( getTree() );
      dataSource = new EmptyDataSource( getTree() );
    }
    else if ( itemType.equals( VxxTypes.getContainerType( "oracle_sysman_multimasterRep" ) ) )
    {
      // Both replication containers get an HTML proxy, which is set to a help resource and a help
      // topic before the session-bound source is created.
      sourceProxy = new VttlMultimasterRepProxy( getTree() );
      ((VttlRMHtmlProxy)sourceProxy).setHtmlResource( "oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_repl_multi.htm" );
      ((VttlRMHtmlProxy)sourceProxy).setHelpTopic( "master", "rep_mm_htm" );
      dataSource = new VttlMultimasterRepSource( getTree(), _targetSess );
    }
    else if ( itemType.equals( VxxTypes.getContainerType( "oracle_sysman_snapshotRep" ) ) )
    {
      sourceProxy = new VttlSnapshotRepProxy( getTree() );
      ((VttlRMHtmlProxy)sourceProxy).setHtmlResource( "oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_repl_matl.htm" );
      ((VttlRMHtmlProxy)sourceProxy).setHelpTopic( "master", "rep_ss_htm" );
      dataSource = new VttlSnapshotRepSource( getTree(), _targetSess );
    }

    treeItem = new VtaEmTreeSQLParentNode( dataSource, sourceProxy, itemType, _targetSess );

    return treeItem;
  }

  protected void internal_refetchData()
  {
    // Resets the cached items and the populated flag before asking the base class to check
    // population again, so the check does not see the old list.
    m_items = null;
    m_populated = false;

    _checkForItemPopulation();
  }
}
