/*
 * Shows and edits the administrators of one enterprise domain by filling in the hooks of
 * EsmtAdministratorsPage. Administrators are read from the shared client for the domain it passes
 * in. Granted lists are staged on the client with ESMC_STORE and revoked lists with ESMC_REMOVE.
 * The domain the client last selected serves as the administrator object DN. Each staging or
 * notification hook first marks this page as the selected property page, so the page control knows
 * which page produced the change.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminSortedList;

public class EsmtDomainAdministratorsPage extends EsmtAdministratorsPage
{

    /**
     * The page control passed to the constructor, kept so the update hooks can mark this page as
     * selected before they stage anything on the client.
     */
    private EsmoPageControl m_pageControl = null;

    EsmtDomainAdministratorsPage(EsmoPageControl pgCntl,
                                 String label)
    {
        super(pgCntl, label);

        m_pageControl = pgCntl;
        String helpBook = "master";
        String helpTopic = "EsmtDomainAdministratorsPage";
        setHelpBook (helpBook);
        setHelpTopic(helpTopic);

    }

    protected CommonNameRec[] getAdministrators(String oereObject)
    throws EsmcEdClientException{
        return m_client.getEnterpriseDomainAdministrators(oereObject);
    }

    protected EsmcEdAction getAction()
    {
        return ( new EsmcEdAction ( 20));
    }

    protected String getNoDataAvailableMessage(){
        return m_msgBundle.getMessage("3009", false);
    }

    /**
     * A null list is only traced and nothing is staged, unlike the revoke path below, which hands
     * its list to the client without a null check.
     */
    protected void updateClientApplyList(AdminSortedList list){
        m_pageControl.setSelectedPropertyPage(this);
        if (list != null)
        {
            list.size();
            m_client.setUpdatedEnterpriseDomainAdministrators(list, EsmcEdClient.ESMC_STORE);
        }
        else
        {
            debug("onSetClientApply: null list supplied!");
        }
    }

    protected void updateClientRevokeList(AdminSortedList list){
        m_pageControl.setSelectedPropertyPage(this);
        m_client.setUpdatedEnterpriseDomainAdministrators(list, EsmcEdClient.ESMC_REMOVE);
    }

    /**
     * The DN is the client's last selected enterprise domain, returned unchanged, so the result
     * depends on a domain having been selected on the client first.
     */
    protected String getAdministratorObjectDN()
    throws EsmcEdClientException
    {
        String definedDomain = m_client.getLastSelectedEnterpriseDomain();
        String domainDN = definedDomain;
        debug("getAdministratorObjectDN [" + domainDN + "]..");
        return domainDN;
    }

    /**
     * Returning true unconditionally tells the base page to commit every selected item.
     */
    protected boolean commitAllSelectedItems()
    {
        return true;
    }


    /**
     * Only an EsmtImageListDataSource yields a list, and the caller gets a clone of its object
     * list rather than the list itself. Any other data source gives null, which is traced and
     * returned as is.
     */
    protected AdminSortedList getGridSelectionList(AdminGridAndColHeadDataSource ds){
        AdminSortedList selectedList = null;
        if (ds instanceof EsmtImageListDataSource){
            selectedList = (AdminSortedList)((EsmtImageListDataSource)ds).getObjectList().clone();
        }
        if (selectedList == null){
            debug("getGridSelectionList: no items fetched from list!");
        }
        return selectedList;
    }


    /**
     * Any change to the data source rebuilds the page from the client through initializePage.
     */
    public void notifyDataSourceChange()
    {
        debug("notifyDataSourceChange :: enter EsmtDomainAdministratorsPage");
        initializePage();
    }

    /**
     * This page has no administration category, so the base page gets an empty string.
     */
    protected String getAdministrationCategory(){
        return "";
    }

    protected void setObjectForNotification(){

        m_pageControl.setSelectedPropertyPage(this);
    }

}
