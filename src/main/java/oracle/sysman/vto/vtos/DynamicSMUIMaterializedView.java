/*
 * Abstract materialized view whose properties are changed through abstract setters that subclasses
 * implement, with optional bean-style listeners for those changes. Listener support is created
 * only when the first listener is added, so removing listeners and firing events do nothing until
 * a listener has been registered.
 */
package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public abstract class DynamicSMUIMaterializedView
  extends SMUIMaterializedView
{
  /**
   * Property names meant for change events; firePropertyChange accepts any name and does not check
   * it against these.
   */
  public static final String PROPERTY_NAME                = "_name";
  public static final String PROPERTY_SCHEMA              = "_schema";
  public static final String PROPERTY_TABLESPACE_NAME     = "_tablespaceName";

  public static final String PROPERTY_SUBQUERY            = "_subquery";
  public static final String PROPERTY_BUILD_IMMEDIATE     = "_buildImmediate";
  public static final String PROPERTY_INDEX_NAME_LIST     = "_indexNameList";
  public static final String PROPERTY_INDEX_COLUMN_NAME_LIST = "_indexColNameList";
  public static final String PROPERTY_PARTITION_CLAUSE = "_partitionClause";
  public static final String PROPERTY_MVIEW_TYPE = "_mviewType";

  /**
   * Stays null until the first addPropertyChangeListener call, so a view with no listeners never
   * creates it.
   */
  private PropertyChangeSupport _propSupport;

  public abstract void setName(String name);

  public abstract void setSchema(SMUISchema schema);

  public abstract void setTablespaceName(String tablespaceName);

  public abstract void setRefreshMethod(String newRefreshMethod);

  public abstract void setSubquery(String subquery);
  public abstract void setIndexNameList(String indexNameList);
  public abstract void setIndexColNameList(String colNameList);

  public abstract void setPartitionClause(String part);
  public abstract void setMViewType(int type);

  public abstract boolean getBuildImmediate();
  public abstract void setBuildImmediate(boolean buildImmediate);

  public void addPropertyChangeListener(
    PropertyChangeListener listener)
  {
    if (_propSupport == null)
      _propSupport = new PropertyChangeSupport(this);

    _propSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(
    PropertyChangeListener listener)
  {
    if (_propSupport != null)
      _propSupport.removePropertyChangeListener(listener);
  }

  /**
   * PropertyChangeSupport sends nothing when the old and new values are equal and non-null.
   */
  protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    if (_propSupport != null)
      _propSupport.firePropertyChange(propertyName, oldValue, newValue);
  }
}
