package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vdkt.utilities.reports.VdktReportTab;
import oracle.sysman.vdkt.utilities.reports.VdktTextTab;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page with an impact report tab and a script tab. It runs script generation inside a
 * progress dialog and answers that dialog's callbacks.
 */
public class VdktMigrateScriptPage extends VtoWizardPage implements ActionListener, VtxProgressDialogClient

{

  /**
   * Constructor
   */
  public VdktMigrateScriptPage(VdkbMigrateObject obj)

  {
    // Call the super class and pass the page title to it.
    super(m_msgBundle.getMessage("3040", false), obj);
    // The one-argument constructor leaves m_wizObj and m_scriptGen null. Generation needs the
    // two-argument constructor.
    m_obj = obj;
  } // constructor


  /**
   * set the Object to attach to the wizard page.
   *    @param object --- the object needs to be attached to this page.
   */
  public void setObject(VboObject object)

  {
  }

  public VdktMigrateScriptPage(VdkbMigrateObject obj, VdktMigrateWizardObject wizObj)

  {
    // call default constructor.
    this (obj);

    m_wizObj = wizObj;
    m_obj = obj;
    // Without this generator, execute fails at once. The one-argument constructor leaves it null.
    m_scriptGen = m_wizObj.getScriptGenerator();
  } // constructor


/**
 *
 * method to return the image bundle. if not initialized, it will be initialized here
 * @return a image bundle
 */
  private ImageBundle getImgBundle()

  {
    // The bundle is made on first use and reused by getImage, onCreatePage and the progress
    // dialog.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "VdktMig");
    }

    return m_imgBundle;
  } // getImgBundle


   /**
   * get the banner image for wizard pages
   * @return Individual image for this page
   */
 public Image getImage()

  {
    Image image = null;

    // get image bundle
    ImageBundle imgBundle = getImgBundle();

    if (imgBundle != null)
    {
      image = imgBundle.getImage("1000");
    }

    return image;
  } // getImage

  /**
   * get the title for wizard pages
   * @return page title
   */
  public String getTitle()

  {
    String title = "";
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("3040", false);
    }

    return title;
  } // getTitle

  /**
   * Callback to support proper cleanup of any controls/buffers/memory allocated in the page
   *
   */
  public void doCleanup()

  {
    if (m_impactPage != null)
    {
      m_impactPage.doCleanup();
    }
  } // doCleanup



  /**
   * set help topic
   */
  protected void setHelp()

  {
    // set the help book id of page
    setHelpBook("master");
    setHelpTopic("vdktmigImpact_Summary_and_Script");

  } // setHelp


  /**
   * Callback for create page contents
   */
  protected void onCreatePage()

  {
    // Create the titled panel
    EwtContainer titledPanel = createTitledPanel();

    // pass the image to the main panel...for further usage
    createPagePanel(getImgBundle().getImage("1000"), titledPanel);


    EwtContainer mainPanel = new EwtContainer();
    mainPanel.setLayout(new BorderLayout(0, 15));
    titledPanel.add(mainPanel, BorderLayout.CENTER);


    mainPanel.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3190", false)), BorderLayout.NORTH);

    mainPanel.add(createInfoPanel(), BorderLayout.CENTER);
  } // onCreatePage


  /**
   * Creates a panel containing a tabbed report/text pages
   * with summary (impact analysis) and script (text) files
   * of the migration.
   * Includes a button on each page to generate the report and script.
   *
   * @return EwtContainer - panel containing the reports
   */
  private EwtContainer createInfoPanel()

  {
    // Row panel
    EwtContainer panel1 = new EwtContainer(new GridLayout(1, 1));

    TabPanel tabPanel = new TabPanel();

    m_impactPage = new VdktReportTab(m_msgBundle.getMessage("3042", false));
    // Save file names come from the message bundle, so they can be localized.
    m_impactPage.setFileName(m_msgBundle.getMessage("3045", false));

    m_scriptPage = new VdktTextTab(m_msgBundle.getMessage("3043", false));
    m_scriptPage.setFileName(m_msgBundle.getMessage("3046", false));
    // Printing is offered only on the impact report tab.
    m_scriptPage.setPrintVisible(false);

    // add buttons to the impact page
    LWContainer impactBtnPanel = m_impactPage.getButtonPanel();
    m_impactGenerateButton = new PushButton(m_msgBundle.getMessage("3044", false));
    m_impactGenerateButton.addActionListener(this);
    impactBtnPanel.add(m_impactGenerateButton);

    // add buttons to the script page
    LWContainer scriptBtnPanel = m_scriptPage.getButtonPanel();
    m_scriptGenerateButton = new PushButton(m_msgBundle.getMessage("3044", false));
    m_scriptGenerateButton.addActionListener(this);
    scriptBtnPanel.add(m_scriptGenerateButton);

    tabPanel.addPage(m_impactPage);
    tabPanel.addPage(m_scriptPage);

    panel1.add(tabPanel);
    return panel1;

  } // createInfoPanel


  /*
   * Callback for action events
   * @param ae --- the ActionEvent associated with this action.
   */
  public void actionPerformed(ActionEvent ae)

  {
    Object source = ae.getSource();

    // Either button runs one generation that fills both the impact report and the script tab.
    if ((source == m_impactGenerateButton) || (source == m_scriptGenerateButton))
    {
      // Before the first success, clicks go straight to generation. After it, the user must
      // confirm, because execute clears both tabs before regenerating. Alert choice 1 confirms.
      if (m_processingSuccessful == false)
      {
        // it is ok to regenerate reports, since we haven't generated them or generation was not successful
        createProgressDialog();
      }
      else
      {
        // we already have report files, lets verify regeneration
        String impactMsg = m_msgBundle.getMessage("3196", false);
        VdktAlert vdktAlert1 = new VdktAlert(getWizard().getWizFrame(), impactMsg, null,
                                                    1, 3);
        vdktAlert1.setTitle(m_msgBundle.getMessage("3001", false));

        int choice = vdktAlert1.runAlert();
        if (choice == 1)
        {
          // regeneration confirmed
          createProgressDialog();
        }
      }
    }
  } // actionPerformed


  /**
   * Create the progress dialog
   */
  private void createProgressDialog()

  {
    String headerCaption = m_msgBundle.getMessage("3080", false);

    VtxProgressDialog dlgProgress =
      new VtxProgressDialog(getWizard().getWizDialog(), headerCaption, this);

    dlgProgress.setHelpProvider(((VdktMigrateWizard) getWizard()).getHelpProvider());
    dlgProgress.setHelpBook("master");
    dlgProgress.setHelpTopic("vdktmigWork_In_Progress");

    int numSteps = 1;
    VtxProgressDialogStep steps[] = new VtxProgressDialogStep[numSteps];

    // There is one step. A bound of 0 lets the dialog run without a progress value.
    steps[0] = new VtxProgressDialogStep()

    {
      public String getDescription()
        { return m_msgBundle.getMessage("3191", false); }

      public int getBounds()
        { return 0; } // Returning 0 here means don't publish progress value.
    };

    // create the dialog window
    dlgProgress.create(true, getImgBundle().getImage("1001"), null, steps);
    dlgProgress.setVisible(true);
  } // createProgressDialog



