package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 *  Property page for the accessible domains of a context.
 */
public class EsmtAccessibleDomainsPropertyPage extends EsmtAdministratorsPage {

    /**
     * True only when the context version check succeeds; a null client or any lookup failure
     * leaves it false.
     */
    private boolean m_manageBy82Category = false;
    private EsmoPageControl m_pageControl = null;
    private DirectoryObject m_directoryObject = null;

    /**
     * 
     * @param pc the page control
     * @param labelText the page label
     * @param baseDN the context base DN
     */
    EsmtAccessibleDomainsPropertyPage(EsmoPageControl pc, String labelText,
            String baseDN) {
        super(pc, labelText, baseDN);
        m_pageControl = pc;

        m_directoryObject = new DirectoryObject();
        m_directoryObject.setObjectBaseDN(baseDN);
        m_directoryObject.setType(-1);
        
        String EsmtHelpBook = "master";
        String EsmtHelpTopic = "EsmtAccessibleDomainsPropertyPage";
        setHelpBook(EsmtHelpBook);
        setHelpTopic(EsmtHelpTopic);

        // m_client comes from the superclass constructor. With a null baseDN the lookup may throw;
        // the trace is printed and the page still builds.
        if (m_client != null) {
            try {

                String version = m_client.getOracleContext(baseDN)
                        .getVersion();
                if (m_client.isContextVersion9Plus(version)) {
                    m_manageBy82Category = true;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Domains can only be added or removed; edit is disabled and onPressedEditButton does
        // nothing.
        setAddButton(true);
        setRemoveButton(true);
        setEditButton(false);

    }

    /**
     * 
     * @param pc the page control
     * @param labelText the page label
     */
    EsmtAccessibleDomainsPropertyPage(EsmoPageControl pc, String labelText) {
        // Builds the page with no context base DN.
        this(pc, labelText, null);
    }

    /**
     * Redefine the parent implementation @see
     * EsmtAdministratorsPage#setAdministrationCategory
     *
     * @param category
     */
    protected void setAdministrationCategory(int category) {
        // need to do nothing!
    }

    /**
     * Redefine the parent implementation @see
     * EsmtAdministratorsPage#singleCategoryAdministrator
     *
     * @return boolean <code>true</code>
     */
    protected boolean singleCategoryAdministrator() {
        // This page always treats administrators as one category, so setAdministrationCategory can
        // ignore its argument.
        return true;
    }

    /**
     * Returns true if user is allowed to assign 82 categories
     *
     * @return boolean
     */
    protected boolean manageBy82Category() {
        return m_manageBy82Category;
    }

    /**
     * Redefine the parent implementation @see
     * EsmtAdministratorsPage#getAdministrators
     *
     * @return the accessible domains of the given context
     * @throws EsmcEdClientException
     */
    protected CommonNameRec[] getAdministrators(String contextName)
            throws EsmcEdClientException {
        String msg = "==== getAdiminstrators (getContextAccessibleDomains): context="
                + contextName;
        debug(msg);
        return m_client.getContextAccessibleDomains(contextName);
    }

    /**
     * Update menu item when a selection changed
     *
     * @return <code>EsmcEdAction</code>
     */
    protected EsmcEdAction getAction() {
        // A fresh action object is returned on every call.
        return new EsmcEdAction(26);
    }

    /**
     * Provide no data available message to the parent
     * <code>EsmtAdministratorsPage</code>.
     *
     * @return String message
     */
    protected String getNoDataAvailableMessage() {
        return m_msgBundle.getMessage("3010", false);
    }

    /**
     * Apply accessible domains (enterprise domains) to client
     *
     * @param domainSelection list of domains to be applied
     */
    protected void updateClientApplyList(AdminSortedList domainSelection) {
        // Apply and revoke share one method and differ only in the mode, store here and remove
        // below.
        typedUpdateClientRevokeList(domainSelection, EsmcEdClient.ESMC_STORE);
    }

    /**
     * Revoke accessible domains -- remove accessible domain on client
     *
     * @param domainSelection list of domains to be Removed
     */
    protected void updateClientRevokeList(AdminSortedList domainSelection) {
        typedUpdateClientRevokeList(domainSelection, EsmcEdClient.ESMC_REMOVE);
    }

    /**
     * Apply or Revoke access domains based on mode argument
     *
     * @param domainSelection list of domains to be updated
     * @param mode of either Store or Remove
     */
    private void typedUpdateClientRevokeList(AdminSortedList domainSelection,
            int mode) {
        // mark this page as the selected property page
        m_pageControl.setSelectedPropertyPage(this);

        m_client.setUpdatedAccessibleDomains(domainSelection, mode);
    }

    /**
     * onPressedAddButton
     */
    protected void onPressedAddButton() {
        try {
            String title = getMessage("3023");
            String okString = getMessage("2402");
            String cancelString = getMessage("2114");

            String options[] = new String[] { okString, cancelString };

            BufferedFrame parent = getFrame();

            EsmtAdministratorsPage cc = this;
            // The dialog passes its choice back through this page as its caller; m_selectionValid
            // and m_applySelection are read once the constructor returns.
            BaseListDialog dlg = new EsmtAddAccessibleDomainsDialog(cc, parent,
                    title, options);

            if (dlg != null)
                dlg.dispose();
            if (m_selectionValid) {
                // A null or empty selection is only logged and nothing is applied.
                if (m_applySelection != null && m_applySelection.length > 0) {
                    selectUsersForApply();
                } else {
                    debug( "onPressedAddButton: empty selection!");
                }
            } else {
                debug( "onSearchDNDialog: not accepted!");
            }
        } catch (Exception e) {
            debug("onPressedAddButton: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Gets the data source of the enterprise domains.
     *
     * @return the data source, or null on error
     */
    public DataSource getDataSource() {
        EsmcEdDataSource source = null;
        try {
            // Returns null on any failure, so callers must check for null.
            source = ((EsmcEdClient)(m_pageControl.getClientObject())).getEnterpriseDomains(true);
        } catch (Exception ex) {
            String message = ex.toString();
            debug(message);
        }

        return source;
    }

    /**
     * Sets the directory object to be the newly created one.
     */
    private void setNewDirectoryObject() {
        ((EsmcEdClient)m_pageControl.getClientObject())
                .setNewDirectoryObject(m_directoryObject);
    }

    /**
     * onPressedEditButton
     */
    protected void onPressedEditButton() {
    }

}
