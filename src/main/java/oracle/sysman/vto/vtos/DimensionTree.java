package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSimpleRoot;

/**
 * Tree whose single top item is a TreeDimensionItem; it also holds the current dimension and
 * reports changes to it as PROPERTY_DIMENSION events.
 */
class DimensionTree extends DTree {

    // constants
    public static final String PROPERTY_DIMENSION = "_dimTreeDimension";

    // variables
    private SMUIDimension    _dimension;
    private PropertyChangeSupport _propSupport;
    private MessageProvider _messageProvider; 
    private TreeDimensionItem _item;

    /**
     * Creates a dimension tree that looks up its messages with the given provider.
     */
    public DimensionTree(MessageProvider messageProvider) {
        super();
        _messageProvider = messageProvider;
        // The root holds one expanded dimension item; refreshTree repeats these steps to start
        // over.
        DTreeSimpleRoot sRoot = new DTreeSimpleRoot();
        _item = new TreeDimensionItem(this);
        _item.setExpanded(true);
        sRoot.addItem(_item);
        this.setRoot(sRoot);

    }

    /**
     * Sets up the initial state for the dimension tree, and
     * removes the existing dimension object to load in a
     * different dimension.
     */
    public void refreshTree() {
        // The current item is told it is removed before a fresh root and item replace it. The
        // stored dimension is left as it is.
        _item.itemRemoved();
        DTreeSimpleRoot sRoot = new DTreeSimpleRoot();
        _item = new TreeDimensionItem(this);
        _item.setExpanded(true);
        sRoot.addItem(_item);
        this.setRoot(sRoot);
        return;
    }
    /**
     * Adds a <code>PropertyChangeListener</code> to the listener list.
     * @param listener      the <code>PropertyChangeListener</code> to be added
     */
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
      // Listener support is created on first use, so events fired before any listener is added are
      // dropped.
      if (_propSupport  == null)
        _propSupport = new PropertyChangeSupport(this);
      _propSupport.addPropertyChangeListener(listener);
    }
    /**
     * Get dimension object for this tree
     * @return SMUIDimension
     */
    public SMUIDimension getDimension()
    {
      return _dimension;
    }
    /**
     * Removes a <code>PropertyChangeListener</code> from the listener list.
     * @param listener the <code>PropertyChangeListener</code> to be removed
     */
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
      if (_propSupport != null)
        _propSupport.removePropertyChangeListener(listener);
    }

    /**
     * Sets the dimension of the dimension tree.
     *
     * @param dimension the dimension.
     */
    public void setDimension(SMUIDimension dimension)
    {
      // In effect an event fires only when a different object is passed; setting the same object
      // again fires nothing. PropertyChangeSupport also skips the event when old and new are equal
      // and non-null.
      if ((_dimension != dimension) || (_dimension != null && !_dimension.getName().equals(dimension.getName())) )
      {
          SMUIDimension oldDimension = _dimension;
          _dimension = dimension;
          firePropertyChange(PROPERTY_DIMENSION, oldDimension, dimension);
      }
    }

    /**
     * Forwards the property change event to all listeners that have
     * registered their interest for event notifications.
     *
     * @param propertyName the name of the property that has changed
     * @param oldValue     the erstwhile value of the property
     * @param newValue     the new value of the property
     */
    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
      if (_propSupport  != null)
        _propSupport.firePropertyChange(propertyName,
                                     oldValue,
                                     newValue);
    }

    protected void updateLocale( Locale oldLocale, Locale newLocale )
    {
        super.updateLocale( oldLocale, newLocale );
    }
      
    String getMessage( String key ) {
        return _messageProvider.getMessage( key );
    }

}
