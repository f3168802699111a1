/*
 * Shows and edits a user's preferred credentials as a property page: one table row per target of a
 * registered service type, plus one default row per registered type, with a panel from that type's
 * credentials display class below the table. initializePage fills the m_hPC map from the target
 * service and the user's server object, creates one display instance per type and then builds the
 * sorted table. Selecting a row loads its credential into the shared m_displayClass through
 * refreshPage. Deselecting or validating copies edits back through copyVerifyData and marks the
 * entry dirty. updateObject then encrypts and sends only the dirty entries.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialog;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements ValidationHandler so that a problem reported by doValidation leads back to this page
 * through handleValidationProblem.
 */
class VtcvPrefCredPage extends VtoPropertyPage implements ValidationHandler
{
    private VtcvUser            m_userClientObj; // the client obj
    private EMClientRegistry    m_Registry              = null; // registry of services and display classes
    /**
     * Keys are serviceName + "|" + lowercased serviceType, for example "t1|abc", and values are
     * PCInfo; row lookups rebuild this key from table columns 0 and 1, so the two must stay in
     * step.
     */
    private Hashtable           m_hPC                   = new Hashtable(); // The information to be displayed in the table
    private Hashtable           m_hDisplayClasses       = new Hashtable(); // to hold the display classes based upon the service type
    CredentialsDisplay          m_displayClass          = null; // The display class associated with a given Service Type
    /**
     * Used as a set: values are empty strings and keys are lowercased service types whose default
     * entry holds a credential; setRowCheckmark reads it to mark rows that have no credential of
     * their own.
     */
    Hashtable                   m_DefaultedTypes        = new Hashtable(); // Types that have "default" credentials

    private static MessageBundle m_msg              = new MessageBundle("Vtc");
    private static ImageBundle   m_VtxImgBundle     = new ImageBundle("Vtx");

    private static final short DEFAULT_COLUMN_WIDTH = 150;
    /**
     * Column 0 holds the service name joined to the type label; the map key is rebuilt from it.
     */
    private static final short m_sServiceNameColIdx = 0;
    /**
     * Column 1 holds the lowercased internal type; it is hidden but still read by getData.
     */
    private static final short m_sServiceTypeColIdx = 1;
    private static final short m_sDisplayTypeColIdx = 2;
    /**
     * Column 3 holds the marker image or an empty string set by setRowCheckmark.
     */
    private static final short m_sCredentialSetColIdx = 3;
    /**
     * Also sizes m_tableData, so it must match the number of header entries.
     */
    private static final short m_sMaxColumns        = 4;

    // Used to smash together two strings for sorting
    private static final String SORT_DELIM = "|sort|"; 

    private VtxGBPanel       m_defaultDisplay = null;      // Panel used when no cred dpy is available
    private EwtComponent        m_displayHolder = null;      // Contains the visible Display Panel

    private TextListener        m_textListener;

    private ValidationDialog m_validationDlg;

    /**
     * The second header belongs to column 1, which the constructor hides, so it is never shown.
     */
    private ArrayOneDDataSource m_columnHeaders = new ArrayOneDDataSource(new String[]{
        m_msg.getMessage("6700", false), "internal_service_type - not displayed", m_msg.getMessage("6701", false), m_msg.getMessage("6605", false)
    });

    /**
     * Starts with four columns and no rows; initTableData adds one row per m_hPC entry.
     */
    private SortableTwoDDataSource m_tableData = new SortableTwoDDataSource(m_sMaxColumns, 0);

    /**
     * Built from the user's session key in the constructor; it decrypts credentials as they load
     * and encrypts them only for the length of each save call.
     */
    private VxxdClientCryptoContext m_cryptoContext = null;

    VtxGBPanel m_gbPanel = new VtxGBPanel(new GridBagLayout());

    EMMultiColumnWidget m_mcw  = new MyEMMultiColumnWidget(m_tableData, m_columnHeaders, null, m_gbPanel );

    /**
     * The component returned by the current display class, kept so that refreshPage can remove it
     * before showing the next row.
     */
    Component         m_credDpy;

    /**
     * Selection model of the grid; its first selected row is the row whose credential the display
     * panel shows.
     */
    WorkAroundSelection m_singleRowSelection = new WorkAroundSelection();

    /**
     * Created in the constructor and shared by the column painters and getData, so it must exist
     * before any row is read.
     */
    DelimTextFormat m_delim = null;

    private Vdn m_targetService;

    /**
     * Set false when leaving a row fails validation.
     */
    boolean m_bAllowDeselect;
    private String defaultServiceName;

    /**
     * Index of the selected row, or -1 before any selection and after a row is left successfully.
     */
    int m_rowIndex;

