package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;

// Implements a hierarchy.
class HierarchyImpl extends DynamicSMUIHierarchy implements LevelImplListener, Cloneable
{
    /**
     * Identity of the owning dimension only; nothing in this class reads it apart from
     * getDimension.
     */
    private SMUIDimension   _dimension;
    private String          _name         = "";
    private Vector          _levels;
    private Vector          _joinKeys;
    private ListenerManager _listeners;

    /**
     * Create a new HierarchyImpl
     */
    public HierarchyImpl()
    {}

    /**
     * Add a HierarchyImplListener.
     */
    public void addHierarchyImplListener(HierarchyImplListener listener)
    {
        // The manager is created on the first add; until then processHierarchyImplEvent returns
        // without dispatching.
        if(_listeners == null)
	    _listeners = new ListenerManager();
	_listeners.addListener(listener);
    }

    /**
     * Get the parent dimension.
     */
    public SMUIDimension getDimension()
    {
        return _dimension;
    }

    /**
     * Get the JoinKey at the specified index.
     */
    public SMUIJoinKey getJoinKey(int index)
    {
        return (SMUIJoinKey)_joinKeys.elementAt(index);
    }

    /**
     * Get the number of JoinKeys.
     */
    public int getJoinKeyCount()
    {
        return _joinKeys == null ? 0 : _joinKeys.size();
    }

    /**
     * Get the Level at the specified index.
     */
    public SMUILevel getLevel(int index)
    {
        return (SMUILevel)_levels.elementAt(index);
    }

    /**
     * Get the number of Levels.
     */
    public int getLevelCount()
    {
        return _levels == null ? 0 : _levels.size();
    }

    /**
     * Get the name of the hierarchy
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Add a join key. The added join key must have a Level that 
     * exists in this hierarchy. It can not be the last Level in
     * the hierarchy, and no other join key may already exist for
     * that Level.
     *
     * @param joinKey the join key to add
     *
     * @exception IllegalArgumentException The specified join key is invalid
     */
    public void addJoinKey(SMUIJoinKey joinKey) throws IllegalArgumentException
    {
	SMUILevel parent = joinKey.getParentLevel();

	// ensure level exists in hierarchy
	int  levelCount = getLevelCount();
	int  i;
	// Levels are matched by identity (==). If the parent level is absent, i ends equal to
	// levelCount.
	for(i = 0; i < levelCount && getLevel(i) != parent; i++)
	    ;

	// level not found or it is the last level
	if(i >= levelCount-1)
	    throw new IllegalArgumentException();

	// see if a join key already exists for the level
	int joinKeyCount = getJoinKeyCount();
	// A level may own at most one join key, matched by identity on its parent level.
	for(int j = 0; j < joinKeyCount; j++)
	{
	    if(getJoinKey(j).getParentLevel() == parent)
		throw new IllegalArgumentException();
	}

	if(_joinKeys == null)
	    _joinKeys = new Vector(1,1);
	// The key goes at the end, so the event reports its index as the old joinKeyCount.
	_joinKeys.addElement(joinKey);

	// fire event
	processHierarchyImplEvent(
	    new HierarchyImplEvent(this, HierarchyImplEvent.JOIN_KEY_ADDED,
	                           joinKeyCount));
    }

    /**
     * Add a level.
     */
    public void addLevel(SMUILevel level, int index)
    {
        // remove any affected join keys
	int levelCount = getLevelCount();
	// Only an insert strictly inside the list can split an existing join. With 4 levels that means
	// index 1, 2 or 3; index 0, index 4 and -1 (append) skip this step.
	if(index > 0 && index < levelCount)
	{
	    // The level at index-1 will become the new level's parent. Its join key is dropped when
	    // the new level's first-column table differs from that of the level currently at index.
	    SMUILevel   parentAtIndex = getLevel(index - 1);
	    if(!DatabaseUtils.equals(_getTable(getLevel(index)),
	                             _getTable(level)))
	    {
		SMUIJoinKey joinKey = _getJoinKey(parentAtIndex);
		if(joinKey != null)
		    removeJoinKey(joinKey);
	    }
	}

	// -1 means append. It is resolved only after the join-key check, so an append never removes a
	// join key.
	if(index == -1)
	    index = getLevelCount();

	if(_levels == null)
	    _levels = new Vector(1,1);
	_levels.insertElementAt(level, index);

	// Listening lets column changes on the level remove join keys that no longer match (see
	// columnAdded and columnRemoved).
	if(level instanceof LevelImpl)
	    ((LevelImpl)level).addLevelImplListener(this);

	// fire event
	processHierarchyImplEvent(
	    new HierarchyImplEvent(this, HierarchyImplEvent.LEVEL_ADDED, index));
    }

    /**
     * Remove a HierarchyImplListener.
     */
    public void removeHierarchyImplListener(HierarchyImplListener listener)
    {
	if(_listeners != null)
	    _listeners.removeListener(listener);
    }

    /**
     * Remove a join key.
     *
     * @param joinKey the join key to remove
     */
    public void removeJoinKey(SMUIJoinKey joinKey)
    {
	// A key that is not in the list is ignored, and no event fires for it.
	int index = _joinKeys.indexOf(joinKey);
	if(index == -1)
	    return;
	_joinKeys.removeElementAt(index);

	// fire event
	processHierarchyImplEvent(
	    new HierarchyImplEvent(this, HierarchyImplEvent.JOIN_KEY_REMOVED,
	                           index));
    }

