/*
 * Wizard page that sums up a pending repository drop before it runs. onCreatePage builds a summary
 * panel of caption and value labels plus a warning box, and onSetActive fills the values each time
 * the page is shown, reading the user name, service and three yes/no choices from the shared
 * RepositoryManagerImpl. When the wizard validates the page, wizardValidatePage asks for
 * confirmation unless a standalone repository is expected, marks the operation as a drop, and
 * passes one or two progress steps to the wizard object. onCreatePage must run before onSetActive,
 * because the labels that onSetActive fills are created there.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogStep;

public class DropRepositorySummaryPage extends VtoWizardPage implements FocusListener, ItemListener
{
  //~ Static fields/initializers ---------------------------------------------

  private static MessageBundle  m_msgBundle;

  //~ Instance fields --------------------------------------------------------

  private EwtContainer          m_optionsPanel;
  /**
   * Created on first use by getImgBundle and reused after that.
   */
  private ImageBundle           m_imgBundle;
  private LWLabel               m_domainNameLabel;
  private LWLabel               m_domainName;
  private LWLabel               m_dropUserLabel;
  private LWLabel               m_dropUser;
  private LWLabel               m_inDatabase;
  private LWLabel               m_service;
  private LWLabel               m_dropRepositoryLabel;
  private LWLabel               m_dropRepository;
  private LWLabel               m_updateOMSLabel;
  private LWLabel               m_updateOMS;
  /**
   * Model shared with the wizard. onSetActive reads it, and wizardValidatePage reads it and writes
   * the operation type.
   */
  private RepositoryManagerImpl m_obj;

  //~ Methods ----------------------------------------------------------------

  static
  {
    m_msgBundle = new MessageBundle("VtoeRepMgr");
  }

  public DropRepositorySummaryPage(RepositoryManagerImpl obj)
  {
    // The static initializer runs before any constructor, so m_msgBundle is already set when the
    // title is looked up.
    super(m_msgBundle.getMessage("3112", false), null);
    m_obj = obj;
  }

  // ---------------------------------------------------------------------------
  /**
   * Get the image bundle.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtoe");
    }  
    return m_imgBundle;
  }
  
  /**
   * Ignores its argument; the page takes its data from m_obj, not from this object.
   */
  public void setObject(VboObject object)
  {
  }

  /**
   * Always returns null, for the same reason.
   */
  protected VboObject getObject()
  {
    return null;
  }

  protected void onCreatePage()
  {
    EwtContainer       myContainer;
    EwtContainer       myContainer2;
    VtxConstrainedMLLabel text;

    myContainer = createTitledPanel();
    // The image from key 1012 and the titled container make up the page layout.
    createPagePanel(getImgBundle().getImage("1012"), myContainer);

    // Inner BorderLayout container: the introductory text goes North, and the summary and warning
    // panels go Center beneath it.
    myContainer2 = new EwtContainer(new BorderLayout());
    myContainer.add(myContainer2, "Center");

    // Introductory text

    text = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4200", false));
    text.setMinimumPreferred(true);
    myContainer2.add(text, "North");

    // Summary and warning panels
    myContainer2.add(createFixedBorderPanel(createSummaryPanel(), null, createWarningPanel(), 10, 0, 10, 0), "Center");
  }

  private EwtContainer createWarningPanel()
  {
    EwtContainer            myContainer;
    VtxConstrainedMLLabel   text;
    GridBagConstraints      gbc;

    myContainer = new EwtContainer(new GridBagLayout());
    // The group box title comes from message 4220.
    myContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4220", false)));

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;

    text = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4221", false));
    text.setMinimumPreferred(true);
    // A single cell spanning the remaining row and column with weight 1 in both directions, so the
    // wrapped warning text takes all extra space.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0d;
    gbc.weighty = 1.0d;
    gbc.insets = new Insets(0, 5, 5, 0);
    myContainer.add(text, gbc);

    return myContainer;
  }

  private EwtContainer createSummaryPanel()
  {
    GridBagConstraints    gbc;
    BorderPainter         sunken_label_painter;

    // Two-column grid. Each row adds a caption with gridwidth RELATIVE, then a value with
    // REMAINDER, which ends the row. One gbc is reused for every row, so each field it relies on
    // is set again before each add.
    m_optionsPanel = new EwtContainer(new GridBagLayout());

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;

    sunken_label_painter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4201", false));
    m_optionsPanel.setBorderPainter(sunken_label_painter);

    // Created with empty text; onSetActive sets its caption.
    m_domainNameLabel = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 10, 0, 30);
    m_optionsPanel.add(m_domainNameLabel, gbc);

    m_domainName = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 10, 0, 0);
    m_optionsPanel.add(m_domainName, gbc);

    // Fixed caption with a left inset of 20 instead of 10, which indents it under the domain row;
    // it pairs with m_service.
    m_inDatabase = new LWLabel(m_msgBundle.getMessage("4203", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 20, 0, 30);
    m_optionsPanel.add(m_inDatabase, gbc);

    m_service = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 0);
    m_optionsPanel.add(m_service, gbc);

    m_dropUserLabel = new LWLabel(m_msgBundle.getMessage("4204", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 10, 0, 30);
    m_optionsPanel.add(m_dropUserLabel, gbc);

    m_dropUser = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 10, 0, 0);
    m_optionsPanel.add(m_dropUser, gbc);

    m_dropRepositoryLabel = new LWLabel(m_msgBundle.getMessage("4205", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 30);
    m_optionsPanel.add(m_dropRepositoryLabel, gbc);

    m_dropRepository = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 0, 0);
    m_optionsPanel.add(m_dropRepository, gbc);

    m_updateOMSLabel = new LWLabel(m_msgBundle.getMessage("4206", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 10, 10, 30);
    m_optionsPanel.add(m_updateOMSLabel, gbc);

    m_updateOMS = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0d;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 10, 10, 0);
    m_optionsPanel.add(m_updateOMS, gbc);

    // Only the value labels are blue, which sets them apart from the captions.
    m_domainName.setForeground(Color.blue);
    m_service.setForeground(Color.blue);
    m_dropUser.setForeground(Color.blue);
    m_dropRepository.setForeground(Color.blue);
    m_updateOMS.setForeground(Color.blue);

    return m_optionsPanel;
  }

  /**
   * Runs on every activation, so choices made on earlier pages show up even if the user goes back
   * and forth.
   */
  protected void onSetActive()
  {
    String    feedback;

    super.onSetActive();

    m_domainNameLabel.setText(m_msgBundle.getMessage("4202", false));

    m_domainName.setText(m_obj.getRepositoryUserName());
    
    m_service.setText(m_obj.getService());

    feedback = "";
    // Each yes/no setting picks message 10002 when true and 10003 when false. The same mapping is
    // used for the drop-user, drop-repository and OMS rows.
    if (m_obj.isDropRepositoryUser())
      feedback = m_msgBundle.getMessage("10002", false);
    else
      feedback = m_msgBundle.getMessage("10003", false);

    m_dropUser.setText(feedback);

    feedback = "";
    if (m_obj.isDropRepository())
      feedback = m_msgBundle.getMessage("10002", false);
    else
      feedback = m_msgBundle.getMessage("10003", false);

    m_dropRepository.setText(feedback);

    if (m_obj.isWriteOMSConfigParameters())
    {
      feedback = m_msgBundle.getMessage("10002", false);
      m_updateOMS.setText(feedback);
    }
    else
    {
      feedback = m_msgBundle.getMessage("10003", false);
      m_updateOMS.setText(feedback);
    }

    // Called once, after all five values have been set.
    m_optionsPanel.invalidateCanvas();
  }

  protected void initializePage()
  {
  }

  public void wizardValidatePage(WizardEvent event)
  {
    int finalStepCount;
    int lcv;
    AppAlert messageBox;
    String messageStr;
    VtoWizardFrame wizFrame;
    VtxProgressDialogStep[] steps;
    boolean omstoo;
    boolean standaloneExpected;

    // This flag decides both whether confirmation is asked and how many progress steps are built.
    standaloneExpected = m_obj.isStandaloneRepositoryExpected();
    
    if (standaloneExpected == false)
    {
      // Confirm they really want to drop the repository
  
      wizFrame = getWizard().getWizFrame();
      messageStr = m_msgBundle.getMessage("9017", false);
      // A confirmation dialog with button 2 as the default. The code continues only when runAlert
      // returns 1.
      messageBox = new AppAlert(wizFrame, messageStr, 1, 3);
      messageBox.setDefaultButton(2);
      lcv = messageBox.runAlert();
      messageBox.dispose();
  
      // Any other result cancels the validation event and returns before the operation type or
      // steps are set, so nothing in the model changes.
      if (lcv != 1)
      {
        ((Cancelable) event).cancel();
        return;
      }
    }

    // Set only after confirmation, or straight away when a standalone repository is expected.
    m_obj.setOperationType(RepositoryManagerImpl.DROP_OPERATION);

    // Prepare the intermediate steps

    finalStepCount = 2;

    // Example: omstoo true and standaloneExpected false gives 2 steps (user/repository, then OMS).
    // omstoo false, or standaloneExpected true, gives 1 step.
    omstoo = m_obj.isWriteOMSConfigParameters();
    
    // The OMS step is added under the exact negation of this test (the condition at the final if),
    // so the array is always filled with no null slots.
    if ((omstoo == false) || (standaloneExpected == true))
      finalStepCount--;

    steps = new VtxProgressDialogStep[finalStepCount];

    lcv = 0;

    // The first slot is always filled, with message 10010 when the repository user is dropped and
    // 10011 otherwise. Every step returns 0 from getBounds.
    if (m_obj.isDropRepositoryUser())
    {
      steps[lcv++] = new VtxProgressDialogStep()
                     {
                       public String getDescription()
                       {
                         return m_msgBundle.getMessage("10010", false);
                       }

                       public int getBounds()
                       {
                         return 0;
                       }
                     };
    }
    else
    {
      steps[lcv++] = new VtxProgressDialogStep()
                     {
                       public String getDescription()
                       {
                         return m_msgBundle.getMessage("10011", false);
                       }

                       public int getBounds()
                       {
                         return 0;
                       }
                     };
    }

    // Second step, present only when the array was sized for two.
    if ((omstoo) && (standaloneExpected == false))
    {
      steps[lcv++] = new VtxProgressDialogStep()
                     {
                       public String getDescription()
                       {
                         return m_msgBundle.getMessage("10016", false);
                       }

                       public int getBounds()
                       {
                         return 0;
                       }
                     };
    }

    ((RepositoryMgrObject) getWizard().getWizObject()).setSteps(steps);
  }

  /**
   * The focus and item listener methods have empty bodies; the page takes no action on these
   * events.
   */
  public void focusGained(FocusEvent event)
  {
  }

  public void focusLost(FocusEvent event)
  {
  }

  public void itemStateChanged(ItemEvent event)
  {
  }

  /**
   * Points the help system at this page's topic in the master book.
   */
  protected void setHelp()
  {
    // Set the help topic
    setHelpBook("master");
    setHelpTopic("VtoeDomainDropSummaryPage");
  }
}
