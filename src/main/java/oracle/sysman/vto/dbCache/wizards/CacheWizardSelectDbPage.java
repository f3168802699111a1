/*
 * Builds the page that chooses destination databases for the cache wizard. It reuses
 * WizardSelectDbPage and excludes the session's own service and the database target type from the
 * choices. Validation first asks the shared CacheWizardObject whether the selected databases'
 * sessions are reachable, which also collects their sessions. It then runs the inherited checks
 * and, if nothing cancelled, updates the job description and stores those sessions. Forward
 * navigation always leads to index 4.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.CacheWizard;
import oracle.sysman.vbo.dbCache.CacheWizardHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheWizardSelectDbPage extends WizardSelectDbPage {

    private CacheWizard m_obj;

    public CacheWizardSelectDbPage(CacheWizard obj,
                                   CacheWizardObject wizObj, 
                                   EMClient emClient) {
        super(DbCacheMisc.getMessage("0300"), obj, emClient, wizObj);
        m_obj = obj;
    }

    public String getTitle() {
        return DbCacheMisc.getMessage("0306");
    }

    /**
     * Rebuilt on each call from the current group, so it follows later group changes.
     */
    public String getIntroText() {
        Object[] param = new Object[1];
        param[0] = m_wizObj.getGroup();
        return DbCacheMisc.getMessage("0307", param);
    }

    public void setObject(VboObject obj) {
        m_obj = CacheWizardHelper.narrow(obj);
    }

    /**
     * targetSessions is filled during the session check but is handed to the wizard object only
     * after both checks pass, so a cancelled attempt leaves previously stored sessions untouched;
     * the finally block restores the cursor whether validation passes, is cancelled or throws.
     */
    public void wizardValidatePage(WizardEvent e) {
        Vector targetSessions = new Vector();

        try {
            /* set cursor to wait while the selected databases are validated */
            VtxWindowsUtil.setCursor(
                3,
                getContent());
            
            /* check to see if database sessions are accessible properly.
             * this also fills a vector of target sessions.
             */
            if (((CacheWizardObject) m_wizObj).shouldCancelDatabasesPageValidation(
                                                          getDestinationItems(),
                                                          targetSessions)) {
                ((Cancelable) e).cancel();
            } else {
                // Runs the inherited validation only after the session check succeeds; it may
                // itself cancel the event, which is checked right after.
                super.wizardValidatePage(e);
                /* move on to create job */
                if (!((Cancelable) e).isCancelled()) {
                    m_wizObj.updateJobDescription(
                                             "0312", 
                                             5);
                    m_wizObj.setTargetSessions(targetSessions);
                }
            }
        } catch (Throwable t) {
            DbCacheUtil.handleException(t);
        } finally {
            /* restore the default cursor */
            VtxWindowsUtil.setCursor(
                0,
                getContent());
        }
    }

    /**
     * Delegates to the inherited four-argument overload, passing false as the last argument.
     */
    public String[] getAvailableDatabaseItems(EMClient emClient,
                                              String[] excludeItems,
                                              String[] excludeTypes) {
        return getAvailableDatabaseItems(emClient, 
                                         excludeItems, 
                                         excludeTypes,
                                         false);
    }
    
    /**
     * Records the current index for the back step and always returns 4.
     */
    public int getNextPageIndex() {
        int currIndex = getIndex();
        int nextIndex = 4;
            
        m_wizObj.saveCurrentPageIndex(currIndex);
            
        return nextIndex;
    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("CacheWizardSelectDbPage");
    }

    /**
     * Removes the session's own service from the choices, so the source database cannot be picked
     * as a destination; throws if the session is not initialised.
     */
    protected String[] getExcludeItems() throws VboInsufficientInitException {
        /* exclude the target database */
        String service = m_wizObj.getSession().getService();
        String excludeItems[] = new String[1];
        excludeItems[0] = service;
        return excludeItems;
    }

    protected String[] getExcludeTypes() throws VboInsufficientInitException {
        String excludeTypes[] = new String[1];
        excludeTypes[0] = "oracle_sysman_database";
        return excludeTypes;
    }
}