    // -----------------------------------------------------------------------
    VtcvPrefCredPage(VtcvUser userObj)
    // -----------------------------------------------------------------------
    {
        // Titles the page with message 6604.
        super(m_msg.getMessage("6604", false));

        Grid grid = m_mcw.getGrid();
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        grid.setAppearanceManager(new ComplexAppearanceManager());

        grid.setDefaultPainter( new TextPainter() );
        grid.setDefaultInputHandler( NullInputHandler.getCellInputHandler() );
        grid.setGridSelection( m_singleRowSelection );

        Header hdr = m_mcw.getTable().getColumnHeader();
        Appearance a = hdr.getAppearance();
        a.setSelectBackground( Color.lightGray );
        hdr.setAppearance( a );

        m_mcw.getTable().setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);
        // The hidden column still carries the type that every map lookup needs.
        m_mcw.getTable().setColumnVisible(1,false);
        // Row selection and deselection drive the display panel and the copying of edits; see RSL.
        m_mcw.getTable().addRowSelectListener(new RSL(this));

        // Column 3 shows the images that setRowCheckmark stores, painted through an image painter
        // wrapped for alignment.
        ImagePainter ip = new ImagePainter(0);
        AlignmentPainter ap = new AlignmentPainter(ip);
        m_mcw.getGrid().setColumnPainter(3,ap);

        ComplexAppearanceManager am = (ComplexAppearanceManager)m_mcw.getGrid().getAppearanceManager();
        Appearance apm = am.getColumnAppearance(3);
        apm.setHorizontalJustify(3);
        apm.setVerticalJustify(1);
        am.setColumnAppearance(3, apm);

        // Set up delimited text format for the table columns
        m_delim = new DelimTextFormat( SORT_DELIM );
        // Columns 0 and 2 hold two values joined by SORT_DELIM; painting them through m_delim
        // formats the combined string for display.
        FormatPainter dp    = new FormatPainter( m_delim );
        grid.setColumnPainter( m_sServiceNameColIdx, dp );
        grid.setColumnPainter( m_sDisplayTypeColIdx, dp );

        m_targetService = null;      
        m_bAllowDeselect = true;
        m_rowIndex = -1;

        // Initialize back-end items
        m_userClientObj = userObj;
        defaultServiceName    = m_msg.getMessage("6708", false);

        this.setHelpBook("master");
        this.setHelpTopic("VtcvPrefCredPage");

        // Needs m_userClientObj, so it must follow the assignment above.
        m_cryptoContext = EMClient.getClientCryptoContext(m_userClientObj.getSessionKey());

