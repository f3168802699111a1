/*
 * Drives a thirteen-page wizard that builds a table definition on a backend table object. Each
 * constructor passes the table type name and either credentials or an IDL session to the
 * superclass; only the session constructors keep the session, which getPageAt hands to the
 * constraint pages. getPageAt narrows the backend object on every call and gives each page the
 * same column list, so columns entered on one page are what later pages read. Finishing early
 * jumps to the summary page first, and enableBackButton toggles every page but that last one.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosTableWizard extends VtosSchemaWizardObject {
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Shared column list, created on the first getPageAt call and then reused for every page built
     * afterwards.
     */
    private VbosTabColumnList columns = null;
    /**
     * Set only by the session-based constructors; with credentials it stays null, and that null is
     * what pages 3, 4 and 5 receive.
     */
    private VdbIDLSession sess;

    private String m_contextSchema = null;

    public VtosTableWizard(String sql, VxxTargetCredentials credentials, int i, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosTable", sql, credentials, i, vbodbserver);
    }

    public VtosTableWizard(VxxTargetCredentials credentials, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosTable", credentials, vbodbserver);
    }

    public VtosTableWizard(VtoWizardObject vtowizobj, VxxTargetCredentials credentials, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosTable", vtowizobj, credentials, vbodbserver);
    }

    public VtosTableWizard(String sql, VdbIDLSession sess, int i, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosTable", sql, sess, i, vbodbserver);
        this.sess = sess;
    }


    public VtosTableWizard(VdbIDLSession sess, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosTable", sess, vbodbserver);
        this.sess = sess;
    }

    public VtosTableWizard(VtoWizardObject vtowizobj, VdbIDLSession sess, VboDBServer vbodbserver) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosTable", vtowizobj, sess, vbodbserver);
        this.sess = sess;
    }
     public VtosTableWizard(VdbIDLSession sess, VboDBServer vbodbserver, String contextSchema) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbos.VbosTable", sess, vbodbserver);
        this.sess = sess;
        if (contextSchema != null) {
            // Keeps the text before the first dot, so "HR.EMP" becomes "HR" and "A.B.C" becomes
            // "A"; a name with no dot is kept whole, and a null name leaves the schema null.
            int index = contextSchema.indexOf(".");
            if (index != -1) {
                m_contextSchema = contextSchema.substring(0,index);
            } else {
                m_contextSchema = contextSchema;
            }   
        }
    }

    public String getType() {
        return "oracle_sysman_table";
    }

    /**
     * Must equal the number of cases in getPageAt (0 through 12); preUpdateDataSource and
     * enableBackButton use it to find the last, summary page.
     */
    public int getNumPages() {
        return 13;
    }

    public String getDisplayName() {
        return m_msgBundle.getMessage("3108", false);
    }

    public boolean arePagesResizable() {
        return true;
    }

    public Dimension getMinimumPageSize() {
        return new Dimension(450, 380);
    }

    public VtoWizardPage getPageAt(int pageIndex) {
        // Narrowed again on each call, so a page is built over whatever backend object is current
        // at that moment.
        VbosTable table = VbosTableHelper.narrow(getBackendObj());

        if (columns == null) {
            columns = new VbosTabColumnList();
        }

        VtoWizardPage panel = null;
        // Each call builds a new page instance, and an index outside 0 to 12 yields null; pages 0
        // and 4 also get this wizard object.
        switch (pageIndex) {
            case 0:
                panel = new VtosTableWizardGenPage(table, this);
                break;

            case 1:
                panel = new VtosTableWizardColsPage(table,
                        columns);
                break;

            case 2:
                panel = new VtosTableWizardPrimKeyPage(table,
                        columns);
                break;

            case 3:
                panel = new VtosTableWizardNullUniConsPage(table,
                        columns, sess);
                break;

            case 4:
                panel = new VtosTableWizardForeignConsPage(table,
                        this, columns, sess);
                break;

            case 5:
                panel = new VtosTableWizardCheckConsPage(table,
                        columns, sess);
                break;

            case 6:
                panel = new VtosTableWizardStoragePage(table,
                        columns);
                break;

            case 7:
                panel = new VtosTableWizardColSelPage(table,
                        columns);
                break;

            case 8:
                panel = new VtosTableWizardPartitionDataPage(table,
                        columns);
                break;

            case 9:
                panel = new VtosTableWizardPartitionDetailsPage(table,
                        columns);
                break;

            case 10:
                panel = new VtosTabWizIndexColumnPage(table,
                        columns);
                break;

            case 11:
                panel = new VtosTableWizardPartitionIndexDetailPage(table,
                        columns);
                break;

            case 12:
                panel = new VtosTableWizardSummaryPage(table,
                        columns);
                break;

            default:
                panel = null;
                break;
        }

        return panel;
    }

    public String[] getHelpBookNTopic() {
        String ret[] = new String[2];
        ret[0] = "master";
        ret[1] = "VtosTableWizard";
        return ret;
    }

    public boolean preUpdateDataSource(boolean isCancelClicked) {
        VtoWizardPage currentPage = (VtoWizardPage) getWizard().getSelectedPage();

        // Finishing from any page but the summary does not update yet: the current index is saved,
        // the summary page is selected and false is returned, so finishing on page 3 records 3 and
        // shows page 12. Only on page 12 does the superclass update run, with the cancel flag
        // passed through.
        if (currentPage.getIndex() != getNumPages() - 1)
        {
            // We are not at the last page yet.
            saveCurrentPageIndex(currentPage.getIndex());
            // goto the final destination
            getWizard().selectPage(getWizard().getPageAt(getNumPages()-1));
            return false;
        }
        else
            return super.preUpdateDataSource(isCancelClicked);
    }

    public void enableBackButton(boolean enable)
    {
         int numberOfPages = getNumPages();

        // Stops before numberOfPages - 1, so pages 0 to 11 are enabled or disabled and the summary
        // page at index 12 is never changed.
        for (int i = 0; i < numberOfPages - 1; i++)
        {
            getWizard().getPageAt(i).setEnabled(enable);
        }     
    }
    public String getSelectedSchema() {
        return m_contextSchema;
    }
    
}
