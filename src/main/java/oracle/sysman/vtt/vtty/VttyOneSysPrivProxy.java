package oracle.sysman.vtt.vtty;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtt.VttImageProxy;

/**
 * Object proxy for one system privilege.
 * <P>
 */
public class VttyOneSysPrivProxy extends VttImageProxy
{
   /**
    * Grantee information (used when grantees are expanded).
    */
   private VttySelectionParentInfo m_granteeInfo;

   /**
    * Creates one system privilege object proxy.
    *
    * @param tree      this data-driven tree
    * @param granteeInfo    parent information for the grant we're dealing with.
    *
    * @see    oracle.sysman.vtt.vtty.VttySelectionParentInfo
    */
   public VttyOneSysPrivProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
   {
      super(tree);
      // May be null. Then selections carry null data and getMenuFactoryContext falls back to the
      // base class.
      m_granteeInfo = granteeInfo;
   }

   /**
    * Get image to be used for detail panel.
    * @return <code>Image</code> object which will be used for detail panel of
    *                            a system privilege
    */
   protected java.awt.Image getDetailPanelImage()
   {
      // A new ImageBundle over the tree's image loader is built on every call; this proxy caches
      // nothing.
      ImageBundle imageBundle = new ImageBundle(getTree().getImageLoader(), "Vty");
      return imageBundle.getImage("1001");
   }

   /**
    * Returns the ID of the VXX object type that will be associated with this
    * object.
    * @return The ID of the VXX object type that will be associated with this
    *         object.
    */
   protected int getVxxObjectId()
   {
      return 39;
   }

   /**
    * Given a TreeItem, sets the selection info for the item.<p>
    * <em>Note:</em> This implementation builds off of the implementation
    * in the super class
    *
    * @param selection The selection to get get info for
    * @param item The item to get the info from
    */
   protected void setSelectionInfo(EMSelection selection, TreeItem item)
   {
      // first, let super do its stuff
      super.setSelectionInfo(selection, item);

      // then add grantee information
      selection.setData(m_granteeInfo);
   }

	/**
    * Gets the object to be passed to an EMPopupMenuFactory.create() method.
    * <P>
    * Subclasses may override this method if the need a different context object.
    *
    * @param item TreeItem to get the context object from
    * @return object to be passed to an EMPopupMenuFactory.create() method.
    */
   protected Object getMenuFactoryContext(TreeItem item)
   {
      // Grantee info, when set, wins over the base class context.
      if (m_granteeInfo != null)
      {
         return m_granteeInfo;
      }

      return super.getMenuFactoryContext(item);
   }

   /**
    * Gets the object to be displayed in the detail panel for this
    * item for this tree.
    * <P>
    * The object returned by this implementation is a container with
    * an image displayed in it.
    *
    * @param item The item to get details about
    * @return An object to be displayed in the detail panel
    */
   protected Object getDetailObject(TreeItem item)
   {
      // A new container is built on each call and holds only the privilege image. The item
      // argument does not change what is shown.
      EwtContainer container = new EwtContainer();
      java.awt.Image image = getDetailPanelImage();
      ImageCanvas imageCanvas = new ImageCanvas(image);
      container.add(imageCanvas);
      return container;
   }
}
