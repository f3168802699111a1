package oracle.sysman.vto.vtol;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/*
 * Refresh Group object
 * 
 */
public class VtolRefreshGroup extends VtolDBObject
{
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   // the object constructors
   public VtolRefreshGroup(String name, VxxTargetCredentials userCredentials, int mode, VboDBServer server)
      throws VtoCreationFailureException
   {
      // Each constructor names the backend class VbolRefreshGroup, which getPageAt later narrows
      // to.
      super("oracle.sysman.vbo.vbol.VbolRefreshGroup", name,
            userCredentials, mode, server);
   }

   public VtolRefreshGroup(VxxTargetCredentials userCredentials, VboDBServer server)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbol.VbolRefreshGroup", userCredentials, server);
   }

   public VtolRefreshGroup(VtoObject visualParent, VxxTargetCredentials userCredentials, VboDBServer server)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbol.VbolRefreshGroup", visualParent, userCredentials, server);
   }

   public VtolRefreshGroup(String name, VdbIDLSession session, int mode, VboDBServer server)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbol.VbolRefreshGroup", name, session, mode, server);
   }

   public VtolRefreshGroup(VdbIDLSession session, VboDBServer server)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbol.VbolRefreshGroup", session, server);
   }

   public VtolRefreshGroup(VtoObject visualParent, VdbIDLSession session, VboDBServer server)
      throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbol.VbolRefreshGroup", visualParent, session, server);
   }

   public VtolRefreshGroup(VboDBServer server)  throws VtoCreationFailureException
   {
      // This constructor alone passes no backend class name.
      super(server);
   }

   /**
    * Returns the type for this object
    */
   public String getType()
   {
      return "oracle_sysman_refreshGroup";
   }

   /**
    * Returns the number of pages in the property sheet
    */
   public int getNumBasicPages()
   {
      // Must match the cases in getPageAt. Indexes 0 and 1 give pages; any other index returns
      // null.
      return 2;
   }

   /**
    * Returns the number of pages in the property sheet
    */
   public int getNumAdvancedPages()
   {
      return 2;
   }

   /**
    * Returns the description displayed in the property sheet
    * title bar for this object
    */
   public String getDisplayName()
   {
      return msgBundle.getMessage("3306",false);
   }

   /**
    * Returns the preferred size of the property sheet
    */
   public Dimension getPreferredPageSize()
   {
      // Fixed property-sheet size, 470 pixels wide by 450 high.
      return new java.awt.Dimension(470, 450);
   }

   /**
    * Returns an instance of the property page at the specified index
    * @param index zero-based page index
    */
   public VtoPropertyPage getPageAt(int index)
   {
      // Narrowed again on every call, and each call builds a new page instance.
      VbolRefreshGroup bObj = VbolRefreshGroupHelper.narrow(getBackendObj());
      VtoPropertyPage page = null;

      switch (index)
      {
         case(0):
         {
            page = new VtolRefreshGenPage(bObj);
            break;
         }
         case(1):
         {
            page = new VtolSnapshotsPage(bObj);
            break;
         }
         default:
         {
            // do nothing
         }
      }
      return page;
   }

   /**
    * Returns the name of the property sheet class file
    */
   public String getPropertySheetClassName()
   {
      // ASM mode uses a separate default sheet; every other mode keeps the inherited one.
      if(isASMMode()) {
         return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
      }
      else
         return super.getPropertySheetClassName();
   }
}
