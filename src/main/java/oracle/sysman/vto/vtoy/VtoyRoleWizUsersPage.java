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
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vto.VtoDBWizardPage;

/**
 *  This class is used as the users page in the role wizard
 *
 */

public class VtoyRoleWizUsersPage extends VtoDBWizardPage implements FocusListener, ItemListener, KeyListener
{
  private   static MessageBundle  m_msgBundle = new MessageBundle("Vtoy");    // nls bundle handler
  private   ImageBundle           m_imgBundle;            // nls image handler
  private   VboyRole              obj;                          // vbo obj

  /**
   *  Constructor
   *
   *  @param obj the vboy object to use
   */

  public VtoyRoleWizUsersPage(VboyRole obj)
  {
    // m_msgBundle is static, so it is already built when the super call runs, before any instance
    // field of this page is set.
    super(m_msgBundle.getMessage("3900", false), obj);
    this.obj = obj;
  }

  /**
   * Return the image bundle, creating it on first use.
   *
   * @return ImageBundle
   */
  private ImageBundle getImgBundle()
  {
    // Built on the first call and reused on every later call.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
    return m_imgBundle;
  }

  public void setObject(VboObject object)
  {
    // Replaces the role given to the constructor; getObject returns whatever was narrowed here.
    obj = VboyRoleHelper.narrow(object);
  }


  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Construct the GUI for this page object
   */

  protected void onCreatePage()
  {
    EwtContainer  content     = (EwtContainer)getContent();
    GridBagLayout gridbag     = new GridBagLayout();
    GridBagConstraints gbc    = new GridBagConstraints();

    gbc.anchor     = GridBagConstraints.NORTHWEST;
    gbc.insets     = new Insets(1, 1, 1, 1);
    content.setLayout(gridbag);
    // add the image to the panel
    EwtContainer imagePanel = createImagePanel(getImgBundle().getImage("1121"));
    // GridBagLayout.setConstraints stores a copy, so VERTICAL applies only to imagePanel, and
    // resetting to NONE keeps later components from inheriting it.
    gbc.fill = GridBagConstraints.VERTICAL;
    gridbag.setConstraints(imagePanel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    content.add(imagePanel);

    // add the table panel
    EwtContainer panel = new EwtContainer();
    // The inner panel shares the same GridBagLayout object as content.
    panel.setLayout(gridbag);
    // Only this panel has weightx 1, so it takes all extra width while the image column keeps its
    // natural width. The weight is reset afterwards so later components get none.
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gridbag.setConstraints(panel, gbc);
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    content.add(panel);
    
  }

  /**
   * onSetActive is called each time the page receives focus.
   */

  protected void onSetActive()
  {
    super.onSetActive();
  }

  /**
   * Initialize the page.  this is done every time the wizard is
   * launched.
   */

  protected void initializePage()
  {
  }

  /**
   * This method is called when the Wizard Finish or Next button is selected.
   *
   * @param event Wizard Event
   */
  public void wizardValidatePage(WizardEvent event) 
  {
  }

  /**
   * called when a text component has received focus
   */

  public void focusGained(FocusEvent event)
  {
  }

  /**
   * called when a text component has lost focus
   */

  public void focusLost(FocusEvent event)
  {
  }

  /**
   * called when a radio button or checkbox is clicked
   */

  public void itemStateChanged(ItemEvent event) {
  }

  /**
   *  called when user types a key with the focus on one of the text fields
   */

  public void keyPressed(KeyEvent event)
  {
    int code = event.getKeyCode();
    // Plain Tab is not consumed here and keeps its default handling.
    if (code == event.VK_TAB)
    {
      // If both Shift and Ctrl are held, this branch handles it. transferFocusBackward moves to the
      // previous component, so Shift-Tab moves back.
      if ((event.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocusBackward();   // transfer focus if shift-tab is hit
      }
      else if ((event.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocus();   // transfer focus if control-tab is hit
      }
    }
  }

  public void keyReleased(KeyEvent event)
  {
  }

  public void keyTyped(KeyEvent event)
  {
  }

  /* Sets the help for this page */
   protected void setHelp()
   {
      // The topic string matches this class name, under the same "master" book the wizard uses.
      setHelpBook("master");
      setHelpTopic("VtoyRoleWizUsersPage");
   }
}