//*********************************************************************************************************************
// Implementation of VtxProgressDialogClient interface
//
// Provides the messages for the states of the script generation and labeling of buttons.
//
// Implements execute(VtxProgressDialog dlg), which generates the migration script
//  and throws exception if the generation was cancelled.
//*********************************************************************************************************************


  // Provides a way to access m_processingState from within the execute method.
  public synchronized void setProcessingState(short state)

  {
    m_processingState = state;
  }


  public synchronized short getProcessingState()

  {
    return m_processingState;
  }


 /*
  * Callback to actually execute the long operation. This must be overriden in the implementation
  * of the client and contain the code for the long operation.
  *
  * @return boolean --- true if execution was successful, false otherwise
  * @param vtxprogressdialog --- the progress dialog
  */
  public boolean execute(VtxProgressDialog vtxprogressdialog) throws Exception

  {
    boolean successful = true;

    // The flag is cleared before any work. Only getProcessingDoneMessage sets it to true again,
    // once the dialog reports success.
    m_processingSuccessful = false;

    try
    {
      // State 0 means running. It holds the wait loop below open, so a new run always starts from
      // 0, whatever an earlier run left.
      setProcessingState((short) 0);

      // Clear out any prior script/report data.
      m_impactPage.htmlClear();
      m_scriptPage.textClear();

      // Both tabs have already been cleared, so without a generator the page is left empty and the
      // run fails.
      if (m_scriptGen == null)
        return false;

      String tablespaceName = m_wizObj.getSelName();
      int tablespaceType = m_obj.getAllocation();
      int tblspSize = m_obj.getUniAllocSize();
      short tblspSizeUnit = m_obj.getUniAllocSizeUnit();
      m_scriptGen.addTSToScript(tablespaceName,
                                tablespaceType,
                                tblspSize,
                                tblspSizeUnit);
      VxxtTRACE.out("In VdktMigrateScriptPage.execute: calling generateScript");

      VdkbMigrateScriptGenerator backgen = m_scriptGen.getBackendScriptGen();

      // Generation runs under a lock on m_scriptGen, and getCancellingMessage takes the same lock,
      // so a cancel request waits until generateScript has returned.
      synchronized (m_scriptGen)
      {
        m_scriptGen.generateScript(vtxprogressdialog, this);
      }

      VxxtTRACE.out("In VdktMigrateScriptPage.execute: done generateScript");

      // Display processing state for debugging.
      VxxtTRACE.out("In VdktMigrateScriptPage.getProcessingState():1 = " + m_processingState);

      // Wait until processingState gets updated
      while (getProcessingState() == 0)
      {
        // Wait one sec
        try
        {
          // The loop polls once a second and passes queued WIP messages to the dialog. It ends
          // only when a WIP state message or getCancellingMessage sets a state other than 0. An
          // interrupt is ignored and polling goes on.
          Thread.sleep(1000);

          // Send all of the WIP messages to the dialog.
          MigrateWIPMessage[] messages = backgen.getWIPMessages();
          sendWipToDialog(messages, vtxprogressdialog);
        }
        catch (InterruptedException e)
        {}
      }

      // Display processing state for debugging.
      VxxtTRACE.out("In VdktMigrateScriptPage.getProcessingState():2 = " + m_processingState);

      // Retrieve reports from the script generator for display
      m_impactPage.htmlAppend(m_scriptGen.getImpactReport());
      // Reports are shown even when the run ends in a cancelled state, before the exception below.
      m_scriptPage.textAppend(m_scriptGen.getScriptLog());

      // This clears the shared regenerate flag, so onShow keeps this output the next time the page
      // is shown.
      VdktMigrateWizardObject.setGenerateReport(false);

      // State 4 becomes an exception, so the dialog treats a cancelled run as a failure.
      if (getProcessingState() == 4)
      {
        // Processing cancelled: report it as a failure.
        throw new Exception(m_msgBundle.getMessage("3192", false));
      }
      return successful;
    }
    catch (Exception e)
    {
      // Exceptions, including the cancel exception above, go back to the progress dialog
      // unchanged.
      throw e;
    }
  } // execute


  private void sendWipToDialog(MigrateWIPMessage[] messages, VtxProgressDialog vtxprogressdialog)

  {
    // Now go through the list of work in progress messages and handle them.
    for (int i = 0; i < messages.length; i++)
    {
      // Put the message into the dialog or set the process state.
      MigrateWIPMessage wipMessage = messages[i];

      // Type 1 carries a state, type 2 a line of text, and type 3 ends the batch. Other types are
      // skipped. A type 1 message with state 0 is ignored, so only a finished, failed or cancelled
      // state can end the wait.
      switch (wipMessage.message_type)
      {
        // Process state change: take over any state other than running.
        case 1:
          if (wipMessage.state != 0)
            setProcessingState(wipMessage.state);
          break;

        case 2:
          vtxprogressdialog.addText(wipMessage.message);
          break;

        // Any messages after the end marker in the same array are dropped.
        case 3:
          // We have finished the current set of messages.
          return;
      }
    }
  } // sendWipToDialog



 /*
  * Callback to do cleanup in case the operation was cancelled from the progress dialog. This is called
  * if dialog was forcibly terminated
  *
  * @param vtxprogressdialog --- the progress dialog
  */
  public void cancelCleanup(VtxProgressDialog vtxprogressdialog)

  {
  }


 /*
  * Callback to get the message to be reported in the success case
  *
  * @return string --- the string to be displayed in the dialog
  */
  public String getProcessingDoneMessage()

  {
    // This is the only place the success flag becomes true. It lets the user leave the page, and
    // later generate clicks then ask for confirmation.
    m_processingSuccessful = true;
    return m_msgBundle.getMessage("3084", false);
  }


 /*
  * Callback to get the message to be reported in the error case
  *
  * @return string --- the string to be displayed in the dialog
  */
  public String getProcessingFailedMessage()

  {
    m_processingSuccessful = false;
    return m_msgBundle.getMessage("3085", false);
  }


  private void processError(String msg, VtxProgressDialog vtxprogressdialog)

  {
    m_processingSuccessful = false;
    vtxprogressdialog.addText(msg);

  }


 /*
  * Callback to get the message to be reported in the cancelling case
  *
  * @return string --- the string to be displayed in the dialog
  */
  public String getCancellingMessage()

  {
    m_wizObj.getScriptGenerator();

    if (m_scriptGen != null)
    {
      try
      {
        VxxtTRACE.out("In VdktMigrateScriptPage.getCancellingMessage(). calling cancelScriptGeneration");

        // This is the same lock that execute holds around generateScript.
        synchronized (m_scriptGen)
        {
          m_scriptGen.cancelScriptGeneration();
        }

        VxxtTRACE.out("In  VdktMigrateScriptPage.getCancellingMessage(). done cancelScriptGeneration");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        m_processingSuccessful = false;
        // This is in finally, so the state leaves 0 even if cancelScriptGeneration throws. That
        // releases the wait loop in execute. This only happens when m_scriptGen is not null.
        setProcessingState((short) -1);
      }
    }

    return m_msgBundle.getMessage("3082", false);
  }


 /*
  * Callback to get the message to be reported in the cancelled by user case
  *
  * @return string --- the string to be displayed in the dialog
  */
  public String getCancelledByUserMessage()

  {
    m_processingSuccessful = false;
    return m_msgBundle.getMessage("3086", false);
  }


 /*
  * Callback to get the message to be reported in the cancelled by forcibly terminated case
  *
  * @return string --- the string to be displayed in the dialog
  */
  public String getForciblyTerminatedMessage()

  {
    return m_msgBundle.getMessage("3087", false);
  }


 /*
  * Callback to get the labels for Cancel/Close button on the dialog
  *
  * @return stringArray[] --- an array with two strings for the titles of the button for cancel/close
  * actions
  */
  public String[] getCancelCloseButtonLabels()

  {
    String strings[] =
     {
       m_msgBundle.getMessage("3088", false),
       m_msgBundle.getMessage("3089", false)
     };
    return strings;
  }


 /*
  * Callback to get the labels for Show/Hide details button on the dialog
  *
  * @return stringArray[] --- an array with two strings for the titles of the button for show/hide
  *  actions
  */
  public String[] getShowHideDetailsButtonLabels()

  {
    String strings[] =
     {
      m_msgBundle.getMessage("3090", false),
      m_msgBundle.getMessage("3091", false)
    };
    return strings;
  }


 /*
  * Overriding callback in VtoWizardPage to set/check description for Vto wizardPage
  *
  * @param WizardEvent --- the wizardEvent fired as a result of next button click or doFinish
  */
  public void wizardValidatePage(WizardEvent vtowizardevent)

  {
    String title = m_msgBundle.getMessage("3001", false);
    short processingState = getProcessingState();

    // States 0, 1 and -1 fall through to the success check. Any state above 1 shows an alert.
    // Alert choice 2 keeps the wizard on this page.
    if (processingState > 1)
    {
      String result;
      VdktAlert errAlert;

      // Map the state to a message rather than display state #.
      switch (processingState)
      {
        case 2:
          result = m_msgBundle.getMessage("3193", false) + m_msgBundle.getMessage("5002", false);
          errAlert =
            new VdktAlert(getWizard().getWizFrame(),
                                         result,
                                         null,
                                         2,
                                         3);
          break;

        case 3:
          result = m_msgBundle.getMessage("3194", false) + m_msgBundle.getMessage("5002", false);
          errAlert =
            new VdktAlert(getWizard().getWizFrame(),
                                         result,
                                         null,
                                         1,
                                         3);
          break;

        default:
          result = m_msgBundle.getMessage("3192", false) + m_msgBundle.getMessage("5002", false);
          errAlert =
            new VdktAlert(getWizard().getWizFrame(),
                                         result,
                                         null,
                                         1,
                                         3);
          break;
      }

      errAlert.setTitle(title);
      int choice = errAlert.runAlert();
      if (choice == 2)
      {
        // Keep the wizard on this page.
        ((Cancelable) vtowizardevent).cancel();
      }
    }
    else if (m_processingSuccessful == false)
    {
      // Nothing has been generated yet: stay on the page and notify the user.
      ((Cancelable) vtowizardevent).cancel();
      // The move was cancelled above, before the alert is shown.
      String msg = m_msgBundle.getMessage("3195", false);
      VdktAlert vdktAlert2 = new VdktAlert(getWizard().getWizFrame(), msg, null,
                                                  2, 1);
      vdktAlert2.setTitle(title);
      vdktAlert2.runAlert();
    }
  } // wizardValidatePage


   /*
    * callback for showing the page so that the caller gets a chance to refresh in case there is
    * info that could have changed since first time through the wizard.
    */
    protected void onShow()

    {
      super.onShow();
      // The static flag set elsewhere discards earlier output. The user must then generate again
      // before leaving the page.
      if (VdktMigrateWizardObject.getGenerateReport())
      {
        m_impactPage.htmlClear();
        m_scriptPage.textClear();
        m_processingSuccessful = false;
      }
    }


    /**
     * called every time when the page is shown
     */
    protected void initializePage()

    {

    }


  private VdktReportTab m_impactPage = null;
  private VdktTextTab m_scriptPage = null;
  private VdkbMigrateObject m_obj = null;
  private VdktMigrateWizardObject m_wizObj = null;

  // Image bundle for wizard pages
  private ImageBundle m_imgBundle = null;

  //buttons for generating reports
  private PushButton m_impactGenerateButton = null;
  private PushButton m_scriptGenerateButton = null;

  // Processing state and the generator for the script.
  private short m_processingState = -1;
  /**
   * This stays false until a run is reported as done, which blocks Next and Finish on this page.
   */
  private boolean m_processingSuccessful = false;
  private VdktMigrateScriptGenerator m_scriptGen = null;

  // message bundle
  private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

} // class
