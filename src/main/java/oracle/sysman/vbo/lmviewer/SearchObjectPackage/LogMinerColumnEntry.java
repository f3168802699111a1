/*
 * Value pair of two strings, name and type, sent over CORBA by LogMinerColumnEntryHelper; name
 * starts null and type starts empty.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

public final class LogMinerColumnEntry implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String type = "";

  public LogMinerColumnEntry ()
  {
  } // ctor

  public LogMinerColumnEntry (String _name, String _type)
  {
    name = _name;
    type = _type;
  } // ctor

} // class LogMinerColumnEntry
