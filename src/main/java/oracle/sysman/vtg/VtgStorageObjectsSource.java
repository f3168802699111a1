/*
 * Builds the fixed folder children of a database node in the storage tree: control file,
 * tablespaces, datafiles, rollback segments, redo log groups and archive logs. populateItemList
 * first makes sure the node has a database session, then adds each folder as a label plus a type
 * string. internal_createStaticItem turns each of those type strings into a proxy and data source
 * pair, bound to that session. When the tree's app component is a VtoApp, this source also listens
 * for admin object events and refreshes the matching folders, found by type and label, after
 * tablespaces, datafiles or rollback segments change.
 */
package oracle.sysman.vtg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vttg.VttgArchiveLogsProxy;
import oracle.sysman.vtt.vttg.VttgArchiveLogsSource;
import oracle.sysman.vtt.vttg.VttgControlfileProxy;
import oracle.sysman.vtt.vttg.VttgDatafilesProxy;
import oracle.sysman.vtt.vttg.VttgDatafilesSource;
import oracle.sysman.vtt.vttg.VttgRedoLogGroupsProxy;
import oracle.sysman.vtt.vttg.VttgRedoLogGroupsSource;
import oracle.sysman.vtt.vttg.VttgRollbackSegmentsProxy;
import oracle.sysman.vtt.vttg.VttgRollbackSegmentsSource;
import oracle.sysman.vtt.vttg.VttgTablespacesProxy;
import oracle.sysman.vtt.vttg.VttgTablespacesSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtgStorageObjectsSource extends VttDbStaticItemSource implements VtoAdminObjectListener 
{

  /**
   * Target name passed to VtaEmTree.getTargetSession when the node has no session yet.
   */
  private String _target;

  private static MessageBundle msgBundle = new MessageBundle("Vttg");

  VtgStorageObjectsSource (DataDrivenTree tree, String target)
  {
    super (tree, null);
    _target = target;
    setSorted(false);
    initImages();
    // Listener registration needs both a VtaEmTree and a VtoApp app component; with anything else,
    // object events never reach this source and folders are not refreshed by it.
    if ( tree instanceof VtaEmTree )       
    {
       Object obj = getTree().getAppComponent();
       if ( obj instanceof VtoApp)
       {
          ((VtoApp)obj).getVtoEventAdapter().addVtoAdminObjectListener(this);
       }
    }
  }

  private void initImages ()
  {
    ImageBundle ib = new ImageBundle(getTree().getImageLoader(), "Vta");
    // Two images: slot 0 is used for type 0, and the last slot for every other type.
    Image [] images = new Image[2];
    images [0] = ib.getImage ("2211");
    images [1] = ib.getImage ("2000");
    setImageList (images);
  }

  /**
   * Type 0 maps to the first image; any other value, negative ones included, maps to the last
   * image, which is index 1 with the list built in initImages.
   */
  protected Image getImage(int nType)
  {
    Image[]  imageList = getImageList();

    if (nType == 0)
    {
        return imageList[0];
    }
    else
    {
        return imageList[imageList.length - 1];
    }
  }

  protected void populateItemList ()
  {
    // The node must be a VtaEmTreeSQLNode, or this cast throws ClassCastException.
    VdbIDLSession targetSess = ((VtaEmTreeSQLNode)getNode()).getSession ();

    DataDrivenTree tree;
    tree = null;

    // The session is resolved lazily and stored on both the node and this source, so later calls
    // find it on the node. If the tree is not a VtaEmTree, null is stored and the lookup is tried
    // again on the next populate.
    if (targetSess == null)
    {
      tree = getTree ();
      if (tree instanceof VtaEmTree)
        targetSess = ((VtaEmTree)tree).getTargetSession (_target);
      ((VtaEmTreeSQLNode)getNode()).setSession (targetSess);
      setSession (targetSess);
    }

    // Without a session no folders are added, and the node stays empty.
    if (targetSess != null)
    {
      addItem (msgBundle.getMessage("3032", false),
               "oracle_sysman_controlfile");
      addItem (msgBundle.getMessage("3022", false),
               VxxTypes.getStorageFolder("oracle_sysman_tablespace"));
      addItem (msgBundle.getMessage("3023", false),
               VxxTypes.getStorageFolder("oracle_sysman_datafile"));
      addItem (msgBundle.getMessage("3024", false),
               VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment"));
      addItem (msgBundle.getMessage("3025", false),
               VxxTypes.getStorageFolder("oracle_sysman_redologgroup"));
      addItem (msgBundle.getMessage("3035", false),
               VxxTypes.getStorageFolder("oracle_sysman_archivelog"));
    }

    // tree is non-null only when the session was resolved in this call. If the node is selected,
    // it is deselected and then selected again, so the selection is set once more after the
    // session and folders are in place.
    if (tree != null)
    {
      DTreeSelection selection = tree.getSelection ();
      TreeItem item = getNode ();
      if (selection.isSelected (item))
      {
        selection.toggleItem (item);
        selection.selectItem (item);
      }
    }
  }

  protected DTreeItem internal_createStaticItem (String label, String type)
  {
    // Same session that populateItemList stored on the node; if it is still null, no child node is
    // built.
    VdbIDLSession targetSess = ((VtaEmTreeSQLNode)getNode ()).getSession();
    if (targetSess == null)
    {
      VxxtTRACE.out( "targetSess null\n");
      return (DTreeItem) null;
    }
    TreeProxy proxy = null;
    TreeDataSource sources = null;

    // The control file type is a plain type string rather than a getStorageFolder value, matching
    // its addItem call. Its EmptyDataSource gives it no child items. Any type not matched below
    // yields null.
    if (type.equals("oracle_sysman_controlfile"))
    {
      proxy = new VttgControlfileProxy(getTree());
      sources = new EmptyDataSource(getTree());
    }
    else
    if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_tablespace")))
    {
      proxy = new VttgTablespacesProxy(getTree(), targetSess);
      sources = new VttgTablespacesSource(getTree(), targetSess);
    }
    else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_datafile")))
    {
      proxy = new VttgDatafilesProxy(getTree(), "", targetSess);
      sources = new VttgDatafilesSource(getTree(), targetSess);
    }
    else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment")))
    {
      proxy = new VttgRollbackSegmentsProxy(getTree(), targetSess);
      sources = new VttgRollbackSegmentsSource(getTree(), targetSess);
    }
    else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_redologgroup")))
    {
      proxy = new VttgRedoLogGroupsProxy(getTree(), targetSess);
      sources = new VttgRedoLogGroupsSource(getTree(), targetSess);
    }
    else if (type.equals(VxxTypes.getStorageFolder("oracle_sysman_archivelog")))
    {
      proxy = new VttgArchiveLogsProxy(getTree(), targetSess);
      sources = new VttgArchiveLogsSource(getTree(), targetSess);
    }
    else
      return null;

    // Each folder node carries its own data source, proxy, type and the shared target session.
    return new VtaEmTreeSQLParentNode(sources, proxy, type, targetSess);
  }

  /**
   * A new tablespace triggers a refresh of the datafile folders only. Events whose source is not a
   * VtoObject are ignored, and type names are compared without regard to case.
   */
  public void objectCreated(VtoAdminObjectEvent event)
  {
     if ( event.getSource() instanceof VtoObject )
     {
        if ( ( (VtoObject) event.getSource() ).getType().equalsIgnoreCase("oracle_sysman_tablespace") )
        {
          getTree().refreshNodesOfTypeAndName(VxxTypes.getStorageFolder("oracle_sysman_datafile"),
                                              msgBundle.getMessage("3023", false));
          getTree().repaint();
        }
     }
  }

  /**
   * Tablespace changes refresh both the tablespace and datafile folders; datafile and rollback
   * segment changes refresh only their own folder. Other types cause no refresh.
   */
  public void objectModified(VtoAdminObjectEvent event)
  {
     if ( event.getSource() instanceof VtoObject )
     {
        String type = ((VtoObject) event.getSource()).getType();
        
        if ( type.equalsIgnoreCase("oracle_sysman_tablespace") )
        {
           getTree().refreshNodesOfTypeAndName(VxxTypes.getStorageFolder("oracle_sysman_tablespace"),
                                               msgBundle.getMessage("3022", false));
           getTree().refreshNodesOfTypeAndName(VxxTypes.getStorageFolder("oracle_sysman_datafile"),
                                               msgBundle.getMessage("3023", false));
           getTree().repaint();
       }
       else if ( type.equalsIgnoreCase("oracle_sysman_datafile") )
       {
          getTree().refreshNodesOfTypeAndName(VxxTypes.getStorageFolder("oracle_sysman_datafile"),
                                              msgBundle.getMessage("3023", false));
          getTree().repaint();
       }
       else if ( type.equalsIgnoreCase("oracle_sysman_rollbackSegment") )
       {
          getTree().refreshNodesOfTypeAndName(VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment"),
                                              msgBundle.getMessage("3024", false));
          getTree().repaint();
       }
     }
  }
  
  /**
   * A removed tablespace triggers a refresh of the datafile and rollback segment folders; removals
   * of other types are ignored.
   */
  public void objectRemoved(VtoAdminObjectEvent event)
  {
     if ( event.getSource() instanceof VtoObject )
     {
        if ( ( (VtoObject) event.getSource() ).getType().equalsIgnoreCase("oracle_sysman_tablespace") )
        {
          getTree().refreshNodesOfTypeAndName(VxxTypes.getStorageFolder("oracle_sysman_datafile"),
                                              msgBundle.getMessage("3023", false));
          getTree().refreshNodesOfTypeAndName(VxxTypes.getStorageFolder("oracle_sysman_rollbackSegment"),
                                              msgBundle.getMessage("3024", false));
          getTree().repaint();
        }
     }
     
  }

}
