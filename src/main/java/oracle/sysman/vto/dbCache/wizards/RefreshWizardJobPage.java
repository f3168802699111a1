package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class RefreshWizardJobPage extends WizardJobPage
{
/** constructor
 *
 */
  public RefreshWizardJobPage( RefreshWizard w, RefreshWizardObject o )
  {
    super( DbCacheMisc.getMessage( "0400" ), w, o );
  }

/** get the title of the page (not the window)
 *
 */
  public String getTitle()
  {
    return DbCacheMisc.getMessage( "0407" );
  }

/** get page intro text
 *
 */
  protected String getIntroText()
  {
    return DbCacheMisc.getMessage( "0408" );
  }

/** get when text 
 *
 */
 protected String getWhenText()
  {
    return DbCacheMisc.getMessage( "0410" );
  }

/** narrow VboObject to correct type
 *
 */
  public void setObject( VboObject o )
  {
    // Stores the object in the inherited field as the refresh-wizard type, so later page code does
    // not work with the general VboObject.
    m_obj = RefreshWizardHelper.narrow( o ); 
  }

/** specify the documentation info
 *
 */
  protected void setHelp()
  {
    setHelpBook( "master");
    // The topic string matches the class name, but it is a literal, so renaming the class does not
    // change it.
    setHelpTopic( "RefreshWizardJobPage");
  }
}
