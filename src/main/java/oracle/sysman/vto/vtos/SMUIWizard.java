package oracle.sysman.vto.vtos;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;

/**
 * A wizard that displays a welcome page and sets each page's title
 * to the step number and total number of steps followed by the page title.
 * <p>The following keys should be localized and added to the property bundle that is used:</p>
 * <ul>
 *  <li>{@link #getTitleKey getTitleKey}</li>
 *  <li>{@link #getStepTitleKey getStepTitleKey}</li>
 * </ul>
 *
 */
public abstract class SMUIWizard extends Wizard implements PropertyChangeListener
{
  /** Property that controls whether or not the wizard welcome page is displayed,
      as wells as fired when it changes. */
  public static final String PROPERTY_WELCOME_DISPLAYED = "_smuiwWelcome";

  /**
   * Gets the flag that controls whether or not the wizard welcome page is displayed.
   * It is initially <code>true</code>.
   *
   * @return The property value.
   */
  public boolean isWelcomeDisplayed()
  {
    return _welcomeDisplayed;
  }
  
  /**
   * Gets the flag that controls whether or not this wizard has a finish page with no corresponding step.
   * If <code>true</code>, then any displayed and enabled final page is not counted in the number of steps.
   * By default, it is <code>false</code>.
   * @return The property value.
   * @see #setHasFinishPage
   */
  public boolean getHasFinishPage()
  {
    return _finish;
  }
  
  /**
   * Sets the flag that controls whether or not this wizard has a finish page with no corresponding step.
   * Setting the property causes the frame title to be updated. 
   * By default, it is <code>false</code>.
   * @param finish If <code>true</code>, then any displayed and enabled final page is not counted in the
   * number of steps; otherwise, this is <code>false</code>.
   */
  public void setHasFinishPage(boolean finish)
  {
    if (_finish != finish)
    {
      _finish = finish;
      updateTitle();
    }
  }

  /**
   * Sets the flag that controls whether or not the wizard welcome page is displayed.
   * It is initially <code>true</code>. Setting the property will cause it to be fired as
   * well, and the welcome page, if present, is told whether it is displayed.
   *
   * @param displayed <code>true</code> if the welcome page should be shown; otherwise <code>false</code>.
   */
  public void setWelcomeDisplayed(boolean displayed)
  {
    if (_welcomeDisplayed != displayed)
    {
      _welcomeDisplayed = displayed;
      // The old value is always the negation of the new one, so PropertyChangeSupport sees a
      // change and delivers the event.
      firePropertyChange(PROPERTY_WELCOME_DISPLAYED, displayed ? Boolean.FALSE : Boolean.TRUE, displayed ? Boolean.TRUE : Boolean.FALSE);
      // The flag is set before the page is told. If the page reports the change back,
      // propertyChange finds no difference and the two do not call each other again.
      WelcomePage page = _getWelcomePage();
      if (page != null)
      {
        page.setPageDisplayed(displayed);
      }
    }
  }

  protected void updateLocale(Locale locale, Locale parent)
  {
    // Reloaded for the new locale before the title patterns below are read from it.
    _bundle = ResourceBundle.getBundle(getResourceBundleName(), locale);
    super.updateLocale(locale, parent);
    int count = getPageCount();
    for (int index = 0; index < count; ++index)
    {
      WizardPage page = getPageAt(index);
      if (page instanceof SMUIWizardPage)
      {
        ((SMUIWizardPage) page).updateLocale(locale, parent);
      }
    }
    // Read after the pages have updated their locale, so updateTitle uses the pages' new titles.
    _title = _bundle.getString(getTitleKey());
    _stepTitle = _bundle.getString(getStepTitleKey());
    updateTitle();
  }

