package oracle.sysman.prv.prvto.prvtoi;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPS;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * "Operation Results" dialog.
 * 
 */


public class PrvtoiOperationResultsDialog extends BufferedDialog
                                          implements ActionListener, 
                                                     TabPanelListener
{
   // Internal data members

   static MessageBundle msgBundle;

   /**
    * Loaded once per class load, using the default locale at that moment; all dialogs share this
    * bundle.
    */
   static
   {
      msgBundle = MessageBundle.getMessageBundle("Prvtoi", 
                                                 Locale.getDefault(), 
                                                 "oracle.sysman.prv.resources");
   }


   private ImageLoader m_imgLoader;
   
   private VtxGBPanel m_mainPanel;
   private VtxGBPanel m_operationPanel;
   private VtxGBPanel m_detailsPanel;
   private VtxButtonPanel m_buttonPanel;
   
   private TabPanel m_statusTabPanel;
   private PushButton closeButton;
   private PushButton cancelButton;

   private LWLabel    m_statusDetailLabel;
   private LWLabel    progressLabel;
   private VtxGBPanel m_statDetailTabPage;
   private PrvtoiStatusDetailsView m_statusDetailView;
   private PrvtoiOutputTextView    m_outputTextView;

   private BufferedFrame m_frame;

   private String m_opsName;
   private boolean m_finalViewing;
   private boolean m_start;
   private boolean m_jobCompleted;

   /**
    * Class Constructor
    */
   public PrvtoiOperationResultsDialog(BufferedFrame frame, ImageLoader imgLoader,
                                       String opsName, PrvboiOPS targetOPS,
                                       VdbIDLSession VDBSession, VboDBServer server)
   {
      // false makes the dialog modeless, so the frame stays usable while results arrive.
      super (frame, false);

      m_frame = frame;
      m_imgLoader = imgLoader;
      // status 2 marks a startup operation, status 16 a completed one
      m_start = PrvtoiUtils.isApplicationStatus(opsName, 2);
      m_opsName = opsName;
      // Closing does not dispose the status collector until setFinalViewing has been called.
      m_finalViewing = false;
      m_jobCompleted = PrvtoiUtils.isApplicationStatus(opsName, 16);

      setResizable(true);
      // layoutDialog reads m_start, m_jobCompleted, m_opsName and m_frame, so all of them must be
      // set before this call.
      layoutDialog();
   }


   //============================================================================
   /*
    * Initialize and layout the "Operation Results" dialog.
    */

   public void layoutDialog()
   {
      m_mainPanel = new VtxGBPanel(new GridBagLayout());

      // create the other panels
      m_operationPanel = new VtxGBPanel(new GridBagLayout());
      m_detailsPanel   = new VtxGBPanel(new GridBagLayout());
      m_buttonPanel    = new VtxButtonPanel();

      // create the statusTabPanel and initialize
      // with the status pages
      m_statusTabPanel = new TabPanel();


      //
      // Configure the Operation panel
      //

      m_operationPanel.add(new LWLabel(msgBundle.getMessage("3040",false)),
                           0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                           0.1, 1.0, 0, 0, 0, 0, 0, 0);
      m_operationPanel.add(new TextField(), 
                           1, 0, GridBagConstraints.REMAINDER, 1, 
                           GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                           0.9, 1.0, 0, 0, 0, 0, 0, 0);

      //
      // Configure the button panel
      //

      cancelButton = new PushButton(msgBundle.getMessage("3005",false));
      cancelButton.setLeftmost(true);
      cancelButton.addActionListener(this);

      m_buttonPanel.add(cancelButton);


      // The initial label is replaced by setTitleButtonLabels at the end of layout.
      closeButton = new PushButton(msgBundle.getMessage("3043",false));
      closeButton.setRightmost(true);
      closeButton.setEnabled(true);
      closeButton.addActionListener(this);

      m_buttonPanel.add(closeButton);

      // create a help button and add it to the button bar
      HelpButton helpButton = new HelpButton();
      setHelpBook("master");
      
      if (m_start)
         setHelpTopic("PrvtoiStartupProgress"); 
      else
         setHelpTopic("PrvtoiShutdownProgress");           
      
      m_buttonPanel.add (helpButton);

      //
      // Configure the details panel
      //

      m_detailsPanel.add(new LWLabel(msgBundle.getMessage("3045",false),
                                     2),
                         0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                         0.1, 1.0, 8, 10, 0, 0, 0, 0);

      progressLabel = new LWLabel(msgBundle.getMessage("3047",false),
                                  1);
      m_detailsPanel.add(progressLabel, 
                         1, 0, GridBagConstraints.REMAINDER, 1, 
                         GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 
                         0.9, 1.0, 8, 0, 0, 0, 0, 0);

      //
      // Create the status details tab page
      // Set the status tab pane for this
      //

      m_statDetailTabPage = new VtxGBPanel(new GridBagLayout());

      m_statusDetailLabel = new LWLabel(msgBundle.getMessage("3009",false),
                                        3);

      m_statDetailTabPage.add(m_statusDetailLabel,  0, 0, GridBagConstraints.REMAINDER, 1, 
                              GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0,
                              0, 0, 0, 0);


      // add the Status Detail Tab Page to the TabPanel
      m_statusTabPanel.addPage(msgBundle.getMessage("3049", false), 
                               m_statDetailTabPage);

      //
      // Create the output text page
      // Set the status tab pane for this
      //

      m_outputTextView = new PrvtoiOutputTextView();

      // add the Output Text Tab Page to the TabPanel
      m_statusTabPanel.addPage (msgBundle.getMessage("3050", false), 
                                m_outputTextView);

      m_statusTabPanel.addTabPanelListener(this);

      //
      // Add the panels to the main panel
      // add the panels to the dialog
      //

      m_mainPanel.add(m_detailsPanel,  0, 0, 1, 1, GridBagConstraints.HORIZONTAL, 
                      GridBagConstraints.NORTH, 1.0, 0.05, 0, 0, 0, 0, 0, 0);
      // Weights 0.05 and 0.95 give nearly all extra height to the tab panel when the dialog is
      // resized.
      m_mainPanel.add(m_statusTabPanel, 0, 1, 1, 1, GridBagConstraints.BOTH, 
                      GridBagConstraints.NORTH, 1.0, 0.95, 10, 0, 0, 0, 0, 0);
      m_mainPanel.add(m_buttonPanel, 0, 2, 1, 1, GridBagConstraints.NONE, 
                      GridBagConstraints.EAST, 1.0, 0.0, 0, 0, 0, 0, 0, 0);

      add(m_mainPanel);

      //
      // Set the size of the dialog and center the dialog
      // and show it
      //

      // add a WindowListener that gracefully handles the
      // close button to destroy the "Operation Results"
      // dialog under the window itself

      addWindowListener(new WindowAdapter()
      {
         // Closing from the title bar follows the same path as the Close button, so the collector
         // is detached either way.
         public void windowClosing(WindowEvent evt)
         {
            closeOperation();
         }
      });

      // This must come after both buttons are created, because it sets their labels and enabled
      // states.
      setTitleButtonLabels();
      setSize (350, 400);
      // Centering uses the dialog's size, so the size is set first.
      WindowUtils.centerWindow(this, m_frame);
      setVisible(true);

      // Registration comes after the dialog is shown. A status collector must already exist for
      // m_opsName, because unlike the button handlers this call has no null check.
      PrvtoiUtils.getStatusCollector(m_opsName).setOperationResultsDialog(this);
      PrvtoiUtils.setOperResultsDialogRef(m_opsName, this);
   }


   /**
    * The title is the start or stop message, in its completed or running form, followed by " - "
    * and the OPS name. A running job gets an enabled Cancel and the alternate Close label; a
    * completed job disables Cancel.
    */
   private void setTitleButtonLabels()
   {
      //
      // Set up the Object Window Title
      //

      if (m_start)
      {
         if (m_jobCompleted)
            setTitle(msgBundle.getMessage("3074", 
                                          false) + " - " + m_opsName);
         else
            setTitle(msgBundle.getMessage("3075",
                                          false) + " - " +  m_opsName);
      }
      else
      {
         if (m_jobCompleted)
            setTitle(msgBundle.getMessage("3076", 
                                          false) + " - " + m_opsName);
         else
            setTitle(msgBundle.getMessage("3077", 
                                          false)+ " - " + m_opsName);
      }

      //
      // Close or Cancel button label setting
      //

      if (m_jobCompleted)
      {
         closeButton.setLabel(msgBundle.getMessage("3043", false));
         cancelButton.setEnabled(false);
      }
      else
      {
         closeButton.setLabel(msgBundle.getMessage("3078", 
                                                   false));
         cancelButton.setEnabled(true);
      }
      
      // Relayout after the button label and state changes.
      validate();
   }


   //============================================================================
   /*
    * ActionLister implementation
    */

   public void actionPerformed(ActionEvent e)
   {
      PrvtoiStatusCollector collector;

      //
      // Take action based on which button was clicked
      //

      Object source = e.getSource();

      // Close keeps the collector unless final viewing is set. Cancel always cancels the collector
      // and removes both registrations for this OPS name.
      if (source == closeButton)
      {
         closeOperation();
      }

      else if (source == cancelButton)
      {
         // Get the specified status collector

         collector = PrvtoiUtils.getStatusCollector(m_opsName);

         if (collector != null)
         {
            collector.cancel();
         }

         // Both registrations are cleared even when no collector was found.
         PrvtoiUtils.clearOperResultsDialogRef(m_opsName); 
         PrvtoiUtils.clearStatusCollector(m_opsName);

         dispose();
      }
   }


   protected void closeOperation()
   {
      PrvtoiStatusCollector collector;

      // Get the specified status collector

      collector = PrvtoiUtils.getStatusCollector(m_opsName);

      if (collector != null)
      {
         // This only detaches the dialog. Without final viewing, the collector itself stays
         // registered under m_opsName.
         collector.clearOperationResultsDialog(this);

         // destroy the status collector once viewing is final

         if (m_finalViewing)
         {
            collector.dispose();

            PrvtoiUtils.clearStatusCollector(m_opsName);
         }
      }

      PrvtoiUtils.clearOperResultsDialogRef(m_opsName); 

      dispose();
   }


   //============================================================================
   /**
    * TabPanelListener implementation 
    */

   public void tabPanelSelectionChanging(TabPanelEvent evt)
   {
   }


   public void tabPanelSelectionChanged(TabPanelEvent evt)
   {
   }

   //============================================================================
   // Public methods

   public void setResultType(int resultType)
   {
      TabPanelPage detailsPage;

      // Only result type 3 changes anything; every other value is ignored.
      if (resultType == 3)
      {
         m_statusDetailLabel.setText(msgBundle.getMessage("3011",false));
         m_statDetailTabPage.validate();

         // Set the Out Put Text dialog page as selected
         // if it was the first one in

         detailsPage = m_statusTabPanel.getSelectedPage();

         // Index 1 is the output text page, the second page added in layoutDialog. The view
         // switches there only if the status details page was showing.
         if (detailsPage.getIndex() == 0)
         {
            detailsPage.setSelected(false);
            m_statusTabPanel.getPage(1).setSelected(true); 
         }
      }
   }


   public void setStatusMessage(String msg)
   {
      m_statusDetailLabel.setText(msg);
      m_statDetailTabPage.validate();
   }


   /**
    * Replaces the message label with the grid view. Call this before setStageState, because
    * m_statusDetailView is null until then.
    */
   public void setGrid(PrvtoiStatusGrid grid)
   {
      m_statusDetailView = new PrvtoiStatusDetailsView(m_imgLoader,
                                                       grid.getRowCount(),
                                                       grid.getColumnCount(),
                                                       grid.getColLabels(),
                                                       grid.getNodeNumbers(),
                                                       grid.getRowLabels());

      m_statusDetailView.setInProgress();

      // The label is removed so the grid view alone fills the page.
      m_statDetailTabPage.remove(m_statusDetailLabel);

      // Put the details view in place of the
      // initial message label

      m_statDetailTabPage.add(m_statusDetailView,
                              0, 0, GridBagConstraints.REMAINDER, 1, 
                              GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0,
                              0, 0, 0, 0);
      m_statDetailTabPage.validate();
   }


   public void setStageState(PrvtoiStatusColumn targetColumn)
   {
      int    curRow;
      int    numCells = targetColumn.getCellCount();
      int    colNum = targetColumn.getColumnNumber();

      // Every cell in the column uses the same colNum; only the row comes from each cell.
      for (int cellNum=0; cellNum < numCells; cellNum ++)
      {
         curRow = targetColumn.getRowNumber(cellNum);

         m_statusDetailView.setCellStatus(curRow,
                                          colNum,
                                          targetColumn.getCellStatus(cellNum));
      }
   }


   /* result = 1 for success, any other value for failure
    */

   public void setOperationResult(int result)
   {
      if (result == 1)
      {
         progressLabel.setText(msgBundle.getMessage("3046",false));
      }
      else
      {
         progressLabel.setText(msgBundle.getMessage("3048",false));
      }
   }


   public void addResultsText(String msg)
   {
      m_outputTextView.addText(msg);
      // Validates the whole dialog, not just the text view, after the text is appended.
      validate();
   }


   /**
    * Sets a flag that makes closing the dialog also
    * dispose the status collector.
    */
   public void setFinalViewing()
   {
      // This only affects a later close; it does not close the dialog itself.
      m_finalViewing = true;
   }


   /**
    * Sets a flag that indicates the job has completed,
    * and updates the title and the button states.
    */
   public void jobCompleted()
   {
      // Title and buttons are recomputed, so Cancel becomes disabled and Close gets its completed
      // label.
      m_jobCompleted = true;

      // Change the Title
      setTitleButtonLabels();
   }
}
