/*
 * Builds a wizard page of three optional limits for a VboyProfile object: session time, idle time
 * and session count. For each limit, a wrapped description shares a row with a pair of grouped
 * checkboxes. Below it comes an indented flow row holding a label, a VtxValidatedNumberField and,
 * for the two time limits, an LWChoice. The page registers itself as item listener on the
 * checkboxes and choices, and as focus and key listener on the number fields, so Ctrl+Tab and
 * Shift+Tab typed in a field reach keyPressed. One GridBagLayout is shared by the outer content,
 * the content panel and the three description panels.
 */
package oracle.sysman.vto.vtoy;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBWizardPage;
import oracle.sysman.vtx.VtxValidatedNumberField;

public class VtoyProfileWizResourcesPage extends VtoDBWizardPage implements FocusListener, ItemListener,
                                                                         KeyListener
{

  /**
   * Static because the constructor reads a message from it inside the super(...) call, before
   * instance fields are initialized.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

  private ImageBundle m_imgBundle;
  /**
   * Replaced by setObject and returned by getObject.
   */
  private VboyProfile obj;

  /**
   * Each of the three groups holds exactly one Yes and one No checkbox, making the two options of
   * a limit mutually exclusive.
   */
  private LWCheckboxGroup sessTimeOptsChkboxGrp;
  private LWCheckbox sessTimeYesChkbox;
  private LWCheckbox sessTimeNoChkbox;
  /**
   * Number field for the session time limit; it has the page as focus and key listener.
   */
  private VtxValidatedNumberField sessTimeField;
  private LWChoice sessTimeUnitChoice;

  /**
   * Same group, field and choice layout as the session time controls, for the idle time limit.
   */
  private LWCheckboxGroup idleTimeOptsChkboxGrp;
  private LWCheckbox idleTimeYesChkbox;
  private LWCheckbox idleTimeNoChkbox;
  private VtxValidatedNumberField idleTimeField;
  private LWChoice idleTimeUnitChoice;
  
  /**
   * The session count controls have a group and a number field but no unit LWChoice.
   */
  private LWCheckboxGroup sessNumOptsChkboxGrp;
  private LWCheckbox sessNumYesChkbox;
  private LWCheckbox sessNumNoChkbox;
  private VtxValidatedNumberField sessNumField;

  public VtoyProfileWizResourcesPage(VboyProfile obj)
  {
    super(m_msgBundle.getMessage("3950",false),obj);
    this.obj = obj;
  }

  /**
   * Built on the first call, then cached in m_imgBundle.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtoy");

    return m_imgBundle;
  }

  public void setObject(VboObject obj)
  {
    // Narrows the generic object so it can be stored in the VboyProfile field.
    this.obj = VboyProfileHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void onCreatePage()
  {
    EwtContainer wizPageContent = (EwtContainer)getContent();

    GridBagLayout wizPageLayout = new GridBagLayout();
    // setConstraints keeps its own copy, so this object is reused for every component. Each field
    // changed for one component is reset right after: anchor NORTHWEST, fill NONE, weights 0,
    // gridwidth 1, insets 0.
    GridBagConstraints wizPageConstraints = new GridBagConstraints();
    wizPageConstraints.anchor = GridBagConstraints.NORTHWEST;
    wizPageContent.setLayout(wizPageLayout);

    // The image panel sits in the first cell of the outer row with gridwidth 1, so the content
    // panel goes directly to its right.
    EwtContainer wizPageImagePanel = this.createImagePanel(getImgBundle().getImage("1111"));

    wizPageConstraints.weighty = 1.0;
    wizPageConstraints.fill = GridBagConstraints.VERTICAL;
    wizPageConstraints.weighty = 0.0;
    wizPageLayout.setConstraints(wizPageImagePanel,wizPageConstraints);
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageContent.add(wizPageImagePanel);

    /* This panel is for placing the contents of the page */
    EwtContainer wizPageContentPanel = new EwtContainer();
    // The same GridBagLayout lays out this panel and the description panels too; it works because
    // GridBagLayout keeps constraints per component.
    wizPageContentPanel.setLayout(wizPageLayout);
    // The content panel takes all spare width and height, 10 pixels in from the image.
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.weighty = 1.0;
    wizPageConstraints.fill = GridBagConstraints.BOTH;
    wizPageConstraints.insets = new Insets(0,10,0,0);
    wizPageLayout.setConstraints(wizPageContentPanel,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.weighty = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageConstraints.insets = new Insets(0,0,0,0);
    wizPageContent.add(wizPageContentPanel);

    // Create the description for this wizard page
    EwtContainer wizPageDescPanel = new EwtContainer();
    wizPageDescPanel.setLayout(wizPageLayout);
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    // REMAINDER gives each description panel a full row of its own inside the content panel,
    // stretched horizontally.
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(wizPageDescPanel,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageConstraints.gridwidth = 1;
    wizPageContentPanel.add(wizPageDescPanel);

    MultiLineLabel descLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),m_msgBundle.getMessage("4102",false));
    descLabel.setAlignment(1);
    // gridwidth is back to 1 here, so the description, the Yes checkbox and the No checkbox share
    // one row. With weightx 1, the label takes all width the two checkboxes leave.
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    wizPageLayout.setConstraints(descLabel,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageDescPanel.add(descLabel);

    // + Start Optional Session Time Limit Form

    sessTimeOptsChkboxGrp = new LWCheckboxGroup();
    
    // Created with false while its partner gets true; the same pairing is used for all three
    // limits.
    sessTimeYesChkbox = new LWCheckbox(m_msgBundle.getMessage("4000",false),sessTimeOptsChkboxGrp,false);
    wizPageLayout.setConstraints(sessTimeYesChkbox,wizPageConstraints);
    // Both checkboxes of the pair report selection changes to itemStateChanged on this page.
    sessTimeYesChkbox.addItemListener(this);
    wizPageDescPanel.add(sessTimeYesChkbox);
    
    sessTimeNoChkbox = new LWCheckbox(m_msgBundle.getMessage("4001",false),sessTimeOptsChkboxGrp,true);
    // REMAINDER on the second checkbox closes the description row.
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(sessTimeNoChkbox,wizPageConstraints);
    wizPageConstraints.gridwidth = 1;
    sessTimeNoChkbox.addItemListener(this);
    wizPageDescPanel.add(sessTimeNoChkbox);
    
    EwtContainer sessTimeLimitPanel = new EwtContainer();
    // Left-aligned FlowLayout keeps the label, field and choice at their preferred sizes, packed
    // from the left edge.
    FlowLayout sessTimeLimitLayout = new FlowLayout(FlowLayout.LEFT);
    sessTimeLimitPanel.setLayout(sessTimeLimitLayout);
    // The 30-pixel left inset indents the limit row under its description; REMAINDER puts it on
    // its own row of the content panel.
    wizPageConstraints.insets = new Insets(0,30,0,0);
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(sessTimeLimitPanel,wizPageConstraints);
    wizPageConstraints.insets = new Insets(0,0,0,0);
    wizPageConstraints.gridwidth = 1;
    wizPageContentPanel.add(sessTimeLimitPanel);

    LWLabel sessTimeLabel = new LWLabel(m_msgBundle.getMessage("4103",false),1);
    sessTimeLimitPanel.add(sessTimeLabel);

    // All three number fields are built with the same arguments (10, 0, Integer.MAX_VALUE) and
    // setSigned(false).
    sessTimeField = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
    sessTimeField.addFocusListener(this);
    // Registering the page as key listener makes the Tab handling in keyPressed apply while this
    // field has focus.
    sessTimeField.addKeyListener(this);
    sessTimeField.setSigned(false);
    
    // Links the label to the field it describes.
    sessTimeLabel.setLabelFor(sessTimeField);
    sessTimeLimitPanel.add(sessTimeField);

    sessTimeUnitChoice = new LWChoice();
    // Choice changes go to itemStateChanged, the same handler as the checkboxes.
    sessTimeUnitChoice.addItemListener(this);
    sessTimeLimitPanel.add(sessTimeUnitChoice);
    
    // - Start Optional Sesion Time Limit Form
    

    EwtContainer wizPageDesc2Panel = new EwtContainer();
    // Second description panel, built and placed exactly like the first, so it takes the next
    // full-width row after the session time row.
    wizPageDesc2Panel.setLayout(wizPageLayout);
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(wizPageDesc2Panel,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageConstraints.gridwidth = 1;
    wizPageContentPanel.add(wizPageDesc2Panel);

    MultiLineLabel desc2Label = new MultiLineLabel(WordWrapper.getTextWrapper(),m_msgBundle.getMessage("4104",false));
    desc2Label.setAlignment(1);
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    wizPageLayout.setConstraints(desc2Label,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageDesc2Panel.add(desc2Label);

    // + Start Optional Idle Time Limit Form
    idleTimeOptsChkboxGrp = new LWCheckboxGroup();
    
    // Uses the same message keys as the first pair but its own group, so this pair's selection is
    // independent of the others.
    idleTimeYesChkbox = new LWCheckbox(m_msgBundle.getMessage("4000",false),idleTimeOptsChkboxGrp,false);
    wizPageLayout.setConstraints(idleTimeYesChkbox,wizPageConstraints);
    idleTimeYesChkbox.addItemListener(this);
    wizPageDesc2Panel.add(idleTimeYesChkbox);
    
    idleTimeNoChkbox = new LWCheckbox(m_msgBundle.getMessage("4001",false),idleTimeOptsChkboxGrp,true);
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(idleTimeNoChkbox,wizPageConstraints);
    wizPageConstraints.gridwidth = 1;
    idleTimeNoChkbox.addItemListener(this);
    wizPageDesc2Panel.add(idleTimeNoChkbox);
    
    EwtContainer idleTimeLimitPanel = new EwtContainer();
    FlowLayout idleTimeLimitLayout = new FlowLayout(FlowLayout.LEFT);
    idleTimeLimitPanel.setLayout(idleTimeLimitLayout);
    // Indented 30 pixels, like the session time row.
    wizPageConstraints.insets = new Insets(0,30,0,0);
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(idleTimeLimitPanel,wizPageConstraints);
    wizPageConstraints.insets = new Insets(0,0,0,0);
    wizPageConstraints.gridwidth = 1;
    wizPageContentPanel.add(idleTimeLimitPanel);

    LWLabel idleTimeLabel = new LWLabel(m_msgBundle.getMessage("4105",false),1);
    idleTimeLimitPanel.add(idleTimeLabel);

    idleTimeField = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
    idleTimeField.addFocusListener(this);
    idleTimeField.addKeyListener(this);
    idleTimeField.setSigned(false);
    
    idleTimeLabel.setLabelFor(idleTimeField);
    idleTimeLimitPanel.add(idleTimeField);

    idleTimeUnitChoice = new LWChoice();
    idleTimeUnitChoice.addItemListener(this);
    idleTimeLimitPanel.add(idleTimeUnitChoice);

    // Third description panel, holding the session count description and its checkbox pair.
    EwtContainer wizPageDesc3Panel = new EwtContainer();
    wizPageDesc3Panel.setLayout(wizPageLayout);
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(wizPageDesc3Panel,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageConstraints.gridwidth = 1;
    wizPageContentPanel.add(wizPageDesc3Panel);

    MultiLineLabel desc3Label = new MultiLineLabel(WordWrapper.getTextWrapper(),m_msgBundle.getMessage("4106",false));
    desc3Label.setAlignment(1);
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    wizPageLayout.setConstraints(desc3Label,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageDesc3Panel.add(desc3Label);
    
    // + Start Optional Session Number Limit Form
    sessNumOptsChkboxGrp = new LWCheckboxGroup();
    
    // Yes/No pair for the session count, again in its own group.
    sessNumYesChkbox = new LWCheckbox(m_msgBundle.getMessage("4000",false),sessNumOptsChkboxGrp,false);
    wizPageLayout.setConstraints(sessNumYesChkbox,wizPageConstraints);
    sessNumYesChkbox.addItemListener(this);
    wizPageDesc3Panel.add(sessNumYesChkbox);
    
    sessNumNoChkbox = new LWCheckbox(m_msgBundle.getMessage("4001",false),sessNumOptsChkboxGrp,true);
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(sessNumNoChkbox,wizPageConstraints);
    wizPageConstraints.gridwidth = 1;

    sessNumNoChkbox.addItemListener(this);
    wizPageDesc3Panel.add(sessNumNoChkbox);
    
    EwtContainer sessNumLimitPanel = new EwtContainer();
    FlowLayout sessNumLimitLayout = new FlowLayout(FlowLayout.LEFT);
    sessNumLimitPanel.setLayout(sessNumLimitLayout);
    // The session count row gets the same 30-pixel indent and full-row placement as the two time
    // rows.
    wizPageConstraints.insets = new Insets(0,30,0,0);
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(sessNumLimitPanel,wizPageConstraints);
    wizPageConstraints.insets = new Insets(0,0,0,0);
    wizPageConstraints.gridwidth = 1;
    wizPageContentPanel.add(sessNumLimitPanel);

    LWLabel sessNumLabel = new LWLabel(m_msgBundle.getMessage("4107",false),1);
    sessNumLimitPanel.add(sessNumLabel);

    // Built like the other two number fields; this row ends at the field, with no unit choice
    // after it.
    sessNumField = new VtxValidatedNumberField(10,0,Integer.MAX_VALUE);
    sessNumField.addFocusListener(this);
    sessNumField.addKeyListener(this);
    sessNumField.setSigned(false);
    
    sessNumLabel.setLabelFor(sessNumField);
    sessNumLimitPanel.add(sessNumField);
    
    //Align the label components
    idleTimeLabel.setSize(sessTimeLabel.getSize());
    sessNumLabel.setSize(sessTimeLabel.getSize());

    
    // - Start Optional Session Number Limit Form

    EwtContainer compPageDummyPanel = new EwtContainer();
    // The last component of the content panel and the only one with vertical weight, so it soaks
    // up the leftover height and keeps the rows at the top.
    wizPageConstraints.weighty = 1.0;
    wizPageConstraints.fill = GridBagConstraints.BOTH;
    wizPageLayout.setConstraints(compPageDummyPanel,wizPageConstraints);
    wizPageConstraints.weighty = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageContentPanel.add(compPageDummyPanel);
  }

  protected void onSetActive()
  {
    super.onSetActive();
  }

  protected void initializePage() {}
  
  public void wizardValidatePage(WizardEvent e)
  {
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
  }

  public void itemStateChanged(ItemEvent e)
  {
  }

  /**
   * Ctrl+Tab and Shift+Tab are consumed and focus moves to the next or previous component. A plain Tab is not
   * consumed and keeps its default handling.
   */
  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Ctrl is tested before Shift: for Ctrl+Shift+Tab the modifiers are 2|1 = 3, and 3 &
      // CTRL_MASK = 2 > 0, so focus moves forward.
      if ((e.getModifiers() &KeyEvent.CTRL_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if ((e.getModifiers() &KeyEvent.SHIFT_MASK) > 0)
      {
        e.consume();
        e.getComponent().transferFocusBackward();
      }
    }
  }

  public void keyReleased(KeyEvent e) {}

  public void keyTyped(KeyEvent e) {}

  protected void setHelp()
  {
    // Help is looked up in the "master" book under the class name.
    setHelpBook("master");
    setHelpTopic("VtoyProfileWizResourcesPage");
  }

}
