/*
 * Builds a wizard welcome page that adds a checkbox at its bottom; checking the box marks the page
 * as not to be displayed. The displayed flag and the checkbox state are kept opposite.
 * setPageDisplayed updates both and fires a property change named by PROPERTY_PAGE_DISPLAYED to
 * listeners held in a PropertyChangeSupport that is created on first use. The caption key is
 * chosen from the flags given to the constructor.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.ewt.lwAWT.LWCheckbox;

public class WelcomePage extends BaseSMUIImageWizardPage implements ItemListener
{
  public static final String PROPERTY_PAGE_DISPLAYED = "_smuiwpDisplayed";

  public WelcomePage(String title)
  {
    super(title);
    _fromSummaryAdvisorWizard = false;
    createContent();
  }

  /**
   * Marks the page as opened from the summary advisor wizard, so getCaptionKey checks both version
   * flags; the one-argument constructor sets the advisor flag to false.
   */
  public WelcomePage(String title, boolean isOracle82, boolean launchedFromCube)
  {
    super(title);
    _fromSummaryAdvisorWizard = true;
    _isOracle82 = isOracle82;
    _launchedFromCube = launchedFromCube;
    createContent();
  }

  public boolean isPageDisplayed()
  {
    return _displayed;
  }

  public void setPageDisplayed(boolean flag)
  {
    // The change check ends a feedback loop: setState on the checkbox may raise another item
    // event, which calls back here with the same value and returns at once.
    if(_displayed != flag)
    {
      _displayed = flag;
      if(_showPageCheck != null)
        _showPageCheck.setState(!flag);
      // The old value is the negation of flag; for example, hiding the page (flag false) fires
      // TRUE to FALSE.
      firePropertyChange("_smuiwpDisplayed", flag ? Boolean.FALSE : Boolean.TRUE, flag ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Until the first listener is added, firePropertyChange does nothing and removal requests are
    // ignored.
    if(_propSupport == null)
      _propSupport = new PropertyChangeSupport(this);
    _propSupport.addPropertyChangeListener(listener);

  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    if(_propSupport != null)
      _propSupport.removePropertyChangeListener(listener);
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Checking the box hides the page, unchecking shows it.
    boolean state = e.getStateChange() == ItemEvent.SELECTED ? false : true;
    // A SELECTED event means the box was checked, which gives false for displayed.
    setPageDisplayed(state);
  }

  protected void createComponents(Container container)
  {
    container.setLayout(new BorderLayout());
    _showPageCheck = new LWCheckbox();
    // The box starts opposite to the flag, so a page that is displayed shows an unchecked box.
    _showPageCheck.setState(!isPageDisplayed());
    _showPageCheck.addItemListener(this);
    // The label is set now only if the container is already showing; otherwise the box has no
    // label until _updateMessages runs, as updateLocale does.
    if(container.isShowing())
      _updateMessages(container.getLocale());
    container.add("South", _showPageCheck);
  }

  protected void firePropertyChange(String propName, Object oldValue, Object newValue)
  {
    if(_propSupport != null)
      _propSupport.firePropertyChange(propName, oldValue, newValue);
  }

  protected String getCaptionKey()
  {
    // Example: opened from the advisor wizard with isOracle82 true and launchedFromCube false,
    // this returns WIZARD_WELCOME_TEXT_82; the one-argument constructor always gets
    // WIZARD_WELCOME_TEXT.
    if(!_fromSummaryAdvisorWizard)
      return "WIZARD_WELCOME_TEXT";
    if(_isOracle82)
    {
      if(_launchedFromCube)
        return "WIZARD_WELCOME_TEXT_CUBE_82";
      else
        return "WIZARD_WELCOME_TEXT_82";
    }
    if(_launchedFromCube)
      return "WIZARD_WELCOME_TEXT_CUBE";
    else
      return "WIZARD_WELCOME_TEXT";
  }

  protected String getTitleKey()
  {
    return "WIZARD_WELCOME_TITLE";
  }

  public void updateLocale(Locale current, Locale newLocale)
  {
    super.updateLocale(current, newLocale);
    _updateMessages(current);
  }

  private void _updateMessages(Locale current)
  {
    // Does nothing when called before createComponents has built the checkbox.
    if(_showPageCheck != null)
      _showPageCheck.setLabel(getMessage("WIZARD_SHOW_PAGE"));
  }

  private boolean _displayed = true;
  private LWCheckbox _showPageCheck;
  private PropertyChangeSupport _propSupport;
  private boolean _fromSummaryAdvisorWizard;
  private boolean _isOracle82;
  private boolean _launchedFromCube;
  private static final String _TITLE_KEY = "WIZARD_WELCOME_TITLE";
  private static final String _CAPTION_KEY = "WIZARD_WELCOME_TEXT";
  private static final String _CAPTION_KEY_82 = "WIZARD_WELCOME_TEXT_82";
  private static final String _CAPTION_KEY_CUBE = "WIZARD_WELCOME_TEXT_CUBE";
  private static final String _CAPTION_KEY_CUBE_82 = "WIZARD_WELCOME_TEXT_CUBE_82";
  private static final String _SHOW_KEY = "WIZARD_SHOW_PAGE";

}