  /**
   * Starts the wizard at the beginning, skipping the welcome page if it is
   * not displayed and any first page that is disabled or hidden.
   */
  public void restart()
  {
    int pageCount = getPageCount();
    // With no pages there is nothing to select, and getPageAt(0) must not be reached.
    if (pageCount == 0)
    {
      return;
    }
    WizardPage page = null;
    WelcomePage welcome = _getWelcomePage();
    // The welcome page counts only at index 0. With fewer than two pages, the first page is used
    // even when the welcome page is hidden.
    if (welcome == null || isWelcomeDisplayed() || pageCount < 2)
    {
      page = getPageAt(0);
    }
    else
    {
      page = getPageAt(1);
    }
    // Moves forward only once past a disabled or hidden start page. A null next page leaves the
    // selection unchanged.
    if (!page.isEnabled() || !page.isVisible())
    {
      page = getNextPage(page);
    }
    if (page != null)
    {
      selectPage(page, false);
    }
  }
  
  public synchronized WizardPage addPage(WizardPage page, WizardPage nextPage)
  {
    super.addPage(page, nextPage);
    // Listens to the welcome page so that showing or hiding it there updates
    // PROPERTY_WELCOME_DISPLAYED.
    if (page instanceof WelcomePage)
    {
      ((WelcomePage) page).addPropertyChangeListener(this);
    }
    return page;
  }

  public synchronized void removePage(WizardPage page)
  {
    super.removePage(page);
    if (page instanceof WelcomePage)
    {
      ((WelcomePage) page).removePropertyChangeListener(this);
    }
  }
          
