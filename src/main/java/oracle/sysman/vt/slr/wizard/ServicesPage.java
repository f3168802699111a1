/*
 * Builds the wizard page where the user moves services from an available list into a selected list
 * that becomes the report definition's info sources. onCreatePage must run first, because it
 * creates the selection component and both lists that every later method reads. On each activation
 * with the dirty flag set, initializePage calls populateServicesLists, which loads all services
 * and splits them against the definition's stored sources. Transfer-button clicks reach
 * actionPerformed, which recomputes advanceability and finish mode from the selected list. isValid
 * writes the selection back into the definition, or flags it as empty.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtcConsole.vtcx.VtcxGeneralPageList;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * 
 * Wizard page on which the user can select services for the Activity Report
 */

class ServicesPage extends BasePage implements ActionListener
{

        
        /*************************************************************************************
         *
         * Constructor
         *
        ***************************************************************************************/
        public ServicesPage(ReportWizardObject oWiz, int nPageNum)
        {
                // The title comes from message 5071; the wizard object and page number go
                // unchanged to BasePage.
                super (SlrStr.getMessage("5071"), oWiz,  nPageNum);
        }

        /*************************************************************************************
         *
         * Property defining the help page for this card
         ***************************************************************************************/
        protected String getPageHelpTopic()
        {
                return "VtSlrWizardServicesPage";
        }
        
        /*************************************************************************************
         *
         * Property defining the text to display
         ***************************************************************************************/
        protected Vector getText()
        {
                Vector vText = new Vector ();

                // text for services page                
                vText.addElement(SlrStr.getMessage("5072"));                 
                
                return vText;
        }

        /*************************************************************************************
         *
         * Is the page valid. This determines the advanceability
         ***************************************************************************************/
        protected boolean isValid()
        {
                try 
                {       
                        // The selected list decides validity: if it is non-empty, its contents are
                        // stored as the definition's info sources; if it is empty, only the empty
                        // flag is set, and populateServicesLists checks that flag before it reads
                        // stored sources.
                        if (getInfoSources().length > 0)
                        {
                                ((VboReportDefn) getWizardObject().getBackendObj()).
                                        setInfoSources(getInfoSources());
                                return true;
                        }
                        else 
                        {                       
                                ((VboReportDefn) getWizardObject().getBackendObj()).
                                        setAreInfoSourcesEmpty(true);           
                                return false;
                        }       
                }
                // handle exceptions
                catch (VboInsufficientInitException ex)
                { 
                        // If the backend object was not initialized enough, an alert is shown over
                        // the wizard frame and the error is traced, and control falls through to
                        // return false, so the page cannot advance.
                        new ExceptionAlert(getWizard().getWizFrame(), ex).runAlert(); 
                        VxxtTRACE.out(ex);
                } 

                            
                return false;
        }


        /*************************************************************************************
         *
         * Call once to create the card's contents
         ***************************************************************************************/
        protected void onCreatePage()
        {
                m_hTargetIcon = new Hashtable();

                EwtContainer mainContainer    = createTitledPanel();
                createPagePanel (SlrImg.getImage("1012"), mainContainer);
        
                Component textPanel = createTextPanel (getText());        
                // Explanatory text shown in the third row, below the selection component.
                MultiLineLabel m_textOptions = new MultiLineLabel
                               (WordWrapper.getTextWrapper(), SlrStr.getMessage("5073")); 
        
                // The frame is cast to ImageLoader for the selection component, so the frame must
                // implement that interface or this line throws ClassCastException.
                m_selComponent = new
                     VtcxSelectionComponent((ImageLoader)getFrame());
                m_sourceList = new VtcxGeneralPageList (this);
                // Both lists are built with this page as their owner; the source list holds
                // services not yet chosen.
                m_selComponent.setSource (m_sourceList);
        
                m_destList = new VtcxGeneralPageList (this);
                // The destination list is the one getInfoSources reads, so whatever ends up here
                // counts as the user's selection.
                m_selComponent.setDestination (m_destList);

                // Registering this page on the transfer buttons is what makes each add or remove
                // call actionPerformed and refresh the advance state.
                m_selComponent.addButtonListeners (this);

                m_selComponent.invalidate();

                // Create the main panel with Grid Bag Layout
                EwtContainer mainPanel = new EwtContainer();
                mainPanel.setLayout(new GridBagLayout());

                // The text panel fills only horizontally, while the selection component and the
                // options label below it fill BOTH, so they take the extra space when the page
                // grows.
                mainPanel.add (textPanel, new SlrGridBagConstraints (0, 0, 
                                -1000, 
                                -1000, 0.0, 
                                1.0, SlrGridBagConstraints.CENTER, 
                                SlrGridBagConstraints.HORIZONTAL, m_ins, 0,0));  

                mainPanel.add (m_selComponent, new SlrGridBagConstraints (0,1,
                                -1000,
                                -1000, 1.0, 4.0, 
                        SlrGridBagConstraints.NORTHWEST, SlrGridBagConstraints.BOTH, m_ins, 2, 0));

                mainPanel.add (m_textOptions, new SlrGridBagConstraints (0, 2,
                                                -1000, 
                                                -1000, 1.0, 1.0, 
                                                SlrGridBagConstraints.NORTHWEST, 
                                                SlrGridBagConstraints.BOTH, m_ins, 1,0));


                        mainContainer.add (mainPanel, BorderLayout.CENTER);
                        // Called last, once every child is already inside mainPanel.
                        MnemonicUtils.processMnemonic(mainPanel);
    }


