/*
 * Holds a join key as a parent level plus an ordered array of child columns. The constructor
 * copies the array, so later changes to the caller's array do not affect the key.
 */
package oracle.sysman.vto.vtos;

class JoinKeyImpl extends SMUIJoinKey
{
    public JoinKeyImpl(SMUILevel parentLevel,
                       SMUIColumn[] childColumns)
    {
        _parentLevel = parentLevel;

        _childColumns = new SMUIColumn[childColumns.length];
        System.arraycopy(childColumns, 0, _childColumns, 0, childColumns.length);
    }

    ////////////////////////////////////// public ///////////////////////////////////////////

    // <<Join Key>>
    public SMUILevel getParentLevel()
    {
        return _parentLevel;
    }

    // <<Join Key>>
    public SMUIColumn getChildColumn(int index)
    {
        // An index outside the copied array throws ArrayIndexOutOfBoundsException.
        return _childColumns[index];
    }

    //////////////////////////////// private ////////////////////////////////////////////////

    private SMUILevel _parentLevel;
    private SMUIColumn[] _childColumns;
}
