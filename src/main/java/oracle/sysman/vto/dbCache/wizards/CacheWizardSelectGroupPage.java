/*
 * Shows the wizard's group selection page. When the page is initialised it queries templates
 * through the wizard object's session and fills the group choices from the result. Any failure
 * goes to handleException, which leaves the choices unfilled rather than stopping the wizard.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardSelectGroupPage extends WizardSelectGroupPage {
    private CacheWizard m_obj;

    public CacheWizardSelectGroupPage(String defaultTemplate,
                                      CacheWizard obj,
                                      CacheWizardObject wizObj,
                                      String defaultGroup) {
        super(DbCacheMisc.getMessage("0300"), defaultTemplate, obj, wizObj,
              defaultGroup);
        m_obj = obj;
    }

    public String getTitle() {
        return DbCacheMisc.getMessage("0304");
    }

    public void setObject(VboObject obj) {
        m_obj = CacheWizardHelper.narrow(obj);
    }
    
    /**
     * The template query needs a live session on the wizard object; its result is passed straight
     * to the inherited populateGroupChoices.
     */
    protected void initializePage() {
        try {
            populateGroupChoices(DbCacheMisc.doTemplatesQuery(m_wizObj.getSession()));
        } catch (Throwable t) {
            DbCacheUtil.handleException(t);
        }
    }
    
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("CacheWizardSelectGroupPage");
    }
}
