/*
 * Supplies the job page of the cache wizard: its title, intro and timing texts are read from the
 * cache message bundle by key, help points at the master book, and any backend object set later is
 * narrowed to the cache wizard type.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardJobPage extends WizardJobPage
{
  public CacheWizardJobPage(CacheWizard wizard, CacheWizardObject wizObj)
  {
    super(DbCacheMisc.getMessage("0300"), wizard, wizObj);
  }

  public String getTitle()
  {
    return DbCacheMisc.getMessage("0308");
  }

  protected String getIntroText()
  {
    return DbCacheMisc.getMessage("0309");
  }

  protected String getWhenText()
  {
    return DbCacheMisc.getMessage("0313");
  }

  public void setObject(VboObject vbo)
  {
    m_obj = CacheWizardHelper.narrow(vbo);
  }
  
  protected void setHelp() {
    setHelpBook(  "master");
    setHelpTopic( "CacheWizardJobPage" );
  }
}
