/*
 * Supplies the credentials page of the refresh wizard. It hands the wizard title message to the
 * shared credentials page base and keeps its own narrowed RefreshWizard handle. It also supplies
 * the page title, the help topic and an info text built around the group owner reported by the
 * wizard object.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class RefreshWizardOwnerCredentialsPage extends WizardOwnerCredentialsPage
{
   private RefreshWizard m_obj;

   public RefreshWizardOwnerCredentialsPage(RefreshWizard obj, RefreshWizardObject wizObj)
   {
      super(DbCacheMisc.getMessage("0400"), obj, wizObj);
      m_obj = obj;
   }

   public String getTitle()
   { return DbCacheMisc.getMessage("0421"); }

   public void setObject(VboObject obj)
   {
     m_obj = RefreshWizardHelper.narrow(obj);
   }

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("RefreshWizardOwnerCredentialsPage");
   }

   // Wizard Page Description Information
   protected String getInfoText()
   {
      // The owner name is fetched from the wizard object each time the text is built.
      String infoText = DbCacheMisc.getMessage("0422",
                                   new Object[]{m_wizObj.getGroupOwner()});
      return infoText;
   }
} // END class RefreshWizardOwnerCredentialsPage
