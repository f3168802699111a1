/*
 * Shows the last, non-step wizard page: a read-only summary of the finished report definition,
 * plus buttons to display or save the report. onCreatePage builds the widgets once and registers
 * this page as listener on both buttons. On every activation, initializePage validates the wizard
 * and then reloads the summary text from the wizard object, so it reflects changes made on earlier
 * pages. actionPerformed tells the buttons apart by event source and passes the request to the
 * wizard object's show or save operation.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

/**
 * 
 * Wizard page on which the user can pick various options after the report
 * definition has been completed
 */

class SummaryPage extends BasePage implements  WizardValidateListener, ActionListener
{

        /*************************************************************************************
         *
         * Constructor
         *
         ***************************************************************************************/
        public SummaryPage(ReportWizardObject oWiz, int nPageNum)
        {
                // The title comes from message 5230; the wizard object and page number go to
                // BasePage.
                super (SlrStr.getMessage("5230"), oWiz,  nPageNum);
                
        }

        /*************************************************************************************
         *
         * Property defining the help page for this card
         ***************************************************************************************/
        protected String getPageHelpTopic()
        {
                return "VtSlrWizardSummaryPage";
        }

        /*************************************************************************************
         *
         * Property defining whether this is a step card or a non-step card
        * Used to build the left hand side of the wizard.
         ***************************************************************************************/
        protected boolean isStep()
        {
                // Returning false keeps this page out of the step list on the wizard's left-hand
                // side.
                return false;
        }

        /*************************************************************************************
         *
         * Initialization per-activation logic 
         ***************************************************************************************/ 
        protected void initializePage()
        { 
                super.initializePage();

            // The wizard is validated on each activation before the summary text is fetched, so
            // the text is read only after validation has run.
            getWizardObject().getWizard().validate();

            // text to display as report summary
            m_summaryText.setText(getWizardObject().getSummaryText());

                // Focus returns to the show button each time the page is shown.
                setInitialFocus(m_showBtn);
 
                    
                    // Only the flag is cleared; no rebuild is needed, because the summary text is
                    // reloaded on every activation whether or not the flag was set.
                    if(getDirtyFlag())
                     {       
                             setDirtyFlag(false);            
                    }

         } 


        /*************************************************************************************
         *
         * Call once to create the card's contents
         ***************************************************************************************/
        protected void onCreatePage()
        {

                EwtContainer mainContainer = createTitledPanel();
                createPagePanel (SlrImg.getImage("1015"), mainContainer);

                EwtContainer mainPanel = new EwtContainer();
                         mainContainer.add (mainPanel, BorderLayout.CENTER);

                // text area to display report contents
                LWLabel summaryLabel = new LWLabel(SlrStr.getMessage("5231"), 0);
                // initializePage writes into this field, so onCreatePage must have run before the
                // first activation.
                m_summaryText = new LWTextArea(); 
                m_summaryText.setTextWrapper(WordWrapper.getTextWrapper());
                // The summary is read-only; its whole text is replaced with the wizard object's
                // summary on each activation.
                m_summaryText.setEditable(false);
                ScrollBox summaryScrollBox = new ScrollBox(m_summaryText, 0, 0);

                // panel for the show and save buttons
                EwtContainer showSavePanel = new EwtContainer();
                showSavePanel.setLayout(new GridBagLayout());
        
                m_showBtn = new LWButton(SlrStr.getMessage("5236"));
                // Buttons and their descriptions pair up by the first two arguments, (0,0)/(1,0)
                // for show and (0,1)/(1,1) for save; the descriptions fill BOTH with weight
                // arguments of 10.0, against 1.0 and horizontal fill for the buttons.
                showSavePanel.add(m_showBtn, new SlrGridBagConstraints(0, 0, 
                                                                   -1000, 
                                                                   -1000, 
                                                                   1.0, 1.0, 
                                                                   SlrGridBagConstraints.NORTHWEST, 
                                                                   SlrGridBagConstraints.HORIZONTAL, 
                                                                   m_ins,0,0));
                // Both buttons report to this page; actionPerformed compares the event source to
                // decide which operation to run.
                m_showBtn.addActionListener(this);
        
                MultiLineLabel showDesc = new MultiLineLabel
                                             (WordWrapper.getTextWrapper(), 
                                              SlrStr.getMessage("5237"));

                showSavePanel.add(showDesc, new SlrGridBagConstraints(1, 0,
                                                -1000, 
                                                -1000, 10.0, 10.0, 
                                                SlrGridBagConstraints.NORTHWEST, 
                                                SlrGridBagConstraints.BOTH, m_ins, 0, 0));

                m_saveBtn = new LWButton(SlrStr.getMessage("5238"));
                showSavePanel.add(m_saveBtn, new SlrGridBagConstraints(0, 1, 
                                                                   -1000, 
                                                                   -1000,
                                                                   1.0, 1.0, 
                                                                   SlrGridBagConstraints.NORTHWEST, 
                                                                   SlrGridBagConstraints.HORIZONTAL, 
                                                                   m_ins,0,0));
                m_saveBtn.addActionListener(this);
        
                MultiLineLabel saveDesc = new MultiLineLabel
                                             (WordWrapper.getTextWrapper(), 
                                              SlrStr.getMessage("5239"));
       
                showSavePanel.add(saveDesc, new SlrGridBagConstraints(1, 1,
                                -1000, 
                                -1000, 10.0, 10.0, 
                                SlrGridBagConstraints.NORTHWEST, 
                                SlrGridBagConstraints.BOTH, m_ins, 0, 0));
                 

                // layout the summary report panel                  
                mainPanel.setLayout(new GridBagLayout());
                // The label keeps its natural size (fill NONE), while the scroll box and the
                // button panel below it fill BOTH.
                mainPanel.add(summaryLabel, new SlrGridBagConstraints(0, 0, 
                              -1000, 
                              -1000, 1.0, 0.0,
                              SlrGridBagConstraints.NORTHWEST, 
                              SlrGridBagConstraints.NONE, m_ins, 0, 0));
                mainPanel.add(summaryScrollBox, new SlrGridBagConstraints(0, 1, 
                              -1000, 
                              -1000, 1.0, 3.0,
                              SlrGridBagConstraints.NORTHWEST, 
                              SlrGridBagConstraints.BOTH, m_ins, 0, 0));
                mainPanel.add(showSavePanel, new SlrGridBagConstraints(0, 2, 
                              -1000, 
                              -1000, 1.0, 2.0,
                              SlrGridBagConstraints.NORTHWEST, 
                              SlrGridBagConstraints.BOTH, m_ins, 0, 0));
                           
        }


        /*************************************************************************************
         *
         * When the user performs an action on the show button, show the report,
         * and on the save button, save the report.
         ***************************************************************************************/
        public void actionPerformed(ActionEvent e)
        {
                // Sources are compared by identity; events from any other component do nothing.
                if(e.getSource() == m_showBtn)
                {
                    getWizardObject().doShowReport();
                }
                else if(e.getSource() == m_saveBtn)
                {
                    getWizardObject().doSaveReport();
                }
        }

             /*************************************************************************************
         *
         * Finalize the data members.
         *
         ***************************************************************************************/
        protected void finalize ()throws Throwable
        {
                // Widget references are released before the base class finalizes.
                m_showBtn = null;
                m_saveBtn = null;
                m_summaryText = null;

               super.finalize();
        }
        
        LWButton m_showBtn = null;
        LWButton m_saveBtn = null;
        LWTextArea m_summaryText = null;  
}
