package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoy.VtoyProfile;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Object proxy for one profile.
 * <P>
 */
public class VttyOneProfileProxy extends VttAdminObjectProxy
                                 implements PopupMenuSource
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
   public VttyOneProfileProxy(DataDrivenTree tree)
   {
      // Profiles have no grantee variant. Unlike the group and role proxies, this proxy keeps no
      // selection parent info, so selection data and menu context come from the base class.
      super(tree);
   }

   /**
    * Returns the ID of the VXX object type that will be associated with this object.
    *
    * @return The ID of the VXX object type that will be associated with this object.
    */
   protected int getVxxObjectId()
   {
      return 8;
   }

   /**
    * Returns the type of object to be created.
    *
    * @return The type of object to be created.
    */
   protected String getVtoObjectType()
   {
      // Must name the class constructed in getVtoObject; change both together.
      return "oracle.sysman.vto.vtoy.VtoyProfile";
   }

   /**
    * Returns the VBO object that will be used to initialize this object proxy.
    *
    * @param                name  profile name.
    * @param                vdb   the VdbIDLSession
    * @param                server VBO server connection to be used for this object
    * @return The VBO object that will be used to initialize this object proxy,
    *         or null if it could not be created.
    */
   protected VtoObject getVtoObject(String               name,
                                    VdbIDLSession        vdb,
                                    VboDBServer          server)
   {
      try
      {
         // Creation failure is traced and turned into null, which callers must check for.
         return new VtoyProfile(name, vdb, 0, server);
      }
      catch (VtoCreationFailureException vtcfe)
      {
         VxxtTRACE.out(vtcfe.getMessage());
         return null;
      }
   }
}
