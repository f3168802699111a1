package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.ewt.lwAWT.LWChoice;

/**
 * A Choice which displays tablespace names. One of the items
 * indicates "DEFAULT".
 */

class TablespaceChoice extends LWChoice
{
  public TablespaceChoice(
    MessageProvider mp)
  {
    _messageProvider = mp;
  }

  /**
   * Returns the selected tablespace name, or null if DEFAULT
   * is selected.
   */

  public String getSelectedTablespace()
  {
    int selIndex = getSelectedIndex();
    switch (selIndex)
    {
    // Index 0 is always the DEFAULT entry, because setTablespaceNames adds it before any name.
    case 0: return null;
    default: return getItem(selIndex);
  } }

  /**
   * Sets the selected item.
   *
   * @param tablespaceName the tablespace name, or null to indicate DEFAULT
   */

  public void setSelectedTablespace(
    String tablespaceName)
  {
    // A null name selects the DEFAULT entry by its localized text.
    String selection = (tablespaceName==null) ?
                        _defaultString :
                        tablespaceName;
    select(selection);
  }

  /**
   * Sets the tablespace names.
   *
   * @param arr the list of names; null will remove all except
   * the DEFAULT indicator.
   */

  public void setTablespaceNames(
    String[] arr)
  {
    // Clear first and re-add DEFAULT so that it stays at index 0; a null array leaves only
    // DEFAULT.
    removeAll();
    add(_defaultString);
    if (arr==null) return;
    for (int i=0; i< arr.length; i++)
      add(arr[i]);
  }

  /**
   * Set the locale specific text for the "DEFAULT" indicator.
   */

  protected void updateLocale(
    Locale oldLocale,
    Locale newLocale)
  { super.updateLocale(oldLocale, newLocale);
    // This is the only place _defaultString is set, so updateLocale must run before
    // setTablespaceNames or setSelectedTablespace.
    _defaultString = _messageProvider.getMessage(_DEFAULT_KEY);
    int count = getItemCount();
    if (count > 0)
    {
      int sel = getSelectedIndex();
      String[] names = new String[count - 1];
      for (int i = 1; i < count; i++)
        names[i - 1] = getItem(i);
      setTablespaceNames(names);
      if (sel >= 0)
        select(sel);
    }
  }

  // private data

  private MessageProvider _messageProvider;
  private String           _defaultString;
  private static final String _DEFAULT_KEY = "DEFAULT_TABLESPACE";
}
