package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;

//=============================================================================
// Module Name :  LabelCompGuiObject.java
// Description :  Facade the Lbac GUI interface
//=============================================================================

/**
 * The LabelCompGuiObject class is a facade for user to see
 * labels compartments details. The user can display all label policies and details.
 */

public class LabelCompGuiObject extends GuiObject
{
  // database session manager
  private static DbSessionManager m_session = DbSessionManager.getInstance() ;

  // client object holding the label policy details
  private LabelClientObject m_clientObject;

  // default size of the property pages
  private static int m_width = 350;
  private static int m_height = 550;

  /**
   * Shared by all instances. The constructor sets its resource package on every construction,
   * before any message is read.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    /**
     * Creates a new instance of LabelCompGuiObject object.
     * @param object the label client object represented by this object
     */

  public LabelCompGuiObject(   LabelClientObject object  ) {
    super( object);

    m_clientObject = object;
    // Must run before getDisplayName reads message "2200" from the bundle.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
}



      /**
       * Get the Display Name for this EOM administration object
       * which will be used to set the window title.
       * @return the Display Name.
       */
   public String getDisplayName()
   {
        return m_msgBundle.getMessage("2200", false);
   }



// =========================================================================
/**
 * Get the number of property pages to display notebook.
 * <P>
 * @return number of property pages.
 */
// =========================================================================
   public int getNumPages ( )
   {
      // Must match the cases in createPageAt, which handles only indexes 0, 1 and 2.
      return 3;
   }


// =========================================================================
/**
 * Create a page and initializes it according to tab index.
 * Returns created page with initialized field.
 * <P>
 * @param pageIndex number of tab index.
 * @return created property page.
 */
// =========================================================================
   public PropertyPage createPageAt ( int pageIndex )
   {
      PropertyPage result = null;

      // Any index outside 0 to 2 returns null.
      switch ( pageIndex )
      {
         // The tab for the Levels compartment
         case 0:
            // All three pages share the same client object, so edits on any tab go to the one
            // server object.
            result = new LabelLevPropertyPage(m_clientObject);
            result.setHelpBook("OPMhlp");
            result.setHelpTopic("comp_prop_levtb");
            break;
         // The tab for the Compartments compartment
         case 1:
            result = new LabelCompPropertyPage(m_clientObject);
            result.setHelpBook("OPMhlp");
            result.setHelpTopic("comp_prop_comptb");
            break;
         // The tab for the Groups compartment
         case 2:
            result = new LabelGroupPropertyPage(m_clientObject);
            result.setHelpBook("OPMhlp");
            result.setHelpTopic("comp_prop_grptb");
            break;
      }

      return( result );
    }


    // =========================================================================
    /**
     * Indicates whether notebook pages are resixable in property dialog
     * <P>
     * @return pages resizable boolean.
     */
    // =========================================================================

    protected boolean arePagesResizable()
    {
        return( true );
    }

   // =========================================================================
   /**
    * Gets the preferred page size of notebook.
    * <P>
    * @return the preferred page size.
    */
   // =========================================================================
   public Dimension getPreferredPageSize()
   {
      // Fixed at 350 by 550 for every instance, since both sizes are static.
      return( new Dimension( m_width,m_height ) );
   }

// =========================================================================
   protected boolean isModifiable(){
      // Checked on each call, so the dialog becomes read-only whenever the session reports
      // isOIDEnabled.
      if (m_session.isOIDEnabled())
         return false;
      else
         return true;
   }


} // ------------------- end of LabelCompGuiObject class ---------------------
