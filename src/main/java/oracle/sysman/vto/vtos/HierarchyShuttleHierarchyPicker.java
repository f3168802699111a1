package oracle.sysman.vto.vtos;

import oracle.ewt.painter.Painter;
import oracle.ewt.shuttle.ToMultiItemPicker;

// ToItemPicker for Hierarchy shuttle
class HierarchyShuttleHierarchyPicker extends HierarchyShuttleLevelPicker implements ToMultiItemPicker
{
    /**
     * Constructor.
     */
    public HierarchyShuttleHierarchyPicker(MessageProvider messageProvider)
    {
	super(messageProvider);
    }

    /**
     * A to item picker is always reorderable.
     */
    public boolean isReorderable()
    {
        return true;
    }

    /**
     * True when the selection is upwardly mobile.
     */
    public boolean isSelectionUpwardlyMobile()
    {
	// An empty grid has nothing to move.
	if(getGrid().getLevelCount() == 0)
		return false;
	return _getSelectedIndex() > 0;
    }

    /**
     * True when the selection is downwardly mobile.
     */
    public boolean isSelectionDownwardlyMobile()
    {
	if(getGrid().getLevelCount() == 0)
		return false;
	int index = _getSelectedIndex();
	// -1 (no selection or several selected) is not movable. The last row cannot move down; with 3
	// rows only indexes 0 and 1 qualify.
	return (index < 0 ? false : (index < getGrid().getRowCount()-1));
    }

    /**
     * If the selection is upwardly mobile, move the selection up. This method
     * is safe to call, even if the selection is not upwardly mobile.
     */
    public void moveSelectionUp()
    {
	int index = _getSelectedIndex();
	if(index > 0)
	{
	    LevelGrid grid = getGrid();
	    SMUILevel level = grid.getLevel(index);
	    // A move is a remove plus a reinsert at the neighbouring index. Reselecting keeps the same
	    // level selected for the next move.
	    grid.removeLevel(level);
	    grid.addLevel(index-1, level);
	    grid.setSelectedLevels(new SMUILevel[] {level});
    	}
    }

    /**
     * If the selection is downwardly mobile, move the selection down. This
     * method is safe to call, even if the selection is not downwardly mobile.
     */
    public void moveSelectionDown()
    {
	LevelGrid grid  = getGrid();	
	int index = _getSelectedIndex();
	if(index >= 0 && index < grid.getRowCount()-1)
	{
	    SMUILevel level = grid.getLevel(index);
	    grid.removeLevel(level);
	    grid.addLevel(index+1, level);
	    grid.setSelectedLevels(new SMUILevel[] {level});
	}
    }

    /**
     * Return index of selected Level. If none are selected, return -1.
     * If more than one Level is selected, return -1.
     */
    private int _getSelectedIndex()
    {
	LevelGrid grid = getGrid();	
	SMUILevel[] selected = grid.getSelectedLevels();
	// Only a single selection counts; the row is then found by identity.
	if(selected == null || selected.length != 1)
	    return -1;
	SMUILevel level = selected[0];
	int levelCount = grid.getRowCount();
	for(int i = 0; i < levelCount; i++)
	{
	    if(level == grid.getLevel(i))
		return i;
	}
	return -1;
    }

    /**
     * Get an appropriate LevelPainter for the grid.
     */
    protected Painter getLevelPainter()
    {
        return LevelPainter.getHierarchyLevelPainter();
    }
}
