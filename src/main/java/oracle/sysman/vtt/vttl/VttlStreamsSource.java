/*
 * Builds the fixed first-level children under the Streams node. populateItemList adds four items,
 * administration, capture, propagation and apply, with sorting turned off so that order is kept.
 * internal_createStaticItem turns each item's container type into a tree node: the three object
 * kinds get a VttlStreamObjectsProxy and a VttlStreamObjectsSource sharing one type id, and every
 * other type becomes an administration node with no children. The image list is built with one
 * entry per item.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;

public class VttlStreamsSource extends VttDbStaticItemSource
{
  private String m_schema = null;
  /**
   * Static, so every instance shares one bundle, loaded when the class is initialised.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vttl");

  public VttlStreamsSource(DataDrivenTree parentTree, VdbIDLSession session)
  {
    super(parentTree, session);
    initImages();
    // Turning sorting off keeps the items in the order populateItemList adds them, instead of
    // ordering them by their message text.
    setSorted(false);
  }

  /**
   * The display text comes from message ids and the type from VxxTypes container names.
   * internal_createStaticItem compares against those same container names, so both places must use
   * the same type strings.
   */
  protected void populateItemList() {
    addItem(m_msgBundle.getMessage("3011",false),
            VxxTypes.getContainerType("oracle_sysman_stream_administration"));
    addItem(m_msgBundle.getMessage("3015",false),
            VxxTypes.getContainerType("oracle_sysman_stream_capture"));
    addItem(m_msgBundle.getMessage("3016",false),
            VxxTypes.getContainerType("oracle_sysman_stream_propagate"));
    addItem(m_msgBundle.getMessage("3017",false),
            VxxTypes.getContainerType("oracle_sysman_stream_apply"));

  }

  protected DTreeItem internal_createStaticItem(String displayName, String objectType) {
      EmptyDataSource srcob = null;
      VtaEmTreeSQLParentNode node = null;
      VttlStreamObjectsSource streamObjects = null;


      // With no session no node is built, and null is returned for every item.
      if (this.getSession()==null) return null;

      // The id given to the proxy and to the source must be the same, here 161, so that the widget
      // query and the child-name query describe the same kind of object.
      if (objectType.equals(VxxTypes.getContainerType("oracle_sysman_stream_capture"))) {
        int typeID =  161;

        VttlStreamObjectsProxy ob = new VttlStreamObjectsProxy(getTree(), typeID);
        streamObjects = new VttlStreamObjectsSource(getTree(), this.getSession(),typeID);
        node = new VtaEmTreeSQLParentNode(streamObjects,ob,objectType,this.getSession());
      }
      else if (objectType.equals(VxxTypes.getContainerType("oracle_sysman_stream_apply"))) {
        int typeID =   163;

        VttlStreamObjectsProxy ob = new VttlStreamObjectsProxy(getTree(), typeID);
        streamObjects = new VttlStreamObjectsSource(getTree(), this.getSession(),typeID);
        node = new VtaEmTreeSQLParentNode(streamObjects,ob,objectType,this.getSession());
      }
      else if (objectType.equals(VxxTypes.getContainerType("oracle_sysman_stream_propagate"))) {
        int typeID =   162;

        VttlStreamObjectsProxy ob = new VttlStreamObjectsProxy(getTree(), typeID);
        streamObjects = new VttlStreamObjectsSource(getTree(), this.getSession(),typeID);
        node = new VtaEmTreeSQLParentNode(streamObjects,ob,objectType,this.getSession());
      }
      else {
        objectType = "oracle_sysman_stream_administration";
        VttlStreamsAdminProxy ob = new VttlStreamsAdminProxy(getTree());
        srcob = new EmptyDataSource(getTree());
        node = new VtaEmTreeSQLParentNode(srcob, ob, objectType,this.getSession());
      }

      return node;
    }

    /**
     * Four images for the four items: the first comes from the "Vtl" bundle and the other three
     * repeat the same "Vta" image.
     */
    private void initImages()
    {
      ImageBundle imagebundle1 = new ImageBundle(this.getTree().getImageLoader(), "Vta");
      ImageBundle imagebundle2 = new ImageBundle(this.getTree().getImageLoader(), "Vtl");
      // Using image index of 1032 to represent the streams name node
      setImageList(new Image[] { imagebundle2.getImage("1032")
                                  ,imagebundle1.getImage("2000")
                                  ,imagebundle1.getImage("2000")
                                  ,imagebundle1.getImage("2000")
                                });

    }

    /**
     * No bounds check is made; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    protected Image getImage(int index) {
      return getImageList()[index];
    }

}
