/*
 * Builds the opening page of the refresh wizard. The shared welcome page base gets the wizard
 * title message, and this class supplies the image, the title, a two-part intro text and the help
 * topic.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class RefreshWizardWelcomePage extends WizardWelcomePage
{
   public RefreshWizardWelcomePage(RefreshWizard obj, WizardObject wizObj)
   {
      super(DbCacheMisc.getMessage("0400"), obj, wizObj);
   }

   protected Image getImage()
   {
      return DbCacheMisc.getImage("1021");
   }

   public String getTitle()
   {
      return DbCacheMisc.getMessage("0301");
   }

   public void setObject(VboObject obj)
   {
     // Stores into the inherited m_obj, while the other refresh pages keep a separate
     // RefreshWizard field of their own.
     m_obj = RefreshWizardHelper.narrow(obj);
   }

   // Wizard Page Description Information
   /**
    * Return Vector containing strings with intro text.
    *
    */
   protected Vector getIntroText()
   {
      // Each message is one element, added in the order it is shown.
      Vector vec = new Vector();
      vec.addElement(DbCacheMisc.getMessage("0401"));
      vec.addElement(DbCacheMisc.getMessage("0402"));
      return vec;
   }

   protected void setHelp()
   {
     setHelpBook("master");
     setHelpTopic("RefreshWizardWelcomePage");
   }
} // END class RefreshWizardWelcomePage
