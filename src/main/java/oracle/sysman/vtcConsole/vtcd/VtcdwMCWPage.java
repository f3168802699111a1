package oracle.sysman.vtcConsole.vtcd;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSource;

/**
 * This adds a few abstract methods specific to pages that have one MCW.
 */
abstract class VtcdwMCWPage extends VtcdwBasePage
{
    // ================  Members  ================

    /**
     * The MultiColumnWidget of this page.
     */
    private VtcdwMCW      m_mcw;

    //=============  Constructors  ==============

    /**
     * Constructor.
     */
    public VtcdwMCWPage(String title, VtcDiscoveryObject wizObj) {
        super (title, wizObj);
    }


    //===============  Abstracts  ================

    /**
     * Returns the data model for this MCW's data source.
     *
     * @return	the 2 dimensional raw data.
     */
    protected abstract TwoDDataSource getData();

    /**
     * Returns the header strings for each of the columns.
     *
     * @return	the String[] of the header strings.
     */
    protected abstract String[] getColumnHeaders();

    /**
     * Sets all of the column handlers and listeners.
     */
    protected abstract void setColumnHandlers();


    //=============  Accessors  ==============

    /**
     * Return the MultiColumnWidget object of this page.
     *
     * @return	VtcdwMCW MultiColumnWidget object.
     */
    protected VtcdwMCW getMCW() { return m_mcw; }


    //===============  Action Handling  ====================

    /**
     * Initializes this page.
     */
    protected void initializePage() {
        // m_mcw is null until createMCWPanel has run, so this must be called after the page is
        // created or it throws NullPointerException.
        m_mcw.resetDataSource();
    }

    /**
     * Creates the MCW at the CENTER of a BorderLayout.
     *
     * @return	an EwtContainer with the MCW attached to it.
     */
    protected EwtContainer createMCWPanel() {
        String [] cols = getColumnHeaders();
        EwtContainer gui = new EwtContainer();

        TwoDDataSource data = getData();
        // The headers and data are fetched first because the constructor needs them.
        m_mcw = new VtcdwMCW(gui, cols, data);
        // This must follow the assignment of m_mcw, since subclasses reach the widget through
        // getMCW().
        setColumnHandlers();
        m_mcw.setVisible(true);

        return gui;
    }
}
