/*
 * A Shuttle that moves SMUIColumn objects between two ColumnPickers: a "from" side of available
 * columns and a "to" side of selected ones. Each side has an LWLabel header, and its text is read
 * from a shared resource bundle on each locale update. Accessors cast the pickers back to
 * ColumnPicker.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;

public class ColumnShuttle extends Shuttle
{
  // Fields
  private static final String _BUNDLE_NAME = "oracle.sysman.resources.SharedBundle";
  private static final String _SELECTED_KEY = "SELECTED_COLUMNS";
  private static final String _AVAILABLE_KEY = "AVAILABLE_COLUMNS";

  public ColumnShuttle()
  {
    setFromPicker(new ColumnPicker());
    setToPicker(new ColumnPicker());
    setFromHeader(new LWLabel());
    setToHeader(new LWLabel());
    // Moving all items at once is disabled for this shuttle.
    setMoveAllAllowed(false);
  }

  public SMUIColumn[] getSourceColumns()
  {
    return ((ColumnPicker)getFromPicker()).getColumns();
  }

  public SMUIColumn[] getTargetColumns()
  {
    return ((ColumnPicker)getToPicker()).getColumns();
  }

  public boolean isMultipleMode()
  {
    // Multiple mode is read from the source picker only; setMultipleMode sets it on both pickers
    // so they stay the same.
    return ((ColumnPicker)getFromPicker()).isMultipleMode();
  }

  public void setMultipleMode(boolean flag)
  {
    ((ColumnPicker)getFromPicker()).setMultipleMode(flag);
    ((ColumnPicker)getToPicker()).setMultipleMode(flag);
  }

  public void setSourceColumns(SMUIColumn asmuicolumn[])
  {
    ((ColumnPicker)getFromPicker()).setColumns(asmuicolumn);
  }

  public void setTargetColumns(SMUIColumn asmuicolumn[])
  {
    ((ColumnPicker)getToPicker()).setColumns(asmuicolumn);
  }

  public void updateLocale(Locale locale, Locale locale1)
  {
    super.updateLocale(locale, locale1);
    // The bundle is looked up for the first locale argument. A header is given text only if it is
    // still an LWLabel; any other header component is left as it is.
    ResourceBundle resourcebundle = ResourceBundle.getBundle("oracle.sysman.resources.SharedBundle", locale);
    if(getFromHeader() instanceof LWLabel)
    {
      String s1 = resourcebundle.getString("AVAILABLE_COLUMNS");
      ((LWLabel)getFromHeader()).setText(s1);
    }
    if(getToHeader() instanceof LWLabel)
    {
      String s2 = resourcebundle.getString("SELECTED_COLUMNS");
      ((LWLabel)getToHeader()).setText(s2);
    }
  }
}