        // Defer the layout of the page until it is actually shown
        this.setUIDeferred(true);
    }


    // -----------------------------------------------------------------------
    public void setObject(VtoObject userObj)
    // for property page startup
    // -----------------------------------------------------------------------
    {
        // Keeps the page's user in step with the object the property sheet passes in; the cast
        // requires a VtcvUser.
        super.setObject(userObj);
        m_userClientObj = (VtcvUser)userObj;
    }


    // -----------------------------------------------------------------------
    public void setObject(VboObject obj)
    // The page is not the BO - the users are !
    // -----------------------------------------------------------------------
    {
    }


    // -----------------------------------------------------------------------
    protected VboObject getObject()
    // just return the known
    // -----------------------------------------------------------------------
    {
        // The framework treats the user's backend object, not this page, as the edited object.
        return m_userClientObj.getBackendObj();
    }
    

    //----------------------------------------------------------------------------------
    protected void initializePage() throws VtoException
    //----------------------------------------------------------------------------------
    {
        VxxtTRACE.out(this.getClass().getName()+"::initializePage ", 2);

        try
        {
            // Order matters: initPCData and initDisplayClasses use m_targetService and m_Registry,
            // and initTableData reads the map that initPCData fills.
            bindToTargetService();
            
            m_Registry = m_userClientObj.getEMClientRegistry();

            // Read in the preferred credentials
            initPCData();

            // Find out who'll be displaying each credential set
            initDisplayClasses();

            // Use the above to initialize the page infrastructure/visuals
            initTableData();

        }
        catch ( VxxCryptoException e )
        {
            VxxtTRACE.out( e );
            // Only crypto failures stop page initialization; the catches below trace the error and
            // return with whatever data was loaded, which may leave the table empty.
            throw new VtoException( e.reason );
        }
        catch ( VdnException e )
        {
            VxxtTRACE.out( e );
        }
        catch ( VxxIllegalAccessException e )
        {
            VxxtTRACE.out( e );
        }
        catch ( VdvNoSuchUserException e )
        {
            VxxtTRACE.out( e );
        }
        catch ( VxxInvalidOEMKeyException e )
        {
            VxxtTRACE.out( e );
        }
         
    } // -- initializePage


    //----------------------------------------------------------------------------------
    protected void onCreatePage()
    //----------------------------------------------------------------------------------
    {
        VxxtTRACE.out(this.getClass().getName()+"::onCreatePage ", 2);
        // Two equal cells 10 pixels apart: the labelled table on top and the credential display
        // holder below.
        EwtComponent topP = new EwtComponent();
        topP.setLayout( new GridLayout(2, 1, 10, 10));

        this.setLayout( new BorderLayout() );
        // The page is sized by BorderLayout, which places topP in the centre.
        this.add(topP);

        // setup the displays
        m_displayHolder = new EwtComponent();
        m_displayHolder.setLayout( new BorderLayout() );

        LWLabel tableLabel = new LWLabel(m_msg.getMessage("6610", false));
        tableLabel.setLabelFor(m_mcw.getGrid());
        // The table asks for room for six rows.
        m_mcw.getGrid().setPreferredRowsOnScreen( 6 );

        EwtComponent v = new EwtComponent();
        v.setLayout( new BorderLayout(5,5) );
            
        v.add(tableLabel, BorderLayout.NORTH);
        v.add(m_mcw, BorderLayout.CENTER);

        topP.add(v);
        topP.add(m_displayHolder);

        // Used when no Cred display class is available
        m_defaultDisplay = new VtxGBPanel(new GridBagLayout() );

        // Expand the first column
        m_mcw.addExpandingColumn(0);
    }

    /**
     * Validation method at the page level.
     *
     * @return a ValidationObject
     */
    public ValidationObject doValidation()
    {
        // Returns null when no row is selected; otherwise copyVerifyData both checks and commits
        // the displayed credential of the first selected row, so validating also stores edits in
        // m_hPC.
        int[] selectedRows = m_singleRowSelection.getSelectedRows();
        if ( selectedRows == null )
        {
            return null;
        }
        boolean bValid = copyVerifyData(selectedRows[0]);
        ValidationObject vo = new ValidationObject();
        if (!bValid)
        {
            String errMsg = "";
            // Without a display class there is no message, so the problem carries an empty string.
            if (m_displayClass != null)
            {
                errMsg = m_displayClass.getValidationErrorMessage();
            }
            vo.addOneValidationProblem(new ValidationProblem(this, errMsg));
        }
        return vo;
    }

    public void handleValidationProblem(Component problemComponent)
    {
        // Brings this page to the front of the property sheet so that the user sees the invalid
        // entry.
        getPS().selectPage(this);
    }

    //----------------------------------------------------------------------------------
    protected void updateObject() throws VtoException 
    //----------------------------------------------------------------------------------
    {
        VxxtTRACE.out(this.getClass().getName()+"::updateObject called", 2);

        // With no selected row there is nothing to commit, and nothing is saved.
        int[] selectedRows = m_singleRowSelection.getSelectedRows();
        if ( selectedRows == null )
        {
            return;
        }

        // Validate and save data associated with display 
        if (!copyVerifyData(selectedRows[0]))
        {
            String errMsg = "";
            if (m_displayClass != null)
            {
                errMsg = m_displayClass.getValidationErrorMessage();
            }
            throw new VtoException(errMsg);
        }

        // isModified is set by copyVerifyData through setModified whenever a display reports
        // changes, so a page with no edits sends nothing.
        if ( !isModified() )
        {
            return; //early bail out for ease
        }  


        // Dump the Preferred Credentials
        try
        {
            PCInfo      pci = null;
            VdvPreferredCredential  pc  = null;
            // Every map entry is checked, not just the selected row, because edits to other rows
            // were committed when those rows were deselected.
            Enumeration en = m_hPC.elements();

            VxxOEMKey sessionKey = m_userClientObj.getSessionKey();

            while( en.hasMoreElements() )
            {
                pci = (PCInfo) en.nextElement();
                pc = pci.pc;

                VxxtTRACE.out("Checking Preferred Credential information ", 2);

                // Entries lacking a name or a type are skipped.
                if ( pc.serviceName == null || pc.serviceName.length() == 0 || 
                     pc.serviceType == null || pc.serviceType.length() == 0 )
                {
                    continue;
                }
                // Only entries changed through a display since loading or the last save are sent.
                if ( !pci.isDirty() )
                {
                    continue;
                }


                VxxtTRACE.out("Saving Preferred Credential information for " +
                              " Service Name: " + pc.serviceName +
                              ", Service Type: " + pc.serviceType + pc.isDefaultCredential, 2);

                // The credential in the entry is replaced by its encrypted form while it goes to
                // the server, and the decrypted form is put back afterwards.
                pc.credential = m_cryptoContext.encrypt( pc.credential );

                try
                {
                    // If this call throws, the finally block still restores the plaintext
                    // credential, and the entry stays dirty so that a later save sends it again.
                    m_userClientObj.m_userServerObj.setPreferredCredential(sessionKey, pc);
                }
                finally
                {
                    pc.credential = m_cryptoContext.decrypt( pc.credential );
                }
                // Cleared only after a successful send.
                pci.setDirty(false);
            }
        }
        catch (VxxdCryptoSessionException e)
        {
            VxxtTRACE.out(e);
            // A crypto session failure is reported with message 1355 rather than the exception's
            // own text.
            String s = m_msg.getMessage("1355", true);
            throw new VtoException(s);
        }
        catch (VxxCryptoException e)
        {
            VxxtTRACE.out(e);
            throw new VtoException(e.reason);
        }
        catch (VxxIllegalAccessException e) { VxxtTRACE.out(e); throw new VtoException(e.getMessage());}
        catch (VdvNoSuchUserException e)
        {
            e.printStackTrace();
            throw new VtoException(e.getMessage());
        }
        catch (VxxInvalidOEMKeyException e)
        {
            e.printStackTrace();
            throw new VtoException(e.getMessage());
        }

    } // -- updateObject


    //----------------------------------------------------------------------------------
    private void bindToTargetService()
    //----------------------------------------------------------------------------------
    {
        VxxtTRACE.out("Binding to Target Naming service ", 2);
        m_targetService = EMClient.getBackendTargetService();
        VxxtTRACE.out( "Bound to Target Naming Service: " + m_targetService, 2);

    }


    //----------------------------------------------------------------------------------
    private String getDisplayLabel(String serviceType)
    //----------------------------------------------------------------------------------
    {
        // Starts as a copy of the type in its original case; this value is returned when no
        // display driver is registered or the driver class cannot be loaded or created.
        String displayLabel = new String(serviceType);

        String dClass = m_Registry.getDisplayDriver(serviceType.toLowerCase());
        if ( dClass != null )
        {
            try
            {
                DisplayDriver dd = (DisplayDriver) Class.forName(dClass).newInstance();
                // The driver is created by reflection on every call, and it is asked for the label
                // of the lowercased type.
                displayLabel = dd.getLabel(serviceType.toLowerCase(), null);
                if ( displayLabel == null || displayLabel.equals(""))
                {
                    // A null or empty label falls back to the lowercased type.
                    displayLabel = serviceType.toLowerCase();
                }
            }
            catch ( ClassNotFoundException e ) {}
            catch ( IllegalAccessException e ) {}
            catch ( InstantiationException e ) {}
        }
        // Example: with no driver registered, type Abc is returned as Abc; with a driver that
        // gives no label, it is returned as abc.
        return(displayLabel);
    }
    
    //----------------------------------------------------------------------------------
    private void initPCData() throws VdnException, VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
    //----------------------------------------------------------------------------------
    {
        // Security and naming failures anywhere below are traced and end loading early, leaving
        // the entries added so far in the map.
        try
        {
            
            VdnTarget[] targetRecs = null;
            VdvPreferredCredential[] prefCreds = null;
            String[] targetTypes = null;
            VdvPreferredCredential pCred = null;
            VxxOEMKey sessionKey  = m_userClientObj.getSessionKey();
            
            //Get the targets Records
            targetRecs = m_targetService.getTargets(sessionKey, "null");
            
            // Read in the preferred creds
            prefCreds = m_userClientObj.m_userServerObj.getAllPreferredCredentials(sessionKey);
            
            
            // First pass: one non-default entry with no credential for each target whose
            // lowercased type the registry knows as a service; for example, target t1 of type Abc
            // gives the key t1|abc.
            for (int i = 0; i < targetRecs.length; i++)
            {
            	if (!m_Registry.isaService((targetRecs[i].type).toLowerCase()) )
            	{
            		continue;
            	}
            	
            	pCred = new VdvPreferredCredential();
            	pCred.serviceType = targetRecs[i].type.toLowerCase();
            	pCred.serviceName = targetRecs[i].name;
             	pCred.credential = null;
            	pCred.isDefaultCredential = false;
            	
            	// Store in the hashtable for future updates
            	m_hPC.put((pCred.serviceName + "|" + pCred.serviceType), new PCInfo(pCred));
            }
            
            //Read the target types and shows the default credentials
            targetTypes =  m_targetService.getTargetTypes(sessionKey);


            // Second pass: one default entry named defaultServiceName for each registered type, so
            // that every type gets a row where its default credential can be set.
            for (int i = 0; i < targetTypes.length; i++)
            {
                // Group targets get no default row, whatever the case of their type name.
                if (targetTypes[i].equalsIgnoreCase("oracle_sysman_group"))
                {
                    continue;
                }

                //Don't create the targetType if it is invalid
                 if (!m_Registry.isaService((targetTypes[i]).toLowerCase()) )
                 {
                    continue;
                 }

                pCred = new VdvPreferredCredential();
                pCred.serviceType = targetTypes[i].toLowerCase();
                pCred.serviceName = defaultServiceName;
                pCred.credential = null;
                pCred.isDefaultCredential = true;

                m_hPC.put((pCred.serviceName + "|" + pCred.serviceType), new PCInfo(pCred));
            }

            // Load the preferred set into the map
            String defAttr, type;
            Object pcObj;
            
            // Third pass: stored credentials are laid over the empty entries built above.
            for (int i = 0; i < prefCreds.length; i++)
            {
                pCred = prefCreds[i];
                type = pCred.serviceType;

                // Remove invalid types from table
                if ( !m_Registry.isaService(type) )
                {
                    continue;
                }

                // Place the credential in the map

                if (pCred.isDefaultCredential)
                {
                    // Default credentials are keyed by the default service name
                    defAttr = pCred.serviceName = defaultServiceName;
                }
                else 
                {
                    // otherwise, pull out the service name and put in table
                    defAttr = pCred.serviceName;
                }

                try
                {
                    // Stored credentials arrive encrypted; the map keeps plaintext so that
                    // displays can show and edit them.
                    pCred.credential = m_cryptoContext.decrypt( pCred.credential );
                }
                catch ( VxxdCryptoSessionException e )
                {
                    VxxtTRACE.out( e );
                    String s = m_msg.getMessage("1355", true);
                    // Rewrapped as VxxCryptoException with message 1355, which initializePage
                    // turns into a VtoException.
                    throw new VxxCryptoException(e.type, s);
                }

                // A credential whose key matches no entry from the first two passes is traced and
                // dropped, so only current targets and registered types get rows.
                pcObj = m_hPC.get((defAttr + "|" + type));
                if ( pcObj == null )
                {
                    // ERROR shouldn't happen - OK so discard!
                    VxxtTRACE.out(this.getClass().getName()+
                                  " ERROR: No Service for Credential", 2);
                }
                else
                {
                    // Replaces the empty PCInfo with a fresh one, which starts not dirty.
                    m_hPC.put((defAttr + "|" + type), new PCInfo(pCred));
                }
             } 
             
        } 
        catch (VxxSecurityException e)
        { VxxtTRACE.out(e);
        }
        catch (VdnException de) 
        { VxxtTRACE.out(de);
        }

    } // -- initPCData


    //----------------------------------------------------------------------------------
    private void initDisplayClasses() throws VdnException, VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    //----------------------------------------------------------------------------------
    {
        try
        {
            String[]    types   	= null;
            String      dClass  = null;
              
            // Display classes are looked up for every target type, with no isaService filter; a
            // type without a registered class gets no entry, and refreshPage then shows the
            // default panel for it.
            types = m_targetService.getTargetTypes(m_userClientObj.getSessionKey());
                  
            // hash up the display instance for later access
            for ( int i = 0; i < types.length; i++ )
            {
                dClass = m_Registry.getCredentialsDisplayClass(types[i].toLowerCase());
                if ( dClass == null )
                {
                    continue;
                }

                try
                {
                    // One instance per type is shared by all rows of that type, and refreshPage
                    // reloads it with each row's credential; reflection failures leave the type
                    // without a display and raise no error.
                    CredentialsDisplay credDpy = (CredentialsDisplay) Class.forName(dClass).newInstance();
                    m_hDisplayClasses.put(types[i].toLowerCase(), credDpy);
                }
                catch ( ClassNotFoundException cnfe )     { }
                catch ( IllegalAccessException iae )      { }
                catch ( InstantiationException ie )       { }
                catch ( IllegalArgumentException iare )   { }
            }
        }
        catch (VxxSecurityException e)
        { VxxtTRACE.out(e);
        }
        catch (VdnException de) 
        { VxxtTRACE.out(de);
        }
    }


    //----------------------------------------------------------------------------------
    private void initTableData()
    //----------------------------------------------------------------------------------
    {
        Enumeration en              = null;
        int         size            = m_hPC.size();
        VdvPreferredCredential  pc  = null;
        String      sortedString    = null;
        int         row             = 0;

        if ( size == 0 )
        {
            // With no entries, no rows are added and no row is selected.
            return; // Nothing to display
        }

        // One row per map entry; refreshCheckmarks relies on this count matching m_hPC.size().
        m_tableData.addRows(0, size );
        en = m_hPC.elements();

        int i=0 ;

        // Get a hold of all Defaulted Service Types
        while ( en.hasMoreElements() )
        {
            pc = ((PCInfo) en.nextElement()).pc;
            // A default entry counts as defaulted once it holds any credential, even an empty one.
            if ( pc.serviceName.equals(defaultServiceName) &&
                    pc.credential != null )
            {
                m_DefaultedTypes.put(pc.serviceType.toLowerCase(),"");
            }
            i++;
        }

        en = m_hPC.elements();
        sortedString = null;
        String dispStr = null;

        row = 0;
        while ( en.hasMoreElements() )
        {
            pc = ((PCInfo) en.nextElement()).pc;

            VxxtTRACE.out(this.getClass().getName()+" calling setData for row "+row, 2);

            // Column 0 puts the name first and column 2 puts the type label first, so sorting by
            // column 2 groups rows by type and then by name; map lookups rely on getData returning
            // the bare service name from column 0.
            sortedString = pc.serviceName + SORT_DELIM + getDisplayLabel(pc.serviceType);
            dispStr = getDisplayLabel(pc.serviceType) + SORT_DELIM + pc.serviceName;

            m_tableData.setData(m_sServiceNameColIdx,row,sortedString);
            // Stored lowercased to match the keys built in initPCData.
            m_tableData.setData( m_sServiceTypeColIdx, row, pc.serviceType.toLowerCase() );
            m_tableData.setData( m_sDisplayTypeColIdx, row, dispStr );
           
            row++;

        }// -- outer while
       
        // Runs before sorting; each row's mark is computed from that row's own key.
        refreshCheckmarks();
        // Sort the data
        m_tableData.sort( m_sDisplayTypeColIdx, true );

        // Selects the first row of the sorted table.
        m_singleRowSelection.setRowSelected(0, true);
    }


    //----------------------------------------------------------------------------------
    private String getData(int col, int row)
    //----------------------------------------------------------------------------------
    {
        String encodedData =  (String)m_tableData.getData(col, row);
        // Decodes the stored string through m_delim; for column 0 the result must be the service
        // name alone, since map keys are rebuilt from it.
        return m_delim.unDelimit(encodedData);
    }


    //----------------------------------------------------------------------------------
    private void addComponent(Component c, GridBagLayout g, GridBagConstraints gbc)
    //----------------------------------------------------------------------------------
    {
        // Registers the constraints with the given layout before adding the component to this
        // page.
        g.setConstraints( c, gbc );
        add(c);
    }


    // -----------------------------------------------------------------------
    void alertValidationError(String inStr)
    // -----------------------------------------------------------------------
    {
        ValidationObject e = new ValidationObject();
        ValidationProblem p = new ValidationProblem(this, inStr);
        e.addOneValidationProblem(p);
        // Disposes a dialog that is still showing, so at most one validation dialog from this page
        // is open at a time.
        if (m_validationDlg != null && m_validationDlg.isVisible())
        {
            m_validationDlg.dispose();
        }
        // The dialog's owner is the frame that contains this page.
        m_validationDlg = new ValidationDialog(VtxWindowsUtil.getFrame(this), e, false);
        m_validationDlg.setVisible(true);
    }

    private boolean validatePassword(String str1, String str2)
    {
        // Exact, case-sensitive comparison; str1 must not be null.
        if (str1.equals(str2))
        {
            return true;
        }
        return false;

    }
    
    //----------------------------------------------------------------------------------
    boolean copyVerifyData(int row)
    //----------------------------------------------------------------------------------
    {
        VxxtTRACE.out("Copying data for row "+row, 2);

        String serviceName  = null;
        String serviceType  = null;
        VdvPreferredCredential  newCred
                            = new VdvPreferredCredential();
       
        
        // The key is rebuilt from the row's name and hidden type; for example, name t1 and type
        // abc give t1|abc.
        serviceName = getData(0, row);
        serviceType = getData(1, row);
              
        PCInfo pci  = (PCInfo) m_hPC.get(serviceName + "|" + serviceType);
        VdvPreferredCredential  oldCred = pci.pc;
        // An entry without a credential object breaks the page's invariant and is reported as an
        // IllegalStateException rather than skipped.
        if ( oldCred == null )
        {
            throw new IllegalStateException(new StringBuffer().append("Did not find Preferred Credential information for row ").append(row).toString());
        }

        // Without a display class there is nothing to copy, and the row counts as valid.
        if ( m_displayClass != null )
        {
            // A failed validate leaves the map untouched and returns false; callers then show or
            // return the display's error message.
            if ( m_displayClass.validate() == false)
            {
                return false;
            }
            
            if (m_displayClass.isModified())
            {
                // Remove old data
                pci.setDirty(true);
                // The credential object is replaced as a whole rather than edited, so the old
                // object keeps its values.
                pci.pc = null;

                // insert new
                newCred.serviceName = oldCred.serviceName;
                newCred.serviceType = oldCred.serviceType;
                newCred.credential = m_displayClass.getCredential();
                if (newCred.serviceName.equals(defaultServiceName))
                {
                    newCred.isDefaultCredential = true;
                    
                    VxxtTRACE.out("credentials for " + oldCred.serviceType + " are changed", 2);
                    
                    // For a default row the defaulted-type set follows the new value: an empty
                    // credential removes the type, so clearing the default for abc removes the
                    // mark from abc rows that have no credential of their own; any other value
                    // adds the type.
                    if (new String(newCred.credential).equals(""))
                    	m_DefaultedTypes.remove(newCred.serviceType.toLowerCase());
                    else
                    	m_DefaultedTypes.put(newCred.serviceType.toLowerCase(),"");
                }
                else
                {
                    newCred.isDefaultCredential = false;
                }
                pci.pc = newCred;

                // Flags the page so that updateObject does not return early.
                setModified(true);

                // The Data has been changed, refresh the checkmarks
                refreshCheckmarks();
            }

        }

        return true;
    }


     // -----------------------------------------------------------------------
    void refreshCheckmarks()
    // -----------------------------------------------------------------------
    {
        PCInfo      pci = null;
        String  serviceName = null;
        String  serviceType = null;
        boolean     setCheckmark    = true;

        // Walks table rows rather than map entries, so each mark goes into the row whose key
        // produced it; the row count equals the map size set by initTableData.
        for ( int idx = 0; idx < m_hPC.size(); idx++ )
        {
            serviceName = getData(0,idx);
            serviceType = getData(1, idx);
     
            pci = (PCInfo) m_hPC.get(serviceName + "|" + serviceType);
            // Null and empty credentials are treated alike: both count as no credential of the
            // row's own.
            if ( pci.pc.credential != null )
            {
                String crd = new String(pci.pc.credential);
                setCheckmark = crd.equals("");
                setRowCheckmark(idx, serviceType.toLowerCase(), setCheckmark);
            }
            else
                setRowCheckmark(idx, serviceType.toLowerCase(), true);
        }
    }


    //----------------------------------------------------------------------------------
    private void setRowCheckmark(int rowIdx, String type, boolean isEmpty)
    // Distinguishes between Default credentials and Real credentials
    //----------------------------------------------------------------------------------
    {
        // Three outcomes: a credential of the row's own gives image 1018; no own credential but a
        // defaulted type gives image 1017; otherwise the cell is cleared.
        if ( isEmpty )
        {
        	if ( (m_DefaultedTypes.get(type) != null ) )
              {
                  m_tableData.setData(m_sCredentialSetColIdx, rowIdx, m_VtxImgBundle.getImage("1017"));    
        	}
            else
            {
                m_tableData.setData(m_sCredentialSetColIdx, rowIdx, new String(""));
            }
        }
        else
        {
        	m_tableData.setData(m_sCredentialSetColIdx, rowIdx, m_VtxImgBundle.getImage("1018"));
        }
    }


    // -----------------------------------------------------------------------
    void refreshPage()
    // Displays the information for selected service type.
    // -----------------------------------------------------------------------
    {
        PCInfo      pci = null;
        
        // Assumes a row is selected; in this class it is called only from rowSelected.
        int[] selectedRows = m_singleRowSelection.getSelectedRows();
            VxxtTRACE.out("Row " + selectedRows[0] + " is selected", 2);
            int idx = selectedRows[0];
            String serviceName = getData(0, idx);
            String serviceType = getData(1, idx);
            // The display type is used only in the panel messages.
            String displayType = getData(2, idx);
      
        VdvPreferredCredential  pc  = null;

        // Pull out the credential associated with this tuple
        pci = (PCInfo) m_hPC.get(serviceName + "|" + serviceType);

        pc = pci.pc;

        // If the entry has no credential object, the previous display stays in place.
        if ( pc == null )
        {
            return; // no info on this type
        }

        // Both the previous display component and the default panel are removed, so the holder is
        // empty before one of them is added back.
        if ( m_credDpy != null )
        {
            m_displayHolder.remove(m_credDpy);
        }

        if ( m_defaultDisplay != null )
        {
            m_defaultDisplay.removeAll();
            m_displayHolder.remove(m_defaultDisplay);
        }

        String[] msgDetails = new String[]{displayType, serviceName};
        String msg = m_msg.getMessage("6707", false, msgDetails);

        // The default panel is rebuilt on every selection, with message 6707 naming the type and
        // the service.
        m_defaultDisplay.add(new LWLabel(msg), 0, 0, 1,1,
                             GridBagConstraints.HORIZONTAL, 
                             GridBagConstraints.NORTHWEST,
                             0.0,0.0,
                             5,5,15,5);

        // m_displayClass becomes the display for this row and stays current until the next
        // selection; copyVerifyData, doValidation and updateObject all read it.
        m_displayClass = (CredentialsDisplay) m_hDisplayClasses.get(serviceType);
        String head = m_msg.getMessage("6612", false, msgDetails);
        // The border is cleared first and set again, titled with message 6612, only when a display
        // component is shown.
        m_displayHolder.setBorderPainter( null );

        if ( m_displayClass != null )
        {
            m_displayClass.setCredential(pc.credential);
            
            // Add the display only if available
            m_credDpy = m_displayClass.getDisplay();
            
            // If the display class returns no component, the holder stays empty and has no border.
            if (m_credDpy != null)
            {
                m_displayHolder.add(BorderLayout.CENTER, m_credDpy);
                m_displayHolder.setBorderPainter(UIManager.createGroupBoxPainter(head));
            }
        }
        else
        {
            m_displayHolder.add(BorderLayout.CENTER, m_defaultDisplay);
        }
        
        // Lays the page out again after the components are swapped.
        validate();
        
        
    } // -- refreshPage


    // -----------------------------------------------------------------------
    protected void setModified(boolean modified)
    // -----------------------------------------------------------------------
    {
        // Called by copyVerifyData and by the listeners below to mark the page as changed.
        super.setModified(modified);
    }


    // -----------------------------------------------------------------------
    protected void cleanup()
    // -----------------------------------------------------------------------
    {
        // No cleanup yet
    }


    // -----------------------------------------------------------------------
    class PCInfo
    // -----------------------------------------------------------------------
    {
        /**
         * Replaced as a whole by copyVerifyData on an edit; it is null only for a moment during
         * that replacement.
         */
        VdvPreferredCredential      pc;
        /**
         * True from an edit committed by copyVerifyData until its successful send in updateObject;
         * new entries start false.
         */
        private boolean         m_bDirty        = false;

        public PCInfo(VdvPreferredCredential  inPc)
        {
            pc = inPc;
        }

        boolean isDirty() { return(m_bDirty); }
        void setDirty(boolean inDirty) { m_bDirty = inDirty; }

    } // -- PCInfo

    // -----------------------------------------------------------------------
    class TL implements TextListener
    // -----------------------------------------------------------------------
    {
        public void textValueChanged(TextEvent e)
        {
            // Any text change marks the whole page modified.
            setModified(true);
        }
    }

    // -----------------------------------------------------------------------
    class IL implements ItemListener
    // -----------------------------------------------------------------------
    {
        public void itemStateChanged(ItemEvent e)
        {
            // Any item state change marks the whole page modified.
            setModified(true);
        }
    }
    

    // -----------------------------------------------------------------------
    class RSL implements TableRowSelectListener
    // -----------------------------------------------------------------------
    {
        /**
         * The page whose table selection this listener follows.
         */
        VtcvPrefCredPage m_page = null;

        RSL(VtcvPrefCredPage page)
        {
            m_page = page;
        }
        
        public void rowSelecting(TableEvent te)
        {
        }

        public void rowSelected(TableEvent te)
        {
            // refreshPage reloads m_displayClass with this row's credential, so edits to the
            // previous row must already have been copied back by rowDeselecting.
            m_page.m_rowIndex = te.getRow();
            m_page.refreshPage();
        }

        public void rowDeselecting(TableEvent te)
        {
            // Copies the leaving row's edits into m_hPC; on a validation failure the error is
            // shown and the deselection is cancelled when the event allows it, which keeps the
            // user on the invalid row.
            if (!m_page.copyVerifyData(te.getRow()))
            {
                if (m_page.m_displayClass != null)
                {
                    m_page.alertValidationError(m_page.m_displayClass.getValidationErrorMessage());
                }
                m_page.m_bAllowDeselect = false;
                if (te instanceof Cancelable)
                {
                    ((Cancelable)te).cancel();
                }
                return;
            }

            // A row left successfully clears the selected index.
            m_page.m_rowIndex = -1;
        }

        public void rowDeselected(TableEvent te)
        {
        }
    }

    
}
