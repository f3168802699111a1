package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoy.VtoyUser;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Object proxy for one user.
 * <P>
 */
public class VttyOneUserProxy extends VttAdminObjectProxy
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
    * Constructor that specifies the DataDrivenTree to which this proxy
    * belongs.
    *
    * @param tree The DataDrivenTree for which this proxy is created.
    */
   public VttyOneUserProxy(DataDrivenTree tree)
   {
      // Users have no grantee variant here. Selection data and menu context come from the base
      // class.
      super(tree);
   }

   /**
    * Returns the ID of the VXX object type that will be associated with this object.
    *
    * @return The ID of the VXX object type that will be associated with this object.
    */
   protected int getVxxObjectId()
   {
      // VttyProfileUsersProxy types its grid rows with the same index through typeIndextoName, so
      // a change here must be matched there.
      return 16;
   }

   /**
    * Returns the type of object to be created.
    *
    * @return The type of object to be created.
    */
   protected String getVtoObjectType()
   {
      // Must name the class that getVtoObject instantiates, so change the two together.
      return "oracle.sysman.vto.vtoy.VtoyUser";
   }

   /**
    * Returns the VBO object that will be used to initialize this object proxy.
    *
    * @param                name  user name.
    * @param                vdb   the VdbIDLSession
    * @param                server VBO server connection to be used for this object
    * @return The VBO object that will be used to initialize this object proxy,
    *         or null if it could not be created.
    */
   protected VtoObject getVtoObject(String               name,
                                    VdbIDLSession        vdb,
                                    VboDBServer          server)
   {
      // Creation failure is traced rather than rethrown. Callers see only a null return and must
      // handle it.
      try
      {
         return new VtoyUser(name, vdb, 0, server);
      }
      catch (VtoCreationFailureException vtcfe)
      {
         VxxtTRACE.out(vtcfe.getMessage());
         return null;
      }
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
      // The drop rule lives in VtoyUser and this proxy only forwards to it. Both overloads
      // therefore follow the object class.
      return VtoyUser.isDropAllowed(target, selection);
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
      return VtoyUser.isDropAllowed(target, selection);
   }

}
