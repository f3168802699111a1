package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiResourceGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Object proxy for one resource group.
 * <P>
 */
public class VttyOneGroupProxy extends VttAdminObjectProxy
                               implements PopupMenuSource, VtaDropTargetListener
{
   /**
    * Message bundles
    */
   private static oracle.sysman.emSDK.common.nls.MessageBundle m_vtoMsgBundle =
                                                   new oracle.sysman.emSDK.common.nls.MessageBundle("Vto");

   private static oracle.sysman.emSDK.common.nls.MessageBundle m_vttyMsgBundle =
                                                   new oracle.sysman.emSDK.common.nls.MessageBundle("Vtty");

   /**
    * Grantee information (used when grantees are expanded).
    */
   private VttySelectionParentInfo m_granteeInfo = null;

   /**
    * Constructor that specifies the DataDrivenTree to which this proxy
    * belongs.
    *
    * @param tree The DataDrivenTree for which this proxy is created.
    */
   public VttyOneGroupProxy(DataDrivenTree tree)
   {
      // Leaves m_granteeInfo null, so selections get null data and the popup menu context comes
      // from the base class.
      super(tree);
   }

   /**
    * This constructor can be used for creating an object proxy used
    * when grantees are expanded.
    *
    * @param tree      this data-driven tree
    * @param grantParentInfo  parent information for the grant we're dealing with.
    * @see    oracle.sysman.vtt.vtty.VttySelectionParentInfo
    */
   public VttyOneGroupProxy(DataDrivenTree tree, VttySelectionParentInfo grantParentInfo)
   {
      super(tree);
      // Only this constructor sets grantee info. Once set, it is attached to every selection and
      // replaces the base class menu context.
      m_granteeInfo   = grantParentInfo;
   }

   /**
    * Returns the ID of the VXX object type that will be associated with this object.
    *
    * @return The ID of the VXX object type that will be associated with this object.
    */
   protected int getVxxObjectId()
   {
      return 75;
   }

   /**
    * Returns the type of object to be created.
    *
    * @return The type of object to be created.
    */
   protected String getVtoObjectType()
   {
      // Must name the class that getVtoObject instantiates, so change the two together.
      return "oracle.sysman.vto.vtoi.VtoiResourceGroup";
   }

   /**
    * Returns the VBO object that will be used to initialize this object proxy.
    *
    * @param                name  Name of the resource group.
    * @param                vdb   the VdbIDLSession
    * @param                server VBO server connection to be used for this object
    * @return The VBO object that will be used to initialize this object proxy,
    *         or null if it could not be created.
    */
   protected VtoObject getVtoObject(String               name,
                                    VdbIDLSession        vdb,
                                    VboDBServer          server)
   {
      // Creation failure is traced rather than rethrown. A null return is the only signal callers
      // get, so they must handle null.
      try
      {
         return new VtoiResourceGroup(name, vdb, 0, server);
      }
      catch (VtoCreationFailureException vtcfe)
      {
         VxxtTRACE.out(vtcfe.getMessage());
         return null;
      }
   }


   /**
    * Given a TreeItem, sets the selection info for the item
    * including any grantee information.
    *
    * @param selection The selection to get get info for
    * @param item The item to get the info from
    */
   protected void setSelectionInfo(EMSelection selection, TreeItem item)
   {
      // first, let super do its stuff
      super.setSelectionInfo(selection, item);

      // then add grantee info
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
      // When grantee info is present, it takes precedence over whatever the base class would
      // supply for the item.
      if (m_granteeInfo != null)
      {
         return m_granteeInfo;
      }

      return super.getMenuFactoryContext(item);
   }

   /**
    * --------------------- Methods from VtaDropTargetListener -----------------------
    */

   /**
    * Check if the drop is allowed in the specified target
    *
    * @param target string describing the target kind
    * @param selection the VtaDragDropSelection that is being dropped
    * @return true if the drop is allowed
    */
   public boolean isDropAllowed(String target, VtaDragDropSelection selection)
   {
      // The drop rule lives in VtoiResourceGroup and this proxy only forwards to it, so both
      // overloads stay consistent with the object class.
      return VtoiResourceGroup.isDropAllowed(target, selection);
   }


   /**
    * Check if the drop is allowed
    *
    * @param target the target VtaDragDropSelection
    * @param selection the VtaDragDropSelection that is being dropped
    * @return true if the drop is allowed
    */
   public boolean isDropAllowed(VtaDragDropSelection target,
                                VtaDragDropSelection selection)
   {
      // Same delegation as the string-target overload, here with a selection as the target.
      return VtoiResourceGroup.isDropAllowed(target, selection);
   }

}
