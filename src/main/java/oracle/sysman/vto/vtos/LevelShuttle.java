/*
 * Provides a shuttle for moving SMUILevel objects between a source LevelFromPicker and a target
 * LevelToPicker. The target also records an SMUIColumn for each level. The constructor installs
 * those pickers and blank label headers. Every other method casts the current pickers back to
 * those types and delegates to them. updateLocale fills the header labels from the message
 * provider.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

public class LevelShuttle extends Shuttle
{
    /**
     * Supplies the localized header texts through the SELECTED_LEVELS and AVAILABLE_LEVELS keys.
     */
    private MessageProvider _messageProvider;

    private static final String _SELECTED_KEY = "SELECTED_LEVELS";
    private static final String _AVAILABLE_KEY = "AVAILABLE_LEVELS";


    public LevelShuttle(MessageProvider messageProvider)
    {
      super();

      _messageProvider = messageProvider;

      setFromPicker(new LevelFromPicker());
      setToPicker(new LevelToPicker(_messageProvider));

      // Headers start empty; their text is set only when updateLocale runs.
      setFromHeader(new LWLabel());
      setToHeader(new LWLabel());

      setMoveAllAllowed(false);
    }
    
    @Override
    public void setEnabled(boolean enabled)
    {
        // Forwards the state to both pickers as well as the shuttle itself.
        super.setEnabled(enabled);
        ((LevelFromPicker)getFromPicker()).setEnabled(enabled);
        ((LevelToPicker)getToPicker()).setEnabled(enabled);
    }

    public SMUILevel[] getSourceLevels()
    {
        return ((LevelFromPicker)getFromPicker()).getLevels();
    }

    public SMUILevel[] getTargetLevels()
    {
        return ((LevelToPicker)getToPicker()).getLevels();
    }

    /**
     * Answers from the target picker, using the column recorded for the level by addTargetColumn.
     */
    public SMUIColumn getColumn(SMUILevel level)
    {
        return ((LevelToPicker)getToPicker()).getColumn(level);
    }

    public boolean isMultipleMode()
    {
        return ((LevelFromPicker)getFromPicker()).isMultipleMode();
    }

    public void setSourceLevels(SMUILevel[] levels)
    {
        ((LevelFromPicker)getFromPicker()).setLevels(levels);
    }

    public void addTargetColumn(SMUILevel level, SMUIColumn column)
    {
        ((LevelToPicker)getToPicker()).addColumn(level, column);
    }

    public void removeAllTargetColumns()
    {
        // Scroll the target picker back to the first row before removing
        // all columns, so it does not remain scrolled down.
        LevelToPicker toPicker = (LevelToPicker)getToPicker();
        toPicker.scrollRowIntoView(0);
        toPicker.removeAllColumns();
    }

    @Override
    public void updateLocale(Locale oldLocale, Locale newLocale)
    {
        super.updateLocale(oldLocale, newLocale);
        // The headers can be replaced through the inherited setters, so text is set only while
        // they are still labels.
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
        ((LevelToPicker)getToPicker()).setRemovable(removable);
    }


}
