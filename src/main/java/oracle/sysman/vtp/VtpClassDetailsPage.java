package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanelListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * VtpClassDetailsPage is the dialog that displays all the data
 * collection information for a particular service&apos;s data.
 **/

class VtpClassDetailsPage extends EwtComponent
    implements VtpClassDetailsPageInterface,
               ActionListener,  VtdObjSelPanelListener
{
    /**
     * Only the shown accessors are on the interface; this static field is not read in this class.
     */
    private static int     m_selAggIdx = 1;
    /**
     * Aggregate index handed to the resource data sources and used by preSelectionChecks; this
     * class never assigns it after initialization.
     */
    int                    m_aggIdx = 0;
    TableScrollBox         m_resourceList;
    VtdFlagTable           m_resourceTable;
    VtpInstanceDataSource  m_instanceSrc;
    VtpResourceDataSource  m_resourceSrc;
    VtpResourceColDataSource m_resourceColSrc;
    VtpInstanceColDataSource m_instanceColSrc;
    private VtdObjSelPanel m_instancePanel;
    VtdClass               m_class;
    VtdCPSession           m_session;
    EwtComponent          resourcePanel;
    VtpClassItem           m_classItem;
    PushButton             m_applyButton;
    PushButton             m_revertButton;
    PushButton             m_stopCollectButton;
    Vector                 m_instances         = null;
    Vector                 m_resources         = null;
    /**
     * Collect-all row of the class. It is set only by setClassInfo, from the current class when
     * the instance selection flag is 3, and is null otherwise.
     */
    private VtdInstance    m_collectAll        = null;
    private ButtonBar      m_buttonPanel;
    private EwtComponent  m_commandPanel;
    private boolean        m_changed           = false;
    private VtdAppContext   m_appContext;
    private TabPanelPage   m_dataPage;



    public VtpClassDetailsPage(VtdAppContext context) {
        m_appContext = context;
        setupPage();
    }

    void setupPage()
    {

        // Setup our master panel
        setLayout(new BorderLayout());

        // Add our button panel
        add("South", initButtonPanel());

        // Create and layout our tab panel
        TabPanel mainTab = new TabPanel();
        mainTab.setHelpBook(VtpHelpTopics.getHelpBook());
        mainTab.setHelpTopic("vtpdetail_panel");
        VtpHelpTopics.registerCompHelpTopic(mainTab.getName(), "vtpdetail_panel");

        // Add the details tab
        EwtComponent dataPage = initDataPage();
        m_dataPage = new TabPanelPage(dataPage, COLLECT_DETAILS);
        dataPage.setHelpTopic("vtpCollection_Details_property_page");
        VtpHelpTopics.registerCompHelpTopic(dataPage.getName(), "vtpCollection_Details_property_page");
        mainTab.addPage(m_dataPage);

        // Add the final tab panel
        add("Center", mainTab);
    }


    /**
     * Builds the Apply, Revert and Stop Collection bar and keeps it in m_buttonPanel so setClass
     * can rebuild its contents.
     */
    private EwtComponent initButtonPanel()
    {
        // Create and layout our button bar
        m_commandPanel = new EwtComponent();
        m_commandPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));
        m_commandPanel.setLayout(new BorderLayout(5, 0));

        // Create the Apply, Revert and Stop CP buttons
        ButtonBar buttonBar = new ButtonBar();
        buttonBar.setAlignment(2);

        // Add APPLY button
        m_applyButton = new PushButton(APPLY_TXT);
        buttonBar.add(m_applyButton);
        m_applyButton.addActionListener(this);
        // Add a REVERT button
        m_revertButton = new PushButton(REVERT);
        buttonBar.add(m_revertButton);
        m_revertButton.addActionListener(this);
        // Add a stop button
        m_stopCollectButton = new PushButton(STOP_COLLECT);
        buttonBar.add(m_stopCollectButton);
        m_stopCollectButton.addActionListener(this);
        // Nail the button bar to the right
        m_commandPanel.add("West", buttonBar);
        // All buttons are greyed out by default
        m_applyButton.setEnabled(false);
        m_revertButton.setEnabled(false);
        m_stopCollectButton.setEnabled(false);
        m_buttonPanel = buttonBar;

        // Create a panel to add the panel to
        EwtComponent stopperCP = new EwtComponent();
        stopperCP.setLayout(new BorderLayout());
        stopperCP.add("East", m_commandPanel);
        return stopperCP;

    }

    /**
     * Builds the contents of the collection details page: the
     * instance selection panel and the resource panel.
     */
    private EwtComponent initDataPage()
    {
        // Mainpanel
        EwtComponent mainPanel = new EwtComponent();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));

        // Add inner panel
        EwtComponent innerPanel = new EwtComponent();
        mainPanel.add("Center", innerPanel);
        innerPanel.setLayout(new BorderLayout());

        // Create the instance panel
        m_instanceSrc    = new VtpInstanceDataSource(this);
        m_instanceColSrc = new VtpInstanceColDataSource(m_appContext);
        m_instancePanel  = new VtdObjSelPanel(m_instanceSrc,
                                              m_instanceColSrc,
                                              2);
        m_instancePanel.setAllowOneRowSelection(true);
        m_instancePanel.setPanelLabel(DATA_SOURCES);
        m_instancePanel.setListener(this);

        // Create the resource panel
        resourcePanel = new EwtComponent();
        resourcePanel.setLayout(new BorderLayout());

        // Now add the master splitter pane
        innerPanel.add("Center",
                       new Splitter(m_instancePanel,
                                   resourcePanel, true));

        resourcePanel.setBorderPainter(UIManager.createGroupBoxPainter(DATA_ITEMS));

        return mainPanel;
    }


    /**
     * Not supported on this page; only traces the call.
     */
    public void setAddToChart(boolean flag)
    {
        Vtd.TRACE("VtpClassDetailsPage: setAddToChart should never be called");
    }


    /**
     * Builds a fresh resource table with level 3 and the current m_aggIdx. Callers must first
     * remove the previous m_resourceList from resourcePanel, as setResources does, or two tables
     * end up in the panel.
     */
    private void createResourceTable()
    {
        Vtd.TRACE("VtpClassDetailsPage.createResourceTable");

        int level = 3;
        m_resourceSrc = new VtpResourceDataSource(level, m_aggIdx, this);
        m_resourceColSrc = new VtpResourceColDataSource(level, m_aggIdx);
        m_resourceTable = new VtdFlagTable(m_resourceSrc, m_resourceColSrc,
                                           2, true);
        m_resourceList    = new TableScrollBox(m_resourceTable, 0, 0);
        resourcePanel.add("Center", m_resourceList);

        m_resourceTable.setFlagHeaderColumn(0);

    }

    public boolean isAnalysisMode()
    {
        return false;
    }


    /**
     * Does nothing until a class is set. A selection flag of 0 is treated as 2. Only flag 3 gets
     * the select-all option.
     */
    private void updateInstancePanel() throws VtdException
    {
        Vtd.TRACE("VtpClassDetailsPage.updateInstancePanel");
        if ( m_class != null )
        {
            int selectionFlag = m_classItem.getInstSelFlag();
            if ( selectionFlag == 0 )
                selectionFlag = 2;

            m_instancePanel.setSelectionFlag ( selectionFlag );

            if ( selectionFlag == 3 )
            {
                m_instancePanel.setOptionStrings ( VtdMsgStr.getMessage ( "6200" ), VtdMsgStr.getMessage ( "6201" ) );

                boolean selectSet = false;

                // The select-all box starts on for a first request. After a previous request it is
                // on only when the collect-all row was collecting, or when the first instance is a
                // dynamic list labelled "-1" or "6200".
                if ( m_classItem.hasPreviousRequest() )
                {
                    boolean isDynList = false;
                    if ( m_instances != null && !m_instances.isEmpty())
                    {
                        VtdInstance inst = (VtdInstance) m_instances.firstElement();
                        String      instLabel = inst.getLabel();
                        if ( instLabel.compareTo ( "-1" ) == 0 ||
                             instLabel.compareTo ( "6200" ) == 0 )
                            if ( inst.isDynList() )
                                isDynList = true;
                    }

                    if ( isDynList ||
                         m_class.getCollectAll().getCollect() )
                        selectSet = true;
                }
                else
                    selectSet = true;

                if ( selectSet )
                    m_instancePanel.setSelectAll( true );
                else
                    m_instancePanel.setSelectAll( false );
            }
        }

    }


    /**
     * Order matters here. m_classItem must be set before setClass, which asks it about a previous
     * request. m_class must be set before m_collectAll is read from it. instances must be
     * non-null, since setInstances enumerates it. checkCounts runs last, so Apply and Revert end
     * disabled when nothing can be collected.
     */
    public void setClassInfo(VtpClassItem classItem,
                             VtdCPSession session,
                             VtdClass      ocpClass,
                             Vector        instances,
                             Vector        resources,
                             VtpAnalysisClass analysisClass)
        throws VtdException
    {
        Vtd.TRACE("VtpClassDetailsPage.setClassInfo : "+classItem.getClassV().getLabel());

        // Save off this information
        m_classItem = classItem;
        m_session   = session;

        setClass ( ocpClass );

        m_collectAll = null;
        if ( m_classItem.getInstSelFlag() == 3 )
            m_collectAll = m_class.getCollectAll();

        // setResources replaces m_resources with the class's own resource list, so the resources
        // argument only holds until then.
        m_resources = resources;
        m_instances = instances;

        setInstances();
        setResources();

        checkCounts ( true );
    }

    /**
     * Returns true, and disables Apply and Revert, when nothing can be collected: no instances and
     * no collect-all row, or no resources. With both lists empty the instance message is the one
     * chosen. The box is shown only when display is true. m_instances and m_resources must be
     * non-null.
     */
    private boolean checkCounts ( boolean display )
    {
        boolean retCode = false;

        if ( (m_instances.size() == 0 && m_collectAll == null) ||
             m_resources.size()  == 0 )
        {
            String msgText;
            if ( m_instances.size() == 0 && m_collectAll == null )
                msgText = VtpStr.getMessage("0101");
            else
                msgText = VtpStr.getMessage("0102");

            if ( display )
                m_appContext.MessageBox(msgText, Vtd.MBOK | Vtd.INFORMATIONICON);

            m_applyButton.setEnabled(false);
            m_revertButton.setEnabled(false);
            retCode = true;
        }

        return retCode;
    }

    /**
     * Needs m_classItem set. The buttons are removed and re-added so their order is always Apply,
     * Revert, Stop. Stop is enabled only when the class item has a previous request.
     */
    private void setClass(VtdClass ocpClass){
        Vtd.TRACE("VtpClassDetailsPage.setClass");

        // Save off the ocpClass and reset the appropriate controls
        // on this panel
        m_class = ocpClass;
        m_instanceColSrc.setClass(m_class);

        // Reset the button panel
        m_buttonPanel.removeAll();
        m_buttonPanel.add(m_applyButton);
        m_buttonPanel.add(m_revertButton);
        m_buttonPanel.add(m_stopCollectButton);
        if (m_classItem.hasPreviousRequest())
            m_stopCollectButton.setEnabled(true);
        else
            m_stopCollectButton.setEnabled(false);
    }

    public boolean isChanged ()
    {
        return m_changed;
    }


    /**
     * Marking changed enables Apply and Revert unless checkCounts finds nothing collectable; that
     * early return also skips notifying the table and instance panel. Unmarking always disables
     * both. m_resourceTable must already exist, so setResources has to have run.
     */
    public void setChanged ( boolean changed )
    {
        Vtd.TRACE("VtpClassDetailsPage.setChanged : "+changed);
        m_changed = changed;

        if ( (m_changed) )
        {
            if ( checkCounts ( false ) )
                    return;

            if (m_applyButton != null)
                m_applyButton.setEnabled(true);
            if (m_revertButton != null)
                m_revertButton.setEnabled(true);
        }
        else
        {
            if (m_applyButton != null)
                m_applyButton.setEnabled(false);
            if (m_revertButton != null)
                m_revertButton.setEnabled(false);
        }

        m_resourceTable.setChanged();
        m_instancePanel.setChanged();

    }

    public void setChanged ()
    {
       setChanged ( true );
    }


    /**
     * Starts each instance's pending collect flag from its stored one, so an unedited row reads as
     * unchanged in moveClassInfo. Returns false only when no class is set; otherwise m_instances
     * must be non-null.
     */
    public boolean setInstances()
        throws VtdException
    {
        Vtd.TRACE("VtpClassDetailsPage.setInstances");

        if (m_class == null)
            return false;

        VtdInstance instance;
        Vector newInst   = null;
        Vector altInst   = m_instances;

        // Enumeration over collection instances. Set up to remember
        // what is collected.
        for ( Enumeration e = altInst.elements();
              e.hasMoreElements(); )
        {
            instance = (VtdInstance) e.nextElement();
            instance.setNewCollect(instance.getCollect());
        }

        m_instances  = altInst;

        m_instanceSrc.setInstances(m_instances, newInst);
        m_instanceColSrc.invalidateHeader();

        updateInstancePanel();

        return true;
    }


    public VtdClass getClassV(){
        return m_class;
    }

    /**
     * Returns false when no class is set or reading the resources fails. Each call drops the old
     * table from the panel and builds a new one, so only one table is ever shown.
     */
    public boolean setResources()
    {
        Vtd.TRACE("VtpClassDetailsPage.setResources");

        VtdClass vtdClass = null;

        try
        {
            vtdClass = m_class;
            vtdClass = m_class;
            vtdClass = m_class;
        }
        catch(Throwable t)
        {
            Object[] args = {t.toString()};
            m_appContext.MessageBox(VtpStr.formatMessage("0044", args));
            return false;
        }
        if(vtdClass == null)
        {
            Vtd.TRACE("  * NO class");
            return false;
        }

        // Creates a new table one-for-all with selected instance
        if(m_resourceList != null)
            resourcePanel.remove(m_resourceList);


        Vector allResources = null;
        createResourceTable();
        m_resourceColSrc.setClass(vtdClass);

        try
        {
            // The class's list replaces whatever setClassInfo stored in m_resources.
            m_resources = m_class.getResources();
            m_resourceSrc.setResources(m_resources, allResources);
            m_resourceColSrc.invalidateHeader();

            // When Apply is enabled here without edits, setClassInfo then runs checkCounts, which
            // disables it again if nothing can be collected.
            if(m_class.getSDKVersion() <= 8041)
            {
                // Older SDK versions
                m_resourceTable.setFlagColumn(0,0);
                m_resourceTable.setFlagHeaderColumn(0);
                //Unless if classItem has a previous request,Enable apply button.
                if(!m_classItem.hasPreviousRequest())
                    m_applyButton.setEnabled(true);// Enabling apply button to indicate that a request has to be send down,incase if user didn't change any options.
                    }
            else //other SDK version
                    {
                m_resourceTable.setFlagColumn(0);
                m_resourceTable.setFlagHeaderColumn(0);
                    }

            return true;
        }
        catch(VtdException t)
                {
            Object[] args = {t.toString()};
            m_appContext.MessageBox(VtpStr.formatMessage("0045", args));
            return false;
                }
            }


    /**
     * Commit the changes that have been made since the last application
     * of changes.
     * @exception VtdException
     */

    public void moveClassInfo() throws VtdException
    {
        moveClassInfo(true);
    }

    /*
        Update this class based on the new edits
     */
    public void moveClassInfo(boolean go2cp) throws VtdException
    {
        moveClassInfo(go2cp, false);
    }

    /*
        Update this class based on the new edits
     */
    public void moveClassInfo(boolean go2cp, boolean stopping_cp)
        throws VtdException
    {
        VtdResource vtdResource;
        VtdInstance vtdInstance;
        VtdAggFunction vtdAggFunction;
        int numInst          = 0;
        int numResource      = 0;
        boolean changed      = false;

        //
        // Instances first
        //
        // Check if the all_instances slot is present. If it is then
        // we lift the data from that row and trash all of the others
        if ( m_classItem.getInstSelFlag() == 3 )
        {
            m_collectAll.setNewCollect( m_instancePanel.getSelectAll() );
            if ( m_collectAll.getCollect() !=
                     m_collectAll.getNewCollect() )
            {
                changed = true;
            }

            if ( m_collectAll.getNewCollect() )
                numInst++;
        }

        // Check if there is no old collection that we need to remember
        if ( m_classItem.getInstSelFlag() != 3 ||
             (m_collectAll != null && !m_collectAll.getNewCollect() ) )
        {
            for ( Enumeration e = m_instances.elements();
                  e.hasMoreElements(); )
            {
                vtdInstance = (VtdInstance)e.nextElement();
                if ( vtdInstance.getCollect() != vtdInstance.getNewCollect() )
                {
                    changed = true;
                }

                if( vtdInstance.getNewCollect() )
                    numInst++;
            }
        }

        Vtd.TRACE("  * "+numInst+" instances selected");

        //
        // Check that at least one resource is selected for current selected agg level
        //
        if ( numInst > 0 && !stopping_cp )
        {
            for ( Enumeration e = m_resources.elements(); e.hasMoreElements(); )
            {
                vtdResource = (VtdResource)e.nextElement();
                vtdAggFunction = vtdResource.getAggregateFunction(0, 1);
                if(vtdAggFunction.isSelected())
                {
                    numResource++;
                }
                if( vtdAggFunction.isSelected() != vtdAggFunction.isPrevSelected() )
                {
                    changed = true;
                    vtdAggFunction.setPrevSelected ( vtdAggFunction.isSelected() );
                }
            }

            if   ( numResource == 0 )
            {
                m_appContext.MessageBox(VtpStr.formatMessage("0050"));
                return;
            }

        }

        //
        // Commit the new collect flags
        //
        if ( m_classItem.getInstSelFlag() == 3 )
            m_collectAll.setCollect( m_collectAll.getNewCollect() );

        if ( m_classItem.getInstSelFlag() != 3 ||
             (m_collectAll != null && !m_collectAll.getCollect() ) )
        {
            for ( Enumeration e = m_instances.elements();
                  e.hasMoreElements(); )
            {
                vtdInstance = (VtdInstance)e.nextElement();
                vtdInstance.setCollect(vtdInstance.getNewCollect());
            }
        }

        Vtd.TRACE("  * "+numResource+" resources selected");

        //
        // If were selecting to stop the collection and none was selected
        //
        if ( !m_classItem.hasPreviousRequest() && numInst == 0 )
        {
            m_appContext.MessageBox(VtpStr.formatMessage("0099"));
            return;
        }

        //
        // If no changes where made we can't go all the way back to
        // the CP, so let the user know this
        //
        if ( !changed && !stopping_cp )
        {
            m_appContext.MessageBox(VtpStr.getMessage("0121"), Vtd.MBOK | Vtd.INFORMATIONICON);
            m_applyButton.setEnabled(false);
            m_revertButton.setEnabled(false);
            Vtd.TRACE( "No changes for collection options were made!" );
            return;
        }

        //
        // Update the selected service options before moving out
        //
        VtpServiceItem serviceItem = m_classItem.getServiceItem();

        //
        // Ask the user if they would like to change the scope of the request
        //
        if ( serviceItem.getOracleScope() )
        {
            if ( m_appContext.MessageBox(VtpStr.getMessage("6633"),
                                        Vtd.MBCANCEL | Vtd.MBCONTINUE | Vtd.INFORMATIONICON)
                                    != VtdMessageBox.CONTINUE )
            {
                //
                // Not changing to user scope. Lets revert
                //
                revertChanges();
                return;
            }

            //
            // Changing option to user scope
            //
            serviceItem.setOracleScope( false );
            serviceItem.changeOptionToUserScope();
        }


        //
        // Send the class details
        //
        if ( !m_classItem.sendClassDetails( ) )
            return;

        //
        // Lights the stop CP button if needed
        //
        if ( (numInst != 0) && !stopping_cp )
            m_stopCollectButton.setEnabled(true);
        else
            m_stopCollectButton.setEnabled(false);
    }


    /**
     * Handles the Apply, Revert and Stop Collection buttons.
     */
    public void actionPerformed(ActionEvent evt) {
        // The busy cursor is restored in finally. Any Throwable from the handlers ends in an error
        // box instead of propagating.
        Cursor orig = null;

        try {
            orig = Vtd.setBusy( this );
            if ( evt.getSource() == m_applyButton )
                applyChanges();
            else if ( evt.getSource() == m_revertButton )
                revertChanges();
            else if ( evt.getSource() == m_stopCollectButton )
                stopClassCollection(true);

        } catch ( Throwable t) {
            VtdUtil.displayErrorBox(this, t, VtpStr.formatMessage("0105"));
        } finally {
            Vtd.resetBusy( this, orig );
        }
    }

    /**
     * Clears the instance and resource selections, then applies with stopping set. That skips the
     * resource and no-change checks in moveClassInfo.
     */
    public void stopClassCollection(boolean showMsg)
        throws VtdException
    {
        // Tell the instance and resource panels to trash their content
        m_instanceSrc.setSelectAll ( 0, false );
        m_resourceSrc.setSelectAll ( 0, false );;
        if ( m_collectAll != null )
            m_instancePanel.setSelectAll( false );

        // Call for the move
        applyChanges(showMsg, true);
    }


    /**
     * Restores both sources and the select-all box from the stored state; setChanged(false) then
     * disables Apply and Revert.
     */
    public void revertChanges()
    {
        // Revert changes
        m_instanceSrc.revert();
        m_resourceSrc.revert ();

        if ( m_collectAll != null )
            m_instancePanel.setSelectAll( m_collectAll.getCollect() );

        // Clear the change status
        setChanged( false );
    }

    public void applyChanges()
        throws VtdException
    {
        applyChanges(true);
    }


    /**
     * The change mark is cleared in all three cases: the options were invalid, moveClassInfo
     * stopped early, or the details were sent. Only an exception from moveClassInfo leaves it set.
     */
    public void applyChanges(boolean showMsg, boolean stopping_cp)
        throws VtdException
    {
        if (!(m_classItem.isValidServiceOptions()))
        {
            m_appContext.MessageBox(VtpStr.formatMessage("0048"));
        }
        else
        {
            moveClassInfo(showMsg, stopping_cp);
        }
        // Clear setChanged status
        setChanged( false );
    }

    /**
     * showMsg is passed on as go2cp.
     */
    public void applyChanges(boolean showMsg)
        throws VtdException
    {
        applyChanges(showMsg, false);
    }

    /**
     * Gets the container for analysis classes.
     *
     * @return VtpAnalysisCntr.
     */
    public VtpAnalysisCntr getAnalysisContainer()
    {
        return m_classItem.getServiceItem().getAnalysisContainer();
    }

    /**
     * Not used on this page; always returns 1.
     *
     * @return The aggregate index.
     */
    public int getAggregateIndex()
    {
        Vtd.TRACE ( "VtpClassDetailsPage.getAggregateIndex() should never be called" );
        return 1;
    }

    /**
     * Not used on this page; only traces the call.
     */
    public boolean selectCPData(boolean showMsg)
    {
        Vtd.TRACE ( "VtpClassDetailsPage.selectCPData" );

        Vtd.TRACE("VtpClassDetailsPage.selectCPData() should never be called");

        return true;
    }

    /**
     * Checks that at least one instance and at least one resource
     * are selected for collection.
     *
     * @return true if the selection is valid, false otherwise
     * @exception VtdException
     */
    boolean preSelectionChecks() throws VtdException
    {
        Vtd.TRACE ( "VtpClassDetailsPage.preSelectionChecks");

        BufferedFrame frame = (BufferedFrame) (m_appContext.getApp().getFrame());

        // for each instance / snapshot chosen, and for each CP to grid
        // mapping, walk through the list of things we would like to
        // deliver
        boolean willCollectSomething = false;
        boolean willChartSomething = false;

        // load the data if it is not available yet
        if (m_instances == null || m_resources == null)
        {
            setResources();
            setInstances();
        }

        if (m_instances != null)
        {
            for(Enumeration e = m_instances.elements();e.hasMoreElements();)
            {
                VtdInstance vtdInstance = (VtdInstance) e.nextElement();
                if  (vtdInstance.getNewCollect())
                {
                    // ok. this class will collect something
                    willCollectSomething = true;
                    break;
                }
            }
        }

        // check if we have anything to collect, if not, throw up a
        // message and bail out.
        if (!willCollectSomething)
        {
            new VtdMessageBox(frame, VtpStr.formatMessage("0049"),Vtd.MBOK | Vtd.EXCLAMATIONICON);
            // go to Properties Page and put it on top
            m_dataPage.setSelected(true);
            return false;
        }

        // check to see if there is anything to collect for this
        // aggIdx, if not, will tell user that we are collecting nothing.
        for(Enumeration e = m_resources.elements();e.hasMoreElements();)
        {
            VtdResource vtdResource = (VtdResource) e.nextElement();
            Hashtable aggFunctions = vtdResource.getAggregateFunctions(m_aggIdx);
            if (aggFunctions != null && aggFunctions.elements() != null)
            {
                Vtd.TRACE("  * [" + vtdResource.getLabel() + "] : " +
                    "aggregate functions found for aggidx = " + m_aggIdx);

                for(Enumeration aggs = aggFunctions.elements();aggs.hasMoreElements();)
                {
                    VtdAggFunction vtdAggFunction = (VtdAggFunction) aggs.nextElement();
                    if (vtdAggFunction.isSelected())
                    {
                        willChartSomething = true;
                        // This break leaves only the function loop; the remaining resources are
                        // still scanned though the result is settled.
                        break;
                    }
                }
            }
            else
            {
                Vtd.TRACE("  * [" + vtdResource.getLabel() + "] : "+
                    "NO aggregate functions found for aggidx = " + m_aggIdx);
            }
        }

        if (!willChartSomething)
        {
            new VtdMessageBox(frame, VtpStr.formatMessage("0050"),Vtd.MBOK | Vtd.EXCLAMATIONICON);
            // go to Properties Page and put it on top
            m_dataPage.setSelected(true);
            return false;
        }

        // Man we're good!
        return true;
    }


    /**
     * analysisSel is ignored.
     */
    public boolean selectCPData(boolean b, boolean analysisSel) {
        return this.selectCPData(b);
    }

    /**
     * This page has no aggregation level to set up.
     */
    public void setupAggLevel(boolean b) {}

}
