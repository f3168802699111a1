/*
 * Wraps a database export job as an advanced-options object whose property sheet has three or four
 * pages, all editing one shared VbonExport backend. The sheet sizes itself through getNumPages and
 * builds each page through getPageAt, handing every page the same backend and the editable flag. A
 * fourth page is used only when the export type is TABLE and the database is version 8.1.5 or
 * later. getNumPages re-initialises the backend on every call, and getPageAt calls it again when
 * it builds page 2.
 */
package oracle.sysman.vto.vton;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportAdvOptions extends VtoDBObject
{
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

   private ImageBundle m_imgBundle;

   /**
    * Narrowed backend view shared by every page. Only the session-and-export constructor sets it
    * eagerly; otherwise getPageAt narrows it on first use. getNumPages dereferences it directly,
    * so it must already be set by one of those two paths.
    */
   private VbonExport vbonObj = null;

   /**
    * Only the session-and-export constructor assigns this flag; every other constructor leaves it
    * false.
    */
   private boolean    m_bDBVersion813OrHigher = false;

   /**
    * Passed unchanged to each page that getPageAt builds; when false, each page disables its own
    * controls.
    */
   private boolean    m_editable              = true;

   public VtonExportAdvOptions()
   {
      super();
   }

   public VtonExportAdvOptions(String sInstanceName, VxxTargetCredentials credential, int iPort, VboDBServer serverObj)
         throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbon.VbonExport", sInstanceName, credential, iPort, serverObj);
   }

   public VtonExportAdvOptions(VxxTargetCredentials credential, VboDBServer serverObj)
         throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbon.VbonExport", credential, serverObj);
   }

   public VtonExportAdvOptions(VtoObject parent, VxxTargetCredentials credential, VboDBServer serverObj)
         throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbon.VbonExport", parent, credential, serverObj);
   }

   public VtonExportAdvOptions(String sInstanceName, VdbIDLSession session, int iPort, VboDBServer serverObj)
         throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbon.VbonExport", sInstanceName, session, iPort, serverObj);
   }

   /**
    * Stores the given export object as the backend and narrows it straight away, so getNumPages
    * can be called before any page exists.
    */
   public VtonExportAdvOptions(VdbIDLSession session, VboDBServer serverObj, VbonExport obj, boolean isDB813OrHigher, boolean editable)
         throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbon.VbonExport", session, serverObj);
      setBackendObj(obj);
      vbonObj = VbonExportHelper.narrow(getBackendObj());
      m_bDBVersion813OrHigher = isDB813OrHigher;
      m_editable = editable;
   }

   public VtonExportAdvOptions(VtoObject parent, VdbIDLSession session, VboDBServer serverObj)
         throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbon.VbonExport", parent, session, serverObj);
   }

   public VtonExportAdvOptions(VboDBServer serverObj) throws VtoCreationFailureException
   {
      super(serverObj);
   }

   /**
    * Sets the backend but not vbonObj, which stays null until the first getPageAt call narrows it.
    */
   public VtonExportAdvOptions(VbonExport expoprtbo)
   {
      super();
      setBackendObj(expoprtbo);
   }

   // Lazily creates the ImageBundle.
   private ImageBundle getImgBundle()
   {
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(), "Vton");

      return m_imgBundle;
   }

   public String getType()
   {
      return "oracle_sysman_export";
   }

   /** Returns whether the target database version is 8.1.5 or higher. */
   public boolean isDB815OrHigher()
   {
      // Compares against the version of the database behind the backend object.
      VboDBObject dbo = VboDBObjectHelper.narrow(getBackendObj());
      boolean isHigher = false;
      try
      {
         // A result of zero or more means the same version or newer; for example, 8.1.5 and 8.1.7
         // both give true.
         isHigher = (dbo.compareDBVersionTo("8.1.5") >= 0);
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("Exception: " + "VtonDataWizardFilePage.isDB815OrHigher(): " + e.getMessage());
         e.printStackTrace();
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: " + "VtonDataWizardFilePage.isDB815OrHigher(): " + e.getMessage());
         e.printStackTrace();
      }
      // Stays false when either exception is caught, so a failed check counts as an older
      // database.
      return isHigher;
   }

   public boolean isDBVersion813OrHigher()
   {
      return m_bDBVersion813OrHigher;
   }

   public int getNumPages()
   {
      try
      {
         // Initialises the backend at level 1 before reading the export type; this repeats on
         // every call.
         vbonObj.init(1);
         // The type check ignores case. A "table" export on an 8.1.7 database falls through and
         // returns 4 pages, while a "FULL" export returns 3.
         if (!vbonObj.getExportType().equalsIgnoreCase("TABLE") || !isDB815OrHigher())
            return 3;
      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptions.getNumPages: " + e.getMessage());
         e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: " + "VtonExportAdvOptions.getNumPages: " + e.getMessage());
         e.printStackTrace();
      }
      // Also reached when initialisation throws, so an init failure yields the four-page layout.
      return 4;
   }

   public String getDisplayName()
   {
      return m_msgBundle.getMessage("3285", false);
   }

   public boolean arePagesResizable()
   {
      return true;
   }

   public java.awt.Dimension getPreferredPageSize()
   {
      return new java.awt.Dimension(455, 450);
   }

   public java.awt.Dimension getMinimumPageSize()
   {
      return new java.awt.Dimension(380, 380);
   }

   public VtoPropertyPage getPageAt(int pageNum)
   {
      // Narrow the backend object if not done yet.
      if (vbonObj == null)
         vbonObj = VbonExportHelper.narrow(getBackendObj());

      // Page order is 0 general, 1 tuning, 2 query-or-other, 3 other. Page 3 exists only in the
      // four-page case, and any other index returns null.
      switch (pageNum)
      {
         case 0:
            return new VtonExportAdvOptionsGenPage(vbonObj, this, m_editable);
         case 1:
            return new VtonExportAdvOptionsTuningPage(vbonObj, this, m_editable);
         case 2:
            // Re-runs the page count, including backend initialisation, so page 2 is the query
            // page only for TABLE exports on 8.1.5 or later; otherwise the other-options page
            // moves up to index 2.
            if (getNumPages() == 4)
               return new VtonExportAdvOptionsQueryPage(vbonObj, this, m_editable);
            return new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);
         case 3:
            return new VtonWizardAdvOptionsOtherPage(vbonObj, this, m_editable);
         default:
            return null;
      }
   }

   public String getPropertySheetClassName()
   {
      return "oracle.sysman.vto.vton.VtonAdvOptionsSheet";
   }

   public void doCleanUp()
   {
   }
}
