/*
 * Builds a wizard page whose content area holds an image panel at the left and an empty component
 * panel that takes the spare horizontal width, both laid out by one GridBagLayout and one shared
 * constraints object. The page title comes from message key "3701" and the image from image key
 * "1132". Of the listener methods, only keyPressed does anything: it handles Ctrl+Tab and
 * Shift+Tab focus moves. setHelp points at the "master" help book.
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
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vto.VtoDBWizardPage;

public class VtoyWizRolesPage extends VtoDBWizardPage
    implements FocusListener, ItemListener,
          KeyListener
{
  private static MessageBundle    m_msgBundle = new MessageBundle("Vtoy") ;

  private ImageBundle m_imgBundle;
  private VboObject obj;


  /**
   * The object is cast to VboDBObject for the superclass, so an argument of any other type throws
   * ClassCastException here.
   */
  public VtoyWizRolesPage(VboObject a_obj)
  {
    super(m_msgBundle.getMessage("3701", false),(VboDBObject) a_obj);

    obj   = a_obj;
  }


  /**
   * Creates the bundle on the first call, using the superclass image loader; later calls reuse
   * that same instance.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
    return m_imgBundle;
  }

  /**
   * Replaces only this page's field; getObject returns whatever value was stored last.
   */
  public void setObject(VboObject a_obj)
  {
    obj   = VboObjectHelper.narrow(a_obj);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void onCreatePage()
  {

    EwtContainer abstractPnl = (EwtContainer)getContent();

    GridBagLayout gridLayout;
    GridBagConstraints gridConstraint;

    gridLayout = new GridBagLayout();
    gridConstraint = new GridBagConstraints();

    // Anchor and insets are set once and then apply to both components, because the same
    // constraints object is reused.
    gridConstraint.anchor = GridBagConstraints.NORTHWEST;
    gridConstraint.insets = new Insets(1,1,1,1);

    abstractPnl.setLayout(gridLayout);

    EwtContainer label = createImagePanel(getImgBundle().getImage("1132"));
    // GridBagLayout.setConstraints stores a copy, so fill can be put back to NONE right away
    // without changing the label.
    gridConstraint.fill = GridBagConstraints.VERTICAL;
    gridLayout.setConstraints(label, gridConstraint);
    gridConstraint.fill = GridBagConstraints.NONE;
    abstractPnl.add(label);



    EwtContainer componentPnl = new EwtContainer();

    componentPnl.setLayout(gridLayout);

    // A weightx of 1 gives this panel all the extra width; weight and fill are then reset so the
    // shared constraints return to their defaults.
    gridConstraint.weightx = 1;
    gridConstraint.fill = GridBagConstraints.BOTH;
    gridLayout.setConstraints(componentPnl, gridConstraint);
    gridConstraint.weightx = 0;
    gridConstraint.fill = GridBagConstraints.NONE;
    abstractPnl.add(componentPnl);

  }



  protected void onSetActive()
  {
    super.onSetActive();

  }


  protected void initializePage()
  { }

  public void wizardValidatePage(WizardEvent we)
  { }

  public void focusGained(FocusEvent fe) { }
  public void focusLost(FocusEvent fe) { }

  public void itemStateChanged(ItemEvent ie) { }

  public void keyPressed(KeyEvent ke)
  {
    // Ctrl+Tab, and Shift+Tab without Ctrl, are consumed and move focus to the next or previous component;
    // plain Tab is left to default handling.
    if (ke.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Ctrl is tested first, so Ctrl+Shift+Tab moves focus forward, not back.
      if ((ke.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        ke.consume();
        ke.getComponent().transferFocus();
      }
      else
        if ((ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
        {
          ke.consume();
          ke.getComponent().transferFocusBackward();
        }
    }
  }
  public void keyReleased(KeyEvent e) { }
  public void keyTyped(KeyEvent e) { }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoyWizRolesPage");
  }


}
