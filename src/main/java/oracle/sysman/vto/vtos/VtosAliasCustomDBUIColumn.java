/*
 * Wraps a dbUI Column so that its display name is captured once, in the default locale, when the
 * wrapper is built, can be replaced later, and then ignores any locale passed in.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.Column;

public class VtosAliasCustomDBUIColumn extends ColumnWrapper
{
  private String _name ;

  public VtosAliasCustomDBUIColumn(Column col)
  {
    super(col);
    _name = col.getDisplayName(Locale.getDefault());
  }

  public String getDisplayName(Locale locale)
  {
    return(_name) ;
  }

  public String getDisplayName ()
  {
    return(_name) ;
  }

  public void setDisplayName(String name)
  {
    _name = name;
  }
}
