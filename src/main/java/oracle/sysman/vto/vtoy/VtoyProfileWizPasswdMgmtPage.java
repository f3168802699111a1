/*
 * Builds a wizard page for a VboyProfile object, laid out as an image panel on the left and a base
 * panel stretching across the rest of the width. onCreatePage builds both panels with one shared
 * GridBagLayout and one reused GridBagConstraints object. The profile comes from the constructor,
 * setObject can replace it and getObject returns it. The image bundle is created on first use.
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
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBWizardPage;

public class VtoyProfileWizPasswdMgmtPage extends VtoDBWizardPage implements FocusListener, ItemListener,
                                                                        KeyListener
{

  /**
   * Must be static: the constructor uses it inside the super(...) call, before instance fields
   * exist.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

  private ImageBundle m_imgBundle;
  private VboyProfile obj;

  public VtoyProfileWizPasswdMgmtPage(VboyProfile obj)
  {
    super(m_msgBundle.getMessage("3951",false),obj);
    this.obj = obj;
  }

  /**
   * Created lazily on the first call and cached in m_imgBundle for later calls.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtoy");

    return m_imgBundle;
  }

  public void setObject(VboObject obj)
  {
    // Converts the generic object to a VboyProfile so it fits the typed field that getObject
    // returns.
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
    GridBagConstraints wizPageConstraints = new GridBagConstraints();
    wizPageConstraints.anchor = GridBagConstraints.NORTHWEST;
    // These one-pixel insets are set once and never reset, so both panels get a one-pixel margin
    // on every side.
    wizPageConstraints.insets = new Insets(1, 1, 1, 1);
    wizPageContent.setLayout(wizPageLayout);

    // Image panel + content panel
    EwtContainer wizPageImagePanel = this.createImagePanel(getImgBundle().getImage("1112"));
    // VERTICAL fill stretches the image panel to the row height. gridwidth 1 leaves room for the
    // base panel in the same row.
    wizPageConstraints.fill = GridBagConstraints.VERTICAL;
    wizPageLayout.setConstraints(wizPageImagePanel,wizPageConstraints);
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageContent.add(wizPageImagePanel);

    // This panel is for placing the sub-panels in the content area
    EwtContainer wizPageBasePanel = new EwtContainer();
    // Reuses the same GridBagLayout instance, which keeps its constraints per component, so it can
    // serve both containers.
    wizPageBasePanel.setLayout(wizPageLayout);
    // weightx 1 with BOTH fill gives the base panel all spare width; the image panel keeps weight
    // 0 and stays at its preferred width.
    wizPageConstraints.weightx = 1.0;
    wizPageConstraints.fill = GridBagConstraints.BOTH;
    wizPageLayout.setConstraints(wizPageBasePanel,wizPageConstraints);
    wizPageConstraints.weightx = 0.0;
    wizPageConstraints.fill = GridBagConstraints.NONE;
    wizPageContent.add(wizPageBasePanel);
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

  public void focusLost(FocusEvent e) {}

  public void itemStateChanged(ItemEvent e)
  {
  }

  /**
   * Ctrl+Tab and Shift+Tab are consumed and focus moves to the next or previous component. A plain Tab keeps
   * its default handling.
   */
  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Ctrl wins over Shift: with both held, focus moves forward.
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
    // The help topic string matches the class name.
    setHelpBook("master");
    setHelpTopic("VtoyProfileWizPasswdMgmtPage");
  }

}