    /**
     * Remove a level.
     *
     * @param level the level to remove
     */
    public void removeLevel(SMUILevel level)
    {
	// Join keys are pruned while the level is still in _levels, because the neighbour lookups at
	// index-1 and index+1 rely on the current positions.
	int index = _levels.indexOf(level);

	// remove affected join key associated with this level...the
	// join key that follows this level
	if(index != -1)
	{
	    SMUIJoinKey joinKey = _getJoinKey(level);
	    if(joinKey != null)
		removeJoinKey(joinKey);
	}

	// remove any affected join keys
	if(index > 0)
	{
	    // The preceding level's join key points into this level. It goes if this level is last or
	    // if the next level's table differs from this level's.
	    SMUIJoinKey joinKey = _getJoinKey(getLevel(index-1));
	    if(joinKey != null)
	    {
		// if last level, remove join key
		if(index == getLevelCount()-1)
		    removeJoinKey(joinKey);
		// if next level is in different table, remove join key
		else if(!DatabaseUtils.equals(_getTable(getLevel(index+1)),
		                              _getTable(level)))
		    removeJoinKey(joinKey);
	    }
	}

	if(level instanceof LevelImpl)
	    ((LevelImpl)level).removeLevelImplListener(this);

	// The LEVEL_REMOVED event carries the position the level held before removal.
	_levels.removeElementAt(index);

	// fire event
	processHierarchyImplEvent(
	    new HierarchyImplEvent(this, HierarchyImplEvent.LEVEL_REMOVED,
	                           index));
    }

    /**
     * Set the parent dimension
     */
    public void setDimension(SMUIDimension dimension)
    {
	_dimension = dimension;
    }

    /**
     * Set the hierarchy name. This should be unique
     * for the parent dimension.
     */
    public void setName(String name)
    {
        _name = name;
    }

    /**
     * Return a copy of this Hierarchy with copied level and join key
     * lists and no listeners.
     */
    public Object clone()
    {
        HierarchyImpl c = null;
        try
	{
            // Cannot throw, since this class implements Cloneable.
            c = (HierarchyImpl)super.clone();
	}
        catch(CloneNotSupportedException ex)
	{}
	// The vectors are copied, so adding or removing on the clone leaves the original's lists
	// unchanged. The level and join key objects themselves are shared.
	if(_levels != null)
            c._levels = (Vector)_levels.clone();
	if(_joinKeys != null)
            c._joinKeys = (Vector)_joinKeys.clone();
	// With no listeners, the clone's changes are never reported to the original's listeners.
	c._listeners = null;
	return c;
    }

    /**
     * Event callback.
     */
    public void columnAdded(LevelImplEvent e)
    {
	SMUILevel   level   = e.getLevel();
	// A new column can change the level's table, so the join key leading from this level to the
	// next is dropped.
	SMUIJoinKey joinKey = _getJoinKey(level);
	// get rid of join key that follows level if it exists
	if(joinKey != null)
	    removeJoinKey(joinKey);
	// remove previous parent's join key if the table of
	// this new column is different from the previous parent's table
	int index = _levels.indexOf(level);
	// Index 0 has no parent level whose join key could point at it.
	if(index > 0)
	{
	    joinKey = _getJoinKey(getLevel(index-1));
	    if(joinKey != null &&
	       !DatabaseUtils.equals(
	           _getTable(level), joinKey.getChildColumn(0).getTable()))
	    {
		removeJoinKey(joinKey);
	    }
	}
    }

    /**
     * Event callback.
     */
    public void columnRemoved(LevelImplEvent e)
    {
	// if level has a join key, remove it
	SMUIJoinKey joinKey = _getJoinKey(e.getLevel());
	// Removing any column drops the level's outgoing join key.
	if(joinKey != null)
	    removeJoinKey(joinKey);
    }

    /**
     * Process a HierarchyImplEvent
     */
    protected void processHierarchyImplEvent(HierarchyImplEvent e)
    {
	if(_listeners == null)
	    return;
	// Each listener gets the callback matching the event ID; other IDs are ignored.
	for(Enumeration listeners = _listeners.getListeners();
	    listeners.hasMoreElements(); )
	{
	    HierarchyImplListener l =
	        (HierarchyImplListener)listeners.nextElement();
	    switch(e.getID())
	    {
		case HierarchyImplEvent.LEVEL_ADDED:
		    l.levelAdded(e);
		    break;
		case HierarchyImplEvent.LEVEL_REMOVED:
		    l.levelRemoved(e);
		    break;
		case HierarchyImplEvent.JOIN_KEY_ADDED:
		    l.joinKeyAdded(e);
		    break;
		case HierarchyImplEvent.JOIN_KEY_REMOVED:
		    l.joinKeyRemoved(e);
		    break;
	    }
	}
    }

    /**
     * Return the join key for the specified level.
     */
    private SMUIJoinKey _getJoinKey(SMUILevel level)
    {
	int joinKeyCount = getJoinKeyCount();
	for(int i = 0; i < joinKeyCount; i++)
	{
	    SMUIJoinKey jk = getJoinKey(i);
	    // First identity match; addJoinKey keeps this to at most one per level.
	    if(jk.getParentLevel() == level)
		return jk;
	}
	return null;
    }

    /**
     * Get the table of the first column of the level, or null if it
     * has no columns.
     */
    private SMUITable _getTable(SMUILevel level)
    {
	// A level with no columns yields null, and callers compare that null through
	// DatabaseUtils.equals.
	if(level.getColumnCount() > 0)
	    return level.getColumn(0).getTable();
	return null;
    }

    private String _displayName = ""; 

    public String getDisplayName()
    {
	return _displayName;
    }

    public void setDisplayName(String displayName)
    {
	_displayName = displayName;
    }

    private String _description = "";
    public String getDescription()
    {
	return _description;
    }

    public void setDescription(String description)
    {
	_description = description;
    }
}