    /*************************************************************************************
     *
    * Initialization per-activation logic 
     ***************************************************************************************/ 
    protected void initializePage()
    { 
        super.initializePage();
                
                // Lists are rebuilt only when the dirty flag is set, so returning to the page
                // without upstream changes keeps the user's current arrangement; the flag is
                // cleared afterwards.
                if(getDirtyFlag()) 
                {  
                        populateServicesLists(((VboReportDefn)
                                                        getWizardObject().getBackendObj()));
                        updateCanAdvance();
                        setDirtyFlag(false);            
                } 
        } 
        
        /*************************************************************************************
         *
         * Starting with the list of all services, shift the selected services 
         * to the list of selected services.
         *
         * @param oWorkingRptDef Report definition object as contained in the wizard.
         ***************************************************************************************/
        protected void populateServicesLists(VboReportDefn oWorkingRptDef)
        {
                // A null definition leaves both lists exactly as they were.
                if (oWorkingRptDef == null)
                {
                        return;
                }
                
                Vector sourceServices = new Vector();
                Vector destServices = new Vector();           
                VdnTarget [] destInfoSources = null;
                 Vector vInfoSources = new Vector();   
           
                try 
                {
                     // Stored sources are read only when the definition is not flagged empty;
                     // otherwise vInfoSources stays empty and every service lands in the source
                     // list.
                     if(!oWorkingRptDef.getAreInfoSourcesEmpty())
                     {
                         destInfoSources = oWorkingRptDef.getInfoSources();
                     }
                     if(destInfoSources != null)
                     {
                         for (int j = 0;j<destInfoSources.length;j++)
                             vInfoSources.addElement(destInfoSources[j]);      
                     }
                     // Connection and SQL failures are only traced: m_vServices then keeps
                     // whatever it held before, or stays null, which the check below turns into
                     // two empty lists.
                     try
                     {
                         initServices(oWorkingRptDef);
                     }
                     catch (VdbLostConnectionException ex) { VxxtTRACE.out(ex); }
                     catch (VdbSQLException ex) { VxxtTRACE.out(ex); }
                } 
                // handle exceptions
                catch (VboInsufficientInitException ex) 
                { 
                    // This alert uses getFrame, while isValid uses the wizard frame; either way
                    // the error is traced and the split below still runs with whatever data was
                    // gathered.
                    new ExceptionAlert(getFrame(), ex).runAlert();
                    VxxtTRACE.out(ex);
                }                  

                if (m_vServices == null)
                {
                    m_vServices = new Vector();
                }

                // loop thru all the services. If a service is among the selected
                // targets, it goes to the destination list and is removed from
                // the list of selected targets.
                for (int i = 0; i < m_vServices.size (); i++)
                {
                    boolean isSourceService = true;
                    for (int j = 0; j < vInfoSources.size(); j++)
                    {
                            VdnTarget selInfo = (VdnTarget) vInfoSources.elementAt(j);
                        // A match needs both name and type to be equal; a service with the same
                        // name but another type stays in the source list.
                        if(selInfo.name.equals(((VdnTarget) m_vServices.elementAt(i)).name) && 
                                        selInfo.type.equals(((VdnTarget) m_vServices.elementAt(i)).type))
                        {
                            isSourceService = false;
                            // Removing the matched entry lets each stored source claim only one
                            // service, so a service listed twice goes to the destination list only
                            // as often as it was stored.
                            vInfoSources.removeElementAt(j);
                            break;
                        }
                    }        
                    
                    if (isSourceService)
                    {
                            sourceServices.addElement (m_vServices.elementAt (i));
                    }
                    else
                    {
                            destServices.addElement (m_vServices.elementAt (i));
                    }
        
                }
                
                // create temporary array to send over to the init method of the
                // two lists.
                VdnTarget sourceServiceList [] = new VdnTarget [sourceServices.
                       size ()];
                VdnTarget destServiceList [] = new VdnTarget [destServices.size()];

                for (int i = 0; i < sourceServices.size (); i++)
                 {   
                    sourceServiceList [i] = (VdnTarget) 
                       sourceServices.elementAt (i);
                }

                for (int i = 0; i < destServices.size (); i++)
                {
                    destServiceList [i] = (VdnTarget) 
                       destServices.elementAt (i);
                }
            
                // Both lists are loaded together, so each service appears in exactly one of them
                // after every rebuild.
                m_sourceList.init (sourceServiceList);
                m_destList.init (destServiceList);
        }

