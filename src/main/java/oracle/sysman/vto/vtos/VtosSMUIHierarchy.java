/*
 * Models one hierarchy of a dimension for editing, holding ordered levels and the join keys that
 * link each parent level to the level below it. Every edit is written both to the local lists and
 * to the dimension's VbosDimension, and then announced to registered HierarchyImplListeners. Level
 * and join-key lists are built lazily from the VbosDimHierarchy and cached until a new one is set.
 * As a LevelImplListener on its levels, it drops join keys whose tables no longer match after
 * columns change.
 */
package oracle.sysman.vto.vtos;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;

class VtosSMUIHierarchy extends DynamicSMUIHierarchy
   implements LevelImplListener
{

    /**
     * Wraps an existing hierarchy and raises the dimension's latest hierarchy ID if this one is
     * higher; for example, latest 3 and id 5 make latest 5. The lists are cleared before the lazy
     * getters run, so they build fresh rather than return a cached value.
     */
    public VtosSMUIHierarchy(VtosSMUIDimension dim, VbosDimHierarchy h)
    {
        _dimension = dim;
        _vboHier = VbosDimensionAttributes.cloneHierarchy(h);
        _levelList = null;
        _joinKeyList = null;
        _levelList = _getLevelList();
        _joinKeyList = _getJoinKeyList();
        if (_vboHier.id > dim.getHierarchyLatestID())
            dim.setHierarchyLatestID(_vboHier.id);
        _isNew = false;
    }

    /**
     * A new hierarchy takes the next free ID; for example, latest 3 gives id 4, and latest becomes
     * 4.
     */
    public VtosSMUIHierarchy(VtosSMUIDimension dim)
    {
        _dimension = dim;
        _vboHier = VbosDimensionAttributes.createDimHierarchy();
        _levelList = null;
        _joinKeyList = null;
        // Levels are built before join keys, because each join key's constructor resolves its
        // child columns through this hierarchy's levels.
        _levelList = _getLevelList();
        _joinKeyList = _getJoinKeyList();
        _vboHier.id = dim.getHierarchyLatestID() + 1;
        dim.setHierarchyLatestID(_vboHier.id);
        _isNew = true;
    }

    public boolean getIsNew()
    {
        return _isNew;
    }

    public void setIsNew(boolean isNew)
    {
        _isNew = isNew;
    }

    public int getId()
    {
        return _vboHier.id;
    }

    public String getName()
    {
        return _vboHier.hierarchyName;
    }

    public void setName(String name)
    {
        // The dimension is updated by ID before the local name changes, while display name and
        // description below are keyed by the current name.
        _dimension.getVbosDimension().setHierName(name, getId());
        _vboHier.hierarchyName = name;
    }

    public String getDisplayName()
    {
        return _vboHier.displayName;
    }

    public void setDisplayName(String displayName)
    {
        _dimension.getVbosDimension().setHierDName(displayName, getName());
        _vboHier.displayName = displayName;
    }

    public String getDescription()
    {
        return _vboHier.description;
    }

    public void setDescription(String description)
    {
        _dimension.getVbosDimension().setHierDesc(description, getName());
        _vboHier.description = description;
    }

    /**
     * Listeners on the old levels are removed first so that stale levels stop calling back. The
     * caches must be nulled, or the getters would return the old lists.
     */
    public void setVbosHierarchy(VbosDimHierarchy h)
    {
        if (_levelList != null)
            for (int i = 0; i < _levelList.size(); i++)
                if (_levelList.elementAt(i) instanceof VtosSMUILevel)
                    ((VtosSMUILevel)_levelList.elementAt(i)).removeLevelImplListener(this);
        _vboHier = VbosDimensionAttributes.cloneHierarchy(h);
        _levelList = null;
        _joinKeyList = null;
        _levelList = _getLevelList();
        _joinKeyList = _getJoinKeyList();
    }

    public VbosDimHierarchy getVbosHierarchy()
    {
        return VbosDimensionAttributes.cloneHierarchy(_vboHier);
    }

    public SMUIDimension getDimension()
    {
        return _dimension;
    }

    /**
     * Returns null when the hierarchy has no join keys at all; otherwise an out-of-range index
     * makes Vector throw.
     */
    public SMUIJoinKey getJoinKey(int i)
    {
        Vector joinKeyList = _getJoinKeyList();
        return joinKeyList != null ? (SMUIJoinKey)joinKeyList.elementAt(i) : (SMUIJoinKey) (null);
    }

    public int getJoinKeyCount()
    {
        Vector joinKeyList = _getJoinKeyList();
        return joinKeyList != null ? joinKeyList.size() : 0;
    }

    public int getLevelCount()
    {
        Vector levelList = _getLevelList();
        return levelList != null ? levelList.size() : 0;
    }

    public SMUILevel getLevel(int i)
    {
        Vector levelList = _getLevelList();
        return levelList != null ? (SMUILevel)levelList.elementAt(i) : (SMUILevel) (null);
    }

    /**
     * Matches each rollup name against the dimension's levels by name and keeps the first match.
     * Names with no matching level are skipped, so the list can be shorter than levelRollup.
     * Returns null, and caches nothing, when levelRollup is null.
     */
    private Vector _getLevelList()
    {
        if (_levelList != null)
            return _levelList;
        if (_vboHier.levelRollup == null)
            return null;
        Vector list = new Vector();
        for (int i = 0; i < _vboHier.levelRollup.length; i++)
        {
            String levelName = _vboHier.levelRollup[i];
            for (int j = 0; j < _dimension.getLevelCount(); j++)
            {
                SMUILevel level = _dimension.getLevel(j);
                if (levelName.equals(level.getName()))
                {
                    if (level instanceof VtosSMUILevel)
                    {
                        VtosSMUILevel bLevel = (VtosSMUILevel)level;
                        bLevel.addLevelImplListener(this);
                    }
                    list.addElement(level);
                    break;
                }
            }

        }

        _levelList = list;
        return _levelList;
    }

    /**
     * Wraps each stored VbosDimJoinKey in a VtosSMUIJoinKey that is bound to this hierarchy;
     * returns null when joinKeys is null.
     */
    private Vector _getJoinKeyList()
    {
        if (_joinKeyList != null)
            return _joinKeyList;
        if (_vboHier.joinKeys == null)
            return null;
        Vector list = new Vector();
        for (int i = 0; i < _vboHier.joinKeys.length; i++)
        {
            SMUIJoinKey joinKey = new VtosSMUIJoinKey(_dimension, this, _vboHier.joinKeys[i]);
            list.addElement(joinKey);
        }

        _joinKeyList = list;
        return _joinKeyList;
    }

    /**
     * The parent level must be in this hierarchy and must not be the last level, since a join key
     * needs a child level below it. For example, with 3 levels, a parent at index 2 or a missing
     * parent (i = 3) both throw. Each parent level may have at most one join key.
     */
    public void addJoinKey(SMUIJoinKey joinKey)
    throws IllegalArgumentException
    {
        SMUILevel parentLevel = joinKey.getParentLevel();
        int nLevels = getLevelCount();
        int i;
        for (i = 0; i < nLevels && getLevel(i) != parentLevel; i++);
        if (i >= nLevels - 1)
            throw new IllegalArgumentException();
        int nJK = getJoinKeyCount();
        for (int j = 0; j < nJK; j++)
            if (getJoinKey(j).getParentLevel() == parentLevel)
                throw new IllegalArgumentException();

        if (_joinKeyList == null)
            _joinKeyList = new Vector(1, 1);
        _joinKeyList.addElement(joinKey);

        VbosDimJoinKey vboDimJoinKey = VtosSMUIDimension.createVbosDimJoinKey(joinKey);
       _dimension.getVbosDimension().addHierJoinkey(vboDimJoinKey, getName());
        // The event index nJK is the position of the new key, which is always appended at the end.
        processHierarchyImplEvent(new HierarchyImplEvent(this, 2002, nJK));
    }

    /**
     * An index of -1 appends the level at the end.
     */
    public void addLevel(SMUILevel level, int index)
    {
        int nLevels = getLevelCount();
        // This check applies only to an insert strictly between existing levels. The parent's join
        // key is dropped when the new level's first-column table differs from that of the level at
        // index.
        if (index > 0 && index < nLevels)
        {
            SMUILevel pLevel = getLevel(index - 1);
            if (!DatabaseUtils.equals(_getTable(getLevel(index)), _getTable(level)))
            {
                // The parent's key holds child columns from the old child's table, so it no longer
                // fits once a level on another table comes between them.
                SMUIJoinKey pJK = _getJoinKey(pLevel);
                if (pJK != null)
                    removeJoinKey(pJK);
            }
        }
        if (index == -1)
            index = getLevelCount();
        if (_levelList == null)
            _levelList = new Vector(1, 1);
        _levelList.insertElementAt(level, index);
        _dimension.getVbosDimension().insertLevelRollup(level.getName(), getName(), index);
        if (level instanceof VtosSMUILevel)
        {
            VtosSMUILevel bLevel = (VtosSMUILevel)level;
            bLevel.addLevelImplListener(this);
        }
        processHierarchyImplEvent(new HierarchyImplEvent(this, 2000, index));
    }

    public void addHierarchyImplListener(HierarchyImplListener l)
    {
        if (_listeners == null)
            _listeners = new ListenerManager();
        _listeners.addListener(l);
    }

    public void removeHierarchyImplListener(HierarchyImplListener l)
    {
        if (_listeners != null)
            _listeners.removeListener(l);
    }

    /**
     * Keys that are not in the list are ignored, and then no event is fired. _joinKeyList must
     * already exist.
     */
    public void removeJoinKey(SMUIJoinKey joinKey)
    {
        int index = _joinKeyList.indexOf(joinKey);
        if (index != -1)
        {
            _joinKeyList.removeElementAt(index);
            VbosDimJoinKey vboDimJoinKey = VtosSMUIDimension.createVbosDimJoinKey(joinKey);
            _dimension.getVbosDimension().removeHierJoinkey(vboDimJoinKey, getName());
            processHierarchyImplEvent(new HierarchyImplEvent(this, 2003, index));
        }
    }

    /**
     * The level must already be in the hierarchy. First its own join key, where it is the parent,
     * is dropped.
     */
    public void removeLevel(SMUILevel level)
    {
        int index = _levelList.indexOf(level);
        if (index != -1)
        {
            SMUIJoinKey jk = _getJoinKey(level);
            if (jk != null)
                removeJoinKey(jk);
        }
        // The parent's key is dropped when the parent becomes the last level. It is also dropped
        // when the next level, which becomes the parent's child, uses a different first-column
        // table than the removed level. For example, removing index 1 of 3 keeps the parent's key
        // only if level 2 shares level 1's table.
        if (index > 0)
        {
            SMUIJoinKey jk = _getJoinKey(getLevel(index - 1));
            if (jk != null)
                if (index == getLevelCount() - 1)
                    removeJoinKey(jk);
                else
                if (!DatabaseUtils.equals(_getTable(getLevel(index + 1)), _getTable(level)))
                    removeJoinKey(jk);
        }
        if (level instanceof VtosSMUILevel)
        {
            VtosSMUILevel bLevel = (VtosSMUILevel)level;
            bLevel.removeLevelImplListener(this);
        }
        _levelList.removeElementAt(index);
        _dimension.getVbosDimension().removeLevelRollup(level.getName(), getName());
        processHierarchyImplEvent(new HierarchyImplEvent(this, 2001, index));
    }

    /**
     * A new column can change the level's first-column table, so the level's own key is dropped.
     * The parent's key is dropped when its first child column's table no longer matches this
     * level's table.
     */
    public void columnAdded(LevelImplEvent evt)
    {
        SMUILevel level = evt.getLevel();
        SMUIJoinKey jk;
        if ((jk = _getJoinKey(level)) != null)
            removeJoinKey(jk);
        int index = _levelList.indexOf(level);
        if (index > 0)
        {
            SMUIJoinKey pjk = _getJoinKey(getLevel(index - 1));
            if (pjk != null)
                if (!DatabaseUtils.equals(_getTable(level), pjk.getChildColumn(0).getTable()))
                    removeJoinKey(pjk);
        }
    }

    /**
     * Only the level's own join key, as parent, is dropped; the parent's key is kept.
     */
    public void columnRemoved(LevelImplEvent evt)
    {
        SMUILevel level = evt.getLevel();
        SMUIJoinKey jk;
        if ((jk = _getJoinKey(level)) != null)
        {
            removeJoinKey(jk);
            return;
        } else
        {
            return;
        }
    }

    /**
     * Maps event IDs to callbacks: 2000 levelAdded, 2001 levelRemoved, 2002 joinKeyAdded and 2003
     * joinKeyRemoved; any other ID is ignored.
     */
    protected void processHierarchyImplEvent(HierarchyImplEvent evt)
    {
        if (_listeners == null)
            return;
        for (Enumeration e = _listeners.getListeners(); e.hasMoreElements();)
        {
            HierarchyImplListener l = (HierarchyImplListener)e.nextElement();
            switch (evt.getID())
            {
            case 2000:
                l.levelAdded(evt);
                break;

            case 2001:
                l.levelRemoved(evt);
                break;

            case 2002:
                l.joinKeyAdded(evt);
                break;

            case 2003:
                l.joinKeyRemoved(evt);
                break;
            }
        }

    }

    /**
     * Finds the join key whose parent is this exact level object, compared by identity, or returns
     * null.
     */
    private SMUIJoinKey _getJoinKey(SMUILevel level)
    {
        int nJoinKeys = getJoinKeyCount();
        for (int i = 0; i < nJoinKeys; i++)
        {
            SMUIJoinKey jk = getJoinKey(i);
            if (jk.getParentLevel() == level)
                return jk;
        }

        return null;
    }

    /**
     * A level's table is taken from its first column; a level with no columns yields null.
     */
    private SMUITable _getTable(SMUILevel level)
    {
        if (level.getColumnCount() > 0)
        {
            return level.getColumn(0).getTable();
        } else
        {
            return null;
        }
    }

    private VtosSMUIDimension _dimension;
    /**
     * The hierarchy's own working object, which the getters and setters read and write.
     */
    private VbosDimHierarchy _vboHier;
    private ListenerManager _listeners;
    private boolean _isNew;
    /**
     * A cache built by _getLevelList; null means it has not been built yet or there is no rollup.
     */
    private Vector _levelList;
    private Vector _joinKeyList;
}
