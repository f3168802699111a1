/*
 * Supplies the cache-group selection page of the refresh wizard. The group choices come from a
 * query of instantiated templates on the wizard's session. When a different group is selected, the
 * page sets a flag on the wizard object saying the destination-database page must rebuild its
 * shuttle. RefreshWizardSelectDbPage reads that flag and clears it in onSetActive.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.awt.event.ItemEvent;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class RefreshWizardSelectGroupPage extends WizardSelectGroupPage
{
  private RefreshWizard m_obj;
  private String m_prevGroup = null;

  public RefreshWizardSelectGroupPage(String cgRefreshLabel,
                                      RefreshWizard obj,
                                      RefreshWizardObject wizObj,
                                      String group)
  {
    super(DbCacheMisc.getMessage("0400"), cgRefreshLabel, obj, wizObj, group);
    m_obj = obj;
  }

  public String getTitle()
  {
    return DbCacheMisc.getMessage("0403");
  }

  public void setObject(VboObject obj)
  { m_obj = RefreshWizardHelper.narrow(obj); }

  protected void initializePage()
  {
    try
    {
      // Query failures go to the common exception handler and are not rethrown, so page
      // construction continues.
      populateGroupChoices(DbCacheMisc.doInstantiatedTemplatesQuery(m_wizObj.getSession()));
    }
    catch (Throwable e)
    { DbCacheUtil.handleException(e); }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("RefreshWizardSelectGroupPage");
  }


  public void itemStateChanged(ItemEvent e)
  {
     // call super's implementation first.
     super.itemStateChanged(e);

     if (e.getStateChange() == ItemEvent.SELECTED)
     {
        // JOB_PAGE is 4, so this fetches index 3, which getPageAt maps to the select-database
        // page.
        VtoWizardPage page = getWizard().getPageAt(RefreshWizardObject.JOB_PAGE - 1);
        String newGroup = e.getItem().toString();

        // Reselecting the same group does nothing. The flag is set only when the database page
        // reports no pending init, but m_prevGroup is updated either way.
        if (page != null && !newGroup.equals(m_prevGroup))
        {
           // tell the RefreshWizardSelectDbPage to re-initialize its shuttle
           if (!page.isInitNeeded())
           {
              ((RefreshWizardObject) m_wizObj).setMustInitDbPageShuttle(true);
           }
           // cache the value for future checks
           m_prevGroup = newGroup;
        } //END if (page != null && !newGroup.equals(m_prevGroup))
     }  // END if (e.getStateChange() == ItemEvent.SELECTED)
  }  // END itemStateChanged(ItemEvent)
} // END class RefreshWizardSelectGroupPage
