/*
 * Sets up a two-sided shuttle: the source picker lists available levels and the target picker
 * holds the ordered hierarchy levels, with two placeholder levels passed to it. Level arrays and
 * rank tables are handed straight through to the pickers, which are reached by casting
 * getFromPicker and getToPicker, so the pickers set in the constructor must not be replaced with
 * other types. A locale update rewrites both headers and renames the placeholders from the message
 * provider.
 */
package oracle.sysman.vto.vtos;

import java.awt.datatransfer.Transferable;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

/**
 * The HierarchyShuttle.
 *
 */
class HierarchyShuttle extends Shuttle
{
    /**
     * Kept so updateLocale can look up header texts and placeholder names again for each new
     * locale.
     */
    private MessageProvider       _messageProvider;
    /**
     * Placeholder levels are named only in updateLocale, not when they are created.
     */
    private LevelImpl             _dummyChildLevel;
    private LevelImpl             _dummyParentLevel;

    /**
     * Message keys passed to the message provider, not display text.
     */
    private static final String _SELECTED_KEY = "SELECTED_LEVELS";
    private static final String _AVAILABLE_KEY = "AVAILABLE_LEVELS";
    private static final String _CHILD_KEY   = "DUMMY_CHILD";
    private static final String _PARENT_KEY  = "DUMMY_PARENT";

    /**
     * Constructor.
     */
    public HierarchyShuttle(MessageProvider messageProvider)
    {
	_messageProvider = messageProvider;
        // initialize from
        setFromPicker(new HierarchyShuttleLevelPicker(messageProvider));
        HierarchyShuttleHierarchyPicker tp =
            new HierarchyShuttleHierarchyPicker(messageProvider);
	// The parent and child placeholders are kept in fields so updateLocale can still rename them
	// after they are given to the target picker.
	_dummyParentLevel = new LevelImpl();
	_dummyChildLevel = new LevelImpl();
	tp.setDummyLevels(new SMUILevel[] {_dummyParentLevel, _dummyChildLevel});
        setToPicker(tp);
        // Plain labels are installed so that updateLocale's instanceof checks succeed and it can
        // set their text.
        setFromHeader(new LWLabel());
        setToHeader(new LWLabel());
        setMoveAllAllowed(false);
    }

    /**
     * Enable/disable shuttle.
     */
    public void setEnabled(boolean enabled)
    {
        ((HierarchyShuttleLevelPicker)getFromPicker()).setEnabled(enabled);
        ((HierarchyShuttleLevelPicker)getToPicker()).setEnabled(enabled);
    }

    /**
     * Get ranks.
     */
    public Hashtable getLevelRanks()
    {
	// Ranks are read from the source picker only, although setLevelRanks writes the same table to
	// both pickers.
	return ((HierarchyShuttleLevelPicker)getFromPicker()).getRanks();
    }

    /**
     * Get levels in from picker.
     */
    public SMUILevel[] getSourceLevels()
    {
	return ((HierarchyShuttleLevelPicker)getFromPicker()).getLevels();
    }

    /**
     * Set ranks.
     */
    public void setLevelRanks(Hashtable ranks)
    {
	((HierarchyShuttleLevelPicker)getFromPicker()).setRanks(ranks);
	((HierarchyShuttleLevelPicker)getToPicker()).setRanks(ranks);
    }

    /**
     * Set levels in the from picker.
     */
    public void setSourceLevels(SMUILevel[] levels)
    {
	((HierarchyShuttleLevelPicker)getFromPicker()).setLevels(levels);
    }

    /**
     * Get levels in the to picker.
     */
    public SMUILevel[] getTargetLevels()
    {
	return ((HierarchyShuttleHierarchyPicker)getToPicker()).getLevels();
    }

    /**
     * Set levels in the to picker.
     */
    public void setTargetLevels(SMUILevel[] levels)
    {
	((HierarchyShuttleHierarchyPicker)getToPicker()).setLevels(levels);
    }

    /**
     * Update locale.
     */
    public void updateLocale(Locale oldLocale, Locale newLocale)
    {
        // The superclass update runs first, and then the shuttle's own texts are refreshed.
        super.updateLocale(oldLocale, newLocale);

	if(getFromHeader() instanceof LWLabel)
	    ((LWLabel)getFromHeader()).setText(
	        _messageProvider.getMessage(_AVAILABLE_KEY));
	if(getToHeader() instanceof LWLabel)
	    ((LWLabel)getToHeader()).setText(
	        _messageProvider.getMessage(_SELECTED_KEY));
	_dummyChildLevel.setName(_messageProvider.getMessage(_CHILD_KEY));
	_dummyParentLevel.setName(_messageProvider.getMessage(_PARENT_KEY));
    }

    /**
     * Overridden to add the items back to the from picker before
     * removing the selected items from the to picker.
     */
    public void removeItems(Transferable[] items)
    {
	((HierarchyShuttleLevelPicker)getFromPicker()).addSelectedItems(items);
	((HierarchyShuttleHierarchyPicker)getToPicker()).removeSelectedItems();
    }
}
