package oracle.sysman.vto.dbCache.wizards;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.event.Cancelable;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * This class represents page 3.
 */
public class RefreshWizardSelectDbPage extends WizardSelectDbPage
{
   private RefreshWizard m_obj;

   private String m_destTargets[] = null;

   /**
    * Constructor for this class
    *
    * @param wizObj - a handle to the stanalone wizard object.
    */
   public RefreshWizardSelectDbPage(RefreshWizard obj, RefreshWizardObject wizObj,
                                 EMClient emClient)
   {
      super(DbCacheMisc.getMessage("0400"), obj, emClient, wizObj);
      m_obj = obj;
   }

   public String getTitle()
   {
      return DbCacheMisc.getMessage("0405");
   }

   public String getIntroText()
   {
      // may want to differentiate between flush/restore in message txt
      return DbCacheMisc.getMessage("0406", new Object[]{m_wizObj.getGroup()});
   }

   public void setObject(VboObject obj)
   { m_obj = RefreshWizardHelper.narrow(obj); }

   /**
     * Catches the wizard event prior to updating the VBO data object and
     * allows any final user input checking or custom input validation.
     *
     * @param evt - the WizardEvent object.  Normally, if the input checking
     *              condition fails, the entry has to be cancelled using
     *              evt.setCancelled(true).
     */
   public void wizardValidatePage(WizardEvent evt)
   {
      try
      {
         // show the wait cursor while validating
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                 getContent());

         // Keep the super's work this first thing
         super.wizardValidatePage(evt);

         // if not cancelled - update the job description
         // the following sets the job description differently
         // than when the Buttons are pressed.
         if (!((Cancelable) evt).isCancelled())
         {
            // Runs only if the superclass validation did not cancel the event.
            m_wizObj.updateJobDescription("0409", RefreshWizardObject.JOB_PAGE);
         }
      }
      catch (Throwable e)
      {
         // Errors are reported here and not rethrown to the wizard.
         DbCacheUtil.handleException(e);
      }
      finally
      {
         // restore the default cursor
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                 getContent());
      }
   }

   /**
     * Returns no available items; fills the destination images and other data
     * for the destination targets last found by getDestTargets.
     * @param emClient - the client component.
     * @param inExcludeItems - the items to exclude.
     * @param inExcludeTypes - the target types to exclude.
     * @return an empty String array.
     */
   public String[] getAvailableDatabaseItems(EMClient emClient, String[] inExcludeItems,
                                             String[] inExcludeTypes)
   {
      // The available side is always empty; only the destination arrays are filled. Their size
      // comes from the list that getDestTargets last cached, or zero if none.
      String[] targets = new String[0];
      String[] destTargets;
      m_sourceImages = new Image[0];
      m_sourceOtherData = new String[0];

      // Note: if m_destTargets is not null, that means that getDestTargets
      // has been called before this method.  Set the destinations locally
      // in this subclass to mirror what is done in this method for available
      // targets.
      if (m_destTargets != null)
      { destTargets = m_destTargets; }
      else
      { destTargets = new String[0]; }

      int tgtLen = destTargets.length;
      m_destImages = new Image[tgtLen];
      m_destinationOtherData = new String[tgtLen];
      for (int i = 0; i < tgtLen; i++)
      {
         m_destImages[i] = getImageDatabase();
         m_destinationOtherData[i] = "oracle_sysman_database";
      }
      // Reset so a later call without a fresh getDestTargets gives an empty destination list, not
      // the sites of an earlier group.
      m_destTargets = null;   // Set this to null to reset for next time.
      return targets;
   } // END getAvailableDatabaseItems (EMClient, String[], String[])


   public int getNextPageIndex()
   {
      int myIndex = getIndex();
      // This page always goes straight to the job page, recording its own index in the wizard
      // object first.
      int nextPage = RefreshWizardObject.JOB_PAGE;
      m_wizObj.saveCurrentPageIndex(myIndex);

      return nextPage;
   } // END getNextPageIndex()

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("RefreshWizardSelectDbPage");
   }

   protected String[] getDestTargets()
         throws VboInsufficientInitException
   {
      // A null siteList gives an empty array. If the template lookup throws, the error is handled
      // and null is both cached and returned.
      String destTargets[] = null;
      String newGroup = m_wizObj.getGroup();
      try
      {
         IasTemplateInfo iasTemplate =
            DbCacheMisc.createVboIasTemplate(newGroup, m_wizObj.getSession(),
                                          m_wizObj.getServer()).getGeneralInfo();

         if (iasTemplate.siteList != null)
         { destTargets = new String[iasTemplate.siteList.length]; }
         else
         { destTargets = new String[0]; }

         for (int i = 0; i < destTargets.length; i++)
         { destTargets[i] = iasTemplate.siteList[i]; }
      }
      catch (Throwable e)
      { DbCacheUtil.handleException(e); }

      m_destTargets = destTargets;
      return destTargets;
   } // END getDestTargets()

 private void initializeShuttle()
 {
    // Nothing to do until the shuttle panel exists.
    if (m_shuttlePanel == null) {
        return;
    }
    try {
        // getDestTargets must run before getAvailableDatabaseItems, which reads and clears the
        // cached list to fill m_destImages.
        String destinations[] = getDestTargets();
        String excludeItems[] = getExcludeItems();
        String targetTypeFilter[] = getExcludeTypes();
        String[] availTargets =
           getAvailableDatabaseItems(getClientComponent(), 
                                     excludeItems, targetTypeFilter);
        m_shuttlePanel.initializePanel(m_sourceImages, m_destImages, availTargets,
                                       destinations, m_sourceOtherData,
                                       m_destinationOtherData);
    }
    catch (Throwable t)
    {
       DbCacheUtil.handleException(t);
    }    
 }  // END initializeShuttle()
 
 // If someone navigates between pages using the keyboard, we may
 // need to initialize this panel as well (in case the user selects
 // a new cache group.  onSetActive solution is not 100%.
 public void onSetActive()
 {
    super.onSetActive();
    RefreshWizardObject refreshWizObj = (RefreshWizardObject) m_wizObj;
    // Rebuilt only after the group page flags a change; clearing the flag keeps the user's shuttle
    // choices on later visits with the same group.
    if (refreshWizObj.mustInitDbPageShuttle())
    {  
       initializeShuttle();
       refreshWizObj.setMustInitDbPageShuttle(false);
    }
 }  // END onSetActive()

} // END class RefreshWizardSelectDbPage
