package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * One subpage of an iterative wizard page (IterativeWizardPane): the name the pane lists it by
 * and the object it edits. Renaming it tells the listeners (property "_wspDisplayName"), so the
 * pane relabels its row.
 */
public class WizardSubpage
{
  private String _wspDisplayName = null;
  private Object _wspData = null;
  private PropertyChangeSupport _listeners = new PropertyChangeSupport(this);

  public WizardSubpage()
  {
  }

  public WizardSubpage(String displayName, Object data)
  {
    _wspDisplayName = displayName;
    _wspData = data;
  }

  public String getDisplayName()
  {
    return _wspDisplayName;
  }

  public void setDisplayName(String displayName)
  {
    String old = _wspDisplayName;
    _wspDisplayName = displayName;
    _listeners.firePropertyChange("_wspDisplayName", old, displayName);
  }

  public Object getData()
  {
    return _wspData;
  }

  public void setData(Object data)
  {
    _wspData = data;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _listeners.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _listeners.removePropertyChangeListener(listener);
  }

  public String toString()
  {
    return (_wspDisplayName == null) ? "" : _wspDisplayName;
  }
}
