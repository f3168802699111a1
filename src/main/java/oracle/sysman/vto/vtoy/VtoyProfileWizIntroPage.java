/*
 * Builds a wizard page that pairs a VboyProfile object with a form for a single name. onCreatePage
 * puts an image panel on the left and a content panel on the right. The content panel holds a
 * wrapped description, a label, the nameField text field and a filler panel. The profile comes in
 * through the constructor, setObject can replace it and getObject returns the current one. One
 * GridBagLayout and one GridBagConstraints object are shared by every component, and each
 * constraint field changed for a component is put back right after its setConstraints call.
 */
package oracle.sysman.vto.vtoy;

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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBWizardPage;

public class VtoyProfileWizIntroPage extends VtoDBWizardPage implements FocusListener, ItemListener,
                                                                        KeyListener
{
  /**
   * Static because the constructor reads a message from it inside the super(...) call, before any
   * instance field of this class has been initialized.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

  private ImageBundle m_imgBundle;
  /**
   * Kept separately from the superclass so that setObject can swap it and getObject returns
   * whatever was set last.
   */
  private VboyProfile obj;

  /**
   * Kept as a field so the text field stays reachable after onCreatePage returns; it is the only
   * input component this page creates.
   */
  LWTextField nameField;

  public VtoyProfileWizIntroPage(VboyProfile obj)
  {
    super(m_msgBundle.getMessage("3700",false),obj);
    this.obj = obj;
  }

  /**
   * Created on the first call and then reused, so every image lookup on this page goes through one
   * bundle.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtoy");

    return m_imgBundle;
  }

  public void setObject(VboObject obj)
  {
    // Narrows the generic object to a VboyProfile before storing it, because the field and
    // getObject work with that type.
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
    // setConstraints stores a copy of the constraints, so this one object is reused and each
    // changed field is reset afterwards. That keeps the base for the next component at NORTHWEST,
    // no fill, zero weights, gridwidth 1 and zero insets.
    GridBagConstraints wizPageConstraints = new GridBagConstraints();
    wizPageConstraints.anchor = GridBagConstraints.NORTHWEST;
    wizPageContent.setLayout(wizPageLayout);

    // With gridwidth left at 1, the image panel takes the first cell, and the content panel added
    // next lands to its right in the same row.
    EwtContainer wizPageImagePanel = this.createImagePanel(getImgBundle().getImage("1110"));

    wizPageConstraints.weighty = 1.0;
    wizPageConstraints.fill = GridBagConstraints.VERTICAL;
    wizPageConstraints.weighty = 0.0;
    wizPageLayout.setConstraints(wizPageImagePanel,wizPageConstraints);
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageContent.add(wizPageImagePanel);

    /* This panel is for placing the contents of the page */
    EwtContainer wizPageContentPanel = new EwtContainer();
    // The same GridBagLayout also lays out the content panel; this works because it keeps
    // constraints per component.
    wizPageContentPanel.setLayout(wizPageLayout);
    // weightx and weighty of 1 with BOTH fill let the content panel take all spare width and
    // height. The 10-pixel left inset separates it from the image.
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
    MultiLineLabel descLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),m_msgBundle.getMessage("4100",false));
    descLabel.setAlignment(1);
    // REMAINDER ends the row, so the description, the label and the field each sit on their own
    // row.
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    wizPageLayout.setConstraints(descLabel,wizPageConstraints);
    wizPageConstraints.gridwidth = 1;
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageContentPanel.add(descLabel);

    // + Profile Name Fields

    // 1. Profile Name
    LWLabel profileNameLabel = new LWLabel(m_msgBundle.getMessage("4101",false),1);
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageLayout.setConstraints(profileNameLabel,wizPageConstraints);
    wizPageConstraints.gridwidth = 1;
    wizPageContentPanel.add(profileNameLabel);

    // 2. Profile Name
    nameField = new LWTextField();
    wizPageConstraints.gridwidth = GridBagConstraints.REMAINDER;
    wizPageConstraints.fill = GridBagConstraints.HORIZONTAL;
    // A 50-pixel left inset indents the text field under its label while HORIZONTAL fill stretches
    // it across the rest of the row.
    wizPageConstraints.insets = new Insets(0,50,0,0);
    wizPageLayout.setConstraints(nameField,wizPageConstraints);
    wizPageConstraints.gridwidth = 1;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageConstraints.insets = new Insets(0,0,0,0);
    // Links the label to the field it names.
    profileNameLabel.setLabelFor(nameField);
    wizPageContentPanel.add(nameField);
    
    // - Profile Form. End

    EwtContainer compPageDummyPanel = new EwtContainer();
    // Added last with weighty 1 and BOTH fill, this empty panel takes all leftover height, so the
    // rows above stay packed at the top.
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
      // Ctrl is tested before Shift, so Ctrl+Shift+Tab (modifiers 2|1 = 3, and 3 & CTRL_MASK = 2 >
      // 0) moves focus forward, not backward.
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
    // The help topic is the class name, looked up in the "master" help book.
    setHelpBook("master");
    setHelpTopic("VtoyProfileWizIntroPage");
  }

}