        /*************************************************************************************
         *
         * Loads the services for the report definition
         *
         * @param oWorkingRptDef Report definition object as contained in the wizard.
         ***************************************************************************************/
        protected void initServices(VboReportDefn oWorkingRptDef) throws VdbSQLException, VdbLostConnectionException

        {
            // The full service list comes from the wizard object for this definition; a null
            // result is replaced by an empty vector in populateServicesLists.
            m_vServices = getWizardObject().getServices (oWorkingRptDef);
        }

        /*************************************************************************************
         *
         * Returns selected target destination list
         *
         ***************************************************************************************/
        public VdnTarget[] getInfoSources()
        {
            // Both isValid and updateCanAdvance read this, so the destination list alone defines
            // the page's selection.
            return m_destList.getData();
        }

        /*************************************************************************************
         *
        * Called on an action event - for example, the add button is pressed and a 
        * service has been added to the destList. In this case, the card is "advanceable," 
        * if the destList is not empty. 
        *
         ***************************************************************************************/
        public void actionPerformed(ActionEvent e)
        {
            // Finish mode is enabled exactly when the page can advance, that is, when at least one
            // service is selected.
            updateCanAdvance();
            (getWizardObject()).setFinishModeEnabled(getCanAdvance());
        }       

        /*************************************************************************************
         *
        * Helper method for actionPerformed.
         *
         ***************************************************************************************/
        private void updateCanAdvance()
        {
            // If the destination list has no data, the previous advance state is kept unchanged.
            if (getInfoSources() == null)
            {
                return;
            }
                                     
            // There are some services selected for the report. Since 'Targets' is a mandatory 
                // field, the advance button gets enabled.
            if (getInfoSources().length > 0)
            {
                setCanAdvance(true);
            }
            else
            {
                setCanAdvance(false);
            }   
        }

        /*************************************************************************************
         *
         * Finalize the data members.
         *
         ***************************************************************************************/
        protected void finalize ()throws Throwable
        {     
                // References to the lists, the component and the cached services are dropped
                // before the base class finalizes.
                m_vServices = null;
                m_selComponent = null;
                m_sourceList = null;
                m_destList = null;
                m_hTargetIcon = null;

               super.finalize();
        }

        // this is the component that transfers desired related services
        // from one list to another.    
        VtcxSelectionComponent m_selComponent = null;

        // This is the list of available services.
        VtcxGeneralPageList m_sourceList = null;

        // This is the list of selected services.
        VtcxGeneralPageList m_destList = null;

    // This vector holds all services.
    Vector m_vServices = null;      

        // Icons for targets.
        private Hashtable m_hTargetIcon = null;

        private static Image m_defaultServiceIcon = null;

}
