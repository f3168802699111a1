/*
 * Shuttle whose source is a LevelFromPicker and whose target is a TimeDimLevelToPicker. Most
 * methods cast the pickers back to those types and forward to them, so installing a picker of
 * another type makes those calls throw ClassCastException. Both headers start as empty labels, and
 * updateLocale fills them with the available and selected texts. Moving all items at once is
 * disabled.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

public class LevelAttributesShuttle extends Shuttle
{
    public LevelAttributesShuttle(MessageProvider msgProvider)
    {
        super();

        _messageProvider = msgProvider;

        // set from picker
        LevelFromPicker fromPicker = new LevelFromPicker();
        setFromPicker(fromPicker);

        // set to picker
        TimeDimLevelToPicker toPicker = new TimeDimLevelToPicker(_messageProvider);
        setToPicker(toPicker);

        // set default headers
        LWLabel header = new LWLabel();
        setFromHeader(header);

        header = new LWLabel();
        setToHeader(header);

        // set MoveAllAllowed false
        setMoveAllAllowed(false);
    }

    /**
     * Besides the shuttle itself, both pickers are enabled or disabled explicitly.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        LevelFromPicker fromPicker = (LevelFromPicker)getFromPicker();
        fromPicker.setEnabled(enabled);

        TimeDimLevelToPicker toPicker = (TimeDimLevelToPicker)getToPicker();
        toPicker.setEnabled(enabled);
    }

    public SMUILevel[] getSourceLevels()
    {
        LevelFromPicker fromPicker = (LevelFromPicker)getFromPicker();

        return fromPicker.getLevels();
    }

    public SMUILevel[] getTargetLevels()
    {
        TimeDimLevelToPicker toPicker = (TimeDimLevelToPicker)getToPicker();
        return toPicker.getLevels();
    }

    // return column associated with level in target picker
    public SMUIColumn getColumn(SMUILevel level)
    {
        TimeDimLevelToPicker toPicker = (TimeDimLevelToPicker)getToPicker();

        return toPicker.getColumn(level);
    }

    public boolean isMultipleMode()
    {
        LevelFromPicker fromPicker = (LevelFromPicker)getFromPicker();

        return fromPicker.isMultipleMode();
    }

    public void setSourceLevels(SMUILevel[] levels)
    {
        LevelFromPicker fromPicker = (LevelFromPicker)getFromPicker();
        fromPicker.setLevels(levels);
    }

    /**
     * Adds the column under the given parent level in the target picker; getColumn later looks
     * columns up by level.
     */
    public void addTargetColumn(SMUILevel parentLevel, SMUIColumn column)
    {
        TimeDimLevelToPicker toPicker = (TimeDimLevelToPicker)getToPicker();
        toPicker.addColumn(parentLevel, column);
    }

    public void removeAllTargetColumns()
    {
        TimeDimLevelToPicker toPicker = (TimeDimLevelToPicker)getToPicker();
        //force a change in the table
        toPicker.scrollRowIntoView(0);
        toPicker.removeAllColumns();
    }

    /** @see Shuttle#updateLocale */
    public void updateLocale(Locale oldLocale, Locale newLocale)
    {
        super.updateLocale(oldLocale, newLocale);
        // Text is set only when a header is still a label, so headers replaced through
        // setFromHeader or setToHeader with other components are left alone.
        if (getFromHeader() instanceof LWLabel)
        {
            ((LWLabel)getFromHeader()).setText(_messageProvider.getMessage(_AVAILABLE_KEY));
        }

        if (getToHeader() instanceof LWLabel)
        {
            ((LWLabel)getToHeader()).setText(_messageProvider.getMessage(_SELECTED_KEY));
        }
    }

    public void setToPickerRemovable(boolean removable)
    {
       ((TimeDimLevelToPicker)getToPicker()).setRemovable(removable);
    }

    public void setDatatypeItems(String[] datatypeItems)
    {
       ((TimeDimLevelToPicker)getToPicker()).setDatatypeItems(datatypeItems);
    }

    public void setLookupTable(LookupTable lkTable)
    {
        ((TimeDimLevelToPicker)getToPicker()).setLookupTable(lkTable);
    }

    public void setDimAttrName(String dimAttrName)
    {
        ((TimeDimLevelToPicker)getToPicker()).setDimAttrName(dimAttrName);
    }

    //////////////////////////////////////// private /////////////////////////////////////////

    private MessageProvider _messageProvider;

    private static final String _SELECTED_KEY = "SELECTED_LEVELS";
    private static final String _AVAILABLE_KEY = "AVAILABLE_LEVELS";
}