  /**
   * Adds the given listener.
   * @param listener Listener object.
   */
  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Created lazily. firePropertyChange does nothing until a listener has been added.
    if (_propSupport == null)
    {
      _propSupport = new PropertyChangeSupport(this);
    }
    _propSupport.addPropertyChangeListener(listener);
  }

  /**
   * Removes the given listener.
   * @param listener Listener object.
   */
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    if (_propSupport != null)
    {
      _propSupport.removePropertyChangeListener(listener);
    }
  }
          
  public void propertyChange(PropertyChangeEvent event)
  {
    // Fired by the welcome page when it is shown or hidden
    if (event.getPropertyName() == "_smuiwpDisplayed")
    {
      boolean displayed = ((Boolean) event.getNewValue()).booleanValue();
      if (displayed != isWelcomeDisplayed())
      {
        setWelcomeDisplayed(displayed);
      }
    }
  }

  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    // Grows the shorter side to a 3:2 width-to-height ratio. For example, 600x300 becomes 600x400
    // and 450x400 becomes 600x400. A zero height divides to infinity, so the height is derived
    // from the width.
    if ((float) size.width / (float) size.height > 1.5)
    {
      size.height = (int) (size.width / 1.5);
    }
    else
    {
      size.width = (int) (size.height * 1.5);
    }
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // Each side is clamped on its own, so on a small screen the 3:2 ratio is not kept.
    size.width = Math.min(screen.width, size.width);
    size.height = Math.min(screen.height, size.height);
    return size;
  }

  /**
   * Gets the resource bundle name for the wizard.
   * @return The bundle name.
   */
  protected abstract String getResourceBundleName();

  /**
   * Gets the key for the localized "set title" string. It is used when not on a step page.
   * @return The key.
   */
  protected abstract String getTitleKey();

  /**
   * Gets the key for the localized "set step title" string. It is used when on a step page.
   * @return The key.
   */
  protected abstract String getStepTitleKey();

  /**
   * Gets the resource string for the given key from the wizard's resource bundle.
   * @param key Key for the string.
   * @return The string or <code>null</code> if the bundle is not loaded yet.
   */
  protected String getMessage(String key)
  {
    // _bundle is set only in updateLocale, so this returns null before the first locale update.
    if (_bundle == null)
    {
      return null;
    }
    return _bundle.getString(key);
  }

  /**
   * Fires a property change event.
   * @param property Name of the property.
   * @param old Old value.
   * @param _new New value.
   */
  protected void firePropertyChange(String property, Object old, Object _new)
  {
    if (_propSupport != null)
    {
      _propSupport.firePropertyChange(property, old, _new);
    }
  }

  /**
   * Gets the number of step pages in the wizard.
   * @return The number of step pages.
   */
  protected int getStepCount()
  {
    // Counts only visible, enabled pages that are not the welcome page, and not the last page when
    // a finish page is declared.
    int stepCount = 0;
    int count = getPageCount();
    for (int index = 0; index < count; ++index)
    {
      if (_isStepPage(getPageAt(index)))
      {
        ++stepCount;
      }
    }
    return stepCount;
  }

  /**
   * Gets the number of the step page within the wizard. Pages not in the wizard return 0.
   * @param page Page object.
   * @return The step number.
   */
  protected int getStepNumber(WizardPage page)
  {
    // One plus the number of step pages before the given page; the page itself need not be a step.
    // For pages welcome, A, B, page B gives 2.
    int stepNumber = 1;
    int count = getPageCount();
    for (int index = 0; index < count; ++index)
    {
      WizardPage _page = getPageAt(index);
      if (page == _page)
      {
        return stepNumber;
      }
      if (_isStepPage(_page))
      {
        ++stepNumber;
      }
    }
    return 0;
  }

  protected void processWizardEvent(WizardEvent event)
  {
    super.processWizardEvent(event);
    // The superclass handles the event first; only events with ID 2001 refresh the title.
    if (event.getID() == 2001)
    {
      updateTitle();
    }
  }

  /**
   * Updates the frame or dialog title.
   */
  protected void updateTitle()
  {
    WizardPage page = getSelectedPage();
    // Pages that do not implement SMUIWizardPage never change the window title.
    if (page instanceof SMUIWizardPage)
    {
      Object[] args = null;
      String key = null;
      if (_isStepPage(page))
      {
        // The step pattern gets {0} step number, {1} step count and {2} page title, e.g. 2, 5 and
        // the title. The plain pattern gets only {0}, the title.
        args = new Object[] { new Integer(getStepNumber(page)), new Integer(getStepCount()), ((SMUIWizardPage) page).getTitle() };
        key = _stepTitle;
      }
      else
      {
        args = new Object[] { ((SMUIWizardPage) page).getTitle() };
        key = _title;
      }
      // Both patterns are null until updateLocale runs, so no title is set before then.
      if (key == null)
      {
        return;
      }
      String title = MessageFormat.format(key, args);
      // Windows other than a Frame or Dialog keep their title.
      Window window = WindowUtils.getWindow(this);
      if (window instanceof Frame)
      {
        ((Frame) window).setTitle(title);
      }
      else if (window instanceof Dialog)
      {
        ((Dialog) window).setTitle(title);
      }
    }
  }
  
  /**
   * Convenience routine to get the welcome page.
   * @return Welcome page or <code>null</code> if not present.
   */
  private WelcomePage _getWelcomePage()
  {
    WizardPage page = getPageAt(0);
    if (page instanceof WelcomePage)
    {
      return (WelcomePage) page; 
    }
    else
    {
      return null;
    }
  }
  
  /**
   * Convenience routine to test whether the given page is a step page.
   * @param page Page object.
   * @return <code>true</code> if the page is a step page; otherwise <code>false</code>.
   */
  private boolean _isStepPage(WizardPage page)
  {
    if (page.isVisible() && page.isEnabled())
    {
      if (page == _getWelcomePage())
      {
        return false;
      }
      // The last page is a step only when no finish page is declared.
      if (page == getPageAt(getPageCount() - 1))
      {
        return !getHasFinishPage();
      }
      return true;
    }
    else
    {
      return false;
    }
  }

  private boolean _finish;
  private boolean _welcomeDisplayed = true;
  private String _stepTitle;
  private String _title;
  private PropertyChangeSupport _propSupport;
  private ResourceBundle _bundle;
}
