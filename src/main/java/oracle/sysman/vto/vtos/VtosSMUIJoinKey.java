/*
 * Represents one join key of a hierarchy, wrapping a VbosDimJoinKey that names the parent level
 * and lists the child key columns. The parent level is resolved by name against the owning
 * hierarchy on each call. The child columns are built lazily on the level just after the parent,
 * all bound to the table of that level's first column, and cached until the parent name changes.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vto.vtobui.VtoBUIColumn;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosSMUIJoinKey extends SMUIJoinKey
{

    public VtosSMUIJoinKey(VtosSMUIDimension dimension, VtosSMUIHierarchy hierarchy, VbosDimJoinKey vboJoinKey)
    {
        _dimension = dimension;
        _hierarchy = hierarchy;
        _vboJoinKey = vboJoinKey;
        _childColumnList = null;
        _childColumnList = _getChildColumnList();
    }

    /**
     * Clearing the cache makes the next getChildColumn rebuild against the new parent's child
     * level.
     */
    public void setParentLevelName(String name)
    {
        _vboJoinKey.parentLevelName = name;
        _childColumnList = null;
    }

    public String getParentLevelName()
    {
        return _vboJoinKey.parentLevelName;
    }

    /**
     * Returns null, after a trace message, when no level in the hierarchy has the stored parent
     * name.
     */
    public SMUILevel getParentLevel()
    {
        String parentLevelName = _vboJoinKey.parentLevelName;
        int nLevels = _hierarchy.getLevelCount();
        for (int i = 0; i < nLevels; i++)
        {
            SMUILevel level = _hierarchy.getLevel(i);
            if (parentLevelName.equals(level.getName()))
                return level;
        }

        VxxtTRACE.out("parent level not found");
        return null;
    }

    /**
     * Returns null for an index past the end, or when no child level exists.
     */
    public SMUIColumn getChildColumn(int i)
    {
        Vector childList = _getChildColumnList();
        if (childList == null || i >= childList.size())
            return null;
        else
            return (SMUIColumn)childList.elementAt(i);
    }

    /**
     * The child is the level just after the parent. If the parent is last or missing, i + 1
     * reaches nLevels and null is returned, uncached, so later calls try again. Null entries in
     * childKeyColumns stay as null placeholders, which keeps positions aligned.
     */
    private Vector _getChildColumnList()
    {
        if (_childColumnList != null)
            return _childColumnList;
        String parentLevelName = _vboJoinKey.parentLevelName;
        int nLevels = _hierarchy.getLevelCount();
        int i;
        for (i = 0; i < nLevels; i++)
        {
            SMUILevel pLevel = _hierarchy.getLevel(i);
            if (parentLevelName.equals(pLevel.getName()))
                break;
        }

        if (i + 1 >= nLevels)
        {
            VxxtTRACE.out("child level not found");
            return null;
        }
        SMUILevel level = _hierarchy.getLevel(i + 1);
        SMUITable table = level.getColumn(0).getTable();
        Vector list = new Vector();
        for (int j = 0; j < _vboJoinKey.childKeyColumns.length; j++)
        {
            VtoBUIColumn column = null;
            if (_vboJoinKey.childKeyColumns[j] != null)
                column = new VtoBUIColumn(table, _vboJoinKey.childKeyColumns[j].columnName);
            list.addElement(column);
        }

        _childColumnList = list;
        return _childColumnList;
    }

    private VtosSMUIDimension _dimension;
    private VtosSMUIHierarchy _hierarchy;
    private VbosDimJoinKey _vboJoinKey;
    private Vector _childColumnList;
}
