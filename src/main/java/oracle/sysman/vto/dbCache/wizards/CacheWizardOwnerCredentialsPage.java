/*
 * Supplies the cache group owner credentials page: its title and info text come from the cache
 * message bundle, the info text naming the group owner held by the shared wizard object, and it
 * keeps its own narrowed reference to the backend cache wizard.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardOwnerCredentialsPage extends WizardOwnerCredentialsPage
{
  private CacheWizard m_obj;
  
  public CacheWizardOwnerCredentialsPage(CacheWizard wizard, CacheWizardObject wizObj)
  {
    super(DbCacheMisc.getMessage("0300"), wizard, wizObj);

    m_obj = wizard;
  }

  public String getTitle()
  {
    return DbCacheMisc.getMessage("0319");
  }

  public void setObject(VboObject vbo)
  {
    m_obj = CacheWizardHelper.narrow(vbo);
  }
  
  protected void setHelp() {
    setHelpBook(  "master");
    setHelpTopic( "CacheWizardOwnerCredentialsPage" );
  }
  
  protected String getInfoText()
  {
    return DbCacheMisc.getMessage("0337", new Object[] { m_wizObj.getGroupOwner()});
  }
}
