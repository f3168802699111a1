/*
 * Public-field value for one display column, holding two strings, name and displayname, an int
 * visibility flag and a row order, passed over CORBA by DisplayColumnEntryHelper.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class DisplayColumnEntry implements org.omg.CORBA.portable.IDLEntity
{
  public String displayname = null;
  public int isvisible = 0;
  public String name = null;
  public int roworder = 0;

  public DisplayColumnEntry ()
  {
  } // ctor

  public DisplayColumnEntry (String _displayname, int _isvisible, String _name, int _roworder)
  {
    displayname = _displayname;
    isvisible = _isvisible;
    name = _name;
    roworder = _roworder;
  } // ctor

} // class DisplayColumnEntry
