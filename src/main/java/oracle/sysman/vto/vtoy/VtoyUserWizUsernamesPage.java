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
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vto.VtoDBWizardPage;

/**
 * Wizard page with an image panel at left and an empty container at right. Its focus, item and
 * validation callbacks do nothing.
 */
public class VtoyUserWizUsernamesPage extends VtoDBWizardPage 
                               implements FocusListener, ItemListener, KeyListener
{
  /*
   * The message bundle.
   */
  private   static   MessageBundle  m_msgBundle = new MessageBundle("Vtoy");
  private   ImageBundle            m_imgBundle = null;

  /*
   * The user that this wizard page configures.
   */
  private VboyUser obj;

  /*
   * Constructor
   */
  public VtoyUserWizUsernamesPage(VboyUser oUser)
  {
    super(m_msgBundle.getMessage("3804", false), oUser);

    // Also kept here so getObject returns this user, which setObject may later replace.
    this.obj = oUser;
  }

  /*
   * Get the ImageBundle of images for this wizard
   */
  private ImageBundle getImgBundle()
  {
    // Built on the first call and reused after that, so each page holds one bundle.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
    return m_imgBundle;
  }

  public void setObject(VboObject obj)
  {
    this.obj = VboyUserHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return this.obj;
  }

  /*
   * Callback to create the page.
   */
  protected void onCreatePage()
  {
    EwtContainer       greatGrandPa = (EwtContainer)getContent();
    GridBagLayout      gbg1         = new GridBagLayout();
    GridBagConstraints gbc1         = new GridBagConstraints();

    gbc1.anchor = gbc1.NORTHWEST;
    gbc1.insets = new Insets(1, 1, 1, 1);

    greatGrandPa.setLayout(gbg1);

    // Setup the image panel at left.
    EwtContainer greatGrandLeftPa = createImagePanel(getImgBundle().getImage("1104"));

    // setConstraints keeps a copy of gbc1, so resetting fill next leaves the image panel
    // stretching only vertically.
    gbc1.fill = GridBagConstraints.VERTICAL;
    gbg1.setConstraints(greatGrandLeftPa, gbc1);
    gbc1.fill = GridBagConstraints.NONE;
    greatGrandPa.add(greatGrandLeftPa);

    // Setup children pages at right.
    EwtContainer greatGrandRightPa = new EwtContainer();

    greatGrandRightPa.setLayout(gbg1);

    // The right container takes all spare width and fills both ways. weightx and fill are then
    // reset so gbc1 ends as it began.
    gbc1.weightx = 1.0;
    gbc1.fill    = GridBagConstraints.BOTH;
    gbg1.setConstraints(greatGrandRightPa, gbc1);
    gbc1.weightx = 0.0;
    gbc1.fill    = GridBagConstraints.NONE;
    greatGrandPa.add(greatGrandRightPa);
  }

  /*
   * Set/reset state and controls before appearing on screen.
   * Typically buttons are set, and controls are enabled/disabled.
   */
  protected void onSetActive()
  {
    super.onSetActive();
  }

  protected void initializePage()
  {
  }

  //
  // Implement WizardValidator.
  //
  public void wizardValidatePage(WizardEvent ev)
  {
  }

  //
  // Implement FocusListener.
  //
  public void focusGained(FocusEvent ev)
  {
  }

  public void focusLost(FocusEvent ev)
  {
  }

  //
  // Implement ItemListener.
  //
  public void itemStateChanged(ItemEvent ev)
  {
  }

  //
  // Implement KeyListener.
  //
  public void keyPressed(KeyEvent ev)
  {
    // ignore TAB when SHIFT,CTRL held
    if ((ev.getKeyCode() == KeyEvent.VK_TAB) && ((ev.getModifiers() & ev.SHIFT_MASK) > 0))
    {
      // Consuming the event stops the default TAB handling. Focus moves back with Shift
      // held, and Shift plus Ctrl takes this branch.
      ev.consume();
      ev.getComponent().transferFocusBackward();
    }
    else
      if ((ev.getKeyCode() == KeyEvent.VK_TAB) && ((ev.getModifiers() & ev.CTRL_MASK) > 0))
      {
        ev.consume();
        ev.getComponent().transferFocus();
      }
  }

  public void keyReleased(KeyEvent ev)
  {
  }

  public void keyTyped(KeyEvent ev)
  {
  }

  /**
   * Set the help topic, set by each page
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoyUserWizUsernamesPage");
  }

}
